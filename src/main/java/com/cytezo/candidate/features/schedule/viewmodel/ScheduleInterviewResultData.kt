/*
 * Carries the result of scheduling an interview: optional interview details, a wrapped variant of
 * them, a message and a submit flag.
 */
package com.cytezo.candidate.features.schedule.viewmodel

import com.cytezo.candidate.features.schedule.model.InterviewDetails
import com.cytezo.candidate.features.schedule.model.InterviewDetailsCronofyWrapper

data class ScheduleInterviewResultData (
    val interviewDetails : InterviewDetails? = null,
    val interviewDetailsCronofyWrapper: InterviewDetailsCronofyWrapper? = null,
    val message: String? = null,
    val submitData: Boolean? = false,
)
