/*
 * Describes an offered version, its change log and whether it is mandatory, read by Gson from the
 * configuration's update object.
 */
package com.cytezo.candidate.features.splash.model

import com.google.gson.annotations.SerializedName

class ConfigDataUpdateModel {

    @SerializedName("platform")
    var platform: String? = null
    @SerializedName("availableVersion")
    var availableVersion: String? = null
    @SerializedName("changeLog")
    var changeLog: String? = null
    @SerializedName("isMandatory")
    var isIsMandatory: Boolean = false


}
