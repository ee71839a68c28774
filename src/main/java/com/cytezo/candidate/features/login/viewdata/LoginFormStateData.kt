package com.cytezo.candidate.features.login.viewdata

/**
 * Data validation state of the login form.
 */
data class LoginFormStateData(
    val emailIdError: Int? = null,
    val passwordError: Int? = null,
    val isDataValid: Boolean = false
)
