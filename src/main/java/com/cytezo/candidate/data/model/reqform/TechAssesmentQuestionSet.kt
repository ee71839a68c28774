/*
 * Describes one assessment question set with id, title, description, and question count and
 * duration kept as text.
 */
package com.cytezo.candidate.data.model.reqform

import com.google.gson.annotations.SerializedName

class TechAssesmentQuestionSet {

    @SerializedName("questionSetId")
    val questionSetId: String? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("testDescription")
    val testDescription: String? = null

    @SerializedName("questionCount")
    val questionCount: String? = null

    @SerializedName("duration")
    val duration: String? = null

    /**
     * Unannotated, so it maps under the key isChecked.
     */
    val isChecked: Boolean = false

    var minPassingScoreInPercentage: Int=0

    /**
     * Parses text into the Int property, so "70" stores 70; Integer.valueOf throws
     * NumberFormatException on non-numeric text such as "abc".
     */
    fun setMinPassingScoreInPercentage(minPassingScoreInPercentage: String) {
        this.minPassingScoreInPercentage = Integer.valueOf(minPassingScoreInPercentage)
    }


}
