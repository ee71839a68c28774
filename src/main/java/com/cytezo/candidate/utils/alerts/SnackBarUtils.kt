package com.cytezo.candidate.utils.alerts

import android.view.View

import androidx.core.content.ContextCompat

import com.cytezo.candidate.R
import com.cytezo.candidate.listeners.OnRetryClickHandler
import com.google.android.material.snackbar.Snackbar

/**
 * Custom snack bar utilities
 */
class SnackBarUtils {
    /**
     * Holds the last snack bar shown through the instance methods, so a new one can replace it.
     */
    private var mSnackBar: Snackbar? = null
    companion object {
        private var mInstance = SnackBarUtils()

        @get:JvmName("instance")
        val instance: SnackBarUtils
            get() = mInstance

        fun getInstance() = mInstance

        /**
         * Show Internet error message
         * @param layout           Parent layout for snack bar
         * @param retryClickHandler     On retry click listener
         * @return Returns the snack bar object
         */
        fun showInternetError(layout: View, retryClickHandler: OnRetryClickHandler): Snackbar {
            // This snack bar is never stored in mSnackBar, so dismissSnackBar does not remove it;
            // the caller must dismiss the returned object.
            val snackBar = Snackbar.make(layout, R.string.internet_error, Snackbar.LENGTH_INDEFINITE)
                    .setActionTextColor(ContextCompat.getColor(layout.context, R.color.color_f96838))
                    .setAction(R.string.retry) {
                        retryClickHandler.onRetryClick()
                    }
            snackBar.show()
            return snackBar
        }
    }

    /**
     * Show short snack bar message
     * @param view Parent layout for snack bar
     * @param msg        String for the message
     */
    fun showShortMessage(view: View, msg: String) {
        // The previous snack bar is dismissed before its reference is overwritten, so only one
        // tracked message is on screen at a time.
        dismissSnackBar()
        val snackBar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT)
        mSnackBar = snackBar
        snackBar.show()
    }

    /**
     * Show Long snack bar message
     * @param view Parent layout for snack bar
     * @param msg        String for the message
     */
    fun showLongMessage(view: View, msg: String) {
        dismissSnackBar()
        val snackBar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
        mSnackBar = snackBar
        snackBar.show()
    }

    /**
     * Show Long snack bar message
     * @param view Parent layout for snack bar
     * @param msg        String for the message
     * @param actionMsg     String for the action message
     * @param listener     Click listener for the button
     */
    fun showLongMessageWithAction(view: View, msg: String, actionMsg: String, listener: View.OnClickListener) {
        dismissSnackBar()
        val snackBar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG)
        mSnackBar = snackBar
        mSnackBar?.setAction(actionMsg, listener)
        mSnackBar?.show()
    }

    /**
     * Show indefinite snack bar message
     * @param view Parent layout for snack bar
     * @param msg        String for the message
     */
    fun showIndefiniteMessage(view: View, msg: String) {
        dismissSnackBar()
        // An indefinite snack bar stays until it is dismissed or replaced by the next message.
        val snackBar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        mSnackBar = snackBar
        mSnackBar?.show()
    }

    /**
     * Show indefinite snack bar message
     * @param view Parent layout for snack bar
     * @param msg        String for the message
     * @param actionMsg     String for the action message
     * @param listener     Click listener for the button
     */
    fun showIndefiniteMessageWithAction(view: View, msg: String, actionMsg: String, listener: View.OnClickListener) {
        dismissSnackBar()
        val snackBar = Snackbar.make(view, msg, Snackbar.LENGTH_INDEFINITE)
        mSnackBar = snackBar
        mSnackBar?.setAction(actionMsg, listener)
        mSnackBar?.show()
    }

    /**
     * Dismiss the snack bar
     */
    fun dismissSnackBar() {
        if (mSnackBar != null) {
            // The reference is kept after dismissing, so later calls dismiss the same snack bar
            // again.
            mSnackBar!!.dismiss()
        }
    }

}
