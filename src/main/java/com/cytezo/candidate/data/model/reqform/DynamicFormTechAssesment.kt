/*
 * Describes one technical assessment offered with a form: name, id, description, question count,
 * score and test duration as text.
 */
package com.cytezo.candidate.data.model.reqform

import com.google.gson.annotations.SerializedName

class DynamicFormTechAssesment {

    @SerializedName("assessmentName")
    val assessmentName: String? = null

    @SerializedName("assessmentId")
    val assessmentId: String? = null

    /**
     * The count and score stay 0 when their keys are absent.
     */
    @SerializedName("questionCount")
    val questionCount: Int = 0

    @SerializedName("assessmentDescription")
    val assessmentDescription: String? = null

    @SerializedName("score")
    val score: Int = 0

    @SerializedName("testDuration")
    val testDuration: String? = null
}
