/*
 * Carries one splash config outcome: the fetched data or an error message.
 */
package com.cytezo.candidate.features.splash.viewmodel

import com.cytezo.candidate.features.splash.model.ConfigData

data class SplashConfigResultData constructor(
        val configData: ConfigData? = null,
        val configErrorMsg: String? = null
)
