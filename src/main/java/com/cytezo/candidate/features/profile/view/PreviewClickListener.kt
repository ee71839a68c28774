/*
 * Click handler that opens the fragment's preview dialog for the image bytes it received at
 * construction.
 */
package com.cytezo.candidate.features.profile.view

import android.view.View

private class PreviewClickListener(private val decodedBytes: ByteArray,
                                   private val owner: EditProfileFragment,
                                   private val base64: String) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.showPreviewDialog(decodedBytes)
    }

}
