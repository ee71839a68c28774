/*
 * Fixed body for creating an upload: Gson writes approach as "post" and privacy as a nested object
 * whose view is "unlisted", and it leaves redirect_url out while it is null, which is Gson's
 * default for null fields.
 */
package com.cytezo.candidate.features.vimeo.model.upload

import com.google.gson.annotations.SerializedName

class VimeoUploadRequest {

    private inner class Privacy {
        @SerializedName("view")
        private val view: String = "unlisted"
    }

    @SerializedName("approach")
    private val approach: String = "post"

    @SerializedName("redirect_url")
    private var redirect_url: String? = null

    @SerializedName("privacy")
    private val privacy: Privacy = Privacy()
}
