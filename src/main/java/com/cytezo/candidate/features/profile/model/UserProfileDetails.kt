/*
 * Gathers every section of a candidate profile into one Gson-mapped, serializable object: the
 * basic, additional and professional info, plus lists of references, work history, certificates,
 * education, visa statuses, availability, social links and assessments. The capacity list is
 * private, so outside code reaches it through the setter and the two getters, which never hand
 * back null.
 */
package com.cytezo.candidate.features.profile.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserProfileDetails : Serializable {
    var resourceId: Int = 0
    var basicInfo: UserProfileBasicInfo? = null
    var additionalInfo: UserProfileAdditionalInfo? = null
    var professionalInfo: UserProfileProfessionalInfo? = null
    var referenceList: ArrayList<UserProfileReference>? = null
    var candidateWorkExperience: ArrayList<UserProfileWorkExperience>? = null
    @SerializedName("candidateCertificate") var certificate: ArrayList<CertificateData>? = null
    var candidateEducationalHistory: ArrayList<UserProfileEducationDetail>? = null
    @SerializedName("visastatus") var visaStatus: ArrayList<UserProfileVisaStatus>? = null
    /**
     * The JSON key is spelled "availabiltyList" and must match the payload exactly.
     */
    @SerializedName("availabiltyList") var availabilityList: ArrayList<UserProfileAvailabilityList>? = null
    @SerializedName("capacityList") private var managerCapacityList: ArrayList<UserProfileReferenceCapacity>? = null
    @SerializedName("SocialSiteList") var socialSiteList: ArrayList<UserProfileSocialLinkList>? = null
    var executiveSummary: String? = null
    var resumeId: Int? = null
    var resumeName: String? = null
    var resumeUrl: String? = null
    var lastUpdated: String? = null
    var videoLink: String? = null
    @SerializedName("VideoLinkCaption") var videoLinkCaption: String? = null
    var videoLinkTypeId: Int? = null
    var techAssessment: ArrayList<TechAssessmentItem>? = null
    var videotechAssessment: TechAssessmentItem? = null
    var socialLink: ArrayList<UserProfileSocialLink>? = null

    fun setManagerCapacityList(managerCapacityList: ArrayList<UserProfileReferenceCapacity>?) {
        this.managerCapacityList = managerCapacityList
    }

    /**
     * A null list yields a fresh empty list each call, so items added to that result are not kept.
     */
    fun getManagerCapacityList(): ArrayList<UserProfileReferenceCapacity> =
        this.managerCapacityList ?: arrayListOf()

    // Capacity names with a leading "None" entry; empty when there are no capacities
    fun getManagerCapacityListString(): ArrayList<String> {
        // Null capacity names are dropped before "None" is inserted, e.g. names "Direct", null,
        // "Peer" give ["None", "Direct", "Peer"].
        return this.managerCapacityList?.takeIf { it.isNotEmpty() }?.mapNotNull { it.capacityName }?.toCollection(ArrayList())?.apply { this.add(0, "None") } ?: arrayListOf()
    }
}
