/*
 * Holds one video entry from a form response: caption, URL and thumbnail.
 */
package com.cytezo.candidate.data.model.reqform

import com.google.gson.annotations.SerializedName

class DynamicFormVideoItem {

    @SerializedName("caption")
    var caption: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("thumb")
    var thumb: String? = null


    /**
     * Has no annotation, so Gson maps it under its own field name, videoLocalPath.
     */
    var videoLocalPath: String? = null

    override fun toString(): String {
        return "DynamicFormVideoItem(caption=$caption, url=$url, thumb=$thumb, videoLocalPath=$videoLocalPath)"
    }

}
