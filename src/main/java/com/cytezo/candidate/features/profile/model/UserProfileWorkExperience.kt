/*
 * A candidate's work experience entry, Serializable so it can be passed whole; every field but
 * isActive starts null until set or read from JSON.
 */
package com.cytezo.candidate.features.profile.model

import java.io.Serializable

class UserProfileWorkExperience : Serializable {
    var jobTitle: String? = null
    var companyName: String? = null
    var location: String? = null
    var startDate: String? = null
    var endDate: String? = null
    /**
     * HTML from the rich text editor.
     */
    var jobDescription: String? = null
    var jobDomain: ArrayList<String>? = null
    /**
     * "Full Time" or "Temporary".
     */
    var positionType: String? = null
    /**
     * Reads false when the JSON lacks the key.
     */
    var isActive: Boolean = false
    var errorFields: ArrayList<Int>? = null
}
