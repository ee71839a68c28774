/*
 * Wraps one profile tip string read from the tips JSON key.
 */
package com.cytezo.candidate.features.dashboard.model

import com.google.gson.annotations.SerializedName

class ProfileTip {
    @SerializedName("tips")
    var tips: String? = null
}
