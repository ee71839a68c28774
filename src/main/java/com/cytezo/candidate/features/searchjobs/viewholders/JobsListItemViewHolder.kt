/*
 * Binds one Job to a job list row through data binding. It then sets two things the layout doesn't
 * derive itself: how long ago the job was posted, and a background color chosen from the match
 * score.
 */
package com.cytezo.candidate.features.searchjobs.viewholders

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.databinding.JobListItemBinding
import com.cytezo.candidate.features.searchjobs.models.Job
import com.cytezo.candidate.utils.CommonUtils
import com.cytezo.candidate.utils.DateTimeUtility

import java.util.Date

class JobsListItemViewHolder(
    private val binding: JobListItemBinding,
    private val activity: Context?
) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(item: Job, position: Int) {
        binding.job = item
        // The age is measured against the time of binding, so the text changes only when the row
        // is bound again.
        binding.jobCreatedAt.text = DateTimeUtility.getAgoDate(
            DateTimeUtility.stringToDateSafe(item.postedDate),
            Date()
        )

        // With no context there are no resources, and the color step is skipped.
        activity?.resources?.let { resources ->
            val jobMatchImageColor =
                resources.getColor(CommonUtils.getScoreMatchDisplay(item.score!!.toFloat()))
            binding.jobMatchingPercentage.setBackgroundColor(jobMatchImageColor)
        }
    }

}
