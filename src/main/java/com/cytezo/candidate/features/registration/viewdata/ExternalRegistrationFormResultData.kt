/*
 * Holds a success or error message; each defaults to null.
 */
package com.cytezo.candidate.features.registration.viewdata

data class ExternalRegistrationFormResultData(
    val successMessage: String? = null,
    val errorMsg: String? = null
)
