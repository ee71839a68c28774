/*
 * Carries one job entry that Gson decodes from the JSON keys named in each @SerializedName. It
 * mixes string dates, numeric status ids and untyped Any? fields whose shape the code does not
 * fix. The raw posted date is stored privately and exposed only through getPostedDate, which turns
 * it into elapsed time via DateTimeUtility. The companion callback lets a DiffUtil-based list
 * compare entries.
 */
package com.cytezo.candidate.features.myjobs.model

import androidx.recyclerview.widget.DiffUtil
import com.cytezo.candidate.utils.DateTimeUtility
import com.google.gson.annotations.SerializedName
import java.util.Date

class MyJobs {
    @SerializedName("actionDate")
    var actionDate: String? = null

    @SerializedName("AppliedCount")
    var AppliedCount: String? = null

    @SerializedName("bucketId")
    var bucketId: String? = null

    @SerializedName("bucketStatus")
    var bucketStatus: String? = null

    @SerializedName("companyLogo")
    var companyLogo: String? = null

    @SerializedName("companyName")
    var companyName: String? = null

    @SerializedName("descriptions")
    var descriptions: String? = null

    @SerializedName("experience")
    var experience: String? = null

    @SerializedName("finalistDate")
    var finalistDate: String? = null

    @SerializedName("hireDateTime")
    var hireDateTime: String? = null

    @SerializedName("interviewAllDay")
    var interviewAllDay = false

    @SerializedName("interviewDate")
    var interviewDate: String? = null

    /**
     * Gson writes the duration straight into the field, so the private setter only stops other
     * Kotlin code from changing it.
     */
    @SerializedName("interview_Duration")
    var interviewDuration: Double? = null
        private set

    @SerializedName("interviewStatusId")
    var interviewStatusId = 0

    @SerializedName("InterviewTypeId")
    var interviewTypeId = 0

    @SerializedName("interview_details")
    var interview_details: String? = null

    @SerializedName("interviewId")
    var interviewId: String? = null

    @SerializedName("interviewround")
    var interviewround = 0

    @SerializedName("isApplyed")
    var isApplyed = false

    @SerializedName("isCronofyIntegrated")
    var isCronofyIntegrated = false

    @SerializedName("isrecommended")
    var isrecommended = false

    @SerializedName("isshortlisted")
    var isshortlisted = false

    @SerializedName("jobDescription")
    var jobDescription: String? = null

    @SerializedName("jobStatusId")
    var jobStatusId = 0

    @SerializedName("jobTitle")
    var jobTitle: String? = null

    /**
     * Any? lets Gson store whatever JSON type arrives here. With Gson's default handling, that can
     * be a String, a Double, a map or a list.
     */
    @SerializedName("jobtype")
    var jobtype: Any? = null

    @SerializedName("Location")
    var location: String? = null

    @SerializedName("payRate")
    var payRate = 0

    @SerializedName("payRateUnit")
    var payRateUnit: String? = null

    @SerializedName("payRateUnitSymbol")
    var payRateUnitSymbol: String? = null

    /**
     * Kept private so that reads go through getPostedDate, which returns a derived elapsed-time
     * string instead of the stored value.
     */
    @SerializedName("postedDate")
    private var postedDate: String? = null

    @SerializedName("projectDurationDays")
    var projectDurationDays: Any? = null

    @SerializedName("projectDurationMonths")
    var projectDurationMonths: Any? = null

    @SerializedName("projectEndDate")
    var projectEndDate: Any? = null

    @SerializedName("projectStartDate")
    var projectStartDate: Any? = null

    @SerializedName("providerName")
    var providerName: String? = null

    @SerializedName("rating")
    var rating: Any? = null

    @SerializedName("referrenceId")
    var referrenceId = 0

    @SerializedName("rejectedDateTime")
    var rejectedDateTime: String? = null

    @SerializedName("skillRequired")
    var skillRequired: String? = null

    @SerializedName("techAssessment")
    var techAssessment = false

    @SerializedName("videoAssessment")
    var videoAssessment = false

    @SerializedName("timezone")
    var timezone: String? = null

    @SerializedName("zoomId")
    var zoomId: String? = null

    @SerializedName("score")
    var score: Float = 0.toFloat()

    // Returns the time elapsed since posting when a posted date is present.
    fun getPostedDate(): String? {
        // A null or empty date skips conversion, and the stored value is returned unchanged.
        if (postedDate != null && postedDate!!.isNotEmpty()) {
            // The stored date is first shifted into the recommended time zone, then parsed by
            // stringToDateSafe, then compared with the current moment from Date().
            val recommendedTimeZoneDateTime = DateTimeUtility.getRecomandedTimeZoneDateTime(postedDate)
            // The elapsed-time result is turned into text with toString, so the returned format
            // depends on what getLapsedTime yields.
            return DateTimeUtility.getLapsedTime(
                DateTimeUtility.stringToDateSafe(recommendedTimeZoneDateTime),
                Date()
            ).toString()
        } else {
            return postedDate
        }
    }

    /**
     * Accepts only non-null text. The value is stored raw and is converted on each later
     * getPostedDate call, not here.
     */
    fun setPostedDate(postedDate: String) {
        this.postedDate = postedDate
    }

    companion object {
        /**
         * Both checks always return false, so DiffUtil never treats an old entry and a new one as
         * matching.
         */
        val diffCheckCallback: DiffUtil.ItemCallback<MyJobs> = object : DiffUtil.ItemCallback<MyJobs>() {
            override fun areItemsTheSame(oldItem: MyJobs, newItem: MyJobs): Boolean {
                // Because no pair is treated as the same item, each list update is dispatched as
                // removals and insertions rather than moves or in-place changes.
                return false
            }

            override fun areContentsTheSame(oldItem: MyJobs, newItem: MyJobs): Boolean {
                return false
            }
        }
    }
}
