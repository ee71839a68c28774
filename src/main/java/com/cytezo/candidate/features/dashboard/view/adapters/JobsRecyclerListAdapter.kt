/*
 * Lists job cards from a nullable list of jobs, creating a JobCardViewHolder for each row and
 * binding it to the shared click listener.
 */
package com.cytezo.candidate.features.dashboard.view.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.databinding.JobCardBinding
import com.cytezo.candidate.features.jobcard.view.JobCardClickListener
import com.cytezo.candidate.features.jobcard.view.JobCardViewHolder
import com.cytezo.candidate.features.search.model.JobItem

class JobsRecyclerListAdapter(private val mActivity: Activity,
                              private val mEntries: ArrayList<JobItem>?, private val mItemClickListener : JobCardClickListener)
    : RecyclerView.Adapter<JobCardViewHolder>() {

    // Shows at most five jobs
    override fun getItemCount(): Int {
        // A null list yields zero rows. Eight jobs yield 5 rows, and three jobs yield 3.
        if (mEntries != null) {
            return if (mEntries.size > 5) {
                5
            } else {
                mEntries.size
            }
        }
        else {
            return 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JobCardViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val jobCardView = JobCardBinding.inflate(inflater, parent, false)
        return JobCardViewHolder(jobCardView)
    }

    override fun onBindViewHolder(holder: JobCardViewHolder, position: Int) {

        // Position is always below getItemCount, which never exceeds the list size, so get stays
        // within bounds.
        val item = mEntries?.get(position)

        if (item != null) {
            // This passes the holder's current adapter position rather than the position argument.
            holder.bindTo(item, holder.adapterPosition, mItemClickListener)
        }
    }
}
