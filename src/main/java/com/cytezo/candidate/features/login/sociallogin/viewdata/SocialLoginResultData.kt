/*
 * Carries either a social login response or an error message.
 */
package com.cytezo.candidate.features.login.sociallogin.viewdata

data class SocialLoginResultData(
    val socialLoginResponse: SocialLoginResponse? = null,
    val socialLoginErrorMsg: String? = null

)
