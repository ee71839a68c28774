package com.cytezo.candidate.features.changepwd.viewdata

/**
 * Data validation state of the change Password form.
 */
data class ChangePwdFormStateData(
    val isCurrentPwdError: Int? = null,
    val isNewPwdError: Int? = null,
    val isConfirmPwdError: Int? = null,
    val isDataValid: Boolean = false
)
