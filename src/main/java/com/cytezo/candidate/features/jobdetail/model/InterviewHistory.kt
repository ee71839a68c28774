/*
 * Holds one past interview's timing, type, status and feedback. Gson reads roundNo from the JSON
 * key round_num, and the other fields use their own names.
 */
package com.cytezo.candidate.features.jobdetail.model

import com.google.gson.annotations.SerializedName

class InterviewHistory {
    var interviewEndOn: String? = null
    var interviewAllDay: Boolean? = null
    var interviewDuration: Double? = null
    var interviewType: String? = null
    @SerializedName("round_num")
    var roundNo: Int? = null
    var interviewDateTime: String? = null
    var interviewStatus: String? = null
    var feedbackRating: Float? = null
    var feedbackComment: String? = null
}
