/*
 * Gson fills one assessment entry from JSON, mapping assessmentName to title and assessmentId to
 * questionSetId. The class overrides equals, and DiffUtil callbacks use it to compare item
 * contents.
 */
package com.cytezo.candidate.features.assessment.model

import com.google.gson.annotations.SerializedName

class AssessmentsListItem {

    @SerializedName(value = "assessmentName")
    var title: String? = null

    @SerializedName(value = "assessmentId")
    var questionSetId: String? = null

    @SerializedName(value = "createdDate")
    var createdDate: String? = null

    @SerializedName(value = "duration")
    var duration: String? = null

    @SerializedName(value = "questionCount")
    var questionCount: String? = null

    @SerializedName(value = "score")
    var score: Int? = null

    @SerializedName(value = "status")
    var status: String? = null

    @SerializedName(value = "statusTypeId")
    var statusTypeId: Int = 0

    /**
     * Returns true only for the identical instance. Every other case returns false. A non-null
     * argument of another type makes the cast throw ClassCastException before that point.
     */
    override fun equals(other: Any?): Boolean {

        if (other === this) return true
        val otherItem = other as AssessmentsListItem?


        return false
    }
}
