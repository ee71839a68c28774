/*
 * Top-level form response that groups the basic and additional field lists, the assessment list,
 * the video details and the assessment flag.
 */
package com.cytezo.candidate.data.model.reqform

import com.google.gson.annotations.SerializedName

class ReqFormResponse {


    @SerializedName("basic")
    val basicLists: List<DynamicFormItem>? = null

    @SerializedName("additional")
    val additionalLists: List<DynamicFormItem>? = null

    @SerializedName("assesmentList")
    var techAssesDetails: List<DynamicFormTechAssesment>? = null

    @SerializedName("videoDetail")
    var videoDetail: List<DynamicFormVideoItem>? = null

    /**
     * Nullable, so an explicit JSON null can leave it null despite the false default.
     */
    @SerializedName("includeTechAssessment")
    val includeTechAssessment: Boolean? = false

}
