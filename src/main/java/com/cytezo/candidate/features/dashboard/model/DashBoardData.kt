/*
 * Gson model of the dashboard response, bundling location, coordinates, profile section values,
 * job counts, assessment counts, tips and matching jobs. Nested objects and lists stay null when
 * their key is absent.
 */
package com.cytezo.candidate.features.dashboard.model

import com.cytezo.candidate.features.search.model.JobsListResponse
import com.google.gson.annotations.SerializedName

class DashBoardData {

    @SerializedName("location")
    var location: String? = null

    @SerializedName("lat")
    var lat:Double=0.0
        private set

    @SerializedName("lng")
    var lng:Double=0.0
        private set

    @SerializedName("overallprofilestatus")
    var overallprofilestatus: Int? = null

    @SerializedName("profile")
    var profile: Profile? = null

    @SerializedName("myjobs")
    var myjobs: Myjobs? = null

    @SerializedName("assesments")
    var assesments: Assesments? = null

    @SerializedName("profileTips")
    var profileTips: List<ProfileTip>? = null

    @SerializedName("matchJob")
    var matchingJobs:JobsListResponse? = null

    /**
     * These public Float setters widen the value to Double, while the private property setters
     * keep Double writes inside the class; Gson fills the fields directly.
     */
    fun setLat(lat:Float){this.lat=lat.toDouble()}
    fun setLng(lng:Float){this.lng=lng.toDouble()}
}
