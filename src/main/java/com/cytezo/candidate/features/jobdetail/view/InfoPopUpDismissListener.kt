/*
 * Closes the wrapped popup window on any click, whichever view triggered it.
 */
package com.cytezo.candidate.features.jobdetail.view

import android.view.View
import android.widget.PopupWindow

private class InfoPopUpDismissListener(val infoPopUp: PopupWindow) : View.OnClickListener {

    override fun onClick(v: View?) {
        infoPopUp.dismiss()
    }
}
