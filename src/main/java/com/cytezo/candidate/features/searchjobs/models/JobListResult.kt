/*
 * Gson model of one page of job search results with its totals. It also holds the DiffUtil
 * callback that list adapters use to diff Job rows. Two jobs are the same item when their
 * referrenceId matches, or their bucketId when referrenceId is null or empty. Their contents match
 * when both serialize to the same Gson JSON.
 */
package com.cytezo.candidate.features.searchjobs.models

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

class JobListResult {
    @SerializedName("totalResult")
    val totalResult: Int? = 0

    @SerializedName("totalPageCount")
    val totalPageCount: Long? = 0

    @SerializedName("results")
    var results: List<Job>? = null
        private set

    companion object {
        val diffCheckCallback: DiffUtil.ItemCallback<Job> = object : DiffUtil.ItemCallback<Job>() {
            override fun areItemsTheSame(oldItem: Job, newItem: Job): Boolean {
                return getJobId(oldItem) == getJobId(newItem)
            }

            private fun getJobId(jobItem: Job): String? {
                return if (jobItem.referrenceId != null && jobItem.referrenceId != "") jobItem.referrenceId else jobItem.bucketId
            }

            private val gson = Gson()

            // Any serialized field that differs, such as a changed score, marks the row as changed
            // and rebinds it.
            override fun areContentsTheSame(oldItem: Job, newItem: Job): Boolean {
                return gson.toJson(oldItem) == gson.toJson(newItem)
            }
        }
    }
}
