package com.cytezo.candidate.utils.pagination

/**
 * Tells the screen that a paged list has shown its first rows, or failed to load them.
 */
interface PagerInitialPageLoadedCallback {
    fun onPageLoadSuccess()
    fun onPageLoadFailed()
}
