/*
 * Shows a modal, non-cancelable loading dialog built from layout_custom_progressbar, optionally
 * replacing its loading text. It recolours the backdrop, card and text from colour resources. Each
 * show call builds a new Dialog, stores it in dialog and returns it, so the caller can dismiss it
 * through either one.
 */
package com.cytezo.candidate.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.cytezo.candidate.R

class CustomProgressBar {
    /**
     * Set only by show, so reading it before the first show throws
     * UninitializedPropertyAccessException. Each show replaces the earlier reference without
     * dismissing the earlier dialog.
     */
    lateinit var dialog: Dialog
    fun show(context: Context): Dialog {
        return show(context, null)
    }

    fun show(context: Context, message: CharSequence?): Dialog {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val parentView = inflater.inflate(R.layout.layout_custom_progressbar, null)
        // A null message keeps the text the layout defines.
        if (message != null) {
            parentView?.apply {
                findViewById<TextView>(R.id.tvLoading).text = message
            }
        }

        parentView?.apply {
            findViewById<ConstraintLayout>(R.id.clParent).setBackgroundColor(
                ResourcesCompat.getColor(context.resources, R.color.color_60000000, null)
            )

            findViewById<CardView>(R.id.cvParent).setCardBackgroundColor(
                ResourcesCompat.getColor(context.resources, R.color.color_ffffffff, null)
            )

            findViewById<TextView>(R.id.tvLoading)
                .setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_f96838, null))
        }

            dialog = Dialog(context, R.style.CustomProgressBarTheme)
            parentView?.let {
                dialog.setContentView(parentView)
            }

            dialog.setCancelable(false)
            dialog.show()
            return dialog
    }
}
