/*
 * Result of a profile edit: profile details and a success or error message.
 */
package com.cytezo.candidate.features.profile.model

data class ResultDataEditProfile constructor(
    val profileDetails: UserProfileDetails? = null,
    val successMsg: String? = null,
    val errorMsg: String? = null
)
