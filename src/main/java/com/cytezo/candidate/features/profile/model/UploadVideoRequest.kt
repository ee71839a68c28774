/*
 * Holds a video link, its link type id and a caption, and the caption uses the JSON key
 * VideoLinkCaption.
 */
package com.cytezo.candidate.features.profile.model

import com.google.gson.annotations.SerializedName

class UploadVideoRequest {

    @SerializedName("VideoLinkCaption")
    var videoLinkCaption: String? = null

     var videoLink: String? = null

    var videoLinkTypeId: Int? = null


}
