/*
 * Holds a video's thumbnail strings, read by Gson from the numeric JSON keys 640, 960 and 1280 and
 * the "base" key.
 */
package com.cytezo.candidate.features.vimeo.model

import com.google.gson.annotations.SerializedName

/**
 * Gson treats "640" as an ordinary key name, and any size absent from the payload stays null.
 */
data class VimeoVideoThumbs(
    @SerializedName("640")
    val videoThumb640: String? = null,

    @SerializedName("960")
    val videoThumb960: String? = null,

    @SerializedName("1280")
    val videoThumb1280: String? = null,

    @SerializedName("base")
    val base: String? = null,
)
