/*
 * Turns a tap into opening the given assessment's URL, using the activity of the owning
 * ViewProfileFragment as the context.
 */
package com.cytezo.candidate.features.profile.view

import android.view.View
import com.cytezo.candidate.features.profile.model.TechAssessmentItem
import com.cytezo.candidate.utils.SystemUtils

/**
 * A [android.view.View.OnClickListener] that opens the URL of the given
 * assessment.
 */
internal class AssessmentLinkOpenListener(
    private val assessment: TechAssessmentItem,
    private val fragment: ViewProfileFragment
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // When the fragment is not attached to an activity, the tap does nothing.
        fragment.activity?.apply {
            SystemUtils.openUrlLink(
                this,
                assessment.url
            )
        }
    }
}
