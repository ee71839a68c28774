/*
 * Holds one token-check outcome: a validity flag or an error message.
 */
package com.cytezo.candidate.features.splash.viewmodel

data class SplashTokenResultData (
        val isTokenValid: Boolean? = null,
        val tokenErrorMsg: String? = null
)
