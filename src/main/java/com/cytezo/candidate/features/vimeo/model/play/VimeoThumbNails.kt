/*
 * Maps the JSON keys "1280", "960" and "640" onto large, medium and small through Gson
 * SerializedName; each stays null unless its key is present.
 */
package com.cytezo.candidate.features.vimeo.model.play

import com.google.gson.annotations.SerializedName

class VimeoThumbNails {

    @SerializedName("1280")
    var large: String? = null

    @SerializedName("960")
    var medium: String? = null

    @SerializedName("640")
    var small: String? = null
}
