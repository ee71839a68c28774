/*
 * Gson model of a play response: the snake_case keys map to camelCase fields through
 * SerializedName, while request, video and view bind by their own names, and every field is
 * nullable and defaults to null.
 */
package com.cytezo.candidate.features.vimeo.model.play

import com.google.gson.annotations.SerializedName

class VimeoVideoPlayResponse {

    @SerializedName("cdn_url")
    var cdnUrl: String? = null

    @SerializedName("player_url")
    var playerUrl: String? = null

    var request: VimeoRequest? = null

    var video: VimeoVideo? = null

    var view: Int? = null

    @SerializedName("vimeo_api_url")
    var vimeoApiUrl: String? = null

    @SerializedName("vimeo_url")
    var vimeoUrl: String? = null
}
