/*
 * Gson-mapped availability payload that pairs snake_case period and duration keys with a nested
 * InterviewDetails object; each part is null when absent.
 */
package com.cytezo.candidate.features.schedule.model

import com.google.gson.annotations.SerializedName

class InterviewDetailsCronofyWrapper {

    @SerializedName("available_periods")
    var availablePeriods: ArrayList<AvailablePeriod>? = null

    @SerializedName("interviewDetails")
    var interviewDetails: InterviewDetails? = null

    @SerializedName("required_duration")
    var requiredDuration: RequiredDuration? = null
}
