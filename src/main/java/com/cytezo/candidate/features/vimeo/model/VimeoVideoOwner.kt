/*
 * Holds the owner details of a Vimeo video, filled by Gson, which maps each JSON key named in
 * @SerializedName onto the matching property.
 */
package com.cytezo.candidate.features.vimeo.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing JSON key leaves that field null.
 */
data class VimeoVideoOwner(
    @SerializedName("account_type")
    val accountType: String? = null,
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("img_2x")
    val img2x: String? = null
)
