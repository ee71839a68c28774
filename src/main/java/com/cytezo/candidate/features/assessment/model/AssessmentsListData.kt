/*
 * Gson maps a paged assessments response onto this class: item lists and count fields are filled
 * from their JSON keys. A shared DiffUtil callback lets list adapters match items by questionSetId
 * and compare their contents with equals.
 */
package com.cytezo.candidate.features.assessment.model

import androidx.recyclerview.widget.DiffUtil

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AssessmentsListData {

    @SerializedName("details")
    val list: ArrayList<AssessmentsListItem>? = null

    @SerializedName("totalCount")
    val totalCount: Int = 0

    @SerializedName("results")
    var results: List<AssessmentsListItem>? = null

    @SerializedName("totalPageCount")
    var totalPageCount: Int = 0

    @SerializedName("totalResult")
    var totalResult: Int = 0

    companion object {
        /**
         * Static, so one callback instance is shared by every adapter that diffs
         * AssessmentsListItem lists.
         */
        val diffCheckCallback: DiffUtil.ItemCallback<AssessmentsListItem> = object : DiffUtil.ItemCallback<AssessmentsListItem>() {

            override fun areContentsTheSame(oldItem: AssessmentsListItem, newItem: AssessmentsListItem): Boolean {
                // Uses AssessmentsListItem.equals, which as written returns true only when both
                // references point to the same object.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: AssessmentsListItem, newItem: AssessmentsListItem): Boolean {
                // Two items whose questionSetId values are both null count as the same item.
                return oldItem.questionSetId == newItem.questionSetId
            }
        }
    }

    @SerializedName("totalPage")
    val totalPage: Long = 0
}
