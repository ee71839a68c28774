/*
 * Handles the Apply button on the job detail screen. It logs the tap, then applies at once. When
 * the fragment's needAlertDialog flag is set, it first shows a cancelable assessment notice whose
 * Ok button goes through ApplyDialogOkListener to the same onApplyClicked call.
 */
package com.cytezo.candidate.features.jobdetail.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cytezo.candidate.features.fcm.EventLogger

internal class ApplyButtonClickListener(val fragment: JobDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        val eventLogger = EventLogger.sInstance
        eventLogger?.trackScreenEvent("Scr_Job_Details", "Btn_JD_Apply")

        if (fragment.needAlertDialog) {
            val context = fragment.activity
            // A detached fragment has a null activity, so no dialog appears and nothing is
            // applied.
            context?.let {

                AlertDialog.Builder(it, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar)
                        .setMessage("Candidates are required to complete competency assessment(s) to apply for this position. Press \'OK\' to continue.")
                        .setCancelable(true)
                        .setNegativeButton("Cancel", null)
                        .setPositiveButton("Ok", ApplyDialogOkListener(this))
                        .show()
            }
        } else
            fragment.onApplyClicked(fragment.data.mJobDetails)
    }
}
