/*
 * Holds a profile image fetch outcome: image data or an error message.
 */
package com.cytezo.candidate.activities.home.viewmodel

import com.cytezo.candidate.activities.home.model.ProfileImage

data class ProfileImageResultData (
    val profileData: ProfileImage? = null,
    val profileErrorMsg: String? = null
)
