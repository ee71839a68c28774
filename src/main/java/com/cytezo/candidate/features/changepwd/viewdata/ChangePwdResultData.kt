/*
 * Outcome of a change-password call, either a success message or an error message, each possibly
 * null.
 */
package com.cytezo.candidate.features.changepwd.viewdata

data class ChangePwdResultData(
    val successMessage: String? = null,
    val errorMsg: String? = null
)
