/*
 * Job pipeline counts from JSON. shortlisted, interview, finalist and rejected have no annotation,
 * so Gson matches them by field name.
 */
package com.cytezo.candidate.features.dashboard.model

import com.google.gson.annotations.SerializedName

class Myjobs {

    @SerializedName("goodtohire")
    var goodToHire: Int = 0

    @SerializedName("applyed")
    var applied: Int = 0

    var shortlisted: Int = 0
    var interview: Int = 0
    var finalist:Int=0
    var rejected=0

    /**
     * Each getter returns its count as text, so 4 becomes "4".
     */
    fun getShortlistedCount() = shortlisted.toString()
    fun getAppliedCount() = applied.toString()
    fun getInterviewedCount() = interview.toString()
    fun getFinalistCount() = finalist.toString()
}
