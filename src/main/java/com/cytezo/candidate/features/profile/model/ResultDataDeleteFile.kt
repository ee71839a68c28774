/*
 * Result of a file delete: profile details, an id, and a success or error message.
 */
package com.cytezo.candidate.features.profile.model

data class ResultDataDeleteFile constructor(
    val profileDetails: UserProfileDetails? = null,
    val successMsg: String? = null,
    val id: Int? = null,
    val errorMsg: String? = null
)
