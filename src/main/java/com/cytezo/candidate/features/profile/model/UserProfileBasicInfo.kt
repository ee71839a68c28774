package com.cytezo.candidate.features.profile.model

import java.io.Serializable

class UserProfileBasicInfo : Serializable {
    var firstName: String? = null
    var middleName: String? = null
    var lastName: String? = null
    var gender: String? = null
    /**
     * Server date text; the screens convert it to and from the UI format.
     */
    var dob: String? = null
    var imageUrl: String? = null
    var mobile: String? = null
    var phone: String? = null
    var countryCode: String? = null
    var emailId: String? = null
    var address: String? = null
}
