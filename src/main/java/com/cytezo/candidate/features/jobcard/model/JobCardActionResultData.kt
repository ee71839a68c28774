/*
 * Bundles one job action outcome for observers: an error or a result, optional success text, and
 * the affected card.
 */
package com.cytezo.candidate.features.jobcard.model

import com.cytezo.candidate.features.search.model.JobItem

data class JobCardActionResultData(val errorMsg: String? = null, val successMsg: String? = null, val position:Int? = null, val item:JobItem? = null, val result: JobCardActionResult? = null)
