package com.cytezo.talentmobility.views.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.cytezo.candidate.R
import com.cytezo.candidate.views.base.BaseDialogHelper

/**
 * Tells the candidate how to reach the contact person of a job in My Jobs. OK closes it.
 */
class MyJobsContactPersonDialog(context: Context) : BaseDialogHelper() {

    override val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_myjobs_contact_person, null)
    }

    override val builder: AlertDialog.Builder = AlertDialog.Builder(context).setView(dialogView)

    init {
        dialogView.findViewById<View>(R.id.btnOk).setOnClickListener { dialog?.dismiss() }
    }
}
