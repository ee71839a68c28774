/*
 * Describes one education entry with its dates held as plain strings, mapped from JSON where the
 * speciality arrives under "majorIn".
 */
package com.cytezo.candidate.features.profile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserProfileEducationDetail : Serializable {
    var degreeName: String? = null
    var degreeType: String? = null
    var degreeDate: String? = null
    var schoolName: String? = null
    var schoolType: String? = null
    var startDate: String? = null
    var endDate: String? = null
    @SerializedName("majorIn")
    var specialityIn: String? = null
    /**
     * Has no JSON annotation, so Gson uses the name "errorFields".
     */
    var errorFields: ArrayList<Int>? = null
}
