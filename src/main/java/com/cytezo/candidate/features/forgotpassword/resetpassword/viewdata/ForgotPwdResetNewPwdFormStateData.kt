package com.cytezo.candidate.features.forgotpassword.resetpassword.viewdata

/**
 * Data validation state of the reset new password form.
 */
data class ForgotPwdResetNewPwdFormStateData(
    val isNewPwdError: Int? = null,
    val isConfirmPwdError: Int? = null,
    val isDataValid: Boolean = false
)
