/*
 * Gson model of one Vimeo video object, mapping each JSON key to a property through
 * @SerializedName, so Kotlin names differ from the snake_case keys.
 */
package com.cytezo.candidate.features.vimeo.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so keys missing from the JSON stay null. url,
 * live_event and lang are typed Any, so Gson stores whatever JSON shape arrives, such as a string,
 * number or map. Flags such as hd and allow_hd are read as Int rather than Boolean.
 */
data class VimeoVideoItems(

	@field:SerializedName("owner")
	val owner: VimeoVideoOwner? = null,

	@field:SerializedName("embed_code")
	val embedCode: String? = null,

	@field:SerializedName("allow_hd")
	val allowHd: Int? = null,

	@field:SerializedName("default_to_hd")
	val defaultToHd: Int? = null,

	@field:SerializedName("fps")
	val fps: Double? = null,

	@field:SerializedName("privacy")
	val privacy: String? = null,

	@field:SerializedName("unlisted_hash")
	val unlistedHash: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("url")
	val url: Any? = null,

	@field:SerializedName("embed_permission")
	val embedPermission: String? = null,

	@field:SerializedName("duration")
	val duration: Int? = null,

	@field:SerializedName("bypass_token")
	val bypassToken: String? = null,

	@field:SerializedName("share_url")
	val shareUrl: String? = null,

	@field:SerializedName("live_event")
	val liveEvent: Any? = null,

	@field:SerializedName("width")
	val width: Int? = null,

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("spatial")
	val spatial: Int? = null,

	@field:SerializedName("hd")
	val hd: Int? = null,

	@field:SerializedName("lang")
	val lang: Any? = null,

	@field:SerializedName("height")
	val height: Int? = null,

	@field:SerializedName("thumbs")
	val thumbs: VimeoVideoThumbs? = null
)
