/*
 * Gallery button handler for a dialog: it asks the fragment to check permission and open the
 * gallery for the video type, then dismisses the dialog.
 */
package com.cytezo.candidate.features.profile.view

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity

internal class BrowseVideoListener(private val activity: FragmentActivity, private val dialog: Dialog, private val owner: EditProfileFragment, private val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.checkPermissionAndOpenGallery(activity, owner.typeVideo)
        dialog.dismiss()
    }

}
