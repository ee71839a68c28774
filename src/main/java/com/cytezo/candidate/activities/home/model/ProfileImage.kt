package com.cytezo.candidate.activities.home.model

/**
 * The candidate's picture: a URL or base64 text, stored as is under USER_PROFILE.
 */
class ProfileImage {
    var image: String? = null
}
