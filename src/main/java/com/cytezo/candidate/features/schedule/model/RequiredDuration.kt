package com.cytezo.candidate.features.schedule.model

import com.google.gson.annotations.SerializedName

class RequiredDuration {
    /**
     * Stays 0 when the key is absent; the schedule screen then takes 30 minutes.
     */
    @SerializedName("minutes")
    var minutes: Int = 0
}
