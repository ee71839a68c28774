package com.cytezo.candidate.features.forgotpassword.verifyotp.viewdata

/**
 * Data result of the verify Otp Submit.
 */
data class ForgotPwdVerifyOtpResultData(
     val successMessage: String? = null,
     val errorMsg: String? = null
)
