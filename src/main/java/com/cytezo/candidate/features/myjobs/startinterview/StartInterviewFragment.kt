/*
 * Shows a scheduled interview's details from its navigation arguments. Once the binding is
 * inflated, init reads the date, details, type ID and duration. It then writes the formatted date,
 * a start–end time range, the linkified details and the type label into the bound views. onResume
 * logs the screen name each time the screen returns.
 */
package com.cytezo.candidate.features.myjobs.startinterview

import android.graphics.Color
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.StartInterviewDialogBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.utils.CommonUtils
import com.cytezo.candidate.utils.DateTimeUtility

/**
 * [StartInterviewFragment] Fragment showing the details of the Interview to start
 */
class StartInterviewFragment : BaseFragment() {
    private var interviewDate: String? = null
    private var interviewDetails: String? = null
    private var interviewTypeID: Int? = 0
    private var interviewDuration: String? = null
    private lateinit var mBinding: StartInterviewDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.start_interview_dialog, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        // The safe call skips logging when EventLogger has no instance.
        EventLogger.getsInstance()?.trackScreenName("Scr_StartInterview")
    }
    /**
     * Reads the navigation arguments and fills the views
     * */
    private fun init() {
        // Without arguments nothing is read, and the views keep their layout defaults.
        arguments?.let {
            interviewDate = StartInterviewFragmentArgs.fromBundle(it).interviewDate
            interviewDetails = StartInterviewFragmentArgs.fromBundle(it).interviewDetails
            interviewTypeID = StartInterviewFragmentArgs.fromBundle(it).interviewTypeID
            interviewDuration = StartInterviewFragmentArgs.fromBundle(it).interviewDuration

            // set Interview Date and Time
            val date = DateTimeUtility.StringDateToDateFormat(interviewDate)
            // Builds text such as "MM/DD/YYYY (DAY)": the numeric date, a space, then the
            // upper-cased short weekday in parentheses.
            val dateString =
                DateTimeUtility.getDateInRequiredFormat(date, "MM/dd/yyyy")?.toUpperCase()+" "+"("+DateTimeUtility.getDateInRequiredFormat(
                    date,
                    "EEE"
                )?.toUpperCase() + ")"
            mBinding.tvInterviewDate.text = dateString

            // The end of the slot is the start date moved forward by the minutes CommonUtils takes
            // from the duration string.
            val endDateTime = DateTimeUtility.addMinutes(date, CommonUtils.getMinutesFromDuration(interviewDuration!!))

            val startTime = DateTimeUtility.getDateInRequiredFormat(date,"hh:mm a")
            val endTime =  DateTimeUtility.getDateInRequiredFormat(endDateTime,"hh:mm a")
            // Shown as two 12-hour times joined by a dash, in the form "hh:mm AM - hh:mm PM".
            mBinding.tvInterviewTime.text="$startTime - $endTime"

            // Set Interview details
            if (interviewDetails.equals("null", false)) {
                mBinding.tvStartInterviewDetails.text = "Interview details are not available for this Interview"
            } else {
                mBinding.tvStartInterviewDetails.text = interviewDetails
                mBinding.tvStartInterviewDetails.setLinkTextColor(Color.parseColor("#4a4a4a"))
                // Runs after the text is set, because Linkify scans the view's current text and
                // turns web URLs into clickable spans.
                mBinding.tvStartInterviewDetails.let { Linkify.addLinks(it, Linkify.WEB_URLS) }
            }
            // Interview Type
            when (interviewTypeID) {
                1 -> mBinding.tvInterviewType.text = resources.getString(R.string.video_interview)
                2 -> mBinding.tvInterviewType.text = resources.getString(R.string.inperson_interview)
                3 -> mBinding.tvInterviewType.text = resources.getString(R.string.phone_interview)
            }
        }
    }
}
