package com.cytezo.candidate.features.profile.view

import android.view.View
import com.cytezo.candidate.features.fcm.EventLogger

/**
 * A [android.view.View.OnClickListener] that logs the resume full view event
 * and shows the decoded resume in a preview dialog.
 */
internal class ResumeClickListener(
    private val decodedBytes: ByteArray,
    private val fragment: ViewProfileFragment,
    private val base64Inlined: String?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Logging is skipped when no EventLogger instance exists; the preview dialog still opens
        // either way.
        EventLogger.sInstance?.apply {
            trackScreenEvent("Scr_ViewProfile", "Btn_Resume_Full_View")
        }

        fragment.showPreviewDialog(decodedBytes)
    }
}
