/*
 * A callback pair that reports whether a page load failed or succeeded.
 */
package com.cytezo.candidate.utils

interface OnPageLoadCompleteListener {
    fun onPageLoadFailed()
    fun onPageLoadSuccess()
}
