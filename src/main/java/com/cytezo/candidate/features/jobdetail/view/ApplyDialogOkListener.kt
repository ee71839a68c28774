/*
 * Runs on the assessment notice's Ok button and applies for the job held in the fragment's data.
 */
package com.cytezo.candidate.features.jobdetail.view

import android.content.DialogInterface

internal class ApplyDialogOkListener(val listener: ApplyButtonClickListener) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        listener.fragment.onApplyClicked(listener.fragment.data.mJobDetails)
    }
}
