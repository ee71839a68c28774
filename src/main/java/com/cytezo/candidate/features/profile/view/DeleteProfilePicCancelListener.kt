/*
 * Dialog button handler that only cancels the dialog it is attached to.
 */
package com.cytezo.candidate.features.profile.view

import android.content.DialogInterface

private object DeleteProfilePicCancelListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.cancel()
    }
}
