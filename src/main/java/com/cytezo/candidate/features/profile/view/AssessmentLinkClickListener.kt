/*
 * Turns a tap into opening the given assessment's URL, with the owning ViewProfileFragment's
 * activity as the context.
 */
package com.cytezo.candidate.features.profile.view

import android.view.View
import com.cytezo.candidate.features.profile.model.TechAssessmentItem
import com.cytezo.candidate.utils.SystemUtils

/**
 * A [android.view.View.OnClickListener] that opens the URL of the given
 * tech assessment.
 */
internal class AssessmentLinkClickListener(
    private val assessment: TechAssessmentItem,
    private val fragment: ViewProfileFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // The safe call drops the tap silently when the fragment has no activity, so no link
        // opens.
        fragment.activity?.apply {
            SystemUtils.openUrlLink(
                this,
                assessment.url
            )
        }
    }
}
