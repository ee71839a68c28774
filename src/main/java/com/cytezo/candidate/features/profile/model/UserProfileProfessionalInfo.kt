/*
 * Carries a candidate's current and expected pay, each with a unit symbol and duration text, plus
 * a preferred location with coordinates and a preferred job type id.
 */
package com.cytezo.candidate.features.profile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserProfileProfessionalInfo : Serializable {
    var designation: String? = null
    var currentPay: Double? = null
    /**
     * Read from the lowercase key "expectedpay"; the other fields use their own names.
     */
    @SerializedName("expectedpay") var expectedPay: Double? = null
    var preferredLocation: String? = null
    var lat: Double? = null
    var lng: Double? = null
    var preferredJobTypeId: Int? = null
    var expectedPayUnitSymbol: String? = null
    var expectedPayInDuration: String? = null
    var currentPayUnitSymbol: String? = null
    var currentPayInDuration: String? = null
}
