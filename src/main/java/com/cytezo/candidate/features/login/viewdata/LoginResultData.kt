package com.cytezo.candidate.features.login.viewdata

import com.cytezo.candidate.features.login.model.UserProfile

/**
 * Authentication result : success (user details) or error message.
 */
data class LoginResultData(
    val userProfile: UserProfile? = null,
    val errorMsg: String? = null
)
