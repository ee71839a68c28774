package com.cytezo.candidate.features.forgotpassword.requestotp.viewdata

/**
 * Data validation state of the request otp.
 */
data class ForgotPwdRequestOtpFormStateData(
    val emailIdError: Int? = null,
    val isDataValid: Boolean = false
)
