/*
 * Gson model that pairs the video's link with its nested upload details, which are read from the
 * "upload" key.
 */
package com.cytezo.candidate.features.vimeo.model.upload

import com.google.gson.annotations.SerializedName

class VimeoUploadResponse {

    @SerializedName("link")
    var link: String? = null

    @SerializedName("upload")
    var vimeoUpload: VimeoUpload? = null
}
