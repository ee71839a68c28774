/*
 * Turns a tapped notification into navigation. openDeepLinkScreen reads the item's deeplinkScreen
 * code, status, metadata and bucketId, and builds a NavDirections action plus a matching params
 * map. Inside PostLoginActivityNew it adds the action's fragment through the view; in any other
 * activity it hands the feature name and params to NavigationUtils. Interview codes at status 3 or
 * above, and job-detail codes with no identifiers, stop early with a snackbar, or with a toast
 * when no view is given. The class keeps no state between calls.
 */
package com.cytezo.candidate.features.notifications

import android.app.Activity
import android.content.Context
import android.view.View

import androidx.navigation.NavDirections

import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.features.notifications.model.NotificationListItem
import com.cytezo.candidate.features.notifications.view.NotificationFragmentDirections
import com.cytezo.candidate.features.notifications.view.NotificationFragmentDirections.ActionJobDetails
import com.cytezo.candidate.features.notifications.view.NotificationFragmentDirections.ActionMyJobs
import com.cytezo.candidate.features.notifications.view.NotificationFragmentDirections.ActionScheduleInterview
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.cytezo.candidate.utils.alerts.ToastUtils

class DeepLinkManager {

    /**
     * Every argument may be null. A null item leaves the code null, so no branch matches and
     * params gets only isFromDeepLink=false.
     */
    fun openDeepLinkScreen(
        item: NotificationListItem? = null,
        view: View? = null,
        activity: Activity? = null
    ) {
        val status = item?.status
        val deepLinkScreen = item?.deeplinkScreen

        var navDirection: NavDirections? = null
        // Holds a copy of each argument set on navDirection, so the non-PostLoginActivityNew path
        // receives the same values by key.
        val params: HashMap<String, Any?> = HashMap()
        var featureName = ""
        /**
         * Interview notifications with a status of 3 or above are not opened again
         */
        if (status != null) {
            if (deepLinkScreen == "11" || deepLinkScreen == "26") {
                if (status.toInt() >= 3) {
                    when {
                        view != null -> {
                            SnackBarUtils.getInstance()
                                .showShortMessage(view, "You have already confirmed the interview")
                        }
                        else -> {
                            ToastUtils().showShortToast("You have already confirmed the interview")
                        }
                    }
                    // Returning here skips navigation entirely: code "26" with status 3 only shows
                    // the message.
                    return
                }
            }
        }

        when (deepLinkScreen) {
            "9", "20", "21" -> {

                // Code "20" keeps the default 4, "9" gives 1 and "21" gives 2.
                var selectedIndex = 4
                if (deepLinkScreen == "9") {
                    selectedIndex = 1
                }
                if (deepLinkScreen == "21") {
                    selectedIndex = 2
                }

                featureName = "My Jobs"
                // Code "17" also opens My Jobs, but only this path sets an index.
                navDirection = NotificationFragmentDirections.actionMyJobs()
                (navDirection as ActionMyJobs).setIndex(selectedIndex)
                params["index"] = selectedIndex
            }
            "11", "26" -> {

                featureName = "Confirm Interview"
                navDirection = NotificationFragmentDirections.actionScheduleInterview()
                if (item != null) {
                    val metaData = item.metadata
                    if (metaData != null) {
                        (navDirection as ActionScheduleInterview).setInterviewId(metaData)
                        params["interviewId"] = metaData
                    }
                }
                (navDirection as ActionScheduleInterview).setIsCronofy(deepLinkScreen != "11")
                // isCronofy is true for "26" and false for "11", matching the flag set on the
                // action just above.
                params["isCronofy"] = deepLinkScreen != "11"
            }
            "14" -> {
                featureName = "Assessments"
                navDirection = NotificationFragmentDirections.actionAssessments()
            }
            "15", "22" -> {
                featureName = "My Profile"
                navDirection = NotificationFragmentDirections.actionProfile()
            }
            "17" -> {
                featureName = "My Jobs"
                navDirection = NotificationFragmentDirections.actionMyJobs()
            }
            "18" -> {
                featureName = "Job Details"
                navDirection = NotificationFragmentDirections.actionJobDetails()
                // Stays "0" unless metadata is present, and it is checked below only when bucketId
                // is missing.
                var referenceId = "0"
                if (item != null) {
                    val metaData = item.metadata
                    if (metaData != null) {
                        (navDirection as ActionJobDetails).setReferenceId(metaData)
                        referenceId = metaData
                        params["referenceId"] = metaData
                    }
                }
                val bucketId = item?.bucketId
                if (item != null && bucketId != null) {
                    (navDirection as ActionJobDetails).setBucketId(bucketId)
                    params["bucketId"] = bucketId
                } else {
                    // With neither bucketId nor metadata the job cannot be identified, so the user
                    // gets a message and nothing opens. Metadata that is itself "0" is handled the
                    // same way.
                    if (referenceId == "0") {
                        when {
                            view != null -> {
                                SnackBarUtils.getInstance()
                                    .showShortMessage(view, "Details unavailable for this job")
                            }
                            else -> {
                                ToastUtils().showShortToast("Details unavailable for this job")
                            }
                        }
                        return
                    }
                }
                (navDirection as ActionJobDetails).setStatus(2)
                // The default status 2 is overwritten below when the item carries its own status;
                // for example, status 5 ends as 5 and isJobApplied stays unset.
                params["status"] = 2

                (navDirection as ActionJobDetails).setIsClientShortlisted(true)
                params["isClientShortlisted"] = true

                val receivedStatus = item?.status
                if (receivedStatus != null) {
                    (navDirection as ActionJobDetails).setStatus(receivedStatus.toInt())
                    params["status"] = receivedStatus.toInt()

                    // Only status 2 marks the job as applied.
                    if (receivedStatus == 2) {
                        (navDirection as ActionJobDetails).setIsJobApplied(true)
                        params["isJobApplied"] = true
                    }

                }
            }
            "19" -> {
                featureName = "Matching Jobs"
                navDirection = NotificationFragmentDirections.actionMatchingJobs()
            }
        }
        // Set after the when, so every code, matched or not, passes this flag.
        params["isFromDeepLink"] = item?.isFromDeepLink ?: false
        // This branch uses only navDirection; an unmatched code leaves it null and nothing is
        // launched. The other branch uses featureName, which stays empty for unmatched codes.
        if (activity is PostLoginActivityNew) {
            navDirection?.let { action ->
                launch(
                    action,
                    view,
                    activity
                )
            }
        } else {
            NavigationUtils.openFeatureWithArguments(activity, featureName, params)
        }
    }

    private fun launch(action: NavDirections, view: View?, context: Context) {
        // Navigates only when a view is present; with a null view the call does nothing.
        view?.let { NavigationUtils.addFragment(it, action) }
    }
}
