package com.cytezo.candidate.features.forgotpassword.resetpassword.viewdata

/**
 * Reset password result : success message or error message.
 */
data class ForgotPwdResetNewPwdResultData(
    val successMessage: String? = null,
    val errorMsg: String? = null
)
