/*
 * A single no-argument callback that a view calls to request a retry.
 */
package com.cytezo.candidate.listeners

interface OnRetryClickHandler {
    fun onRetryClick()
}
