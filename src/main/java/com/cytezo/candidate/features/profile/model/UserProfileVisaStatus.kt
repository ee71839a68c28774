/*
 * One visa status option with a string id and name; the selected flag is non-null and defaults to
 * false.
 */
package com.cytezo.candidate.features.profile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserProfileVisaStatus : Serializable {
    @SerializedName("visastatusid")
    var visaStatusId: String? = null
    @SerializedName("visastatusname")
    var visaStatusName: String? = null
    @SerializedName("selected")
    var visaSelected: Boolean = false
}
