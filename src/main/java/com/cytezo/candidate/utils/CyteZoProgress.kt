package com.cytezo.candidate.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.cytezo.candidate.R

/**
 * Holds one process-wide loading dialog bound to an activity, keeping the activity, dialog and
 * instance in the companion. getInstance must run before show or dismiss, because it stores the
 * activity and creates the dialog; it rebuilds both once the stored activity is finishing. show
 * inflates fresh content on every call and swaps it into that same dialog.
 */
class CyteZoProgress private constructor() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        private var context: Context? = null
        private var dialog: Dialog? = null
        private var instance: CyteZoProgress? = null
        /**
         * The first call, and any call made after the stored activity has started finishing,
         * stores the activity and builds the dialog. Other calls return the same instance and
         * ignore their argument.
         */
        fun getInstance(context: Activity): CyteZoProgress {
            if (instance == null || (Companion.context as Activity?)?.isFinishing == true) {
                // The activity the dialog belongs to
                Companion.context = context
                dialog = Dialog(context, R.style.CustomProgressBarTheme)
                dialog?.setCancelable(false)
                instance = CyteZoProgress()
            }
            // The block above assigns instance whenever it was null, so this assertion cannot
            // fail.
            return instance!!
        }
    }

    fun show(message: String?) {
        val view = getView(message)
        if (view != null) {
            dialog?.setContentView(view)
        }
        // With no stored activity the test becomes null == false, which is false, so the dialog
        // stays hidden; a finishing activity is skipped the same way.
        if ((context as Activity?)?.isFinishing == false) {
            dialog?.show()
        }
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    /**
     * applicationContext here is the stored activity, and the method returns null when none is
     * stored. Only the backdrop is recoloured, so the card and text keep the layout's own colours.
     */
    private fun getView(message: String?): View? {
        context?.let { applicationContext ->
            val inflater =
                applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val parentView = inflater.inflate(R.layout.layout_custom_progressbar, null)
            if (!message.isNullOrEmpty()) {
                parentView?.apply {
                    findViewById<TextView>(R.id.tvLoading).text = message
                }
            }

            parentView?.apply {
                findViewById<ConstraintLayout>(R.id.clParent).setBackgroundColor(
                    ResourcesCompat.getColor(applicationContext.resources, R.color.color_60000000, null)
                )
            }
            return parentView
        }
        return null
    }
}
