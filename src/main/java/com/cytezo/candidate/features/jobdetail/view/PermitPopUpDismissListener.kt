/*
 * Closes the wrapped dialog on any click and ignores the clicked view.
 */
package com.cytezo.candidate.features.jobdetail.view

import android.app.Dialog
import android.view.View

private class PermitPopUpDismissListener(val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
