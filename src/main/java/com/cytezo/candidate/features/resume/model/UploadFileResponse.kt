/*
 * Gson-mapped upload reply: each field binds to the JSON key of the same name and stays null when
 * that key is absent.
 */
package com.cytezo.candidate.features.resume.model

import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.google.gson.annotations.SerializedName

class UploadFileResponse {

    @SerializedName("fileId")
    var fileId: Int? = null

    @SerializedName("fileUrl")
    var fileUrl: String? = null

    @SerializedName("fileName")
    var fileName: String? = null

    @SerializedName("parsedData")
    var parsedData: UserProfileDetails? = null
}
