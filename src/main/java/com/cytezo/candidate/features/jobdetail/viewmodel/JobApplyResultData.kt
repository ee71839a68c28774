/*
 * Holds the outcome of a job apply call: the response data, a success message or an error message.
 */
package com.cytezo.candidate.features.jobdetail.viewmodel

import com.cytezo.candidate.features.jobcard.model.JobCardActionResult

data class JobApplyResultData(
    val jobApplyResponse: JobCardActionResult? = null,
    val successMsg: String? = null,
    val errorMessage: String? = null
)
