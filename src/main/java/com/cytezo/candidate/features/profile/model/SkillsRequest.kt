/*
 * Holds a skills string, serialized under the JSON key skills.
 */
package com.cytezo.candidate.features.profile.model

import com.google.gson.annotations.SerializedName

class SkillsRequest {

    @SerializedName("skills")
    var skills: String? = null
}
