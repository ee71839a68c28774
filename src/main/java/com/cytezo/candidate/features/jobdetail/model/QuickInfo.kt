/*
 * Holds one job's summary for the job detail screen as a mutable model that Gson fills. Each
 * @SerializedName binds a property to a JSON key that differs from its name or case. Nearly every
 * field is nullable or starts at zero or false, and that value stays when the key is absent. The
 * month duration is private: it is written through setDurationMonths and read only as a formatted
 * label.
 */
package com.cytezo.candidate.features.jobdetail.model

import com.google.gson.annotations.SerializedName

class QuickInfo {
    var referrenceId = 0

    var bucketId: String? = null

    var companyLogo: String? = null

    var jobTitle: String? = null

    var companyName: String? = null

    @SerializedName("Location") var location: String? = null

    var postedDate: String? = null

    var payRate: Double? = null

    var payRateUnit: String? = null

    var isHotJob: Boolean? = null

    var payRateUnitSymbol: String? = null

    var score: Int? = null

    @SerializedName("AppliedCount")
    var applyCount: Int? = null

    var actionDate: String? = null

    var projectStartDate: String? = null

    var projectEndDate: String? = null

    /**
     * These two read the technicalSkills and otherSkills keys, so JSON keyed mandatorySkills or
     * optionalSkills leaves them null.
     */
    @SerializedName("technicalSkills")
    var mandatorySkills: String? = null

    @SerializedName("otherSkills")
    var optionalSkills: String? = null

    @SerializedName("InterviewTypeId") var interviewTypeId: Int = 0

    var requirement: String? = null

    var experience: String? = null

    @SerializedName("workAuthorization")
    var workPermit: String? = null

    /**
     * Private, so callers never see the raw count. Zero means no duration.
     */
    @SerializedName("projectDurationMonths")
    private var projectDurationMonths: Int = 0

    var projectDurationDays: Int = 0

    @SerializedName("reLocation")
    var reLocation: Boolean? = null

    @SerializedName("travelRequired")
    var willingToTravel: String? = null

    var willingToTelecommute: Boolean? = null

    var companyPhotos: ArrayList<JobVideo>? = null

    var companyVideos: ArrayList<JobVideo>? = null

    var companyAboutUs: String? = null

    var bucketStatus: String? = null

    var zoomId: Long = 0

    var jobStatusId: Int? = null
    var jobtype:String?=null
    var isshortlisted: Boolean = false

    var isApplyed: Boolean = false

    var isrecommended: Boolean = false

    var candidateShortlistStatus = 0

    fun setDurationMonths(durationMonths: Int) {
        this.projectDurationMonths = durationMonths
    }

    /**
     * Returns null when the count is 0, otherwise a pluralised label. For example, 1 gives "1
     * Month" and 6 gives "6 Months". Any other value, negatives included, takes the else branch,
     * so -2 gives "-2 Months".
     */
    val durationMonths: String? get() {
        if (projectDurationMonths == 0) return null
        return when (projectDurationMonths) {
            1 -> "$projectDurationMonths Month"
            else -> "$projectDurationMonths Months"
        }
    }

    var techAssessment: Boolean = false

    var videoAssessment: Boolean = false
}
