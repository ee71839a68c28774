package com.cytezo.candidate.features.forgotpassword.verifyotp.viewdata

/**
 * Data validation state of the verify OTP form.
 */
data class ForgotPwdVerifyOtpFormStateData(
        val isOtpError: Int? = null,
        val isDataValid: Boolean = false
)
