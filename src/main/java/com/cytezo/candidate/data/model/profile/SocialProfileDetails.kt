package com.cytezo.candidate.data.model.profile

/**
 * The provider's view of the user in a social login answer. name is non-null and reads empty when
 * the key is absent.
 */
class SocialProfileDetails {
    var email: String? = null
    var name: String = ""
    var socialUserId: String? = null
}
