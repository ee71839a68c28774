/*
 * Gathers a job's full detail for Gson parsing: description, links, contact, timeline, company
 * info, videos, interview history, rounds and assessments. Several JSON keys are capitalised, so
 * @SerializedName maps them to camel-case properties. Objects and lists stay null when absent,
 * while both assessment flags default to false.
 */
package com.cytezo.candidate.features.jobdetail.model

import com.google.gson.annotations.SerializedName

class JobDetail {

    var description: String? = null
    var webUrl: String? = null
    var companyWebSite: String? = null

    @SerializedName("LinkedInUrl")
    var linkedInUrl: String? = null

    @SerializedName("TwitterUrl")
    var twitterUrl: String? = null
    var glassdoorUrl: String? = null
    var contactPerson: ContactPerson? = null

    @SerializedName("TimeLine")
    var timeLine: TimeLine? = null
    var companyOverview: CompanyOverview? = null
    var quickInfo: QuickInfo? = null

    @SerializedName("JobVideo")
    var jobVideosList: ArrayList<JobVideo>? = null

    @SerializedName("InterviewHistoryList")
    var interviewHistoryList: ArrayList<InterviewHistory>? = null
    var interviewsList: ArrayList<InterviewData>? = null
    var assesmentList: ArrayList<Assessment>? = null

    var includeTechAssessment: Boolean = false
    var videoAssessment: Boolean = false
    var videoAssessmentDetail: Assessment? = null

}
