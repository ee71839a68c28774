/*
 * Models the JSON reply for a video request: Gson fills the URL and count fields and parses the
 * nested "video" object into VimeoVideoItems.
 */
package com.cytezo.candidate.features.vimeo.model

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so callers must null-check each one, video included, before use.
 */
data class VimeoVideoResponse (
    @SerializedName("message")
    val message : String? = null,

    @SerializedName("player_url")
    val playerUrl : String? = null,

    @SerializedName("view")
    val view : Int? = null,

    @SerializedName("vimeo_url")
    val vimeoUrl : String? = null,

    @SerializedName("cdn_url")
    val cdnUrl : String? = null,

    @SerializedName("vimeo_api_url")
    val vimeoApiUrl : String? = null,
    @SerializedName("video")
    val video: VimeoVideoItems? = null,

)
