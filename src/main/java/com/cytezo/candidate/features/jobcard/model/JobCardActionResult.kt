/*
 * Holds the fields read from a job action response, mapping the JSON key "referrenceId" onto
 * referenceId.
 */
package com.cytezo.candidate.features.jobcard.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class JobCardActionResult {
    val missingFields: ArrayList<String>? = null
    var status = 0
    @SerializedName("referrenceId")
    var referenceId: String? = null
    var bucketId: String? = null
}
