/*
 * When the upload dialog is cancelled, this hides the soft keyboard tied to the caption field so
 * the keyboard does not stay open after the dialog goes.
 */
package com.cytezo.candidate.features.profile.view

import android.content.DialogInterface
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.cytezo.candidate.utils.SystemUtils

internal class UploadCancelDismissListener(private val activity: FragmentActivity, private val etCaption: EditText) : DialogInterface.OnCancelListener {
    override fun onCancel(di: DialogInterface) {
        SystemUtils.closeKeyboard(activity, etCaption)
    }

}
