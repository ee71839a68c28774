/*
 * Click handler whose only action is to dismiss the dialog it was built with.
 */
package com.cytezo.candidate.features.profile.view

import android.app.Dialog
import android.view.View

internal class UnsavedCancelListener(private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
