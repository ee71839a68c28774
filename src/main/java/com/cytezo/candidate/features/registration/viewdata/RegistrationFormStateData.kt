/*
 * Holds an optional Int per registration field for its error, plus an isDataValid flag that
 * defaults to false.
 */
package com.cytezo.candidate.features.registration.viewdata

data class RegistrationFormStateData(
    val isFirstNameError:Int? = null,
    val isLastNameError: Int? = null,
    val isemailIdError: Int? = null,
    val isPasswordError: Int? = null,
    val isConfirmPwdError: Int? = null,
    val isCountryCodeError: Int? = null,
    val isMobileNOError: Int? = null,
    val isDataValid:Boolean=false,
)
