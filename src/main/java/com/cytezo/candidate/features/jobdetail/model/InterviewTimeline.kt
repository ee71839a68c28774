package com.cytezo.candidate.features.jobdetail.model

/**
 * One row of the timeline tab, built from TimeLine; it is not read from JSON.
 */
class InterviewTimeline {
    /**
     * ISO date text.
     */
    var date: String? = null
    var title: String? = null
    var subTitle: String? = null
    /**
     * "Applied", "Shortlisted", "Interview", "Finalist", "Hire" or "Rejected"; picks the colour.
     */
    var type: String? = null
}
