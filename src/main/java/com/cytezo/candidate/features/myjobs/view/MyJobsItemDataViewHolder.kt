/*
 * Binds one job card in a paged My Jobs list and routes its taps to listener callbacks. bindTo
 * sets the binding's item and lets intializeData pick a per-tab layout from the page type. It then
 * fills the shared parts (description, applied count, company logo) and attaches the click
 * handlers. The tab initializers switch between three child containers and call helpers that build
 * the applied line, the finalist/hired/rejected line, or the interview status and its button.
 * Because the holder is reused across rows, each path resets the visibility, colors and flags it
 * owns. The interview button's text, set during binding, later decides which listener call a tap
 * makes.
 */
package com.cytezo.candidate.features.myjobs.view

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Html
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.MyJobsAdapterBinding
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.myjobs.MyJobsListener
import com.cytezo.candidate.features.myjobs.applyjob.ApplyJobLister
import com.cytezo.candidate.features.myjobs.model.MyJobs
import com.cytezo.candidate.utils.CommonUtils
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.GlideApp
import com.cytezo.candidate.utils.pagination.PagerItemClickListener

/**
 * Holds the card binding and the two listeners that handle card actions. Resource lookups go
 * through activity?. and are skipped when it is null, but the logo load dereferences activity with
 * !!.
 */
class MyJobsItemDataViewHolder(
    private val binding: MyJobsAdapterBinding,
    val activity: FragmentActivity?,
    val applyJobLister: ApplyJobLister,
    val myJobsListener: MyJobsListener
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds one row. item is asserted non-null with !! before any view is set, so a null item
     * throws. position is forwarded to the delete and apply callbacks so the caller can find the
     * row.
     */
    fun bindTo(item: MyJobs?, position: Int, itemClickListener: PagerItemClickListener, mPageType: Int) {
        binding.item = item
        // The per-tab layout runs first, so the shared fields below are applied on top of it
        // whatever the page type.
        intializeData(binding, mPageType, item!!)

        // Null or empty text hides the view, so a recycled card shows no leftover description from
        // an earlier row.
        if (!item.jobDescription.isNullOrEmpty()) {
            binding.tvMyJobsDescription.visibility = View.VISIBLE
            binding.tvMyJobsDescription.text = CommonUtils.setTextHTML(item.jobDescription!!)
        } else {
            binding.tvMyJobsDescription.visibility = View.GONE
        }

        // Visibility depends only on whether AppliedCount is non-null, not on its value, so a
        // count of 0 still shows the view.
        if (item.AppliedCount != null) {
            binding.tvMyJobsAppliedJobs.visibility = View.VISIBLE
        } else {
            binding.tvMyJobsAppliedJobs.visibility = View.GONE
        }

        val imageUrl = item.companyLogo
        // When companyLogo is null, or the first into call returns null, the sample company icon
        // is loaded fit-centered instead. Otherwise the logo loads with that same icon as its
        // placeholder.
        if (imageUrl == null || GlideApp
                .with(activity!!)
                .load(imageUrl)
                .placeholder(R.drawable.ic_sample_company_icon)
                .into(binding.ivMyJobsCompnyIcon) == null
        ) {
            GlideApp
                .with(activity!!)
                .load(R.drawable.ic_sample_company_icon)
                .fitCenter()
                .into(binding.ivMyJobsCompnyIcon)
        }

        Log.i("imageUrl", "imageUrl " + imageUrl)


        // A card tap works out an interview status code, passes it with the job's ids and the
        // interview date and details (null or empty becomes "") to myJobsCardClick, and then logs
        // the event for that tab.
        binding.clParent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {

                val interviewDate = if (item.interviewDate.isNullOrEmpty()) {
                    ""
                } else {
                    item.interviewDate!!
                }

                val intervieDetails = if (item.interview_details.isNullOrEmpty()) {
                    ""
                } else {
                    item.interview_details!!
                }

                // The status is resolved in this order: interviewStatusId 3 gives 3 and anything
                // else gives 1. A jobStatusId of 16 then turns any non-3 result into 16. On page
                // 0, jobStatusId overrides all of this. For example, on page 2, interviewStatusId
                // 1 with jobStatusId 16 gives 16, while interviewStatusId 3 with jobStatusId 16
                // keeps 3.
                var interviewStatus = 1

                if (item.interviewStatusId == 3) {
                    interviewStatus = 3
                } else {
                    interviewStatus = 1
                }

                var isJobRejected = false

                if (item.jobStatusId == 16) {
                    isJobRejected = true
                }

                if (isJobRejected && interviewStatus != 3) {
                    interviewStatus = 16
                }

                if (mPageType == 0) {
                    // On the shortlist page, jobStatusId is asserted non-null, so a null value
                    // throws here.
                    interviewStatus = item.jobStatusId!!
                }

                myJobsListener.myJobsCardClick(
                    item.referrenceId,
                    item.bucketId,
                    item.isshortlisted,
                    interviewStatus,
                    item.interviewStatusId == 1,
                    item.interviewId,
                    item.isCronofyIntegrated,
                    interviewDate, intervieDetails
                )
                trackJobCardClickEvent(mPageType)
            }
        })

        // A delete tap only opens a confirmation dialog carrying action code 9 and leaves the
        // removal to applyJobLister. If activity is null the alert text can't be read, and nothing
        // happens.
        binding.ivMyJobsDeleteJob.setOnClickListener {
            EventLogger.getsInstance()?.trackScreenEvent(
                "Tab_Shortlisted",
                "Btn_Short_Delete"
            )
            val alertMessage: String? = activity?.resources?.getString(R.string.msg_alert_remove_candidate)
            if (alertMessage != null) {
                applyJobLister.applyJobConfirmationAlertDialog(
                    item,
                    position,
                    9,
                    alertMessage
                )
            }
        }

        binding.tvApply.setOnClickListener {
            EventLogger.getsInstance()?.trackScreenEvent("Tab_Shortlisted", "Btn_Short_Apply")

            // Taps do nothing outside page 0, or when the job is already applied. With neither a
            // tech nor a video assessment, the job goes straight to removeApplyJob with code 18.
            // Otherwise a confirmation dialog carrying the same code 18 is shown first.
            var isSolveAssessment = mPageType == 0
            if (isSolveAssessment && !item.isApplyed) {
                if (!item.techAssessment && !item.videoAssessment) {
                    applyJobLister.removeApplyJob(
                        item.bucketId,
                        item.referrenceId,
                        18,
                        position,
                        item.jobStatusId
                    )
                } else {
                    val alertMessage: String? = activity?.resources?.getString(R.string.msg_alert_apply_job)
                    if (alertMessage != null) {
                        applyJobLister.applyJobConfirmationAlertDialog(
                            item,
                            position,
                            18,
                            alertMessage
                        )
                    }
                }
            }
        }


        // The button's current text, set by updateStartAndConfirmInterviewBtn while binding, picks
        // the action taken in startInterview.
        binding.tvStartInterview.setOnClickListener {
            startInterview(binding.tvStartInterview.text.toString(), item)
        }

        // Both contact-person views open the same popup without passing any job data.
        binding.tvShortlistAppliedContactPerson.setOnClickListener {
            myJobsListener.showContactPersonPopup()
        }

        binding.tvHireFinalistRejectContactPerson.setOnClickListener {
            myJobsListener.showContactPersonPopup()
        }

    }

    // Page types: 0 shortlisted, 1 applied, 2 interview, 3 finalist, 4 hired, 5 rejected
    private fun intializeData(binding: MyJobsAdapterBinding, mPageType: Int, item: MyJobs) {
        // A page type outside 0 to 5 matches no branch and leaves the layout as the previous bind
        // left it.
        when (mPageType) {
            0 -> {
                intializeShortlistTab(binding, item)
            }
            1 -> {
                intializeAppliedTab(binding, item, mPageType)
            }
            2 -> {
                intializeInterviewTab(binding, item)
            }
            3 -> {
                intializeFinallistTab(binding, item, mPageType)
            }
            4 -> {
                intializeHiredTab(binding, item, mPageType)
            }
            5 -> {
                intializeRejectTab(binding, item, mPageType)
            }
        }
    }

    /**
     * The score color and archive state are set first. Then the general child is shown with delete
     * and apply, and the applied line, interview container and finalist container are hidden.
     */
    private fun intializeShortlistTab(binding: MyJobsAdapterBinding, item: MyJobs) {
        setMatchingJobBackgroundColor(binding, item)

        binding.clChild.visibility = View.VISIBLE
        binding.ivMyJobsDeleteJob.visibility = View.VISIBLE

        binding.tvApply.visibility = View.VISIBLE
        binding.tvMyJobsAppliedOn.visibility = View.GONE
        binding.clInterviewListChild.visibility = View.GONE
        binding.clFinalistHireRejectChild.visibility = View.GONE
    }

    /**
     * Shows the general child with the applied-on line and hides the delete and apply controls,
     * which only the shortlist tab uses.
     */
    private fun intializeAppliedTab(binding: MyJobsAdapterBinding, item: MyJobs, mPageType: Int) {
        setMatchingJobBackgroundColor(binding, item)

        binding.clChild.visibility = View.VISIBLE
        binding.ivMyJobsDeleteJob.visibility = View.GONE
        binding.tvApply.visibility = View.GONE

        binding.tvMyJobsAppliedOn.visibility = View.VISIBLE
        binding.clInterviewListChild.visibility = View.GONE
        binding.clFinalistHireRejectChild.visibility = View.GONE
        // Last, so a job with no action date hides the line again.
        setCandidateAppliedDate(item, mPageType)
    }

    /**
     * Hides both other containers and labels the interview type through
     * CommonUtils.getInterviewType. interViewTabData then sets the strike-through, the status text
     * and the button.
     */
    private fun intializeInterviewTab(binding: MyJobsAdapterBinding, item: MyJobs) {
        binding.clChild.visibility = View.GONE
        binding.clInterviewListChild.visibility = View.VISIBLE
        binding.tvInterviewType.text =
            CommonUtils.getInterviewType(item.interviewTypeId, activity)
        binding.clFinalistHireRejectChild.visibility = View.GONE
        interViewTabData(item)
    }

    /**
     * The finalist, hired and rejected tabs differ only in title string, color, icon and which
     * date field is shown. When activity is null, none of their views are set.
     */
    private fun intializeFinallistTab(binding: MyJobsAdapterBinding, item: MyJobs, mPageType: Int) {
        activity?.let {
            displayFinalistHiredRejectionStatus(
                activity.resources.getString(R.string.msg_finalist_on),
                ContextCompat.getColor(it, R.color.color_02ba5a),
                item,
                R.drawable.ic_myjob_finalist_green,
                binding,
                item.finalistDate,
                mPageType
            )
        }
    }

    private fun intializeHiredTab(binding: MyJobsAdapterBinding, item: MyJobs, mPageType: Int) {
        activity?.let {
            displayFinalistHiredRejectionStatus(
                activity.resources.getString(R.string.msg_hired_on),
                ContextCompat.getColor(it, R.color.color_02ba5a),
                item,
                R.drawable.ic_myjob_hired_green,
                binding,
                item.hireDateTime,
                mPageType
            )
        }
    }

    /**
     * Rejected uses color_dd4040 and the red icon, while finalist and hired share color_02ba5a.
     */
    private fun intializeRejectTab(binding: MyJobsAdapterBinding, item: MyJobs, mPageType: Int) {
        activity?.let {
            displayFinalistHiredRejectionStatus(
                activity.resources.getString(R.string.msg_rejected_on),
                ContextCompat.getColor(it, R.color.color_dd4040),
                item,
                R.drawable.ic_myjob_reject_red,
                binding,
                item.rejectedDateTime,
                mPageType
            )
        }
    }

    /**
     * Colors the match percentage from the resource that CommonUtils.getScoreMatchDisplay picks
     * for the score, then applies the archive state.
     */
    private fun setMatchingJobBackgroundColor(binding: MyJobsAdapterBinding, item: MyJobs) {
        activity?.let {
            val scoreColor = activity.resources?.getColor(CommonUtils.getScoreMatchDisplay(item.score))
            if (scoreColor != null) {
                binding.tvJobMatchingPercentage.setTextColor(scoreColor)
            }
        }

        // An exact, case-sensitive match on "Archived" shows the active-status row, hides the
        // percentage, and dims apply to half opacity and disables it. Every other status restores
        // full opacity and enables apply, which a reused row needs after an archived one.
        if (item.bucketStatus.equals("Archived")) {
            binding.llMyJobsActiveStatus.visibility = View.VISIBLE
            binding.tvJobMatchingPercentage.visibility = View.GONE
            binding.tvApply.alpha = 0.5F
            binding.tvApply.isEnabled = false

        } else {
            binding.tvApply.alpha = 1.0F
            binding.tvApply.isEnabled = true

            binding.llMyJobsActiveStatus.visibility = View.GONE

            // score is asserted non-null only for non-archived jobs. A score whose toInt() is 0
            // hides the percentage.
            if (item.score!!.toInt() == 0) {
                binding.tvJobMatchingPercentage.visibility = View.GONE
            } else {
                binding.tvJobMatchingPercentage.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Writes the applied-on text and puts the drawable at the left edge. A null icon clears any
     * drawable left from an earlier bind.
     */
    private fun setIcon(data: String, icon: Int?) {
        binding.tvMyJobsAppliedOn.text = data

        val img: Drawable? = if (icon != null) {

            activity?.resources?.getDrawable(icon)
        } else {
            null
        }
        binding.tvMyJobsAppliedOn.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null)

    }


    /**
     * Builds the msg_applied_on string, a space, and then actionDate parsed by stringToDateSafe
     * and formatted by dateToLocalStringUSFormat. Recommended jobs on page 1 get the recommended
     * icon and all others the green apply icon. A null actionDate hides the line.
     */
    private fun setCandidateAppliedDate(item: MyJobs, mPageType: Int) {
        if (item.actionDate != null) {
            val candidateAppliedDate =
                activity?.resources?.getString(R.string.msg_applied_on) + " " + DateTimeUtility.dateToLocalStringUSFormat(
                    DateTimeUtility.stringToDateSafe(item?.actionDate)
                )
            if (item.isrecommended && mPageType == 1) {
                setIcon(candidateAppliedDate, R.drawable.ic_recommended_apply)
            } else {
                setIcon(candidateAppliedDate, R.drawable.ic_myjob_apply_green)
            }
            binding.tvMyJobsAppliedOn.visibility = View.VISIBLE
        } else {
            binding.tvMyJobsAppliedOn.visibility = View.GONE
        }
    }

    /**
     * Shows only the finalist/hired/rejected container and tints its line with color. A non-empty
     * date is parsed by StringDateToDateFormat and appended after title and a space, formatted as
     * two-digit month, day and four-digit year. A null or empty date hides the line.
     */
    private fun displayFinalistHiredRejectionStatus(
        title: String,
        color: Int,
        item: MyJobs,
        img: Int?,
        binding: MyJobsAdapterBinding,
        date: String?,
        mPageType: Int
    ) {
        binding.clChild.visibility = View.GONE
        binding.clInterviewListChild.visibility = View.GONE
        binding.clFinalistHireRejectChild.visibility = View.VISIBLE
        binding.tvMyJobsFinalistHireRejectOn.setTextColor(color)

        if (!date.isNullOrEmpty()) {
            val newdate = DateTimeUtility.StringDateToDateFormat(date)
            setFinalistHiredRejectionIcon(
                title + " " + DateTimeUtility.getDateInRequiredFormat(
                    newdate,
                    "MM/dd/yyyy"
                ), img, binding, mPageType
            )

            binding.tvMyJobsFinalistHireRejectOn.visibility = View.VISIBLE

        } else {
            binding.tvMyJobsFinalistHireRejectOn.visibility = View.GONE
        }
    }

    /**
     * Same pattern as setIcon, but for the finalist/hired/rejected line: it sets the text and a
     * left drawable, and a null img removes the icon.
     */
    private fun setFinalistHiredRejectionIcon(
        data: String?,
        img: Int?,
        binding: MyJobsAdapterBinding,
        mPageType: Int
    ) {
        binding.tvMyJobsFinalistHireRejectOn.text = data
        val icon: Drawable? = if (img != null) {

            activity?.resources?.getDrawable(img)
        } else {
            null
        }
        binding.tvMyJobsFinalistHireRejectOn.setCompoundDrawablesWithIntrinsicBounds(
            icon,
            null,
            null,
            null
        )


    }

    private fun interViewTabData(item: MyJobs) {
        // Clears the strike-through first, because only status 2 sets it and a reused row may
        // still carry it.
        binding.tvInterviewType.paintFlags = binding.tvInterviewType.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

        // Handles interviewStatusId 1, 2, 3 and 8. Any other id changes neither the button's
        // visibility nor the status text.
        when (item.interviewStatusId) {
            1 -> {
                binding.tvStartInterview.visibility = View.VISIBLE
                // With no interview date the round is only scheduled. Round 2, for example, gives
                // a bold "Round 2 Scheduled" in color_f25832, and the button shows the confirm
                // label on rounded_button with no icon.
                if (item.interviewDate == null) {
                    val title: String =
                        "<b>Round " + item.interviewround + " Scheduled</b>"
                    activity?.let {
                        updateInterviewStatus(
                            title,
                            ContextCompat.getColor(it, R.color.color_f25832),
                            false
                        )
                    }
                    val data = activity?.resources?.getString(R.string.confirm)
                    if (data != null) {
                        activity?.let {
                            updateStartAndConfirmInterviewBtn(
                                data, null,
                                ContextCompat.getDrawable(it, R.drawable.rounded_button),
                                item
                            )
                        }
                    }
                } else {
                    // With a date, the title adds the time from getTimeFromDate and the date as
                    // MM/dd. The button becomes the start label with a video icon on the green
                    // rounded background.
                    var newdate = DateTimeUtility.StringDateToDateFormat(item.interviewDate)

                    val title: String =
                        "<b>Round " + item.interviewround + " Confirmed - " + DateTimeUtility.getTimeFromDate(
                            newdate
                        ) + ", " + DateTimeUtility.getDateInRequiredFormat(
                            newdate,
                            "MM/dd"
                        ) + "</b>"

                    activity?.let {
                        updateInterviewStatus(
                            title,
                            ContextCompat.getColor(it, R.color.color_02ba5a),
                            true
                        )
                    }
                    val data = activity?.resources?.getString(R.string.start)
                    if (data != null) {
                        activity?.let {
                            updateStartAndConfirmInterviewBtn(
                                data, R.drawable.ic_video_white,
                                ContextCompat.getDrawable(
                                    it,
                                    R.drawable.rounded_corners_02ba5a
                                ), item
                            )
                        }
                    }
                }
            }

            2 -> {
                binding.tvStartInterview.visibility = View.GONE
                // A cancelled interview strikes through the type label, hides the button and shows
                // its title in color_d94545.
                binding.tvInterviewType.setPaintFlags(binding.tvInterviewType.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)

                val title: String = "<b>Round " + item.interviewround + " Interview Cancelled</b>"
                activity?.let {
                    updateInterviewStatus(
                        title,
                        ContextCompat.getColor(it, R.color.color_d94545),
                        false
                    )
                }
            }
            // Ids 3 and 8 both show the completed title in green and hide the button.
            3, 8 -> {
                binding.tvStartInterview.visibility = View.GONE

                val title: String =
                    "<b>Round " + item.interviewround + " - Interview Completed</b>"
                activity?.let {
                    updateInterviewStatus(
                        title,
                        ContextCompat.getColor(it, R.color.color_02ba5a),
                        false
                    )
                }
            }
        }
    }

    private fun updateInterviewStatus(data: String?, color: Int, isInterviewConfirmed: Boolean) {
        // Titles carry <b> tags, so Html.fromHtml renders them bold instead of showing the tags.
        binding.tvInterviewStatus.text = Html.fromHtml(data)
        binding.tvInterviewStatus.setTextColor(color)

    }


    /**
     * The text set here is later compared with R.string.start in startInterview, so both places
     * must use the same resource for the start action to be recognised.
     */
    private fun updateStartAndConfirmInterviewBtn(
        btnTxt: String,
        imgIc: Int?,
        bgColor: Drawable?,
        item: MyJobs
    ) {
        binding.tvStartInterview.text = btnTxt
        binding.tvStartInterview.background = bgColor
        val icon: Drawable? = if (imgIc != null) {

            activity?.resources?.getDrawable(imgIc)
        } else {
            null
        }
        binding.tvStartInterview.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
    }

    private fun startInterview(btnValue: String, item: MyJobs) {
        val data = activity?.resources?.getString(R.string.start)
        // Text equal to the start string logs the start event and starts the interview with its
        // date, details, type and duration. Any other text, including the confirm label, logs the
        // confirm event and confirms the interview with its id, the integration flag and true.
        if (btnValue.equals(data)) {
            EventLogger.getsInstance()?.trackScreenEvent(
                "Tab_Interview",
                "Btn_Inter_Start"
            )
            myJobsListener.startInterviewOnClick(
                item.interviewDate, item.interview_details,
                item.interviewTypeId, item?.interviewDuration
            )
        } else {
            EventLogger.getsInstance()?.trackScreenEvent(
                "Tab_Interview",
                "Btn_Inter_Confirm"
            )
            myJobsListener.confirmInterviewOnclick(
                item.interviewId,
                item.isCronofyIntegrated,
                true
            )
        }
    }

    private fun trackJobCardClickEvent(mPageType: Int) {
        // Logs a card-tap event named for the tab. Page types outside 0 to 5 log nothing.
        when (mPageType) {
            0 -> {
                EventLogger.getsInstance()?.trackScreenEvent("Tab_Shortlisted", "Btn_Short_Jobcard")
            }
            1 -> {
                EventLogger.getsInstance()?.trackScreenEvent(
                    "Tab_Applied",
                    "Btn_App_JobCard")
            }
            2 -> {
                EventLogger.getsInstance()?.trackScreenEvent("Tab_Interview",
                    "Btn_Interview_JobCard")
            }
            3 -> {
                EventLogger.getsInstance()?.trackScreenEvent("Tab_Finalist", "Btn_Fin_JobCard")
            }
            4 -> {
                EventLogger.getsInstance()?.trackScreenEvent("Tab_Hired", "Btn_Hire_JobCard")
            }
            5 -> {
                EventLogger.getsInstance()?.trackScreenEvent("Tab_Rejected", "Btn_Rej_JobCard")
            }
        }
    }

}
