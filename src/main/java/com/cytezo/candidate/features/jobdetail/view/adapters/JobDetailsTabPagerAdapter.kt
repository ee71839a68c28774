/*
 * Builds the pages of a job-detail pager, one page per code in enabledTabs: code 1 is the job tab,
 * 2 the company tab, 3 the timeline and 4 the interview tab, and any other code gets a blank
 * layout. Each page is inflated, filled from the single JobDetail held by the adapter, added to
 * the container, and returned as its own page key. The populate methods read optional fields and
 * show or hide groups of views for each one, usually a key label, a value and a divider line. Some
 * click listeners set while filling a page later open dialogs or links through the activity, which
 * also supplies layout managers and string resources.
 */
package com.cytezo.candidate.features.jobdetail.view.adapters

import android.app.Dialog
import android.os.Build
import android.text.Layout
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.features.assessment.browse.view.BrowseAssessmentsAdapter
import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.features.jobdetail.model.InterviewHistory
import com.cytezo.candidate.features.jobdetail.model.InterviewTimeline
import com.cytezo.candidate.features.jobdetail.model.JobDetail
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.views.wcviewpager.ObjectAtPositionPagerAdapter

/**
 * enabledTabs holds tab codes in page order, and jobDetail is read each time a page is
 * instantiated, so a page shows the detail as it was when that page was built.
 */
@Suppress("DEPRECATION")
class JobDetailsTabPagerAdapter(
    private val activity: FragmentActivity, private var jobDetail: JobDetail,
    private val enabledTabs: ArrayList<Int>
) : ObjectAtPositionPagerAdapter() {

    /**
     * The page count equals the number of enabled codes, so each position indexes enabledTabs
     * directly.
     */
    override fun getCount(): Int {
        return enabledTabs.size
    }

    /**
     * The page object returned by instantiateItemObject is the inflated view itself, so comparing
     * the two by equality pairs a page with its view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The cast holds because instantiateItemObject returns a View for every code, including
     * unknown ones.
     */
    override fun destroyItemObject(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * The page is chosen by the code stored at the position, not by the position itself. For
     * example, with enabledTabs [1, 3], position 1 builds the timeline page. Unknown codes still
     * produce a page, so the count and the pages stay aligned.
     */
    override fun instantiateItemObject(container: ViewGroup, position: Int): Any {
        val view: View = when (enabledTabs[position]) {
            1 -> {
                // Inflating with a null root leaves the view detached; it is attached to the
                // container only once, further down.
                View.inflate(container.context, R.layout.job_details_tab_job, null)
                    .also { populateJobTab(it) }
            }
            2 -> {
                View.inflate(container.context, R.layout.job_details_tab_company, null)
                    .also { populateCompanyTab(it) }
            }
            3 -> {
                View.inflate(container.context, R.layout.job_details_tab_timeline, null)
                    .also { populateTimelineTab(it) }
            }
            4 -> {
                View.inflate(container.context, R.layout.job_details_tab_interview, null)
                    .also { populateInterviewTab(it) }
            }
            else -> {
                View.inflate(container.context, R.layout.fragment_blank, null)
            }
        }
        // The pager expects instantiateItemObject to attach the page itself; destroyItemObject
        // removes the same view again.
        container.addView(view)
        return view
    }

    /**
     * Fills the job tab. Rows whose data is missing are hidden, and rows that have data are
     * explicitly made visible, so the result does not depend on the layout's defaults for those
     * rows.
     */
    private fun populateJobTab(view: View) {
        val tvJobVideosTitle = getTextViewFromId(view, R.id.tvJobVideoTitle)
        val rvJobVideos = view.findViewById<View>(R.id.rvJobVideos) as RecyclerView
        // apply returns the list itself, so the run branch handles only a null list; an empty list
        // is handled by the inner else. Either way, both the title and the video strip are hidden.
        jobDetail?.jobVideosList?.apply {
            if (this.size > 0) {
                val lm = LinearLayoutManager(activity)
                lm.orientation = LinearLayoutManager.HORIZONTAL
                rvJobVideos.layoutManager = lm
                rvJobVideos.adapter = VideosListAdapter(activity, this)
            } else {
                tvJobVideosTitle.visibility = View.GONE
                rvJobVideos.visibility = View.GONE
            }
        } ?: run {
            tvJobVideosTitle.visibility = View.GONE
            rvJobVideos.visibility = View.GONE
        }

        val tvJobDescTitle = getTextViewFromId(view, R.id.tabJobDescTitle)
        val tvJobDescMsg = getTextViewFromId(view, R.id.tabJobDescMsg)

        // Job Description
        jobDetail?.description?.takeIf { it.isNotEmpty() }?.run {
            SystemUtils.showText(tvJobDescMsg, jobDetail?.description)
            tvJobDescMsg.visibility = View.VISIBLE
            tvJobDescTitle.visibility = View.VISIBLE
        } ?: run {
            tvJobDescMsg.visibility = View.GONE
            tvJobDescTitle.visibility = View.GONE
        }

        // When quickInfo is null, none of the code below runs. The requirements, quick-info rows,
        // work preferences and skills then keep whatever state the layout gives them.
        jobDetail?.quickInfo?.apply {
            // Job Requirements
            val tvJobReqTitle = getTextViewFromId(view, R.id.tabJobReqTitle)
            val tvJobReqMsg = getTextViewFromId(view, R.id.tabJobReqMsg)
            // The requirement text and its title are shown or hidden as a pair, using the same
            // takeIf and Unit pattern as the description.
            this.requirement?.takeIf { it.isNotEmpty() }?.run {
                tvJobReqMsg.text = this@apply.requirement
                tvJobReqMsg.visibility = View.VISIBLE
                // The requirement text is shown together with its title.
                tvJobReqTitle.visibility = View.VISIBLE
            } ?: run {
                tvJobReqMsg.visibility = View.GONE
                tvJobReqTitle.visibility = View.GONE
            }

            // Begin Quick Info Section
            // Job Title
            val tvJobTitleKey = getTextViewFromId(view, R.id.tvJobTitleKey)
            val tvJobTitleValue = getTextViewFromId(view, R.id.tvJobTitleValue)
            val viewJobTitleLine = view.findViewById<View>(R.id.jobTitleLine)

            // Each quick-info row is a key, a value and a divider line, and all three are toggled
            // together so that no orphan label or line remains.
            if (this.jobTitle.isNullOrEmpty()) {
                tvJobTitleKey.visibility = View.GONE
                tvJobTitleValue.visibility = View.GONE
                viewJobTitleLine.visibility = View.GONE

            } else {
                tvJobTitleKey.visibility = View.VISIBLE
                tvJobTitleValue.visibility = View.VISIBLE
                viewJobTitleLine.visibility = View.VISIBLE
                tvJobTitleValue.text = getDefaultValue(jobDetail?.quickInfo?.jobTitle)
            }

            // Location
            val tvLocationKey = getTextViewFromId(view, R.id.tvLocationKey)
            val tvLocationValue = getTextViewFromId(view, R.id.tvLocationValue)
            val viewJobLocationLine = view.findViewById<View>(R.id.jobLocationLine)
            if (this.location.isNullOrEmpty()) {
                tvLocationKey.visibility = View.GONE
                tvLocationValue.visibility = View.GONE
                viewJobLocationLine.visibility = View.GONE

            } else {
                tvLocationKey.visibility = View.VISIBLE
                tvLocationValue.visibility = View.VISIBLE
                viewJobLocationLine.visibility = View.VISIBLE
                tvLocationValue.text = getDefaultValue(jobDetail?.quickInfo?.location)
            }

            // Duration
            var value: String
            val tvDurationKey = getTextViewFromId(view, R.id.tvDurationKey)
            val tvDurationValue = getTextViewFromId(view, R.id.tvDurationValue)
            val viewJobDurationLine = view.findViewById<View>(R.id.jobDurationLine)
            // The text comes from duration months plus a suffix picked by job type. With months
            // "6": a null or empty type gives "6"; "Both" (exact case) gives "6 (Contract/Full
            // Time)"; "contract" in any case gives "6 (Contract)"; any other type gives "6 (Full
            // Time)" for type "Full Time", or just "Full Time" when months are empty. With empty
            // months and type "Both", the suffix alone is produced.
            value = if (this.jobtype.isNullOrEmpty()) {
                getDefaultValue(jobDetail?.quickInfo?.durationMonths)
            } else {
                if (jobDetail?.quickInfo?.jobtype == "Both") {
                    getDefaultValue(jobDetail?.quickInfo?.durationMonths) + " (Contract/Full Time)"
                } else {
                    if (jobDetail?.quickInfo?.jobtype.equals("Contract", true)) {
                        getDefaultValue(jobDetail?.quickInfo?.durationMonths) + " (Contract)"
                    } else {
                        if (jobDetail?.quickInfo?.durationMonths.isNullOrEmpty()) {
                            getDefaultValue(jobDetail?.quickInfo?.jobtype)
                        } else {
                            getDefaultValue(jobDetail?.quickInfo?.durationMonths) + " (${jobDetail?.quickInfo?.jobtype})"
                        }
                    }
                }
            }

            // The value is empty only when both the job type and the months are null or empty, so
            // that is the only case in which the Duration row is hidden.
            if (value.isEmpty()) {
                tvDurationKey.visibility = View.GONE
                tvDurationValue.visibility = View.GONE
                viewJobDurationLine.visibility = View.GONE

            } else {
                tvDurationKey.visibility = View.VISIBLE
                tvDurationValue.visibility = View.VISIBLE
                viewJobDurationLine.visibility = View.VISIBLE
                tvDurationValue.text = value
            }

            // Years of Experience
            val tvExpKey = getTextViewFromId(view, R.id.tvExpKey)
            val tvExpValue = getTextViewFromId(view, R.id.tvExpValue)
            val viewJobExpLine = view.findViewById<View>(R.id.jobExpLine)
            if (this.experience.isNullOrEmpty()) {
                tvExpKey.visibility = View.GONE
                tvExpValue.visibility = View.GONE
                viewJobExpLine.visibility = View.GONE

            } else {
                tvExpKey.visibility = View.VISIBLE
                tvExpValue.visibility = View.VISIBLE
                viewJobExpLine.visibility = View.VISIBLE
                tvExpValue.text = getDefaultValue(jobDetail?.quickInfo?.experience)
            }

            // Pay Rate
            val tvPayRateKey = getTextViewFromId(view, R.id.tvPayRateKey)
            val tvPayRateValue = getTextViewFromId(view, R.id.tvPayRateValue)
            val viewJobPayRateLine = view.findViewById<View>(R.id.jobPayRateLine)
            // The pay rate text is built as symbol, then amount, then a space and the unit, with
            // the symbol and unit skipped when null. For example, symbol "$", an amount of 40 and
            // unit "hour" give "$40 hour". The amount passes through toInt, so it is shown as a
            // whole number.
            value = ""
            if (jobDetail?.quickInfo?.payRate != null) {
                if (jobDetail?.quickInfo?.payRateUnitSymbol != null) {
                    value += jobDetail?.quickInfo?.payRateUnitSymbol
                }
                value += jobDetail?.quickInfo?.payRate?.toInt()
                if (jobDetail?.quickInfo?.payRateUnit != null) {
                    value += " " + jobDetail?.quickInfo?.payRateUnit
                }
            }
            // A null payRate leaves the value empty and hides the row, even when a symbol or unit
            // is present.
            if (value.isEmpty()) {
                tvPayRateKey.visibility = View.GONE
                tvPayRateValue.visibility = View.GONE
                viewJobPayRateLine.visibility = View.GONE

            } else {
                tvPayRateKey.visibility = View.VISIBLE
                tvPayRateValue.visibility = View.VISIBLE
                viewJobPayRateLine.visibility = View.VISIBLE
                tvPayRateValue.text = getDefaultValue(value)
            }

            // Starting Date
            val tvStartDateKey = getTextViewFromId(view, R.id.tvStartDateKey)
            val tvStartDateValue = getTextViewFromId(view, R.id.tvStartDateValue)
            val viewJobStartDateLine = view.findViewById<View>(R.id.jobStartDateLine)

            // Visibility follows the formatted result rather than the raw field, so any start date
            // for which the formatter yields null or empty hides the row.
            val formattedDate =
                DateTimeUtility.getFormattedDateMMDDYYYY(jobDetail?.quickInfo?.projectStartDate)

            if (formattedDate.isNullOrEmpty()) {
                tvStartDateKey.visibility = View.GONE
                tvStartDateValue.visibility = View.GONE
                viewJobStartDateLine.visibility = View.GONE

            } else {
                tvStartDateKey.visibility = View.VISIBLE
                tvStartDateValue.visibility = View.VISIBLE
                viewJobStartDateLine.visibility = View.VISIBLE
                tvStartDateValue.text = getDefaultValue(formattedDate)
            }

            // Work Preference
            if ((jobDetail?.quickInfo?.workPermit == null) && (jobDetail?.quickInfo?.willingToTravel == null)
                && (jobDetail?.quickInfo?.willingToTelecommute == null) && (jobDetail?.quickInfo?.reLocation == null)
            ) {
                // The whole work-preference block is hidden only when all four fields are null. An
                // empty workPermit or willingToTravel string is not null, so it reaches the else
                // branch, where that single row is hidden.
                val layoutWorkPref = view.findViewById<View>(R.id.layoutWorkPrefs) as ConstraintLayout
                layoutWorkPref.visibility = View.GONE
            } else {
                // Work Permit
                val tvWorkPermitKey = getTextViewFromId(view, R.id.tvWorkPermitKey)
                val tvWorkPermitValue = getTextViewFromId(view, R.id.tvWorkPermitValue)
                val tvWorkPermitValueMore = getTextViewFromId(view, R.id.tvWorkPermitValueMore)
                val viewJobWorkPermitLine = view.findViewById<View>(R.id.jobWorkPermitLine)

                // Willing to travel
                val tvWorkTravelKey = getTextViewFromId(view, R.id.tvWorkTravelKey)
                val tvWorkTravelValue = getTextViewFromId(view, R.id.tvWorkTravelValue)
                val viewJobWorkTravelLine = view.findViewById<View>(R.id.workTravelLine)

                // Willing to Telecommute
                val tvWorkRemoteKey = getTextViewFromId(view, R.id.tvWorkRemoteKey)
                val tvWorkRemoteValue = getTextViewFromId(view, R.id.tvWorkRemoteValue)
                val viewJobWorkRemoteLine = view.findViewById<View>(R.id.workRemoteLine)

                // willing to Re-locate
                val tvWorkReLocateKey = getTextViewFromId(view, R.id.tvWorkRelocateKey)
                val tvWorkReLocateValue = getTextViewFromId(view, R.id.tvWorkRelocateValue)
                val viewJobWorkReLocateLine = view.findViewById<View>(R.id.workRelocateLine)

                // The work-permit row has an extra "+N" view, which is hidden along with the key,
                // value and line.
                if (jobDetail?.quickInfo?.workPermit.isNullOrEmpty()) {
                    tvWorkPermitKey.visibility = View.GONE
                    tvWorkPermitValue.visibility = View.GONE
                    tvWorkPermitValueMore.visibility = View.GONE
                    viewJobWorkPermitLine.visibility = View.GONE

                } else {
                    // A comma list shows one permit plus a counter for the rest. For example,
                    // "H1B,Green Card,Citizen" splits into 3 parts, shows "H1B" as the shortest
                    // and "+2", and tapping the counter lists all three. Parts are not trimmed, so
                    // any leading spaces count toward a part's length.
                    if (jobDetail?.quickInfo?.workPermit?.contains(",") == true) {
                        val values: List<String> = jobDetail?.quickInfo?.workPermit?.split(",")!!
                        if (values.size > 1) {
                            // Show the shortest non-empty permit and a "+N" counter for the rest
                            var shortestPermit = values.firstOrNull { it.isNotEmpty() } ?: values[0]
                            for (str in values) {
                                if (str.isNotEmpty()) {
                                    if (str.length < shortestPermit.length) {
                                        shortestPermit = str
                                    }
                                }
                            }
                            tvWorkPermitValue.text = shortestPermit
                            tvWorkPermitValueMore.text = "+${values.size - 1}"
                            tvWorkPermitValueMore.setOnClickListener {
                                // This reads the quickInfo workPermit through the apply receiver
                                // when the counter is tapped. The value was non-empty when the
                                // listener was set.
                                showPermitPopUp(workPermit!!)
                            }
                            tvWorkPermitValue.visibility = View.VISIBLE
                            tvWorkPermitValueMore.visibility = View.VISIBLE
                        } else {
                            tvWorkPermitValue.text = jobDetail?.quickInfo?.workPermit
                            tvWorkPermitValue.visibility = View.VISIBLE
                            tvWorkPermitValueMore.visibility = View.GONE
                        }
                    } else {
                        tvWorkPermitValue.text = jobDetail?.quickInfo?.workPermit
                        tvWorkPermitValue.visibility = View.VISIBLE
                        tvWorkPermitValueMore.visibility = View.GONE
                    }

                    // These visibility lines run after every branch above, so the key, value and
                    // line are always shown together with any permit text.
                    tvWorkPermitKey.visibility = View.VISIBLE
                    tvWorkPermitValue.visibility = View.VISIBLE
                    viewJobWorkPermitLine.visibility = View.VISIBLE
                }

                // willingToTravel is a free-text string and is shown exactly as received.
                if (jobDetail?.quickInfo?.willingToTravel.isNullOrEmpty()) {
                    tvWorkTravelKey.visibility = View.GONE
                    tvWorkTravelValue.visibility = View.GONE
                    viewJobWorkTravelLine.visibility = View.GONE

                } else {

                    tvWorkTravelValue.text = jobDetail?.quickInfo?.willingToTravel
                    tvWorkTravelKey.visibility = View.VISIBLE
                    tvWorkTravelValue.visibility = View.VISIBLE
                    viewJobWorkTravelLine.visibility = View.VISIBLE
                }

                // let is called without a safe call, so the null case is handled inside: true
                // shows the Yes string, false shows the No string, and null hides the row.
                jobDetail?.quickInfo?.reLocation.let { it ->
                    if (it != null) {
                        if (it) {
                            tvWorkReLocateValue.text = activity.getString(R.string.Yes)
                        } else {
                            tvWorkReLocateValue.text = activity.getString(R.string.No)
                        }
                        tvWorkReLocateKey.visibility = View.VISIBLE
                        tvWorkReLocateValue.visibility = View.VISIBLE
                        viewJobWorkReLocateLine.visibility = View.VISIBLE

                    } else {
                        tvWorkReLocateKey.visibility = View.GONE
                        tvWorkReLocateValue.visibility = View.GONE
                        viewJobWorkReLocateLine.visibility = View.GONE
                    }
                }

                // Telecommute follows the same three-way Boolean handling as relocation: Yes, No,
                // or a hidden row for null.
                jobDetail?.quickInfo?.willingToTelecommute.let { it ->
                    if (it != null) {
                        if (it) {
                            tvWorkRemoteValue.text = activity.getString(R.string.Yes)
                        } else {
                            tvWorkRemoteValue.text = activity.getString(R.string.No)
                        }
                        tvWorkRemoteKey.visibility = View.VISIBLE
                        tvWorkRemoteValue.visibility = View.VISIBLE
                        viewJobWorkRemoteLine.visibility = View.VISIBLE

                    } else {
                        tvWorkRemoteKey.visibility = View.GONE
                        tvWorkRemoteValue.visibility = View.GONE
                        viewJobWorkRemoteLine.visibility = View.GONE
                    }
                }
            }

            // Skills
            val rvMandatorySkills = view.findViewById<View>(R.id.rvMandatorySkills) as RecyclerView
            val tvMandatorySkillsTitle = getTextViewFromId(view, R.id.tvMandatorySkills)
            // The skills string is split on commas into cells of a two-column vertical grid. A
            // null string hides both the list and its title. An empty string is not null, so it
            // becomes a single empty cell.
            val skills = jobDetail?.quickInfo?.mandatorySkills
            skills?.apply {
                val glm = GridLayoutManager(activity, 2)
                glm.orientation = LinearLayoutManager.VERTICAL
                rvMandatorySkills.layoutManager = glm
                rvMandatorySkills.adapter = SkillsListAdapter(convertStringToArrayList(skills))
            } ?: run {
                rvMandatorySkills.visibility = View.GONE
                tvMandatorySkillsTitle.visibility = View.GONE
            }

            val rvOptionalSkills = view.findViewById<View>(R.id.rvOptionalSkills) as RecyclerView
            val tvOptionalSkillsTitle = getTextViewFromId(view, R.id.tvOptionalSkills)
            // Optional skills follow the same handling as mandatory skills: a two-column grid for
            // a string, and a hidden list and title for null.
            val optSkills = jobDetail?.quickInfo?.optionalSkills
            optSkills?.apply {
                val glm = GridLayoutManager(activity, 2)
                glm.orientation = LinearLayoutManager.VERTICAL
                rvOptionalSkills.layoutManager = glm
                rvOptionalSkills.adapter = SkillsListAdapter(convertStringToArrayList(optSkills))
            } ?: run {
                rvOptionalSkills.visibility = View.GONE
                tvOptionalSkillsTitle.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the full permit list with each comma replaced by a line break, so "A,B" appears as two
     * lines. The dialog closes from the close icon, the back action or a tap outside it.
     */
    private fun showPermitPopUp(workPermitVals: String) {
        val d = Dialog(activity, R.style.DialogStyle)
        d.setContentView(R.layout.info_pop_up_work_permit)
        val tvMsg = d.findViewById<View>(R.id.tvMsg) as TextView
        tvMsg.text = workPermitVals.replace(",", "\n")
        val ivClose = d.findViewById<View>(R.id.ivClose) as ImageView
        ivClose.setOnClickListener { d.dismiss() }
        d.setCanceledOnTouchOutside(true)
        d.setCancelable(true)
        d.show()
    }

    /**
     * Splits on commas without trimming, so "Java, Kotlin" gives ["Java", " Kotlin"], and text
     * without a comma becomes a single item. An empty string yields one empty item rather than an
     * empty list.
     */
    private fun convertStringToArrayList(str: String): ArrayList<String>{
        val optList = arrayListOf<String>()
        if (str.contains(",")) {
            val values: List<String> = str.split(",")
            for (value in values) {
                optList.add(value)
            }
        }else {
            optList.add(str)
        }
        return optList
    }

    /**
     * Maps null to "", so callers can concatenate suffixes without getting "null" and can test the
     * result with isEmpty.
     */
    private fun getDefaultValue(str: String?): String {
        return if (str.isNullOrEmpty()) {
            ""
        } else {
            str
        }
    }

    /**
     * Fills the company tab. anyValidBenefits becomes true once any company-overview row is
     * filled, and it is the only thing that makes the overview title visible.
     */
    private fun populateCompanyTab(view: View) {
        var anyValidBenefits = false
        // Company Videos
        val tvTitle = getTextViewFromId(view, R.id.tvCompanyVideoTitle)
        val rvVideos = view.findViewById<View>(R.id.rvCompanyVideos) as RecyclerView
        val videosList = jobDetail?.quickInfo?.companyVideos
        // The video title and strip are hidden for a null list and for an empty list alike.
        if (videosList.isNullOrEmpty()) {
            tvTitle.visibility = View.GONE
            rvVideos.visibility = View.GONE
        } else {
            val lm = LinearLayoutManager(activity)
            lm.orientation = LinearLayoutManager.HORIZONTAL
            rvVideos.layoutManager = lm
            rvVideos.adapter = VideosListAdapter(activity, videosList)
        }

        // Company Details Title
        val tvTitle2 = getTextViewFromId(view, R.id.tvCompanyDetailsTitle)
        val tvMsg2 = getTextViewFromId(view, R.id.tvCompanyDetailsMsg)
        // Inter-word justification exists only from Android O, so older devices keep the layout's
        // default alignment for the about-us text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tvMsg2.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
        }
        // The let lambda ends in an assignment and yields Unit, so the fallback hides the title
        // and text only when the about-us text is null or empty.
        jobDetail.quickInfo?.companyAboutUs.takeIf { !it.isNullOrEmpty() }?.let {
            tvMsg2.text = it
        } ?: run {
            tvTitle2.visibility = View.GONE
            tvMsg2.visibility = View.GONE
        }

        val tvMsg4 = getTextViewFromId(view, R.id.tvCompanyInfoTitle)
        val tvWebLink = getTextViewFromId(view, R.id.tvWebLink)
        val tvLinkedInLink = getTextViewFromId(view, R.id.tvLinkedInLink)
        val tvTwitterLink = getTextViewFromId(view, R.id.tvTwitterLink)

        val companyName = jobDetail?.quickInfo?.companyName

        // The company-info heading is shown when at least one of the website, LinkedIn or Twitter
        // links is present.
        if (jobDetail?.companyWebSite.isNullOrEmpty() && jobDetail?.linkedInUrl.isNullOrEmpty()
            && jobDetail?.twitterUrl.isNullOrEmpty()
        ) {
            tvMsg4.visibility = View.GONE
        } else {
            tvMsg4.visibility = View.VISIBLE
        }

        // Web Site
        if (jobDetail?.companyWebSite.isNullOrEmpty()) {
            tvWebLink.visibility = View.GONE
        } else {
            // The label includes the company name when one is known. For example, a name N gives
            // "Visit N's Website", while a missing name gives the generic "Visit Website".
            if (companyName.isNullOrEmpty()) {
                tvWebLink.text = "Visit Website"
            } else {
                tvWebLink.text = "Visit $companyName's Website"
            }
            tvWebLink.visibility = View.VISIBLE
            // The URL is read from jobDetail when the link is tapped, and opening it is left to
            // openWebPage.
            tvWebLink.setOnClickListener {
                openWebPage(jobDetail?.companyWebSite)
            }
        }

        // LinkedIn
        if (jobDetail?.linkedInUrl.isNullOrEmpty()) {
            tvLinkedInLink.visibility = View.GONE
        } else {
            // LinkedIn and Twitter labels follow the same pattern as the website label: "N's
            // LinkedIn Page" with a name, and a generic label without one.
            if (companyName.isNullOrEmpty()) {
                tvLinkedInLink.text = "LinkedIn Page"
            } else {
                tvLinkedInLink.text = "$companyName's LinkedIn Page"
            }
            tvLinkedInLink.visibility = View.VISIBLE
            tvLinkedInLink.setOnClickListener {
                openWebPage(jobDetail?.linkedInUrl)
            }
        }

        // Twitter
        if (jobDetail?.twitterUrl.isNullOrEmpty()) {
            tvTwitterLink.visibility = View.GONE
        } else {
            if (companyName.isNullOrEmpty()) {
                tvTwitterLink.text = "Twitter Page"
            } else {
                tvTwitterLink.text = "$companyName's Twitter Page"
            }
            tvTwitterLink.visibility = View.VISIBLE
            tvTwitterLink.setOnClickListener {
                openWebPage(jobDetail?.twitterUrl)
            }
        }

        // Overview
        jobDetail?.companyOverview?.apply {
            // Headquarters
            this.headquarters?.apply {
                val tvHeadquartersKey = getTextViewFromId(view, R.id.tvHeadquartersKey)
                val tvHeadquartersValue = getTextViewFromId(view, R.id.tvHeadquartersValue)
                val viewHeadquartersLine = view.findViewById<View>(R.id.viewHeadquartersLine)
                tvHeadquartersValue.text = this
                tvHeadquartersKey.visibility = View.VISIBLE
                tvHeadquartersValue.visibility = View.VISIBLE
                viewHeadquartersLine.visibility = View.VISIBLE
                anyValidBenefits = true
            }

            // Founded
            this.founded?.apply {
                val tvFoundedKey = getTextViewFromId(view, R.id.tvFoundedKey)
                val tvFoundedValue = getTextViewFromId(view, R.id.tvFoundedValue)
                val viewFoundedLine = view.findViewById<View>(R.id.viewFoundedLine)
                tvFoundedValue.text = this
                tvFoundedKey.visibility = View.VISIBLE
                tvFoundedValue.visibility = View.VISIBLE
                viewFoundedLine.visibility = View.VISIBLE
                anyValidBenefits = true
            }

            // Industry
            this.industry?.apply {
                val tvIndustryKey = getTextViewFromId(view, R.id.tvIndustryKey)
                val tvIndustryValue = getTextViewFromId(view, R.id.tvIndustryValue)
                val viewIndustryLine = view.findViewById<View>(R.id.viewIndustryLine)
                tvIndustryValue.text = this
                tvIndustryKey.visibility = View.VISIBLE
                tvIndustryValue.visibility = View.VISIBLE
                viewIndustryLine.visibility = View.VISIBLE
                anyValidBenefits = true
            }

            // Revenue
            this.revenue?.apply {
                val tvRevenueKey = getTextViewFromId(view, R.id.tvRevenueKey)
                val tvRevenueValue = getTextViewFromId(view, R.id.tvRevenueValue)
                val viewRevenueLine = view.findViewById<View>(R.id.viewRevenueLine)
                tvRevenueValue.text = this
                tvRevenueKey.visibility = View.VISIBLE
                tvRevenueValue.visibility = View.VISIBLE
                viewRevenueLine.visibility = View.VISIBLE
                anyValidBenefits = true
            }

            // Size
            this.size?.apply {
                val tvSizeKey = getTextViewFromId(view, R.id.tvSizeKey)
                val tvSizeValue = getTextViewFromId(view, R.id.tvSizeValue)
                val viewSizeLine = view.findViewById<View>(R.id.viewSizeLine)
                tvSizeValue.text = this
                tvSizeKey.visibility = View.VISIBLE
                tvSizeValue.visibility = View.VISIBLE
                viewSizeLine.visibility = View.VISIBLE
                anyValidBenefits = true
            }

            // Type
            this.type?.apply {
                val tvTypeKey = getTextViewFromId(view, R.id.tvTypeKey)
                val tvTypeValue = getTextViewFromId(view, R.id.tvTypeValue)
                val viewTypeLine = view.findViewById<View>(R.id.viewTypeLine)
                tvTypeValue.text = this
                tvTypeKey.visibility = View.VISIBLE
                tvTypeValue.visibility = View.VISIBLE
                viewTypeLine.visibility = View.VISIBLE
                anyValidBenefits = true
            }

            // Sector
            this.sector?.apply {
                val tvSectorKey = getTextViewFromId(view, R.id.tvSectorKey)
                val tvSectorValue = getTextViewFromId(view, R.id.tvSectorValue)
                val viewSectorLine = view.findViewById<View>(R.id.viewSectorLine)
                tvSectorValue.text = this
                tvSectorKey.visibility = View.VISIBLE
                tvSectorValue.visibility = View.VISIBLE
                viewSectorLine.visibility = View.VISIBLE
                anyValidBenefits = true
            }

            // Competitors
            this.competitors?.apply {
                // These locals carry headquarters-style names but are bound to the competitor
                // row's ids.
                val tvHeadquartersKey = getTextViewFromId(view, R.id.tvCompetitorKey)
                val tvHeadquartersValue = getTextViewFromId(view, R.id.tvCompetitorValue)
                val viewHeadquartersLine = view.findViewById<View>(R.id.viewCompetitorLine)
                tvHeadquartersValue.text = this
                tvHeadquartersKey.visibility = View.VISIBLE
                tvHeadquartersValue.visibility = View.VISIBLE
                viewHeadquartersLine.visibility = View.VISIBLE
                anyValidBenefits = true
            }

        }
        // The title is only ever made visible here and never hidden, so when no overview field is
        // present it keeps its layout visibility.
        if (anyValidBenefits) {
            val tvOverviewTitle = getTextViewFromId(view, R.id.tvOverviewTitle)
            tvOverviewTitle.visibility = View.VISIBLE
        }

        // Photos
        val companyPhotos = jobDetail?.quickInfo?.companyPhotos
        // Photos appear only for a non-empty list, in a three-column grid. The title is "N Photos"
        // when a company name is known and "Photos" otherwise. In any other case, the photo views
        // keep their layout visibility.
        if (!companyPhotos.isNullOrEmpty()) {
            val tvTitlePhotos = getTextViewFromId(view, R.id.tabCompanyPhotosTitle)
            val rvPhotos = view.findViewById<View>(R.id.rvCompanyPhotos) as RecyclerView
            tvTitlePhotos.text = if (companyName.isNullOrEmpty()) "Photos" else "$companyName Photos"
            tvTitlePhotos.visibility = View.VISIBLE
            rvPhotos.visibility = View.VISIBLE
            val glm = GridLayoutManager(activity, 3)
            rvPhotos.layoutManager = glm
            rvPhotos.adapter = PhotosListAdapter(activity, companyPhotos)
        }
    }

    /**
     * Fills the timeline tab with a vertical list built from the job's timeline data. The list is
     * shown even when no entries exist.
     */
    private fun populateTimelineTab(view: View) {
        val mRecyclerViewT = view.findViewById<View>(R.id.rvTimeline) as RecyclerView
        val c = LinearLayoutManager(activity)
        c.orientation = LinearLayoutManager.VERTICAL
        mRecyclerViewT.layoutManager = c

        val data = getTimeLineDataFromJobDetail()

        val mAdapterT = TimelineAdapter(data)
        mRecyclerViewT.adapter = mAdapterT
    }

    /**
     * Entries are added in a fixed stage order: shortlisted, applied, interviews, finalist, hire,
     * rejected. They are not sorted by their dates, and a null date skips that stage. A null
     * timeLine gives an empty list.
     */
    private fun getTimeLineDataFromJobDetail(): ArrayList<InterviewTimeline> {
        val data = ArrayList<InterviewTimeline>()
        jobDetail?.timeLine?.apply {
            this.shortlistedDate?.let {
                data.add(getTimelineItem(it, "Shortlisted"))
            }
            this.appliedDate?.let {
                data.add(getTimelineItem(it, "Applied"))
            }

            // A non-null interview history, even an empty one, replaces the single interviewDate
            // entry: each round becomes its own entry. The run fallback is reached only when the
            // history is null, because forEach yields Unit.
            this.interviewHistory?.let { ints ->
                ints.forEach {
                    data.add(getTimelineItemInterview(it))
                }
            } ?: run {
                this.interviewDate?.let {
                    data.add(getTimelineItem(it, "Interview"))
                }
            }

            this.finalizeDate?.let {
                data.add(getTimelineItem(it, "Finalist"))
            }
            this.hireDate?.let {
                data.add(getTimelineItem(it, "Hire"))
            }
            this.rejectedDate?.let {
                data.add(getTimelineItem(it, "Rejected"))
            }
        }
        return data
    }

    /**
     * Each history entry becomes an "Interview" item whose subtitle joins the round and the type.
     * For example, round 2 with type "Video" gives "ROUND 2 - Video". In a string template, a null
     * round or type appears as the text null.
     */
    private fun getTimelineItemInterview(it: InterviewHistory): InterviewTimeline {
        val item = InterviewTimeline()
        item.date = it.interviewDateTime
        item.subTitle = "ROUND ${it.roundNo} - ${it.interviewType}"
        item.title = "Interview"
        item.type = "Interview"
        return item
    }

    /**
     * Sets only the date and the stage type. The title and subtitle keep the InterviewTimeline
     * defaults, unlike interview entries, which set both.
     */
    private fun getTimelineItem(applied: String, status: String): InterviewTimeline {
        val item = InterviewTimeline()
        item.date = applied
        item.type = status
        return item
    }

    /**
     * Builds a fixed list of seven stage entries, including three interview rounds with subtitles,
     * where each title equals its type.
     */
    private fun getDummyTimeLineData(): ArrayList<InterviewTimeline> {
        val data = ArrayList<InterviewTimeline>()
        var item = InterviewTimeline()
        item.date = "2019-10-19T07:06:44.44Z"
        item.type = "Shortlisted"
        item.title = "Shortlisted"
        data.add(item)

        item = InterviewTimeline()
        item.date = "2019-10-20T07:06:44.44Z"
        item.type = "Applied"
        item.title = "Applied"
        data.add(item)

        item = InterviewTimeline()
        item.date = "2019-10-23T07:06:44.44Z"
        item.type = "Interview"
        item.title = "Interview"
        item.subTitle = "ROUND 1 - Video"
        data.add(item)

        item = InterviewTimeline()
        item.date = "2019-10-24T07:06:44.44Z"
        item.type = "Interview"
        item.title = "Interview"
        item.subTitle = "ROUND 2 - Telephonic"
        data.add(item)

        item = InterviewTimeline()
        item.date = "2019-10-25T07:06:44.44Z"
        item.type = "Interview"
        item.title = "Interview"
        item.subTitle = "ROUND 3 - Face 2 Face"
        data.add(item)

        item = InterviewTimeline()
        item.date = "2019-10-30T07:06:44.44Z"
        item.type = "Finalist"
        item.title = "Finalist"
        data.add(item)

        item = InterviewTimeline()
        item.date = "2020-01-01T07:06:44.44Z"
        item.type = "Hire"
        item.title = "Hire"
        data.add(item)

        return data
    }

    /**
     * Fills the interview tab. Assessment report links appear only for completed assessments,
     * followed by the interview history list.
     */
    private fun populateInterviewTab(view: View) {

        val tvVideo = getTextViewFromId(view, R.id.tvVideoAssess)
        val tvTech = getTextViewFromId(view, R.id.tvTechAssess)

        var techCompletedFlag = false
        var videoCompletedFlag = false

        // The tech flag becomes true if any assessment has isCompleted true; null counts as not
        // completed. return@let leaves only the inner lambda, so the loop keeps going, which does
        // not change the result because the flag only moves from false to true.
        jobDetail?.assesmentList?.let {
            for (asses in it) {
                asses.isCompleted?.let { flag ->
                    if (flag) {
                        techCompletedFlag = true
                        return@let
                    }
                }
            }
        }

        // The video flag is true only when the single video assessment exists and its isCompleted
        // is true.
        jobDetail?.videoAssessmentDetail?.let{ asVid ->
            asVid.isCompleted?.let { flag ->
                    if (flag) {
                        videoCompletedFlag = true
                        return@let
                    }
                }
        }

        // With nothing completed, the section title and both report links are hidden together.
        if (!techCompletedFlag && !videoCompletedFlag) {
            getTextViewFromId(view, R.id.tvAssessmentTitle).visibility = View.GONE
            tvTech.visibility = View.GONE
            tvVideo.visibility = View.GONE
        } else {
            // The tech report, built when the link is tapped, lists every assessment and not only
            // completed ones. Completed items get status 1, and all others get status 2, including
            // a null isCompleted.
            if (techCompletedFlag) {
                tvTech.setOnClickListener {
                    jobDetail?.assesmentList?.apply {
                        val al = ArrayList<AssessmentsListItem>()
                        for (aData in this) {
                            val item = AssessmentsListItem()
                            item.title = aData.assessmentName
                            // questionCount is turned into text through a template, so a null
                            // count appears as "null".
                            item.questionCount = "${aData.questionCount}"
                            item.duration = aData.testDuration
                            item.score = aData.assessmentScore
                            if (aData.isCompleted == true)
                                item.statusTypeId = 1
                            else
                                item.statusTypeId = 2

                            al += item
                        }
                        showAssessmentDialog(al, "Tech Assessment Report")
                    }
                }
            } else {
                tvTech.visibility = View.GONE
            }

            // The video report holds one item. A not-completed status here maps to 5 rather than
            // the 2 used for tech assessments.
            if (videoCompletedFlag) {
                tvVideo.setOnClickListener {
                    jobDetail?.videoAssessmentDetail?.apply {
                        val al = ArrayList<AssessmentsListItem>()

                        val item = AssessmentsListItem()
                        item.title = this.assessmentName
                        item.questionCount = "${this.questionCount}"
                        item.duration = this.testDuration
                        item.score = this.assessmentScore
                        if (this.isCompleted == true)
                            item.statusTypeId = 1
                        else
                            item.statusTypeId = 5

                        al += item
                        showAssessmentDialog(al, "Video Assessment Report")
                    }
                }
            } else {
                tvVideo.visibility = View.GONE
            }
        }


        val mRecyclerViewI = view.findViewById<View>(R.id.rvInterviews) as RecyclerView

        // A null interview list hides the history title and list. An empty list still shows the
        // title above an empty list.
        jobDetail?.interviewsList?.apply {
            val c = LinearLayoutManager(activity)
            c.orientation = LinearLayoutManager.VERTICAL
            mRecyclerViewI.layoutManager = c

            val mAdapterI = InterviewListAdapter(this)
            mRecyclerViewI.adapter = mAdapterI
        } ?: run {
            val tvTitleInt = getTextViewFromId(view, R.id.tvInterviewHistory)
            tvTitleInt.visibility = View.GONE
            mRecyclerViewI.visibility = View.GONE
        }
    }

    /**
     * The lookup and the cast fail with an exception if the id is absent from the view or does not
     * belong to a TextView.
     */
    private fun getTextViewFromId(view: View, id: Int): TextView {
        return view.findViewById<View>(id) as TextView
    }

    /**
     * Opening the link is delegated to SystemUtils, with the activity passed as the context.
     */
    private fun openWebPage(link: String?) {
        SystemUtils.openUrlLink(activity, link)
    }

    /**
     * Shows the given assessments in a titled report dialog, and a null list shows nothing. The
     * dialog cannot be dismissed by the back action or a tap outside, so only the close icon or
     * the Done button dismisses it.
     */
    private fun showAssessmentDialog(assessmentList: ArrayList<AssessmentsListItem>?, title: String) {
        assessmentList?.apply {
            val dialog = Dialog(activity, R.style.DialogStyle)
            dialog.setContentView(R.layout.dialog_open_assessment)

            val tvTitle = dialog.findViewById<View>(R.id.tvTitle) as TextView
            tvTitle.text = title

            val ivClose = dialog.findViewById<View>(R.id.ivClose) as ImageView
            ivClose.setOnClickListener { dialog.dismiss() }

            val rvReportList = dialog.findViewById<View>(R.id.rvReport) as RecyclerView
            rvReportList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rvReportList.adapter = BrowseAssessmentsAdapter(this, null)

            val btnOpenTest = dialog.findViewById<View>(R.id.btnDone) as TextView
            btnOpenTest.setOnClickListener {
                dialog.dismiss()
            }

            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        }
    }
}
