/*
 * Holds three assessment counts read by Gson from JSON keys; any missing key stays zero.
 */
package com.cytezo.candidate.features.dashboard.model

import com.google.gson.annotations.SerializedName

class Assesments {

    @SerializedName("completed")
    var completed: Int = 0

    @SerializedName("pending")
    var pending: Int = 0

    @SerializedName("expiring")
    var expiring: Int = 0
}
