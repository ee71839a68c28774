package com.cytezo.candidate.utils.alerts

import android.widget.Toast

import com.cytezo.candidate.CyteZoCandidateApp

/**
 * ToastUtils display handler
 */
class ToastUtils {
    companion object {
        private var mInstance = ToastUtils()

        @get:JvmName("instance")
        val instance: ToastUtils
            get() = mInstance

        fun getInstance() = mInstance
    }

    /** Toast object */
    private var sToast: Toast? = null

    /**
     * Show toast messages for long duration
     * @param message     The message to display
     */
    fun showLongToast(message: String) {
        showToast(message, Toast.LENGTH_LONG)
    }

    /**
     * Show toast messages for short duration
     * @param message     The message to display
     */
    fun showShortToast(message: String) {
        showToast(message, Toast.LENGTH_SHORT)
    }

    /**
     * Display a toast message
     * @param message     The message to display
     * @param length     Toast duration length
     */
    private fun showToast(message: String, length: Int) {
        // The previous toast is cancelled so rapid messages replace each other instead of queuing.
        if (sToast != null) {
            sToast?.cancel()
        }
        // The application context is used, so the toast holds no reference to an activity.
        sToast = Toast.makeText(CyteZoCandidateApp.instance, message, length)
        sToast?.show()
    }
}
