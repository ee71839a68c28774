/*
 * Callbacks that a My Jobs list item sends to its host: the contact popup, starting or confirming
 * an interview, and a card tap that carries the job's status and interview data.
 */
package com.cytezo.candidate.features.myjobs

interface MyJobsListener {
    fun showContactPersonPopup()
    fun startInterviewOnClick(interviewdate: String?, interviewdetails: String?,
                              interviewTypeId: Int, interviewDuration: Double?)
    /**
     * This has an empty default body, so implementers need not override it.
     */
    fun confirmInterviewOnclick(interviewId: String?, cronofyIntegrated: Boolean, isFromMyJobs: Boolean) {

    }
    fun myJobsCardClick(referrenceId: Int, bucketId: String?, isClientShortlisted: Boolean, status: Int, needToShowStartInterview: Boolean,
                        interviewId: String?, cronofyIntegrated: Boolean, interviewDate:String, interviewDetails: String)
}
