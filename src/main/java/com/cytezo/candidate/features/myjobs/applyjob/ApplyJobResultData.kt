/*
 * One state object shared by both apply-job requests; every field defaults to null, so observers
 * check which field is set.
 */
package com.cytezo.candidate.features.myjobs.applyjob

import com.cytezo.candidate.features.myjobs.model.InterviewAvailableResponse
import com.cytezo.candidate.features.myjobs.model.JobActionData

data class ApplyJobResultData(
    val interviewAvailableResponse: InterviewAvailableResponse? = null,
    val jobActionData: JobActionData? = null,
    val errorMsg: String? = null,
    val successMsg: String? = null
)
