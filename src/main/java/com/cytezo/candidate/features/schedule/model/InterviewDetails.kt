/*
 * Gson-mapped interview record in which three phone-related getters substitute defaults for
 * missing values, while the other properties are plain fields. Gson writes the backing fields
 * directly by reflection, so these defaults apply only when a property is read, not when it is
 * stored. Numeric and boolean fields start at 0 or false and keep those values when their keys are
 * missing.
 */
package com.cytezo.candidate.features.schedule.model

import com.google.gson.annotations.SerializedName

class InterviewDetails {
    @SerializedName("clientPhoneCode")
    var clientPhoneCode: String? = null
        get() = if (field != null && field != "") {
            field
        } else {
            "+ 1"
        }

    @SerializedName("clientPhone")
    var clientPhone: String? = null
        get() = if (field != null && !field!!.equals("", ignoreCase = false)) {
            field
        } else {
            ""
        }

    @SerializedName("mobile")
    var mobile: String? = null
        get() = if (field != null && !field!!.equals("", ignoreCase = false)) {
            field
        } else {
            ""
        }

    @SerializedName("candidateCountryCode")
    var candidateCountryCode: String? = null

    @SerializedName("interviewdetails")
    var interviewdetails: String? = null

    @SerializedName("interviewDate")
    var interviewDate: String? = null

    /**
     * The JSON key starts with an uppercase I, unlike the property name, and Gson matches it
     * case-sensitively.
     */
    @SerializedName("InterviewTypeId")
    var interviewTypeId = 0

    @SerializedName("displayName")
    var displayName: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("interviewId")
    var interviewId: String? = null

    @SerializedName("comments")
    var comments: String? = null

    @SerializedName("rating")
    var rating = 0

    @SerializedName("timeZone")
    var timeZone: String? = null

    @SerializedName("interviewLocation")
    var interviewLocation: String? = null

    @SerializedName("customInputText")
    var customInputText: String? = null

    @SerializedName("havingCustomInput")
    var havingCustomInput = false

    @SerializedName("isSlot1AvailableAllDay")
    var isSlot1AvailableAllDay = false

    @SerializedName("isSlot2AvailableAllDay")
    var isSlot2AvailableAllDay = false

    @SerializedName("isReschedule")
    var isReschedule = false

    @SerializedName("interviewIdentifierId")
    var interviewIdentifierId: String? = null

    @SerializedName("interviewStatusId")
    var interviewStatusId = 0

    @SerializedName("slot1")
    var slot1: String? = null

    @SerializedName("slot2")
    var slot2: String? = null

    @SerializedName("interviewEndDate")
    var interviewEndDate: String? = null

    @SerializedName("endDate")
    var endDate: String? = null

    @SerializedName("duration")
    var duration: String? = null
}
