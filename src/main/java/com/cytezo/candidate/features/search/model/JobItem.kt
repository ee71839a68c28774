/*
 * Models one job listing as shown on a card, with its location, pay, assessment flags and the
 * user's applied and shortlisted state. Equality rests on five identity fields, not on status or
 * score, so two items that differ only in those compare equal.
 */
package com.cytezo.candidate.features.search.model

import android.graphics.Bitmap

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

class JobItem {
    var jobStatusId: Int = 0
    var experience: String? = null
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var jobTitle: String? = null
    var latLng: LatLng? = null
    var iconId: Bitmap? = null
    var companyName: String? = null
    var contactPerson: String? = null
    /**
     * Gson fills this field from the JSON key jobDescription.
     */
    @SerializedName("jobDescription")
    var description: String? = null
    var location: String? = null
    var payRate: String? = null
    var postedDate: String? = null
    var referrenceId: String? = null
    var videoAssessment: Boolean = false
    var companyLogo: String? = null
    var techAssessment: Boolean = false
    var payRateType: String? = null
    var bucketId: String? = null
    var score: Int = 0
    var isApplyed: Boolean?=null
    var isShortlisted: Boolean?=null
    var appliedCount: Int? = null
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        // A null argument makes the cast yield null, so the elvis returns false.
        val jobItem = obj as JobItem? ?: return false
        return jobItem.companyName == this.companyName
                && jobItem.jobTitle == this.jobTitle
                && jobItem.postedDate == this.postedDate
                && jobItem.referrenceId == this.referrenceId
                && jobItem.bucketId == this.bucketId
    }
    var isHotJob: Boolean ?=false
}
