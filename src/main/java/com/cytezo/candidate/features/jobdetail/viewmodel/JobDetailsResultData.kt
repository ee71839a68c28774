/*
 * Holds the loaded job details or an error message.
 */
package com.cytezo.candidate.features.jobdetail.viewmodel

import com.cytezo.candidate.features.jobdetail.model.JobDetail

data class JobDetailsResultData(val jobDetails: JobDetail? = null, val errorMsg: String? = null)
