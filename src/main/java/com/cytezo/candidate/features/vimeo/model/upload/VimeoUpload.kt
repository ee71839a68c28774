/*
 * Gson model of the upload block: each field is bound by a SerializedName that matches its own
 * name, the strings default to null, and size defaults to 0 when its key is missing.
 */
package com.cytezo.candidate.features.vimeo.model.upload

import com.google.gson.annotations.SerializedName

class VimeoUpload {

    @SerializedName("approach")
    var approach: String? = null

    @SerializedName("complete_uri")
    var complete_uri: String? = null

    @SerializedName("form")
    var form: String? = null

    @SerializedName("link")
    var link: String? = null

    @SerializedName("redirect_url")
    var redirect_url: String? = null

    @SerializedName("size")
    var size: Int = 0

    @SerializedName("status")
    var status: String? = null

    @SerializedName("upload_link")
    var upload_link: String? = null
}
