/*
 * Holds a social login reply that Gson fills in by the serialized names below; every field is
 * nullable and stays null when its key is absent.
 */
package com.cytezo.candidate.features.login.sociallogin.viewdata

import com.cytezo.candidate.data.model.profile.SocialProfileDetails
import com.cytezo.candidate.features.login.model.UserProfile
import com.google.gson.annotations.SerializedName

class SocialLoginResponse {

    /**
     * The JSON key is "candidateProfile", though the property is named userProfile.
     */
    @SerializedName("candidateProfile")
    var userProfile: UserProfile? = null

    @SerializedName("isRegistered")
    var isRegistered: Boolean? = null

    @SerializedName("socialProfileDetails")
    var socialProfileDetails: SocialProfileDetails? = null

    @SerializedName("socialProfileLink")
    var socialProfileLink: String? = null
}
