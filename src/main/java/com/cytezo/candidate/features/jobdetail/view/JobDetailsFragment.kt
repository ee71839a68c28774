/*
 * Shows the details screen for one job. init reads the navigation arguments, the view model
 * fetches the job, and when the LiveData result arrives the fragment fills the header, status,
 * quick-info, work and contact sections, builds the tabbed pager and picks the action buttons.
 * setStatusText and handleAssessmentFlags set the ui* flags from the timeline and the assessments,
 * and handleActionButtons reads those flags, so the two must run before it, in the order
 * showUiForData uses. Shortlist and apply each go through their own LiveData in the view model,
 * and each click registers a fresh observer. The loaded JobDetail is cached in the view model as
 * mJobDetails, and the fetch is skipped while it is set.
 */
package com.cytezo.candidate.features.jobdetail.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.databinding.JobDetailsFragmentBinding
import com.cytezo.candidate.features.assessment.browse.view.BrowseAssessmentsAdapter
import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.jobcard.model.JobCardActionResult
import com.cytezo.candidate.features.jobcard.model.JobCardActionResultData
import com.cytezo.candidate.features.jobdetail.model.Assessment
import com.cytezo.candidate.features.jobdetail.model.CompanyOverview
import com.cytezo.candidate.features.jobdetail.model.ContactPerson
import com.cytezo.candidate.features.jobdetail.model.InterviewData
import com.cytezo.candidate.features.jobdetail.model.InterviewHistory
import com.cytezo.candidate.features.jobdetail.model.JobDetail
import com.cytezo.candidate.features.jobdetail.model.JobVideo
import com.cytezo.candidate.features.jobdetail.model.QuickInfo
import com.cytezo.candidate.features.jobdetail.model.TimeLine
import com.cytezo.candidate.features.jobdetail.view.adapters.JobDetailsTabPagerAdapter
import com.cytezo.candidate.features.jobdetail.viewmodel.JobApplyResultData
import com.cytezo.candidate.features.jobdetail.viewmodel.JobDetailsResultData
import com.cytezo.candidate.features.jobdetail.viewmodel.JobDetailsViewModel
import com.cytezo.candidate.utils.CommonUtils
import com.cytezo.candidate.utils.CustomProgressBar
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.GlideApp
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.URLSpanNoUnderline
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.google.android.material.tabs.TabLayout

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Acts as the click handler bound into the layout through mBinding.handler, so onClick receives
 * taps on the back, social link and assessment buttons.
 */
class JobDetailsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView and used by every other method; as a lateinit property it throws if read
     * before the view is inflated.
     */
    private lateinit var mBinding: JobDetailsFragmentBinding
    /**
     * Bucket id from the arguments. apiCallGetJobDetails turns an empty or single-space value into
     * null, and onApplyClicked falls back to quickInfo.bucketId when this is null or empty.
     */
    private var bucketId: String? = null
    /**
     * Used by showProgressDialog for the modal dialog during shortlist and apply requests; until
     * the first onResume it is null and showProgressDialog does nothing.
     */
    var progressBar: CustomProgressBar? = null
    /**
     * Holds the latest pop-up built by showInfoPopUp; goBack and onDestroyView dismiss it so it
     * does not stay on screen after the view is gone.
     */
    private var infoPopUp: PopupWindow? = null
    /**
     * An empty value or the literal text "null" is replaced by "0" in apiCallGetJobDetails before
     * the fetch.
     */
    private var referenceId: String? = null
    /**
     * When true, goBack starts HomeActivity and finishes the host activity instead of a plain back
     * press.
     */
    private var isFromDeepLink: Boolean = false
    /**
     * View model holding the cached job (mJobDetails) and the LiveData for the fetch, shortlist
     * and apply results.
     */
    internal lateinit var data: JobDetailsViewModel
    internal var isCronofyIntegrated: Boolean = false
    /**
     * handleAssessmentFlags resets this to false and then sets it when the job has at least one
     * tech assessment, or a video assessment with details.
     */
    internal var needAlertDialog = false
    /**
     * Status from the arguments: the fetch sends 3 as 1, and in setStatusText a value of 3 marks
     * the latest interview round as completed.
     */
    private var status: Int = 0
    private var isClientShortlisted: Boolean = false
    /**
     * One of the conditions showStartInterviewButton needs before it shows the start button, along
     * with a dated latest round that is not cancelled and not completed.
     */
    private var needToShowStartInterview: Boolean = false

    /**
     * Status flags that setStatusText derives from the timeline. It clears all eight on each call,
     * and handleActionButtons reads them in a fixed priority order.
     */
    private var uiShortlisted: Boolean = false
    private var uiApplied: Boolean = false
    private var uiInterviewConfirmed: Boolean = false
    private var uiInterviewCancelled: Boolean = false
    private var uiInterviewScheduledNeedConfirm: Boolean = false
    private var uiRejected: Boolean = false
    private var uiHired: Boolean = false
    private var uiFinalist: Boolean = false

    /**
     * handleAssessmentFlags only ever sets these to true and never clears them. The completed
     * flags control the report section and the Interview tab, and the pending flags control
     * showAssessmentButtons.
     */
    private var uiHasCompletedTechAssessment: Boolean = false
    private var uiHasPendingTechAssessment: Boolean = false
    private var uiHasCompletedVideoAssessment: Boolean = false
    private var uiHasPendingVideoAssessment: Boolean = false

    /**
     * Interview values from the arguments, trimmed in init. The id enables the confirm button, and
     * onStartClicked forwards the date and the details.
     */
    private var mInterviewId: String? = null
    private var mInterviewDate: String? = null
    private var mInterviewDetails: String? = null

    /**
     * When true, apiCallGetJobDetails makes no network call and hands setDummyData's job straight
     * to onGetJobDetailsSuccess.
     */
    private var mShowDummyData: Boolean = false

    /**
     * Inflates the data-bound layout and keeps the binding for the rest of the fragment.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        mBinding =
                DataBindingUtil.inflate(inflater, R.layout.job_details_fragment, container, false)
        return mBinding.root
    }

    /**
     * The order matters. The view model must exist before init and the observer use it, and the
     * arguments must be read before the fetch uses bucketId and referenceId. The progress layout
     * hides the content until onGetJobDetailsSuccess reveals it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewModel()
        init()
        subscribeToLiveData()
        showProgress(true)
        apiCallGetJobDetails()
    }

    /**
     * Dismisses the pop-up before the view is torn down, since it was shown over scrollView.
     */
    override fun onDestroyView() {
        infoPopUp?.dismiss()
        super.onDestroyView()
    }

    /**
     * Scoped to this fragment through the factory, so the same instance and its cached mJobDetails
     * come back for the fragment's whole lifetime, including when the view is recreated.
     */
    private fun setViewModel() {
        data = ViewModelProviders.of(this,
                BaseViewModelFactory()
        )[JobDetailsViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        // Reapplies toggleToolbar(false) on every resume once a job has loaded, the same call
        // onGetJobDetailsSuccess makes.
        if (data.mJobDetails != null) {
            toggleToolbar(false)
        }
        // A progress dialog holder is created on the first resume and kept afterwards.
        if (progressBar == null) {
            progressBar = CustomProgressBar()
        }
        EventLogger.getsInstance()?.trackScreenName("Scr_Job_Details")
    }

    /**
     * Reads every navigation argument; when arguments is null, all fields keep their defaults.
     */
    private fun init() {
        mBinding.handler = this
        // handler::onClick is bound now, so the listeners that handleActionButtons sets later stay.
        mBinding.executePendingBindings()

        arguments?.let {
            bucketId = JobDetailsFragmentArgs.fromBundle(it).bucketId
            status = JobDetailsFragmentArgs.fromBundle(it).status
            referenceId = JobDetailsFragmentArgs.fromBundle(it).referenceId
            isFromDeepLink = JobDetailsFragmentArgs.fromBundle(it).isFromDeepLink
            isClientShortlisted = JobDetailsFragmentArgs.fromBundle(it).isClientShortlisted
            needToShowStartInterview = JobDetailsFragmentArgs.fromBundle(it).needToShowStartInterview
            mInterviewId = JobDetailsFragmentArgs.fromBundle(it).interviewId
            // The id, date and details are trimmed so stray whitespace does not reach the confirm
            // listener or the Start Interview map.
            mInterviewId = mInterviewId!!.trim()
            mInterviewDate = JobDetailsFragmentArgs.fromBundle(it).interviewDate
            mInterviewDate = mInterviewDate!!.trim()
            mInterviewDetails = JobDetailsFragmentArgs.fromBundle(it).interviewDetails
            mInterviewDetails = mInterviewDetails!!.trim()
            isCronofyIntegrated = JobDetailsFragmentArgs.fromBundle(it).isCronofy
        }
    }

    /**
     * Removes this owner's earlier observers before adding one, so repeated calls never stack
     * handlers. An error message wins over job details, and a result with neither is ignored.
     */
    private fun subscribeToLiveData() {
        data.jobDetailsApiResultData.removeObservers(this)
        data.jobDetailsApiResultData.observe(this, Observer<JobDetailsResultData> { data ->
            data?.let {
                if (data.errorMsg != null) {
                    onGetJobDetailsFailure(data.errorMsg)
                } else if (data.jobDetails != null) {
                    onGetJobDetailsSuccess(data.jobDetails)
                }
            }
        })
    }

    /**
     * From a deep link it starts HomeActivity and finishes the host activity rather than using the
     * back stack; otherwise it delegates to onBackPressed. Both paths dismiss the info pop-up
     * first.
     */
    private fun goBack() {
        infoPopUp?.dismiss()
        if (isFromDeepLink) {
            val intent = Intent(activity, HomeActivity::class.java)
            activity?.startActivity(intent)
            activity?.finish()
        } else {
            activity?.onBackPressed()
        }
    }

    /**
     * Checks the ids, then asks the view model to fetch only when no job is cached. The result
     * arrives through jobDetailsApiResultData and the observer from subscribeToLiveData.
     */
    private fun apiCallGetJobDetails() {
        if (mShowDummyData) {
            // The dummy path launches on the main dispatcher so the UI work runs on the main
            // thread, and it returns before any id checks.
            GlobalScope.launch(Dispatchers.Main) {
                data.mJobDetails = setDummyData()
                onGetJobDetailsSuccess(data.mJobDetails!!)
            }
            return
        }

        var invalidReferenceId = false
        // The string "null" counts as missing as well, and the id becomes "0" so the request still
        // carries a value. For example, referenceId "null" with bucketId "42" fetches with bucket
        // "42" and reference "0".
        if (referenceId.isNullOrEmpty() || referenceId == "null") {
            invalidReferenceId = true
            referenceId = "0"
        }
        var invalidBucketId = false
        // Only an exact single space counts as blank here; other whitespace-only strings pass
        // through unchanged.
        if (bucketId.isNullOrEmpty() || bucketId == " ") {
            invalidBucketId = true
            bucketId = null
        }

        // The job can only be loaded if at least one of the ids is usable
        if (invalidBucketId && invalidReferenceId) {
            Toast.makeText(activity, "Details unavailable for this job", Toast.LENGTH_SHORT).show()
            goBack()
            return
        }
        // When a job is already cached no request is made, and the progress layout shown in
        // onViewCreated is cleared only by a later onGetJobDetailsSuccess.
        if (data.mJobDetails == null) {

            // A status of 3 is sent as 1; every other value is sent unchanged.
            if (status == 3) {
                data.fetchJobDetailsApi(bucketId, referenceId, 1)
            } else {
                data.fetchJobDetailsApi(bucketId, referenceId, status)
            }
        }
    }

    /**
     * Any fetch error shows the message as a toast and leaves the screen.
     */
    private fun onGetJobDetailsFailure(errorMsg: String?) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
        goBack()
    }

    /**
     * Caches the job before rendering because the helpers read data.mJobDetails rather than the
     * parameter: sectionStatus needs it for the timeline and showViewPager for the tabs.
     */
    private fun onGetJobDetailsSuccess(jobDetails: JobDetail) {
        data.mJobDetails = jobDetails
        showUiForData(jobDetails)
        showViewPager()
        toggleToolbar(false)
        showProgress(false)
    }

    /**
     * Matches the tapped view by identity against the bound views, and taps on any other view are
     * ignored. Social buttons log an event and open the stored URL; the assessment buttons only
     * show a dialog titled after the button.
     */
    override fun onClick(v: View?) {
        when {
            v === mBinding.ivGoBack -> {
                goBack()
            }
            v === mBinding.ivWebSite -> {
                EventLogger.getsInstance()?.trackScreenEvent(
                        "Scr_Job_Details",
                        "Btn_JD_CompWebsite"
                )
                openLink(data.mJobDetails?.companyWebSite)
            }
            v === mBinding.ivLinkedIn -> {
                EventLogger.getsInstance()?.trackScreenEvent(
                        "Scr_Job_Details",
                        "Btn_JD_LinkedIn"
                )
                openLink(data.mJobDetails?.linkedInUrl)
            }
            v === mBinding.ivTwitter -> {
                EventLogger.getsInstance()?.trackScreenEvent(
                        "Scr_Job_Details",
                        "Btn_JD_Twitter"
                )
                openLink(data.mJobDetails?.twitterUrl)
            }
            v === mBinding.btnVideoAssessment -> {
                EventLogger.getsInstance()?.trackScreenEvent(
                        "Scr_Job_Details",
                        "Btn_JD_VideoAssess"
                )
                showLaptopDialog("Video Assessment")
            }
            v === mBinding.btnTechAssessment -> {
                EventLogger.getsInstance()?.trackScreenEvent(
                        "Scr_Job_Details",
                        "Btn_JD_TechAssess"
                )
                showLaptopDialog("Tech Assessment")
            }
        }
    }

    /**
     * Neither back nor an outside tap closes this dialog; only the close icon or OK does. Nothing
     * happens when the fragment has no activity.
     */
    private fun showLaptopDialog(title: String) {
        activity?.let {
            val dialog = Dialog(it, R.style.DialogStyle)
            dialog.setContentView(R.layout.dialog_open_in_laptop)
            dialog.findViewById<TextView>(R.id.tvTitle).text = title
            dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener { dialog.dismiss() }
            dialog.findViewById<TextView>(R.id.btnOk).setOnClickListener { dialog.dismiss() }
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    private fun openLink(url: String?) {
        url?.let {
            val scheme = if (url.startsWith(prefix = "http")) "" else "http://"
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(scheme + url)))
            return
        }
        Toast.makeText(activity, "Link broken !", Toast.LENGTH_SHORT).show()
    }

    /**
     * Showing progress also hides btnApply, but hiding progress does not bring it back;
     * handleActionButtons decides on the apply button afterwards.
     */
    private fun showProgress(shouldShow: Boolean) {
        if (shouldShow) {
            mBinding.layoutProgress.visibility = View.VISIBLE
            mBinding.fragmentToolbar.visibility = View.GONE
            mBinding.scrollView.visibility = View.GONE
            mBinding.btnApply.visibility = View.GONE
        } else {
            mBinding.layoutProgress.visibility = View.GONE
            mBinding.fragmentToolbar.visibility = View.VISIBLE
            mBinding.scrollView.visibility = View.VISIBLE
        }
    }

    /**
     * The quick-info sections run only when quickInfo exists; otherwise its views are hidden.
     * setStatusText runs inside sectionStatus, so without quickInfo the status flags are not
     * recomputed. handleAssessmentFlags and handleActionButtons stay last because the buttons
     * depend on flags set by the earlier steps.
     */
    private fun showUiForData(details: JobDetail) {
        val quickInfo = details.quickInfo
        quickInfo?.let {
            sectionToolbarData(it)
            sectionStatus(it)
            sectionJobBasicData(it)
            sectionWorkPermits(it)
        } ?: run {
            hideSectionQuickInfo()
        }

        sectionSocialLinks(details)
        sectionContactDetails(details.contactPerson)
        handleAssessmentFlags(details)
        handleActionButtons()
    }

    /**
     * Each social icon is shown only for a non-empty URL, so every icon that can be tapped has a
     * link for openLink.
     */
    private fun sectionSocialLinks(details: JobDetail) {
        mBinding.ivWebSite.visibility =
                if (details.companyWebSite.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.ivLinkedIn.visibility =
                if (details.linkedInUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
        mBinding.ivTwitter.visibility =
                if (details.twitterUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The logo loads only when a URL is present; otherwise the layout's image stays. An empty name
     * or title hides its view rather than showing blank text.
     */
    private fun sectionToolbarData(quickInfo: QuickInfo) {
        if (!quickInfo.companyLogo.isNullOrEmpty()) {
            GlideApp.with(this)
                    .load(quickInfo.companyLogo)
                    .placeholder(R.drawable.ic_default_company_logo)
                    .centerCrop()
                    .into(mBinding.ivCompanyLogo)
        }
        if (quickInfo.companyName.isNullOrEmpty()) {
            mBinding.tvCompanyName.visibility = View.GONE
        } else {
            mBinding.tvCompanyName.text = quickInfo.companyName
        }
        if (quickInfo.jobTitle.isNullOrEmpty()) {
            mBinding.tvJobTitle.visibility = View.GONE
        } else {
            mBinding.tvJobTitle.text = quickInfo.jobTitle
        }
    }

    /**
     * The posted date is parsed, reformatted and parsed again before getLapsedTime compares it
     * with the current time, and the lapsed text follows "Posted: ".
     */
    private fun sectionStatus(quickInfo: QuickInfo) {
        if (quickInfo.postedDate.isNullOrEmpty()) {
            mBinding.tvPostedTime.visibility = View.GONE
        } else {
            mBinding.tvPostedTime.visibility = View.VISIBLE
            val utcDate = DateTimeUtility
                    .StringDateToDateFormat(quickInfo.postedDate)
            val stringPostedOn = DateTimeUtility.getStringFromDateTime(utcDate)
            val time = DateTimeUtility.getLapsedTime(
                DateTimeUtility
                        .StringDateToDate(stringPostedOn), Date()
            )
            mBinding.tvPostedTime.text = "Posted: $time"
        }

        // A null score, or one of 0 or less, leaves the badge as the layout set it. A score of 85
        // shows "85% Match" in the colour CommonUtils returns for 85.
        val score = quickInfo.score
        if (score != null && score > 0) {
            mBinding.tvScore.visibility = View.VISIBLE
            mBinding.tvScore.setTextColor(Color.parseColor(getScoreBasedColor(score)))
            mBinding.tvScore.text = "$score% Match"
        }

        val isHotJob = quickInfo.isHotJob
        if (isHotJob == true) {
            mBinding.tvHotJob.visibility = View.VISIBLE
            mBinding.tvHotJob.text = "Hot Job"
        }

        val applyCount = quickInfo.applyCount
        if (applyCount != null) {
            mBinding.tvAppliedCount.visibility = View.VISIBLE
            mBinding.tvAppliedCount.text = "$applyCount Applied"
        }

        // Reads the timeline from the cached job rather than from the quickInfo argument, so this
        // relies on onGetJobDetailsSuccess having stored the job first.
        data.mJobDetails?.timeLine?.let {
            setStatusText(it, data.mJobDetails?.quickInfo)
        }
    }

    /**
     * Builds a single status line by checking the stages in a fixed order, and each later match
     * overwrites the text: shortlisted, applied, latest interview round, interview date, finalist,
     * hired, rejected. For example, a timeline with only an appliedDate and a hireDate ends as
     * "Hired on ..." with the default tick drawable and colour.
     */
    private fun setStatusText(timeline: TimeLine, quickInfo: QuickInfo?) {
        var statusText = ""
        var statusDrawable = R.drawable.status_tick_green
        var statusColorCode = "#02ba5a"

        // All eight flags are cleared first, so a repeat call such as the one after apply reflects
        // only the current timeline.
        uiRejected = false
        uiHired = false
        uiFinalist = false
        uiInterviewCancelled = false
        uiInterviewConfirmed = false
        uiInterviewScheduledNeedConfirm = false
        uiApplied = false
        uiShortlisted = false

        // quickInfo can be null when onApplyJobSuccess runs for a job without quick info; the
        // shortlisted and applied checks are then skipped.
        quickInfo?.let {
            // Both checks need the quickInfo flag and a date. Applied is checked second, so it
            // overwrites shortlisted when both are present.
            if (it.isshortlisted == true && !timeline.shortlistedDate.isNullOrEmpty()) {
                uiShortlisted = true
                statusText = "Shortlisted on ${getStatusDate(timeline.shortlistedDate)}"
            }
            if (it.isApplyed == true && !timeline.appliedDate.isNullOrEmpty()) {
                uiApplied = true
                statusText = "Applied on ${getStatusDate(timeline.appliedDate)}"
            }
        }

        timeline.interviewHistory?.takeIf { it.isNotEmpty() }?.let {
            // The latest round decides the status
            val history = if (it.size > 1) it[it.size - 1] else it[0]
            // The first matching branch wins. A cancelled round, a status argument of 3 or a
            // completed round each set uiInterviewCancelled, which later hides every action
            // button. For example, a last round 2 with status "round completed" in any letter case
            // gives "Round 2 Completed".
            when {
                history.interviewStatus.equals("Interview Cancelled", true) -> {
                    uiInterviewCancelled = true
                    statusText = "Round ${history.roundNo} Cancelled"
                    statusDrawable = R.drawable.status_reject
                    statusColorCode = "#dd4040"
                }

                status == 3 && history.roundNo != null -> {
                    uiInterviewCancelled = true
                    statusText = "Round ${history.roundNo} Completed"
                }

                history.interviewStatus.equals("Round Completed", true) && history.roundNo != null -> {
                    uiInterviewCancelled = true
                    statusText = "Round ${history.roundNo} Completed"
                }

                // An undated round that is neither cancelled nor completed sets the flag that
                // makes handleActionButtons offer the confirm button, and it uses the scheduled
                // drawable and colour.
                history.interviewDateTime.isNullOrEmpty() -> {
                    uiInterviewScheduledNeedConfirm = true
                    statusText = "Round ${history.roundNo} Scheduled"
                    statusDrawable = R.drawable.status_tick_red
                    statusColorCode = "#f25832"
                }
                else -> {
                    uiInterviewConfirmed = true
                    statusText = "Round ${history.roundNo} Confirmed"
                }
            }
        }

        // An interview date replaces any round text with "Interviewed on" and sets
        // uiInterviewConfirmed, but it keeps the drawable and colour chosen above.
        if (!timeline.interviewDate.isNullOrEmpty()) {
            uiInterviewConfirmed = true
            statusText = "Interviewed on ${getStatusDate(timeline.interviewDate)}"
        }

        if (!timeline.finalizeDate.isNullOrEmpty()) {
            uiFinalist = true
            statusText = "Finalist on ${getStatusDate(timeline.finalizeDate)}"
            statusDrawable = R.drawable.status_finalist
        }

        // Hired keeps whatever drawable the earlier steps chose, so a timeline that also has a
        // finalize date shows the finalist drawable next to "Hired on".
        if (!timeline.hireDate.isNullOrEmpty()) {
            uiHired = true
            statusText = "Hired on ${getStatusDate(timeline.hireDate)}"
        }

        // Rejection is checked last, so it overrides hired and finalist and always applies the
        // reject drawable and colour.
        if (!timeline.rejectedDate.isNullOrEmpty()) {
            uiRejected = true
            statusText = "Rejected on ${getStatusDate(timeline.rejectedDate)}"
            statusDrawable = R.drawable.status_reject
            statusColorCode = "#dd4040"
        }

        // When no status is found, the badges stay as sectionStatus left them; otherwise the
        // status line replaces the score, hot-job and applied-count badges.
        if (statusText.isNotEmpty()) {
            mBinding.tvStatus.visibility = View.VISIBLE
            mBinding.tvStatus.text = statusText
            mBinding.tvStatus.setTextColor(Color.parseColor(statusColorCode))
            mBinding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(statusDrawable, 0, 0, 0)

            mBinding.tvScore.visibility = View.GONE
            mBinding.tvHotJob.visibility = View.GONE
            mBinding.tvAppliedCount.visibility = View.GONE
        }
    }

    /**
     * Returns an empty string when the formatter gives null, so the text then reads, for example,
     * "Applied on " with no date.
     */
    private fun getStatusDate(inputDate: String?): String {
        return DateTimeUtility.getFormattedDateMMDDYYYY(inputDate) ?: ""
    }

    private fun getScoreBasedColor(score: Int): String {
        return CommonUtils.getColorForScore(score)
    }

    /**
     * Empty values hide their views, except location, which is set to blank text instead.
     */
    private fun sectionJobBasicData(quickInfo: QuickInfo) {
        if (quickInfo.location.isNullOrEmpty()) {
            mBinding.tvLocation.text = ""
        } else {
            mBinding.tvLocation.text = quickInfo.location
        }

        val experience = quickInfo.experience
        if (experience.isNullOrEmpty()) {
            mBinding.tvExperience.visibility = View.GONE
        } else if (experience.contains("Exp", true)) {
            mBinding.tvExperience.text = experience
        } else {
            mBinding.tvExperience.text = "$experience Exp."
        }

        quickInfo.payRate?.let { payRate ->
            val symbol = quickInfo.payRateUnitSymbol ?: ""
            // toInt drops the fraction, so a rate of 1250.75 with symbol "$" and unit "/hr" shows
            // "$1250/hr". A missing symbol adds nothing, and the unit is appended with no space.
            var strPayRate = (symbol + payRate.toInt())
            quickInfo.payRateUnit?.let {
                strPayRate += it
            }
            mBinding.tvPayRate.text = strPayRate
        } ?: run {
            mBinding.tvPayRate.visibility = View.GONE
        }

        if (quickInfo.jobtype.isNullOrEmpty()) {
            mBinding.tvJobType.visibility = View.GONE
        } else {
            // Normalises the job type and writes it back into quickInfo, so later readers of the
            // cached job, the pager adapter included, see the display form. "both" becomes
            // "Contract/Full Time", "FullTime" becomes "Full Time", and unknown types are kept as
            // trimmed.
            quickInfo.jobtype?.trim()?.let { type ->
                if (type.equals("Both", true)) {
                    quickInfo.jobtype = "Contract/Full Time"
                } else if (type.equals("fulltime", true) || type.equals("full time", true)) {
                    quickInfo.jobtype = "Full Time"
                } else if (type.equals("contract", true)) {
                    quickInfo.jobtype = "Contract"
                } else {
                    quickInfo.jobtype = type
                }
                mBinding.tvJobType.text = quickInfo.jobtype
            }
        }

        if (quickInfo.durationMonths.isNullOrEmpty()) {
            mBinding.tvDuration.visibility = View.GONE
        } else {
            mBinding.tvDuration.text = quickInfo.durationMonths
        }

        if (quickInfo.projectStartDate.isNullOrEmpty()) {
            mBinding.tvStartDate.visibility = View.GONE
        } else {
            mBinding.tvStartDate.text = "Starts - " +
                    DateTimeUtility.getFormattedDateMMDDYYYY(quickInfo.projectStartDate)
        }

        // Only the exact, case-sensitive "Archived" disables apply and shows the notices. Any
        // other value, null included, re-enables the button, though handleActionButtons may still
        // hide it.
        if (quickInfo.bucketStatus.equals("Archived")) {
            mBinding.tvJobDetailsActiveStatus.visibility = View.VISIBLE
            mBinding.tvJobNoLonger.visibility = View.VISIBLE
            mBinding.btnApply.alpha = 0.4f
            mBinding.btnApply.isEnabled = false
        } else {
            mBinding.tvJobDetailsActiveStatus.visibility = View.GONE
            mBinding.tvJobNoLonger.visibility = View.GONE
            mBinding.btnApply.alpha = 1f
            mBinding.btnApply.isEnabled = true
        }
    }

    /**
     * Row 1 holds work permit and travel, and row 2 holds remote work and relocation. A row is
     * hidden only when both of its values are missing, and the separator goes only when both rows
     * are hidden.
     */
    private fun sectionWorkPermits(quickInfo: QuickInfo) {
        val workPermit = quickInfo.workPermit
        val hideRow1 = (workPermit.isNullOrEmpty() &&
                quickInfo.willingToTravel.isNullOrEmpty())

        if (hideRow1) {
            mBinding.workRow1.visibility = View.GONE
        } else {
            mBinding.workRow1.visibility = View.VISIBLE
            if (workPermit.isNullOrEmpty()) {
                mBinding.tvWorkPermit.visibility = View.GONE
            } else {
                // A comma list shows its shortest non-empty entry, starting from the first one,
                // plus a "+n" counter that opens the full list. "H1B,L1,Green Card" shows "L1" and
                // "+2". Entries are not trimmed, so a space after a comma counts toward an entry's
                // length.
                if (workPermit.contains(",")) {
                    val array = workPermit.split(",")
                    if (array.size > 1) {
                        // Show the shortest permit, the rest is behind the "+n" counter
                        var shortestPermit = array[0]
                        for (visa in array) {
                            if (visa.isNotEmpty() && visa.length < shortestPermit.length) {
                                shortestPermit = visa
                            }
                        }
                        mBinding.tvWorkPermitMore.text = "+${array.size - 1}"
                        mBinding.tvWorkPermitMore.setOnClickListener {
                            showPermitPopUp(workPermit)
                        }

                        mBinding.tvWorkPermit.text = shortestPermit
                        mBinding.tvWorkPermitMore.visibility = View.VISIBLE
                    } else {
                        mBinding.tvWorkPermit.text = workPermit
                        mBinding.tvWorkPermitMore.visibility = View.GONE
                    }
                } else {
                    mBinding.tvWorkPermit.text = workPermit
                    mBinding.tvWorkPermitMore.visibility = View.GONE
                }
            }


            val willingToTravel = quickInfo.willingToTravel
            if (willingToTravel.isNullOrEmpty()) {
                mBinding.tvWorkTravel.visibility = View.GONE
            } else {
                // Values that already mention travel are kept as they are; "25%" becomes "25%
                // Travel Required".
                if (willingToTravel.contains("travel", true)) {
                    mBinding.tvWorkTravel.text = willingToTravel
                } else {
                    mBinding.tvWorkTravel.text = "$willingToTravel Travel Required"
                }
            }
        }


        var hideRow2 = false
        // Row 2 comes from nullable booleans, so a false value still shows a "No ..." text and
        // only null hides it.
        if (quickInfo.willingToTelecommute == null && quickInfo.reLocation == null) {
            hideRow2 = true
        }

        if (hideRow2) {
            mBinding.workRow2.visibility = View.GONE
        } else {
            mBinding.workRow2.visibility = View.VISIBLE

            val willingToTelecommute = quickInfo.willingToTelecommute
            if (willingToTelecommute == null) {
                mBinding.tvWorkRemote.visibility = View.GONE
            } else {
                if (willingToTelecommute == true) {
                    mBinding.tvWorkRemote.text = "Remote Work Allowed"
                } else {
                    mBinding.tvWorkRemote.text = "No Remote Work"
                }
            }

            val reLocation = quickInfo.reLocation
            if (reLocation == null) {
                mBinding.tvWorkRelocate.visibility = View.GONE
            } else {
                if (reLocation == true) {
                    mBinding.tvWorkRelocate.text = "Relocation Provided"
                } else if (reLocation == false) {
                    mBinding.tvWorkRelocate.text = "No Relocation"
                }
            }
        }

        if (hideRow1 && hideRow2) {
            mBinding.viewSeparatorWork.visibility = View.GONE
        }
    }

    /**
     * Puts each permit on its own line by replacing commas with line breaks. Unlike the other
     * dialogs here, back or an outside tap closes this one.
     */
    private fun showPermitPopUp(workPermit: String) {
        activity?.let {
            val dialog = Dialog(it, R.style.DialogStyle)
            dialog.setContentView(R.layout.info_pop_up_work_permit)
            dialog.findViewById<TextView>(R.id.tvMsg).text =
                    workPermit.replace(",", "\n")
            dialog.findViewById<ImageView>(R.id.ivClose)
                    .setOnClickListener { dialog.dismiss() }
            dialog.setCanceledOnTouchOutside(true)
            dialog.setCancelable(true)
            dialog.show()
        }
    }

    /**
     * Used when the job has no quickInfo. It touches only the quick-info views, so the status
     * line, the badges and the archived notice keep the states set in the layout.
     */
    private fun hideSectionQuickInfo() {
        mBinding.tvCompanyName.visibility = View.GONE
        mBinding.tvJobTitle.visibility = View.GONE
        mBinding.tvPostedTime.text = ""
        mBinding.tvLocation.text = ""
        mBinding.tvExperience.visibility = View.GONE
        mBinding.tvPayRate.visibility = View.GONE
        mBinding.tvJobType.text = ""
        mBinding.tvDuration.visibility = View.GONE
        mBinding.tvStartDate.visibility = View.GONE
        mBinding.workRow1.visibility = View.GONE
        mBinding.workRow2.visibility = View.GONE
        mBinding.viewSeparatorWork.visibility = View.GONE
    }

    /**
     * A null contact hides the whole contact block. Otherwise name and designation are joined with
     * " | " only when both are non-empty: name "A" and designation "B" show "A" and " | B".
     */
    private fun sectionContactDetails(contactPerson: ContactPerson?) {
        contactPerson?.let {
            if (it.name == null && it.designation == null) {
                mBinding.tvContactName.visibility = View.GONE
                mBinding.tvContactDesignation.visibility = View.GONE
            } else {
                var designation = it.designation
                if (!it.name.isNullOrEmpty() && !it.designation.isNullOrEmpty()) {
                    designation = " | " + it.designation
                }
                mBinding.tvContactName.text = it.name
                mBinding.tvContactDesignation.text = designation
            }

            val number = it.number
            // Number and email are made tappable by Linkify for phone and email patterns and then
            // lose their underlines. A null value hides the field, while an empty one is shown
            // blank.
            if (number == null) {
                mBinding.tvContactNumber.visibility = View.GONE
            } else {
                mBinding.tvContactNumber.text = number
                Linkify.addLinks(mBinding.tvContactNumber, Linkify.PHONE_NUMBERS)
                URLSpanNoUnderline.stripUnderlines(mBinding.tvContactNumber)
            }

            val email = it.email
            if (email == null) {
                mBinding.tvContactEmail.visibility = View.GONE
            } else {
                mBinding.tvContactEmail.text = email
                Linkify.addLinks(mBinding.tvContactEmail, Linkify.EMAIL_ADDRESSES)
                URLSpanNoUnderline.stripUnderlines(mBinding.tvContactEmail)
            }
        } ?: run {
            mBinding.layoutContact.visibility = View.GONE
        }
    }

    /**
     * Sets needAlertDialog and the assessment flags, installs the report click handlers, and shows
     * the report section only when some assessment is completed. Each completed tech test sets the
     * completed flag and each unfinished one sets the pending flag, so a list with one of each
     * sets both.
     */
    private fun handleAssessmentFlags(details: JobDetail) {
        needAlertDialog = false

        details.assesmentList?.let {
            if (it.size > 0) {
                needAlertDialog = true
                for (item in it) {
                    if (item.isCompleted == true) {
                        uiHasCompletedTechAssessment = true
                    } else {
                        uiHasPendingTechAssessment = true
                    }
                }
            }
        }

        val videoAssessment = details.videoAssessmentDetail
        // The video assessment counts only when the job's videoAssessment switch is on and its
        // details exist.
        if (details.videoAssessment && videoAssessment != null) {
            needAlertDialog = true
            if (videoAssessment.isCompleted == true) {
                uiHasCompletedVideoAssessment = true
            } else {
                uiHasPendingVideoAssessment = true
            }
        }

        mBinding.tvTechAssess.setOnClickListener {
            EventLogger.getsInstance()?.trackScreenEvent(
                    "Scr_Job_Details",
                    "Btn_JD_TechAssesReport"
            )
            // The handler reads the cached job when tapped, not the details argument passed in
            // when it was installed.
            data.mJobDetails?.assesmentList?.let { techAssessmentList ->
                val dataList = ArrayList<AssessmentsListItem>()
                for (i in techAssessmentList) {
                    val assessment = AssessmentsListItem()
                    assessment.title = i.assessmentName
                    assessment.questionCount = "${i.questionCount}"
                    assessment.duration = i.testDuration
                    assessment.score = i.assessmentScore
                    // A completed tech test maps to statusTypeId 1 and any other to 2; the video
                    // report below uses 5 for an unfinished test.
                    when {
                        i.isCompleted == true -> {
                            assessment.statusTypeId = 1
                        }
                        else -> {
                            assessment.statusTypeId = 2
                        }
                    }
                    dataList.add(assessment)
                }
                showAssessmentDialog(dataList, "Tech Assessment Report")
            }
        }

        mBinding.tvVideoAssess.setOnClickListener {
            EventLogger.getsInstance()?.trackScreenEvent(
                    "Scr_Job_Details",
                    "Btn_JD_VidAssesReport"
            )
            data.mJobDetails?.videoAssessmentDetail?.let { videoAssessmentDetail ->
                val assessment = AssessmentsListItem()
                assessment.title = videoAssessmentDetail.assessmentName
                assessment.questionCount = "${videoAssessmentDetail.questionCount}"
                assessment.duration = videoAssessmentDetail.testDuration
                assessment.score = videoAssessmentDetail.assessmentScore
                when {
                    videoAssessmentDetail.isCompleted == true -> {
                        assessment.statusTypeId = 1
                    }
                    else -> {
                        assessment.statusTypeId = 5
                    }
                }
                val dataList = arrayListOf(assessment)
                showAssessmentDialog(dataList, "Video Assessment Report")
            }
        }

        // Report links appear only for the completed kinds; when the assessments are all pending,
        // the section stays hidden.
        if (!uiHasCompletedTechAssessment && !uiHasCompletedVideoAssessment) {
            mBinding.layoutAssessmentReport.visibility = View.GONE
        } else {
            mBinding.layoutAssessmentReport.visibility = View.VISIBLE
            if (uiHasCompletedTechAssessment) {
                mBinding.tvTechAssess.visibility = View.VISIBLE
            }

            if (uiHasCompletedVideoAssessment) {
                mBinding.tvVideoAssess.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the report rows in a vertical list inside a dialog that only its close or Done buttons
     * dismiss. Nothing happens for a null list or when there is no activity.
     */
    private fun showAssessmentDialog(
            assessmentList: ArrayList<AssessmentsListItem>?,
            title: String?
    ) {
        activity?.let { context ->
            assessmentList?.let {
                val dialog = Dialog(context, R.style.DialogStyle)
                dialog.setContentView(R.layout.dialog_open_assessment)
                dialog.findViewById<TextView>(R.id.tvTitle).text = title
                dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener {
                    dialog.dismiss()
                }
                val rvReport = dialog.findViewById<RecyclerView>(R.id.rvReport)
                rvReport.layoutManager = LinearLayoutManager(
                        context, LinearLayoutManager.VERTICAL, false
                )
                val adapter = BrowseAssessmentsAdapter(assessmentList, null)
                rvReport.adapter = adapter
                dialog.findViewById<TextView>(R.id.btnDone).setOnClickListener {
                    dialog.dismiss()

                }
                dialog.setCanceledOnTouchOutside(false)
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }

    /**
     * Adds the tabs in order and records a page code for each one (1 Job, 2 Company, 3 Timeline, 4
     * Interview), so JobDetailsTabPagerAdapter can match tab positions to pages. Job always comes
     * first. A job with a timeline but no company data and no interviews gets [1, 3].
     */
    private fun showViewPager() {
        val tabPositionsList = ArrayList<Int>()
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Job"))
        tabPositionsList.add(1)

        data.mJobDetails?.let { jobDetail ->
            val quickInfo = jobDetail.quickInfo
            // The Company tab is left out only when every company source is empty: videos,
            // about-us, website, LinkedIn, Twitter, the overview fields and photos.
            if (!(quickInfo?.companyVideos.isNullOrEmpty() &&
                            quickInfo?.companyAboutUs.isNullOrEmpty() &&
                            jobDetail.companyWebSite.isNullOrEmpty() &&
                            jobDetail.linkedInUrl.isNullOrEmpty() &&
                            jobDetail.twitterUrl.isNullOrEmpty() &&
                            !hasCompanyOverviewData(jobDetail.companyOverview) &&
                            quickInfo?.companyPhotos.isNullOrEmpty())
            ) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Company"))
                tabPositionsList.add(2)
            }
            jobDetail.timeLine?.let {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Timeline"))
                tabPositionsList.add(3)
            }
            // Rebuilds interviewsList from the API history when a history list exists; without
            // one, the existing interviewsList is kept.
            jobDetail.interviewHistoryList?.let { history ->
                jobDetail.interviewsList = getInterviewData(history)
            }
            // A completed assessment also adds the Interview tab, based on the flags
            // handleAssessmentFlags set earlier in showUiForData.
            if (!jobDetail.interviewsList.isNullOrEmpty() || uiHasCompletedVideoAssessment || uiHasCompletedTechAssessment) {
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Interview"))
                tabPositionsList.add(4)
            }

            // Without an activity the tabs are still added, but no adapter is set.
            activity?.let { context ->
                val adapter = JobDetailsTabPagerAdapter(context, jobDetail, tabPositionsList)
                mBinding.viewpager.adapter = adapter
            }
        }

        // A limit of 4 keeps every page in memory, since at most four tabs exist.
        mBinding.viewpager.offscreenPageLimit = 4
        // Together the two listeners keep tabs and pages in step: a swipe moves the tab indicator
        // and a tab tap moves the pager.
        mBinding.viewpager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                        mBinding.tabLayout
                )
        )
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                mBinding.viewpager.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * True when the overview is non-null and at least one of its fields is non-empty; a null
     * overview counts as having no data.
     */
    private fun hasCompanyOverviewData(companyOverview: CompanyOverview?): Boolean {
        return !(companyOverview?.headquarters.isNullOrEmpty() &&
                companyOverview?.founded.isNullOrEmpty() &&
                companyOverview?.industry.isNullOrEmpty() &&
                companyOverview?.revenue.isNullOrEmpty() &&
                companyOverview?.size.isNullOrEmpty() &&
                companyOverview?.type.isNullOrEmpty() &&
                companyOverview?.sector.isNullOrEmpty() &&
                companyOverview?.competitors.isNullOrEmpty())
    }

    /**
     * Copies each history entry into an InterviewData in the same order; the round's status text
     * becomes the feedback title.
     */
    private fun getInterviewData(history: ArrayList<InterviewHistory>): ArrayList<InterviewData> {
        val dataList = ArrayList<InterviewData>()
        for (item in history) {
            val data = InterviewData()
            data.roundNumber = item.roundNo
            data.roundType = item.interviewType
            data.date = item.interviewDateTime
            data.rating = item.feedbackRating
            data.feedbackTitle = item.interviewStatus
            data.feedbackMsg = item.feedbackComment
            dataList.add(data)
        }
        return dataList
    }

    /**
     * Hides every button, then shows at most one group by flag priority: nothing for the end
     * states, start for a confirmed round, confirm for an unconfirmed round, pending assessments
     * after apply, apply after shortlist, and otherwise both shortlist and apply. A job that is
     * applied and also has a confirmed round takes the start branch.
     */
    private fun handleActionButtons() {
        hideAllButtons()
        when {
            uiInterviewCancelled || uiHired || uiFinalist || uiRejected -> {
                // Show none
            }
            uiInterviewConfirmed -> {
                showStartInterviewButton()
            }
            uiInterviewScheduledNeedConfirm -> {
                showConfirmButton()
            }
            uiApplied -> {
                showAssessmentButtons()
            }
            uiShortlisted -> {
                showApplyButton()
            }
            else -> {
                showShortlistAndApplyButton()
            }
        }
    }


    /**
     * Hides everything handleActionButtons may show, so buttons from a previous state do not
     * linger.
     */
    private fun hideAllButtons() {
        mBinding.viewButtonsDivider.visibility = View.GONE
        mBinding.btnShortlist.visibility = View.GONE
        mBinding.btnApply.visibility = View.GONE
        mBinding.btnConfirm.visibility = View.GONE
        mBinding.btnStart.visibility = View.GONE
        mBinding.viewButtonsDivider.visibility = View.GONE
        mBinding.btnVideoAssessment.visibility = View.GONE
        mBinding.btnTechAssessment.visibility = View.GONE
    }

    /**
     * Shows shortlist and apply side by side with the divider between them.
     */
    private fun showShortlistAndApplyButton() {
        mBinding.btnShortlist.visibility = View.VISIBLE
        mBinding.btnShortlist.setOnClickListener {
            EventLogger.getsInstance()?.trackScreenEvent(
                    "Scr_Job_Details",
                    "Btn_JD_Shortlist"
            )
            onShortlistClicked(data.mJobDetails)
        }
        mBinding.viewButtonsDivider.visibility = View.VISIBLE
        showApplyButton()
    }

    private fun showApplyButton() {
        mBinding.btnApply.visibility = View.VISIBLE
        mBinding.btnApply.setOnClickListener(ApplyButtonClickListener(this))
    }

    private fun showConfirmButton() {
        val interviewId = mInterviewId
        // Needs an interview id from the arguments; without one no confirm button appears even for
        // an unconfirmed round, and that state then shows no buttons.
        if (!interviewId.isNullOrEmpty() && uiInterviewScheduledNeedConfirm) {
            mBinding.btnConfirm.visibility = View.VISIBLE
            mBinding.btnConfirm.setOnClickListener(
                    ConfirmClickListener(
                            interviewId,
                            this
                    )
            )
        }
    }

    /**
     * Shows a button for each assessment kind that the job enables and that is still pending, then
     * the info pop-up once if there is any. The divider appears only between two buttons. Pending
     * video and tech tests give two buttons, one divider and one pop-up.
     */
    private fun showAssessmentButtons() {
        var assessmentCount = 0
        if (data.mJobDetails?.videoAssessment == true && uiHasPendingVideoAssessment) {
            assessmentCount += 1
            mBinding.btnVideoAssessment.visibility = View.VISIBLE
        }
        if (data.mJobDetails?.includeTechAssessment == true && uiHasPendingTechAssessment) {
            assessmentCount += 1
            mBinding.btnTechAssessment.visibility = View.VISIBLE
        }

        if (assessmentCount > 0) {
            showInfoPopUp()
            if (assessmentCount > 1) {
                mBinding.viewButtonsDivider.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Start appears only when the latest round has a date, is not cancelled or completed, and
     * needToShowStartInterview is set; otherwise it falls back to the pending assessment buttons.
     * quickInfo.interviewTypeId 1, 2 or 3 picks the video, person or phone icon, and any other id
     * keeps the current icon.
     */
    private fun showStartInterviewButton() {
        var isStartButtonVisible = false
        data.mJobDetails?.timeLine?.interviewHistory?.takeIf { it.isNotEmpty() }?.let {
            // The latest round decides whether the interview can be started
            val history = if (it.size > 1) it[it.size - 1] else it[0]

            if (!history.interviewDateTime.isNullOrEmpty() &&
                    !history.interviewStatus.equals("Interview Cancelled", true) &&
                    !history.interviewStatus.equals("Round Completed", true) &&
                    needToShowStartInterview
            ) {
                isStartButtonVisible = true
                mBinding.btnStart.visibility = View.VISIBLE
                val id = when (data.mJobDetails?.quickInfo?.interviewTypeId) {
                    1 -> {
                        R.drawable.ic_interview_type_video
                    }
                    2 -> {
                        R.drawable.ic_interview_type_person
                    }
                    3 -> {
                        R.drawable.ic_interview_type_phone
                    }
                    else -> {
                        null
                    }
                }
                id?.let { id ->
                    mBinding.btnStartText.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
                }
                // The label uses the round's own type text, so the type "Video Interview" gives
                // "Start Video Interview".
                mBinding.btnStartText.text = "Start ${history.interviewType}"
                mBinding.btnStart.setOnClickListener {
                    EventLogger.getsInstance()?.trackScreenEvent(
                            "Scr_Job_Details",
                            "Btn_JD_StartInterview"
                    )
                    onStartClicked()
                }
            }
        }
        if (!isStartButtonVisible) {
            showAssessmentButtons()
        }
    }

    /**
     * Sends the argument date and details plus the interview type id to the Start Interview
     * feature. Date and details are left out when null, while interviewTypeID is put whenever
     * quickInfo exists, even if the id itself is null.
     */
    private fun onStartClicked() {
        val map = HashMap<String, Any?>()

        mInterviewDate?.let {
            map["interviewDate"] = it
        }

        mInterviewDetails?.let {
            map["interviewDetails"] = it
        }

        data.mJobDetails?.quickInfo?.let {
            map["interviewTypeID"] = it.interviewTypeId
        }
        NavigationUtils.openFeatureWithArguments(activity, "Start Interview", map)
    }

    /**
     * The order matters: this owner's earlier observers are removed so only one handles the
     * result, and clearActionResponse is called before observe because LiveData hands a new active
     * observer its latest value. The ids here come only from quickInfo.
     */
    private fun onShortlistClicked(item: JobDetail?) {
        showProgressDialog(true, "Shortlisting...")
        data.jobActionApiResult.removeObservers(this)
        data.clearActionResponse()
        data.jobActionApiResult.observe(this, Observer<JobCardActionResultData> { data ->
            data?.let {
                if (data.errorMsg != null) {
                    onShortlistFailed(data.errorMsg)
                } else if (data.result != null) {
                    onShortlistSuccess(data.successMsg)
                }
            }
        })
        val map = HashMap<String, Any?>()
        map["referrenceId"] = item?.quickInfo?.referrenceId
        map["bucketId"] = item?.quickInfo?.bucketId
        // A shortlist sends status 1; onApplyClicked sends 18.
        map["status"] = 1
        data.performJobAction(map)
    }

    /**
     * Follows the same observer sequence as shortlist, using the apply LiveData. The ids prefer
     * the fragment's own values and fall back to quickInfo when those are null or empty; the "0"
     * reference set by apiCallGetJobDetails is non-empty, so it is sent as it is.
     */
    internal fun onApplyClicked(item: JobDetail?) {
        showProgressDialog(true, "Applying...")
        data.jobApplyActionApiResult.removeObservers(this)
        data.clearActionApplyResponse()
        data.jobApplyActionApiResult.observe(this, Observer<JobApplyResultData> { data ->
            data?.let {
                if (data.errorMessage != null) {
                    onApplyJobFailure(data.errorMessage, data.jobApplyResponse)
                } else if (data.successMsg != null) {
                    onApplyJobSuccess(data.successMsg)
                }
            }
        })
        val map = HashMap<String, Any?>()

        if (!referenceId.isNullOrEmpty()) {
            map["referrenceId"] = referenceId
        } else {
            map["referrenceId"] = item?.quickInfo?.referrenceId
        }

        if (!bucketId.isNullOrEmpty()) {
            map["bucketId"] = bucketId
        } else {
            map["bucketId"] = item?.quickInfo?.bucketId
        }

        map["status"] = 18
        data.performJobApplyAction(map)
    }

    /**
     * Showing needs both a context and the progressBar that onResume creates; hiding dismisses
     * whatever dialog the progress bar holds.
     */
    private fun showProgressDialog(show: Boolean, message: String? = null) {
        if (show) {
            context?.let {
                progressBar?.show(it, message.toString())
            }
        } else {
            progressBar?.dialog?.dismiss()
        }
    }

    /**
     * Clears the apply response, hides progress and shows the error. When the response lists
     * missing profile fields, an alert offers to open the profile.
     */
    private fun onApplyJobFailure(errorMsg: String?, errorData: JobCardActionResult?) {
        data.clearActionApplyResponse()
        showProgressDialog(false)
        SnackBarUtils().showLongMessage(mBinding.scrollView, errorMsg.toString())
        errorData?.let {
            val missingFields = it.missingFields
            if (missingFields != null && missingFields.size > 0) {
                showAlertToInformMissingFields(missingFields)
            }
        }
    }

    /**
     * Updates the screen without fetching again: it stamps appliedDate with the current time,
     * marks quickInfo as applied, recomputes the status and flags, then the buttons. A job with
     * only a shortlisted date moves from the apply button to the pending assessment buttons and
     * shows "Applied on".
     */
    private fun onApplyJobSuccess(successMsg: String?) {
        updateToParent(2)

        mBinding.btnShortlist.visibility = View.GONE
        mBinding.viewButtonsDivider.visibility = View.GONE
        mBinding.btnApply.visibility = View.GONE

        data.clearActionApplyResponse()
        showProgressDialog(false)

        val timeline = data.mJobDetails?.timeLine
        // The GMT zone is set so the stamp is written in UTC, matching the literal trailing Z in
        // the pattern.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS'Z'")
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        timeline?.appliedDate = sdf.format(Date())
        data.mJobDetails?.timeLine = timeline
        data.mJobDetails?.quickInfo?.isApplyed = true

        timeline?.let {
            setStatusText(it, data.mJobDetails?.quickInfo)
        }
        handleActionButtons()
        Toast.makeText(activity, successMsg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Records the action type on the app object only when jobStatusRequired is set: 1 after
     * shortlist and 2 after apply.
     */
    private fun updateToParent(type: Int) {
        if (CyteZoCandidateApp.getInstance().jobStatusRequired) {
            CyteZoCandidateApp.getInstance().jobStatusType = type
        }
    }

    /**
     * Unlike apply, shortlist only hides the shortlist button and the divider; the flags are not
     * recomputed, so the apply button stays.
     */
    private fun onShortlistSuccess(successMsg: String?) {
        updateToParent(1)
        mBinding.btnShortlist.visibility = View.GONE
        mBinding.viewButtonsDivider.visibility = View.GONE
        showProgressDialog(false)
        SnackBarUtils().showLongMessage(mBinding.scrollView, successMsg.toString())
    }

    private fun onShortlistFailed(errorMsg: String?) {
        showProgressDialog(false)
        SnackBarUtils().showLongMessage(mBinding.scrollView, errorMsg.toString())
    }

    /**
     * Turns field codes into readable text: underscores become spaces, entries are joined with ",
     * " and lower-cased, so ["FIRST_NAME","RESUME"] gives "first name, resume". The only caller
     * passes a non-empty list, so there is always a trailing ", " to cut.
     */
    private fun showAlertToInformMissingFields(missingFields: ArrayList<String>) {
        activity?.let { context ->
            var fields = ""
            for (item in missingFields) {
                fields += item.replace("_", " ") + ", "
            }
            fields = fields.substring(0, fields.length - 2)
            fields = fields.toLowerCase(Locale.ENGLISH)
            val builder = AlertDialog.Builder(
                    context,
                    android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar
            )
                    .setMessage("Please update $fields in your profile to apply!")
                    .setCancelable(true)
                    .setNegativeButton("Cancel", null)
                    .setPositiveButton("Update") { _, _ ->
                        updateProfileClickListener(missingFields)
                    }
            // Every dismissal, whether through Update, Cancel or back, clears the apply response.
            builder.setOnDismissListener {
                data.clearActionApplyResponse()
            }
            builder.show()
        }
    }

    /**
     * Only the first missing field chooses the profile step, so ["VIDEO_LINK","RESUME"] opens the
     * video step. Unlisted fields leave the action's default section, and an empty list is treated
     * as FIRST_NAME.
     */
    private fun updateProfileClickListener(missingFields: ArrayList<String>) {
        val field = if (missingFields.size > 0) missingFields[0] else "FIRST_NAME"

        val action = JobDetailsFragmentDirections.actionProfile()
        when (field) {
            "RESUME", "LONGITUDE", "EXPECTED_PAY_RATE", "LATITUDE", "PREFERRED_LOCATION",
            "DESIRED_DESIGNATION", "EMPLOYMENT_TYPE" -> action.section = "stepperProfessional"
            "VIDEO_LINK" -> action.section = "stepperVideo"
            "FIRST_NAME", "LAST_NAME", "GENDER" -> action.section = "stepperBasic"
            "SOCIAL_LINKS" -> action.section = "stepperSocial"
            else -> {
            }
        }
        NavigationUtils.addFragment(mBinding.fragmentToolbar, action)
    }

    /**
     * Builds a new full-width pop-up at the bottom of scrollView on each call and stores it in
     * infoPopUp. Only "Got it" closes it, because outside touches are off. The message names the
     * company, or "Organization" when the name is null.
     */
    private fun showInfoPopUp() {
        val window = PopupWindow(activity)
        infoPopUp = window
        val view =
                LayoutInflater.from(activity).inflate(
                        R.layout.job_details_info_pop_up_assessment,
                        null
                )
        window.contentView = view
        window.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.isOutsideTouchable = false

        val msg = view.findViewById<TextView>(R.id.tvMsg)
        val gotIt = view.findViewById<TextView>(R.id.tvGotIt)

        val companyName = data.mJobDetails?.quickInfo?.companyName ?: "Organization"
        msg.text =
                "$companyName will schedule your interview once you have completed the assessment(s)"
        gotIt.setOnClickListener { window.dismiss() }

        window.setBackgroundDrawable(BitmapDrawable())
        window.showAtLocation(mBinding.scrollView, Gravity.BOTTOM, 0, 0)
    }

    /**
     * Builds a complete job in memory for the mShowDummyData path. Traced through the sections,
     * "Both" shows as "Contract/Full Time", the pay rate shows as "$1000000pa", and the experience
     * and travel texts already contain their keywords, so they are shown unchanged.
     */
    private fun setDummyData(): JobDetail {
        val info = QuickInfo()

        info.companyLogo =
                "https://pbs.twimg.com/profile_images/766626447880355840/U60rKbrn_400x400.jpg"
        info.companyName = "Thomson Reuters"
        info.jobTitle = "Android Application Developer"
        info.requirement = getString(R.string.dummy_job_requirement)
        info.location = "San Francisco, USA"
        info.experience = "3-20 Yrs Exp."
        info.jobtype = "Both"
        info.payRate = 1000000.0
        info.payRateUnit = "pa"
        info.payRateUnitSymbol = "$"
        info.postedDate = "2020-03-30T07:06:44.44Z"
        info.projectStartDate = "2020-03-30T03:06:33.33Z"
        info.setDurationMonths(10)
        info.workPermit = "Need H1 Visa"
        info.reLocation = true
        info.willingToTravel = "50% Travel Required"
        info.willingToTelecommute = true

        val software = ArrayList<String>()
        software.add("UX Design")
        software.add("Design Management")
        software.add("Usability Testing")
        software.add("Visual Design")
        software.add("UX Analysis")
        software.add("System Design")

        val skills = ArrayList<String>()
        skills.add("Machine Learning")
        skills.add("Advanced Java")
        skills.add("Software Engineering")
        skills.add("Application Development")
        skills.add("Espresso UI Automator Test")

        // The timeline has finalize and hire dates and no rejection, so setStatusText ends on
        // "Hired on ..." with the finalist drawable, and handleActionButtons shows no buttons.
        val timeline = TimeLine()
        timeline.shortlistedDate = "2019-10-19T07:06:44.44Z"
        timeline.appliedDate = "2019-10-20T07:06:44.44Z"
        timeline.interviewDate = "2019-10-23T07:06:44.44Z"
        timeline.interviewDate = "2019-10-24T07:06:44.44Z"
        timeline.interviewDate = "2019-10-25T07:06:44.44Z"
        timeline.finalizeDate = "2019-10-30T07:06:44.44Z"
        timeline.hireDate = "2020-01-01T07:06:44.44Z"

        // These rows go directly into interviewsList, which showViewPager uses for the Interview
        // tab unless interviewHistoryList is set.
        val interviews = ArrayList<InterviewData>()
        val i1 = InterviewData()
        i1.roundNumber = 1
        i1.roundType = "Face 2 Face"
        i1.date = "2019-10-04T07:06:44.44Z"
        i1.rating = 3.5f
        i1.feedbackTitle = "Conduct Next Round"
        i1.feedbackMsg =
                "Let’s conduct one more round for this candidate to evaluate the analytical skills "
        interviews.add(i1)

        val i2 = InterviewData()
        i2.roundNumber = 2
        i2.roundType = "Video Interview"
        i2.date = "2019-10-14T07:06:44.44Z"
        i2.rating = 4.0f
        i2.feedbackTitle = "Finalist"
        i2.feedbackMsg =
                "Candidate has shown great analytical skills & also exceptional technical skills"
        interviews.add(i2)


        // A single tech assessment that is not completed, so handleAssessmentFlags sets the
        // pending tech flag; because the timeline ends as hired, no assessment buttons appear.
        val assessmentList = ArrayList<Assessment>()
        val a1 = Assessment()
        a1.assessmentDescription =
                "This test consists of 15 multiple choice questions mainly focused on java ."
        a1.assessmentId = "YHnkAkJZCBgipi5bm"
        a1.assessmentName = "Acc-Coll-java"
        a1.assessmentScore = 0
        a1.isCompleted = false
        a1.minTestScore = 85
        a1.questionCount = 15
        a1.testDuration = "30 mins"
        assessmentList.add(a1)

        // An empty assessment; with videoAssessment set to true it still makes
        // handleAssessmentFlags set needAlertDialog.
        val videoAssessmentDetail = Assessment()


        // Four entries that alternate two vendor ids, with a full URL for venderId 1 and a numeric
        // string for venderId 2.
        val videos = ArrayList<JobVideo>()
        val v1 = JobVideo()
        v1.url = "https://www.youtube.com/watch?v=waV0lod25dE"
        v1.vender = "Understanding JD"
        v1.venderId = 1
        videos.add(v1)
        val v2 = JobVideo()
        v2.url = "399105098"
        v2.vender = "Hello"
        v2.venderId = 2
        videos.add(v2)
        val v3 = JobVideo()
        v3.url = "https://www.youtube.com/watch?v=waV0lod25dE"
        v3.vender = "Understanding JD"
        v3.venderId = 1
        videos.add(v3)
        val v4 = JobVideo()
        v4.url = "399105098"
        v4.vender = "Hello"
        v4.venderId = 2
        videos.add(v4)

        // Both name and designation are set, so sectionContactDetails shows the designation with
        // the " | " prefix.
        val contactPerson = ContactPerson()
        contactPerson.name = "Jordan Sample"
        contactPerson.designation = "Android Application Developer"
        contactPerson.email = "jordan.sample@mail.example"
        contactPerson.number = "+1 555 0100"

        val details = JobDetail()
        details.quickInfo = info
        details.description = getString(R.string.dummy_job_description)
        details.jobVideosList = videos
        details.timeLine = timeline
        details.interviewsList = interviews
        details.videoAssessment = true
        details.videoAssessmentDetail = videoAssessmentDetail
        details.includeTechAssessment = true
        details.assesmentList = assessmentList
        details.companyWebSite = "https://www.thomsonreuters.com/"
        details.linkedInUrl = "https://www.linkedin.com/company/thomson-reuters"
        details.twitterUrl = "https://twitter.com/thomsonreuters"
        details.contactPerson = contactPerson
        return details
    }
}
