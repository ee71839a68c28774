/*
 * Discard button of the unsaved-changes dialog; it closes the dialog, then triggers the activity's
 * back handling so the screen is left without saving.
 */
package com.cytezo.candidate.features.profile.view

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity

internal class UnsavedDiscardListener(private val dialog: Dialog, private val activity: FragmentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        activity.onBackPressed()
    }

}
