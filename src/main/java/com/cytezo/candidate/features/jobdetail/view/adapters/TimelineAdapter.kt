/*
 * Renders interview timeline entries in a RecyclerView, with one inflated item layout per row.
 * onCreateViewHolder inflates a binding and wraps it in a holder. onBindViewHolder then reads the
 * entry at that position and fills the date, title and subtitle views from it. The adapter only
 * reads the caller's list in place, so any change to that list shows only after the adapter is
 * notified.
 */
package com.cytezo.candidate.features.jobdetail.view.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.TabTimelineItemBinding
import com.cytezo.candidate.features.jobdetail.model.InterviewTimeline
import com.cytezo.candidate.utils.DateTimeUtility

class TimelineAdapter(private val mEntries: ArrayList<InterviewTimeline>) :
    RecyclerView.Adapter<TimelineAdapter.InterviewTimelineViewHolder>() {
    /**
     * Overwritten on every inflation, so it holds only the latest binding; row views are always
     * reached through each holder's own item.
     */
    private lateinit var mBinding: TabTimelineItemBinding

    override fun getItemCount(): Int {
        return mEntries.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): InterviewTimelineViewHolder {
        val binding = DataBindingUtil.inflate<TabTimelineItemBinding>(
            LayoutInflater.from(parent.context), R.layout.job_details_tab_timeline_item, parent
            , false
        )
        mBinding = binding
        return InterviewTimelineViewHolder(mBinding)
    }

    override fun onBindViewHolder(
        holder: InterviewTimelineViewHolder,
        position: Int
    ) {
        // Date colour depends on the event type; unknown types stay black
        var color = "#000000"
        val entry = mEntries[position]
        entry.let {
            // The date colour is picked by exact, case-sensitive match on the type; any other
            // type, including null, keeps the default black.
            when (entry.type) {
                "Applied" -> {
                    color = "#4fb5f9"
                }
                "Shortlisted" -> {
                    color = "#a77ffe"
                }
                "Interview" -> {
                    color = "#fb973d"
                }
                "Hire" -> {
                    color = "#5ad155"
                }
                "Rejected" -> {
                    color = "#ff5d5d"
                }
                "Finalist" -> {
                    color = "#13d199"
                }
            }
        }

        // A null or empty date blanks the date views. Otherwise the date is reformatted and split
        // on dashes.
        if (!entry.date.isNullOrEmpty()) {
            val date = DateTimeUtility.getCustomDate(entry.date)
            if (date != null) {
                // Parts are shown as month, day and year
                val datesArr = date.split("-")
                // The date is shown only when the formatted result has exactly three
                // dash-separated parts; a null result or any other count leaves the date views
                // untouched here.
                if (datesArr.size == 3) {
                    holder.item.tvMonth.text = datesArr[0]
                    holder.item.tvMonth.visibility = View.VISIBLE
                    // This title is always replaced below, either by the entry's title or again by
                    // its type.
                    holder.item.tvTitle.text = entry.type

                    holder.item.tvDate.setTextColor(Color.parseColor(color))
                    holder.item.tvDate.text = datesArr[1]
                    holder.item.tvYear.text = datesArr[2]
                }
            }

        } else {
            holder.item.tvDate.text = ""
            holder.item.tvDate.setTextColor(Color.parseColor(color))
            holder.item.tvMonth.text = "WW"
            // INVISIBLE hides the month view but keeps its space in the layout, unlike GONE.
            holder.item.tvMonth.visibility = View.INVISIBLE
            holder.item.tvYear.text = ""
        }

        // A non-empty title takes precedence; otherwise the type string is shown.
        if (!entry.title.isNullOrEmpty()) {
            holder.item.tvTitle.text = entry.title
        } else {
            holder.item.tvTitle.text = entry.type
        }

        // Visibility is set on both branches because a recycled holder may arrive with the
        // subtitle hidden.
        if(entry.subTitle.isNullOrEmpty()){
            holder.item.tvSubTitle.visibility =View.GONE
        }else{
            holder.item.tvSubTitle.visibility = View.VISIBLE
            holder.item.tvSubTitle.text = entry.subTitle
        }

    }



    class InterviewTimelineViewHolder(val item: TabTimelineItemBinding) :
        RecyclerView.ViewHolder(item.root)
}
