/*
 * Holds one assessment result: name, description, score, question count and duration as text, a
 * completion flag and a report link.
 */
package com.cytezo.candidate.data.model.reqform

import com.google.gson.annotations.SerializedName

class TechAssessmentReport {

    @SerializedName("assessmentName")
    val assessmentName: String? =null

    @SerializedName("assessmentDescription")
    val assessmentDescription: String? =null

    @SerializedName("score")
    val score: String? =null

    /**
     * These two keys are lowercase, unlike the camelCase keys used in DynamicFormTechAssesment.
     */
    @SerializedName("questioncount")
    val questioncount: String? =null

    @SerializedName("testduration")
    val testduration: String? =null

    @SerializedName("isCompleted")
    val isCompleted: Boolean =false

    @SerializedName("reportUrl")
    val reportUrl: String? = null


}
