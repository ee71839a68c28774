/*
 * Writes failures to Logcat at error level; a null message is logged as empty text.
 */
package com.cytezo.candidate.network

import android.util.Log

/**
 * The app's logger for failures.
 */
object CsLogger {
    fun logException(exception: Exception) {
        Log.e("CsLogger", exception.message, exception)
    }

    fun error(tag: String, msg: String?) {
        Log.e(tag, msg ?: "")
    }
}
