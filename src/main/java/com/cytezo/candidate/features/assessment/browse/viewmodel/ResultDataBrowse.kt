package com.cytezo.candidate.features.assessment.browse.viewmodel

import com.cytezo.candidate.features.assessment.model.AssessmentsListItem

// A data class that holds either the assessment list or an error message
data class ResultDataBrowse (
    val assessmentDetails: ArrayList<AssessmentsListItem>? = null,
    val errorMsg: String? = null
)
