/*
 * Callbacks a job list calls with a MyJobs item or its ids, plus the list position, to prompt or
 * remove entries.
 */
package com.cytezo.candidate.features.myjobs.applyjob

import com.cytezo.candidate.features.myjobs.model.MyJobs

interface ApplyJobLister {
    fun applyJobConfirmationAlertDialog(item: MyJobs, position: Int, jobStatus: Int, applyString: String)
    fun removeApplyJob(bucketId: String?, referrenceId: Int, statusId: Int, position: Int, jobStatusId: Int)

    fun removeItem()
}
