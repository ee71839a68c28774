/*
 * Confirm button of the resume-update dialog; it closes the dialog, then opens a file picker for a
 * new resume.
 */
package com.cytezo.candidate.features.profile.view

import android.app.Dialog
import android.view.View
import com.cytezo.candidate.managers.file.UploadResumeManager

internal class ConfirmUpdateResumeListener(private val dialog: Dialog,
                                        private val owner: EditProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        // The manager must be initialized with the fragment and its result callback before
        // getInstance is used to show the picker.
        UploadResumeManager.initialize(owner, owner.onResumeReceived())
        UploadResumeManager.getInstance().showFilePicker()
    }

}
