/*
 * Carries either a success or error message, null by default.
 */
package com.cytezo.candidate.features.registration.viewdata

data class RegistrationFormResultData(
    val successMessage: String? = null,
    val errorMsg: String? = null
)
