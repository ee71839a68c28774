/*
 * Dialog button handler that only cancels its own dialog.
 */
package com.cytezo.candidate.features.profile.view

import android.content.DialogInterface

private object DeleteVideoCancelListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.cancel()
    }
}
