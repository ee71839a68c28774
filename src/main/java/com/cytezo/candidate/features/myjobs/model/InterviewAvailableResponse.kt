/*
 * Holds an interview availability reply decoded by Gson. missingFields has a private setter, so
 * only Gson's reflective field writes can fill it.
 */
package com.cytezo.candidate.features.myjobs.model

import com.google.gson.annotations.SerializedName

class InterviewAvailableResponse {
    @SerializedName("bucketId")
    var bucketId: String? = null

    @SerializedName("missingFields")
    var missingFields: java.util.ArrayList<String>? = null
        private set

    @SerializedName("referrenceId")
    var referrenceId: String? = null

    @SerializedName("status")
    var status = 0
}
