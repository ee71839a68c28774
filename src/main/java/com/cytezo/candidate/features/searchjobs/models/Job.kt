/*
 * Gson model of one job in a search result: posting, pay, location, match score and the applied
 * and shortlisted flags. Every field is nullable and starts as null, so a key missing from the
 * JSON stays null. Equality looks only at an identifier, never at the other fields.
 */
package com.cytezo.candidate.features.searchjobs.models

import com.cytezo.candidate.utils.CommonUtils.Companion.isValidString
import com.google.gson.annotations.SerializedName

class Job {
    @SerializedName("bucketId")
    val bucketId: String? = null

    @SerializedName("referrenceId")
    val referrenceId: String? = null

    @SerializedName("jobTitle")
    val jobTitle: String? = null

    @SerializedName("jobStatusId")
    val jobStatusId: Int? = null

    @SerializedName("postedDate")
    val postedDate: String? = null

    @SerializedName("companyName")
    val companyName: String? = null

    @SerializedName("payRate")
    val payRate: Int? = null

    @SerializedName("payRateType")
    val payRateType: String? = null

    @SerializedName("lat")
    val lat: Double? = null

    @SerializedName("lng")
    val lng: Double? = null

    @SerializedName("experience")
    val experience: String? = null

    @SerializedName("location")
    val location: String? = null

    @SerializedName("score")
    val score: Int? = null

    @SerializedName("isApplyed")
    val isApplyed : Boolean ?= null

    @SerializedName("isShortlisted")
    val isShortlisted : Boolean ?= null

    // Jobs are compared by reference id, falling back to the bucket id
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        // Each side picks its own id: referrenceId when it passes isValidString, else bucketId.
        // Two jobs with referrenceId "A1" are equal whatever their bucket ids. Two jobs without a
        // usable referrenceId compare by bucketId, and two null ids compare as equal.
        val otherJob = other as Job?
        if (otherJob != null) {
            val otherId =
                if (otherJob.referrenceId.isValidString()) otherJob.referrenceId else otherJob.bucketId
            val id = if (referrenceId.isValidString()) referrenceId else bucketId
            return otherId == id
        }
        return false
    }
}
