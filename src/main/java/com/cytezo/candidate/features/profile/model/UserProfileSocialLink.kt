/*
 * One social link read from the JSON keys "typeid" and "link"; toString gives the url, or "null"
 * when absent.
 */
package com.cytezo.candidate.features.profile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserProfileSocialLink : Serializable {
    @SerializedName("typeid")
    var typeId: Int? = null
    @SerializedName("link")
    var url: String? = null
    var errorFields: ArrayList<Int>? = null

    override fun toString(): String {
        return "${this.url}"
    }
}
