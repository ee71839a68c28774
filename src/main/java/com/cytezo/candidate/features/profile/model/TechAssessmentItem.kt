package com.cytezo.candidate.features.profile.model

import java.io.Serializable

class TechAssessmentItem : Serializable {
    var assessmentName: String? = null
    /**
     * Percentage, shown with a "%" added.
     */
    var score: Int? = null
    var url: String? = null
    /**
     * Vimeo video id of a video assessment.
     */
    var videoUrl: String? = null
}
