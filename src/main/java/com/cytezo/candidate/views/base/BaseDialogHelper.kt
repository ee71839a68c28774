/*
 * Base for builder-style dialogs: a subclass supplies the builder and view, callers set options
 * and listeners, then create() builds the dialog.
 */
package com.cytezo.candidate.views.base

import android.view.View
import androidx.appcompat.app.AlertDialog

// Base Dialog
abstract class BaseDialogHelper {
    abstract val builder: AlertDialog.Builder
    var cancelable = true
    var dialog: AlertDialog? = null

    abstract val dialogView: View

    fun onCancelListener(func: () -> Unit) =
        builder.setOnCancelListener { func() }

    /**
     * Set cancelable before this call, since later changes don't reach the stored dialog.
     */
    fun create(): AlertDialog {
        dialog = builder.setCancelable(cancelable).create()
        return dialog!!
    }

}
