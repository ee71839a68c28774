/*
 * Holds one integer per profile section, read by Gson from the annotated keys. A section missing
 * from the JSON keeps 0. DashBoardData holds it under the profile key.
 */
package com.cytezo.candidate.features.dashboard.model

import com.google.gson.annotations.SerializedName

class Profile {

    @SerializedName("basicinfo")
    var basicinfo: Int= 0

    @SerializedName("professionalinfo")
    var professionalinfo: Int= 0

    @SerializedName("workExperience")
    var workExperience: Int= 0

    @SerializedName("educationHistory")
    var educationHistory: Int= 0

    @SerializedName("sociallinks")
    var sociallinks: Int= 0

    @SerializedName("resumeupload")
    var resumeupload: Int= 0

    @SerializedName("videoprofile")
    var videoprofile: Int= 0

    @SerializedName("references")
    var references: Int= 0
}
