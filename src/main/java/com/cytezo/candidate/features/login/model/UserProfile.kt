package com.cytezo.candidate.features.login.model

/**
 * The candidate returned by login, social login ("candidateProfile") and social registration.
 * Keys missing from the JSON leave their field null; receiveNotification then reads false.
 */
class UserProfile {
    var receiveNotification: Boolean = false
    var countryPhoneCode: String? = null
    var mobile: String? = null
    var socialProfileLink: String? = null
    var firstname: String? = null
    var lastname: String? = null
    var userId: String? = null
    var email: String? = null
    var image: String? = null
    var name: String? = null

    /**
     * Another name for firstname, read by the social login. It has no field of its own, so it is
     * not a JSON key.
     */
    val firstname_2: String?
        get() = firstname
}
