/*
 * Dialog helper for the force-update layout. It inflates the layout once, hands it to the
 * AlertDialog builder, and lets callers attach actions to the update, later and close views.
 * Listeners go straight onto the views, so they can be set before or after create(); a click runs
 * only the given function, which must dismiss the dialog itself if needed.
 */
package com.cytezo.candidate.views.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.cytezo.candidate.R
import com.cytezo.candidate.views.base.BaseDialogHelper

class AppForceUpdateDialog(context: Context) : BaseDialogHelper() {

    /**
     * Lazy, so the builder below and the view lookups share one inflated view.
     */
    override val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_force_update, null)
    }

    override val builder =
        AlertDialog.Builder(context).setView(dialogView)


    /**
     * Each id must exist in dialog_force_update, or the lookup yields null and the non-null
     * property fails on first use.
     */
    private val positiveBtn: AppCompatButton by lazy { dialogView.findViewById(R.id.btnUpdateNow) }
    private val negativeBtn: AppCompatButton by lazy { dialogView.findViewById(R.id.btnLater) }
    private val closeBtn: AppCompatImageView by lazy { dialogView.findViewById(R.id.ivClose) }

    fun positiveBtnClickListener(func: (() -> Unit)? = null) {
        setClickListenerToDialog(positiveBtn, func)
    }

    fun negativeBtnClickListener(func: (() -> Unit)? = null) {
        setClickListenerToDialog(negativeBtn, func)
    }

    fun ivCloseClickListener(func: (() -> Unit)? = null) {
        setClickListenerToDialog(closeBtn, func)
    }

    /**
     * A null func still installs a listener, so the view stays clickable but does nothing.
     */
    private fun setClickListenerToDialog(view: View, func: (() -> Unit)?) {
        view.setOnClickListener {
            func?.invoke()
        }
    }


}
