package com.cytezo.candidate.utils.alerts

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.cytezo.candidate.R
import com.cytezo.candidate.network.CsLogger

/**
 * Alert box utilities
 */
class DialogUtils {

    companion object {
        private const val TAG = "DialogUtils"
        /**
         * One loader is shared by every caller, so at most one progress dialog exists at a time.
         */
        private var mProgressDialog: AlertDialog? = null

        /**
         * Progress loader handler
         * @param activity     Current activity context
         * @param msg     String res for the message
         */
        fun showProgressLoader(activity: Activity?, msg: Int) {
            // The shared loader is reused while its owner activity is alive, and rebuilt when it
            // has no owner, the owner is destroyed or finishing, or another activity is given.
            if (mProgressDialog == null || mProgressDialog != null && (mProgressDialog!!.ownerActivity == null || mProgressDialog!!.ownerActivity!!.isDestroyed || mProgressDialog!!.ownerActivity!!.isFinishing || (activity != null && mProgressDialog!!.ownerActivity != activity))) {
                // A loader still showing on another screen is closed before it is replaced.
                hideLoader()
                // A loader can only be built with a non-null activity; a null one throws here.
                val builder = AlertDialog.Builder(activity!!, R.style.DialogStyle)
                        /* Loader layout */
                        .setView(R.layout.layout_progress_loader)
                        .setCancelable(false)
                mProgressDialog = builder.create()
                // The owner is recorded so the check above can tell when the loader has outlived
                // its screen.
                mProgressDialog!!.ownerActivity = activity
            }
            mProgressDialog!!.show()
            // The view set from a layout resource is inflated when the dialog is shown, so this
            // lookup must come after show().
            val loaderMsg = mProgressDialog!!.findViewById<TextView>(R.id.loader_msg)
            loaderMsg!!.setText(msg)
        }

        /**
         * Alert dialog handler with one button
         * @param activity Current activity context
         * @param msg     The message to display
         * @param buttonText String res for the button text
         * @param clickListener     On button click listener
         */
        fun showAlertDialog(activity: Activity?, msg: String?, buttonText: Int, clickListener: DialogInterface.OnClickListener?) {
            // With a null activity nothing is built and nothing is shown.
            val builder = if (activity != null) AlertDialog.Builder(activity)
                        .setMessage(msg)
                        .setCancelable(false)
                        .setPositiveButton(buttonText, clickListener)
                else null
            builder?.show()
        }

        /**
         * Alert dialog handler with two buttons
         * @param activity Current activity context
         * @param msg     The message to display
         * @param leftText String for the left button text
         * @param leftClickListener     Left button click listener
         * @param rightText String for the right button text
         * @param rightClickListener Right button click listener
         * Note : Left button is considered as negative button and Right button as positive button
         */
        fun showAlertDialogWithTwoButtons(activity: Activity, msg: String?, leftText: String, leftClickListener: DialogInterface.OnClickListener?,
                                          rightText: String, rightClickListener: DialogInterface.OnClickListener?): AlertDialog {
            // The dialog cannot be cancelled, so only its two buttons close it; it is returned
            // already shown so the caller can dismiss it.
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(msg)
            builder.setCancelable(false)
            builder.setNegativeButton(leftText, leftClickListener)
            builder.setPositiveButton(rightText, rightClickListener)
            val alertDialog = builder.create()
            alertDialog.show()
            return alertDialog
        }

        /**
         * Alert dialog handler with a title and two buttons
         * @param activity Current activity context
         * @param msg     The message to display
         * @param title     The dialog title
         * @param leftText String for the left (negative) button text
         * @param leftClickListener     Left button click listener
         * @param rightText String for the right (positive) button text
         * @param rightClickListener Right button click listener
         * @return The shown dialog
         */
        fun showAlertDialogTitleWithTwoButtons(activity: Activity, msg: String?, title: String?, leftText: String, leftClickListener: DialogInterface.OnClickListener?,
                                               rightText: String, rightClickListener: DialogInterface.OnClickListener?): AlertDialog {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(title)
            builder.setMessage(msg)
            builder.setCancelable(false)
            builder.setNegativeButton(leftText, leftClickListener)
            builder.setPositiveButton(rightText, rightClickListener)
            val alertDialog = builder.create()
            alertDialog.show()
            return alertDialog
        }

        /**
         * Hide the progress loader dialog
         */
        fun hideLoader() {
            // Dismissing after the owner window is gone throws IllegalArgumentException, which is
            // logged rather than thrown.
            if (mProgressDialog != null && mProgressDialog!!.isShowing) try {
                mProgressDialog!!.dismiss()
            } catch (iae: IllegalArgumentException) {
                CsLogger.error(TAG, iae.message)
            }
        }
    }

}
