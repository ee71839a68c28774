/*
 * Handles the interview Confirm button. After logging the tap, it puts the interview id and the
 * fragment's isCronofyIntegrated flag into an argument map. It then opens the "Confirm Interview"
 * feature through NavigationUtils.
 */
package com.cytezo.candidate.features.jobdetail.view

import android.view.View
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.utils.NavigationUtils

class ConfirmClickListener(val interviewId: String, val fragment: JobDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {

        val eventLogger = EventLogger.sInstance
        eventLogger?.trackScreenEvent("Scr_Job_Details", "Btn_JD_Confirm")

        val arguments: HashMap<String, Any?> = HashMap()
        arguments["interviewId"] = interviewId
        arguments["isCronofy"] = fragment.isCronofyIntegrated
        NavigationUtils.openFeatureWithArguments(
                fragment.activity,
                "Confirm Interview",
                arguments)
    }
}
