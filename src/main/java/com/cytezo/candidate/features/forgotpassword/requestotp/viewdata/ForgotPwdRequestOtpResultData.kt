package com.cytezo.candidate.features.forgotpassword.requestotp.viewdata

/**
 * Request otp result : success message or error message.
 */
data class ForgotPwdRequestOtpResultData(
    val successMessage: String? = null,
    val errorMsg: String? = null
)
