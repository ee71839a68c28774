/*
 * Holds app configuration that Gson fills from JSON, with each field bound to the key named in its
 * SerializedName annotation.
 */
package com.cytezo.candidate.features.splash.model

import com.google.gson.annotations.SerializedName

class ConfigData {

    @SerializedName("aboutUs")
    var aboutUs: String? = null
    @SerializedName("privacyPolicyURL")
    var privacyPolicyURL: String? = null

    @SerializedName("termsOfServiceURL")
    var termsOfServiceURL: String? = null
    @SerializedName("contactUs")
    var contactUs: String? = null
    @SerializedName("update")
    var update: ConfigDataUpdateModel? = null

    @SerializedName("commonPushTopics")
    var commonPushTopics: String? = null
    @SerializedName("callTiming")
    var callTimings: Any? = null
    @SerializedName("filterMinExp")
    var filterMinExp: Int = 0

    @SerializedName("filterMaxExp")
    var filterMaxExp: Int = 0
}
