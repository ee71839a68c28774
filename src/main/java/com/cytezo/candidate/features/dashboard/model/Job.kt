/*
 * Gson model of one job that also serves as a map cluster item. Most fields come from JSON, but
 * iconId and latLng have no serialized name and are set in code. latLng must be set before the
 * clustering library calls getPosition. The location is stored whole but read back as only the
 * city.
 */
package com.cytezo.candidate.features.dashboard.model

import android.graphics.Bitmap
import androidx.databinding.BaseObservable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem

class Job : BaseObservable(), ClusterItem {
    @SerializedName("jobStatusId")
    var jobStatusId = 0

    @SerializedName("jobTitle")
    var jobTitle: String? = null

    @SerializedName("experience")
    var experience: String? = null

    @SerializedName("postedDate")
    var postedDate: String? = null


    @SerializedName("payRate")
    var payRate = 0

    @SerializedName("payRateType")
    var payRateType: String? = null

    @SerializedName("location")
    private var location: String? = null

    @SerializedName("lat")
    var lat = 0.0

    @SerializedName("lng")
    var lng = 0.0

    @SerializedName("score")
    var score = 0

    @SerializedName("companyName")
    var companyName: String? = null

    @SerializedName("techAssessment")
    var isTechAssessment = false

    @SerializedName("videoAssessment")
    var isVideoAssessment = false

    @SerializedName("isApplyed")
    var isIsApplyed = false

    @SerializedName("bucketId")
    var bucketId: String? = null

    @SerializedName("isShortlisted")
    var isShortlisted = false


    @SerializedName("referrenceId")
    var referrenceId: String? = null

    var iconId: Bitmap? = null

    var latLng: LatLng? = null

    /**
     * Title and snippet return jobTitle and experience, and a null value throws at the !! instead
     * of returning null.
     */
    override fun getTitle(): String {
        return jobTitle!!
    }

    override fun getSnippet(): String {
        return experience!!
    }

    override fun getPosition(): LatLng {
        return latLng!!
    }

    fun setLocation(location: String?) {
        this.location = location
    }

    fun getLocation(): String? {
        return getCityFromLocation(location)
    }

    // The city is the first comma-separated part of the location
    private fun getCityFromLocation(location: String?): String? {

        // A null or empty location gives null. Otherwise the text before the first comma is
        // returned untrimmed, so "Austin, TX" gives "Austin", and a string with no comma comes
        // back whole.
        if (isString(location)) {
            var split = location?.split(",")!!
            if (split.isNotEmpty()) {
                return split[0]
            }
        }
        return null
    }

    private fun isString(string: String?): Boolean {
        if (string != null && string.isNotEmpty()) {
            return true
        }
        return false
    }

}
