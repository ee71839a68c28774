/*
 * Drives the dashboard list. Each entry appears as a stat pager card, a quick-access card or a
 * matching-jobs card, chosen by position and list size. getItemViewType picks the type, and
 * onCreateViewHolder inflates the matching binding and builds a holder with the shared activity
 * and callback. onBindViewHolder then dispatches the entry by holder class. The adapter keeps the
 * last jobs holder it created, so updateItem can refresh one job inside it.
 */
package com.cytezo.candidate.features.dashboard.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.databinding.MatchingJobCardBinding
import com.cytezo.candidate.databinding.QuickAccessCardBinding
import com.cytezo.candidate.databinding.ViewPagerCardBinding
import com.cytezo.candidate.features.dashboard.model.DashboardUiItem
import com.cytezo.candidate.features.dashboard.view.interfaces.DashboardItemCallback
import com.cytezo.candidate.features.dashboard.view.viewholders.DashItemActionViewHolder
import com.cytezo.candidate.features.dashboard.view.viewholders.DashItemJobViewHolder
import com.cytezo.candidate.features.dashboard.view.viewholders.DashItemStatViewHolder
import com.cytezo.candidate.features.jobcard.view.JobCardClickListener
import com.cytezo.candidate.features.search.model.JobItem

class DashboardPageAdapter(private val mActivity: AppCompatActivity, private val mEntries : ArrayList<DashboardUiItem> , private val mCallback: DashboardItemCallback, private val mJobCardClickListener: JobCardClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view-type ids are private, and only their distinctness matters, because
     * onCreateViewHolder compares against them.
     */
    private val viewTypeStatus = 1
    private val viewTypeAction = 2
    private val viewTypeMJobs = 3

    /**
     * This is set whenever a jobs holder is created and stays null until then, so updateItem does
     * nothing before the first jobs card exists.
     */
    var mJobsViewHolder: DashItemJobViewHolder? = null

    override fun getItemCount(): Int {
        return mEntries.size
    }

    /**
     * For any size other than two, position 0 is the stat card, 1 is the quick-access card and the
     * rest are jobs, so three entries give status, action, jobs. Two entries give action, jobs.
     */
    override fun getItemViewType(position: Int): Int {
        if (mEntries.size != 2) {
            return when(position) {
                0 -> viewTypeStatus
                1 -> viewTypeAction
                else -> viewTypeMJobs
            }
        }
        else {
            // With only two entries there is no stat card
            return when(position) {
                0 -> viewTypeAction
                else -> viewTypeMJobs
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == viewTypeStatus) {
            val fragmentStatus = ViewPagerCardBinding.inflate(layoutInflater, parent, false)
            return DashItemStatViewHolder(mActivity , fragmentStatus, mCallback)
        }
        else if (viewType == viewTypeAction) {
            val fragmentStatus = QuickAccessCardBinding.inflate(layoutInflater, parent, false)
            return DashItemActionViewHolder(mActivity , fragmentStatus, mCallback)
        }
        else {
            val fragmentJobCard = MatchingJobCardBinding.inflate(layoutInflater, parent, false)
            val holder = DashItemJobViewHolder(mActivity, fragmentJobCard, mCallback , mJobCardClickListener)
            // Only the most recently created jobs holder is kept, so creating another replaces the
            // earlier reference.
            mJobsViewHolder = holder
            return holder
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = mEntries[position]

        if (holder is DashItemStatViewHolder) {
            holder.bindTo(item = item)
        }
        else if (holder is DashItemActionViewHolder) {
            // The action card receives only the user's myjobs and the loading flag, not the whole
            // entry.
            holder.bindTo(item.userData?.myjobs, item.isLoading)
        }
        else if (holder is DashItemJobViewHolder) {
            holder.bindTo(item)
        }
    }

    fun updateItem(position : Int , jobItem : JobItem) {

        mJobsViewHolder?.refreshItem(position, jobItem)
    }
}
