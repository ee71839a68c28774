/*
 * Carries an untyped list result plus optional success or error messages, all defaulting to null.
 */
package com.cytezo.candidate.features.selection.model

data class ResultDataGetList(
    val list: Any? = null,
    val successMsg: String? = null,
    val errorMsg: String? = null
)
