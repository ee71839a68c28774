/*
 * Pages job results into a RecyclerView and adds one footer row after the jobs that shows the
 * paging network state. The footer is present while the state is set and is not LOADED. It adds
 * one to the item count and takes view type 0, while jobs use type 1. setNetworkState compares
 * footer presence before and after a change, then sends the matching insert, remove or change
 * notice.
 */
package com.cytezo.candidate.features.searchjobs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.databinding.JobListItemBinding
import com.cytezo.candidate.databinding.PaginationNetworkItemBinding
import com.cytezo.candidate.features.searchjobs.models.Job
import com.cytezo.candidate.features.searchjobs.models.JobListResult
import com.cytezo.candidate.features.searchjobs.viewholders.JobsListItemViewHolder
import com.cytezo.candidate.utils.pagination.NetworkState
import com.cytezo.candidate.utils.pagination.PagerInitialPageLoadedCallback
import com.cytezo.candidate.utils.pagination.PaginationNetworkStateViewHolder

class JobsListAdapter(private val callback:PagerInitialPageLoadedCallback,private val activity: FragmentActivity?):
        PagedListAdapter<Job, RecyclerView.ViewHolder>(JobListResult.diffCheckCallback) {

    private val viewTypeItem = 1
    /**
     * Null until the first setNetworkState call, which means there is no footer at the start.
     */
    private var networkState: NetworkState? = null
    /**
     * Set to true when a state carrying FAIL's status arrives; nothing in this class clears it.
     */
    private var hasNetworkError = false
    private var viewTypeProgress = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater=LayoutInflater.from(parent.context)
        return if(viewType==viewTypeProgress){
            val binding=
                PaginationNetworkItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            PaginationNetworkStateViewHolder(binding)
        }
        else {
            val binding = JobListItemBinding.inflate(inflater, parent, false)
            JobsListItemViewHolder(binding,activity)
        }
    }

    override fun getItemCount(): Int {
        // Example: 20 jobs loaded while loading gives 21 rows, and row 20 is the footer.
        return super.getItemCount() + if (hasNextRow()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return if (hasNextRow() && position == itemCount - 1) viewTypeProgress else viewTypeItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is JobsListItemViewHolder){
            // getItem can be null for a not-yet-loaded placeholder, and then nothing is bound; the
            // callback fires on every bind of a loaded job, not once.
            getItem(position)?.run{
                callback.onPageLoadSuccess()
                holder.bindTo(this,position)
            }
        }
        else{
            (holder as PaginationNetworkStateViewHolder).bindView(networkState)
        }
    }

    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = this.networkState
        val previousExtraRow = hasNextRow()
        this.networkState = newNetworkState
        val newExtraRow = hasNextRow()
        // Once the footer is gone, itemCount no longer counts it, so itemCount equals its old
        // index. With 20 jobs, the footer at 20 is removed via notifyItemRemoved(20). When the
        // footer appears, itemCount - 1 is its new index.
        if (previousExtraRow != newExtraRow) {
            if (previousExtraRow) {
                notifyItemRemoved(itemCount)
            } else {
                notifyItemInserted(itemCount - 1)
            }
        } else if (newExtraRow && previousState != newNetworkState) {
            // The footer stays, but a different state needs it rebound.
            notifyItemChanged(itemCount - 1)
        }
        // Compared by status, so any state with FAIL's status counts, not only the FAIL object.
        if(newNetworkState.status==NetworkState.FAIL.status){
            hasNetworkError=true
        }
    }

    private fun hasNextRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED
    }

}
