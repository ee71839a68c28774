/*
 * Describes one job video: vendor, media paths and names, and URL. The four media fields come from
 * lowercase JSON keys, and id defaults to 0 rather than null.
 */
package com.cytezo.candidate.features.jobdetail.model

import com.google.gson.annotations.SerializedName

class JobVideo {
    var id: Int? = 0
    var vender: String? = null

    @SerializedName("videopath") var videoPath: String? = null
    @SerializedName("photopath") var photoPath: String? = null
    @SerializedName("videoname") var videoName: String? = null
    @SerializedName("photoname") var photoName: String? = null
    var url: String? = null
    var venderId: Int? = null
}
