/*
 * Holds optional contact, travel, work-authorization and skill details of a candidate profile as a
 * Gson-mapped, Java-serializable bean whose nullable fields start empty.
 */
package com.cytezo.candidate.features.profile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserProfileAdditionalInfo : Serializable {
    var candidateId: Int? = null
    var availableId: Int? = null
    var zipCode: String? = null
    var totalExperience: Double? = null
    @SerializedName("websiteurl")
    var websiteUrl: String? = null
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null
    @SerializedName("emailId")
    var emailId: String? = null
    @SerializedName("locationPreference")
    var locationPreferences: ArrayList<String>? = null
    /**
     * The JSON "willingtoTravel" value arrives as one string; willingToTravelList below has no
     * annotation, so Gson maps it under its own name.
     */
    @SerializedName("willingtoTravel")
    var willingToTravelStr: String? = null
    var willingToTravelList: ArrayList<String>? = null
    @SerializedName("workAuthorization")
    var workAuthorizations: ArrayList<String>? = null
    /**
     * Both flags below are nullable but start as false rather than null.
     */
    @SerializedName("willingtoRelocate")
    var willingToRelocate: Boolean? = false
    @SerializedName("willingtoTelecommute")
    var willingToTelecommute: Boolean? = false
    var hobbies: String? = null
    var technicalSkills: ArrayList<String>? = null
    var otherSkills: ArrayList<String>? = null
    /**
     * A null or negative experience yields an empty string, otherwise the Double's text, e.g. 3.5
     * gives "3.5" and -1.0 gives "".
     */
    val experienceStr: String
        get() = this.totalExperience?.takeIf { it >= 0 }?.toString().orEmpty()
}
