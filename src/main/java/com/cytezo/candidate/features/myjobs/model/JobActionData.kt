/*
 * Holds the same four keys as a job action reply. Gson fills the fields by reflection, and
 * missingFields stays read-only to other Kotlin code.
 */
package com.cytezo.candidate.features.myjobs.model

import com.google.gson.annotations.SerializedName

class JobActionData {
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
