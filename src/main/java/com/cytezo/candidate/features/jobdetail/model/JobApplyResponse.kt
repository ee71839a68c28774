/*
 * Holds a nullable list of missing field names read from missingFields.
 */
package com.cytezo.candidate.features.jobdetail.model

import com.google.gson.annotations.SerializedName

class JobApplyResponse {
    @SerializedName("missingFields")
    var missingFields: ArrayList<String>? = null
}
