/*
 * Groups one application's stage dates and its interview history for Gson. finalizeDate and
 * interviewHistory read differently named JSON keys.
 */
package com.cytezo.candidate.features.jobdetail.model

import com.google.gson.annotations.SerializedName

class TimeLine {
    var appliedDate: String? = null

    var shortlistedDate: String? = null

    var interviewDate: String? = null

    @SerializedName("finalistDate")
    var finalizeDate: String? = null

    var hireDate: String? = null

    var rejectedDate: String? = null

    @SerializedName("InterviewHistory")
    var interviewHistory: ArrayList<InterviewHistory>? = null
}
