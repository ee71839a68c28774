/*
 * Holds one page of job search results with its paging totals, sort, filters and map position, and
 * supplies the DiffUtil callback that the paged job list uses to match items across loads. Items
 * are matched by bucket, company, title and posted date, and their contents are then compared on
 * the displayed status, score and pay.
 */
package com.cytezo.candidate.features.search.model

import androidx.recyclerview.widget.DiffUtil

import com.google.android.gms.maps.model.LatLng

class JobsListResponse {
    var sortby: Int = 0
    var snippet: String? = null
    var title: String? = null
    var totalResult: Int = 0
    var totalPageCount: Long = 0
    var payrate: Double?=null
    var position: LatLng? = null
    var filters: ArrayList<JobFilters>? = null
    var results: ArrayList<JobItem>? = null

    companion object {
        val diffCheckCallback: DiffUtil.ItemCallback<JobItem> = object : DiffUtil.ItemCallback<JobItem>() {
            override fun areItemsTheSame(oldItem: JobItem, newItem: JobItem): Boolean {
                // referrenceId is left out here, so an item whose reference id changes is still
                // the same row but fails areContentsTheSame and is rebound.
                return (oldItem.bucketId == newItem.bucketId
                        && oldItem.companyName == newItem.companyName
                        && oldItem.jobTitle == newItem.jobTitle
                        && oldItem.postedDate == newItem.postedDate)
            }

            // JobItem.equals adds only referrenceId to the identity fields, so the status, score and
            // pay that a card shows are compared too.
            override fun areContentsTheSame(oldItem: JobItem, newItem: JobItem): Boolean {
                return oldItem == newItem && oldItem.isApplyed == newItem.isApplyed
                        && oldItem.isShortlisted == newItem.isShortlisted && oldItem.isHotJob == newItem.isHotJob
                        && oldItem.score == newItem.score && oldItem.payRate == newItem.payRate
                        && oldItem.payRateType == newItem.payRateType
            }
        }
    }
}
