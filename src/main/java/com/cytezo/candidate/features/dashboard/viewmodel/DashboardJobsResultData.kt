/*
 * Matching-jobs fetch outcome for observers: jobs on success, else an error message.
 */
package com.cytezo.candidate.features.dashboard.viewmodel

import com.cytezo.candidate.features.search.model.JobsListResponse

data class DashboardJobsResultData(val jobsData : JobsListResponse? = null, val errorMsg: String? = null)
