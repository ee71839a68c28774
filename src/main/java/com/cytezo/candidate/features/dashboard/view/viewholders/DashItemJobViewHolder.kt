/*
 * Shows the dashboard matching-jobs card in one of three states: progress, empty, or a nested
 * list. The progress state appears while the item is null or its jobs are not yet fetched. The
 * empty state appears when the fetched results are null or empty. Otherwise the results go to a
 * vertical JobsRecyclerListAdapter. mJobs and mAdapter are kept so refreshItem can replace one job
 * in place and redraw only that row.
 */
package com.cytezo.candidate.features.dashboard.view.viewholders

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.MatchingJobCardBinding
import com.cytezo.candidate.features.dashboard.model.DashboardUiItem
import com.cytezo.candidate.features.dashboard.view.adapters.JobsRecyclerListAdapter
import com.cytezo.candidate.features.dashboard.view.interfaces.DashboardItemCallback
import com.cytezo.candidate.features.jobcard.view.JobCardClickListener
import com.cytezo.candidate.features.search.model.JobItem
import com.cytezo.candidate.utils.NavigationUtils

class DashItemJobViewHolder(
    private val mActivity: AppCompatActivity,
    private val mBinding: MatchingJobCardBinding,
    private val mCallback: DashboardItemCallback,
    private val mJobCardClickListener: JobCardClickListener?
) : RecyclerView.ViewHolder(mBinding.root), View.OnClickListener {

    /**
     * Stays null until displayJobUI runs with a non-null listener; until then, refreshItem only
     * updates mJobs.
     */
    private var mAdapter: JobsRecyclerListAdapter? = null
    /**
     * Holds the same list object as item.jobsData.results, not a copy, so writes from refreshItem
     * also change the item's results.
     */
    private var mJobs: ArrayList<JobItem>? = null

    fun bindTo(item: DashboardUiItem?) {
        mBinding.handler = this
        mBinding.matchingJobsEmpty.handler = this
        // A fresh LinearLayoutManager is attached on every bind.
        val layoutManager = LinearLayoutManager(mActivity)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding.rvMatchingJobs.layoutManager = layoutManager
        if (null != item && item.isJobsFetched) {
            // isNullOrEmpty covers a null jobsData, null results and an empty list alike.
            if (item.jobsData?.results.isNullOrEmpty()) {
                displayNoJobUI()
            } else {
                mJobs = item.jobsData?.results
                displayJobUI()
            }
        } else {
            displayProgressUI()
        }
    }

    /**
     * tvViewAll is not touched here, so it keeps the visibility left by the previous bind of this
     * holder.
     */
    private fun displayProgressUI() {
        mBinding.pbMatchJob.visibility = View.VISIBLE
        mBinding.tvMatchJobProgress.visibility = View.VISIBLE
        mBinding.matchingJobsEmpty.container.visibility = View.GONE
        mBinding.rvMatchingJobs.visibility = View.GONE
    }

    private fun displayJobUI() {
        mBinding.pbMatchJob.visibility = View.GONE
        mBinding.tvMatchJobProgress.visibility = View.GONE
        mBinding.matchingJobsEmpty.container.visibility = View.GONE
        mBinding.rvMatchingJobs.visibility = View.VISIBLE
        mBinding.tvViewAll.visibility = View.VISIBLE
        // Without a listener the list is made visible, but no adapter is built or attached.
        if (mJobCardClickListener != null) {
            mAdapter = JobsRecyclerListAdapter(
                mActivity,
                mJobs,
                mJobCardClickListener
            )
            mBinding.rvMatchingJobs.adapter = mAdapter
        }
    }

    private fun displayNoJobUI() {
        mBinding.pbMatchJob.visibility = View.GONE
        mBinding.tvMatchJobProgress.visibility = View.GONE
        mBinding.matchingJobsEmpty.container.visibility = View.VISIBLE
        mBinding.rvMatchingJobs.visibility = View.GONE
        mBinding.tvViewAll.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        if (v === mBinding.tvViewAll) {
            mCallback.doSwitchTab(2)
        } else if (v === mBinding.matchingJobsEmpty.tvBtnUpdateProfile){
            NavigationUtils.openFeature(mActivity, "Edit Profile")
        }
    }


    /**
     * position must be within mJobs, or ArrayList.set throws IndexOutOfBoundsException. A null
     * jobItem skips the replacement but still notifies. For example, refreshItem(2, job) replaces
     * the third job and redraws row 2.
     */
    fun refreshItem(position: Int, jobItem: JobItem?) {
        if(jobItem != null){
            mJobs?.let { it.set(position, jobItem) }
        }

        if (mAdapter != null) {
            mAdapter!!.notifyItemChanged(position)
        }
    }
}
