/*
 * Paged RecyclerView adapter for MyJobs rows. While the network state is set and is not LOADED, it
 * adds one trailing row that displays that state. setNetworkState compares whether the trailing
 * row existed before and after a change, then sends a matching insert, removal or change
 * notification. Item rows are bound by MyJobsItemDataViewHolder with the listeners and mPageType,
 * and list diffing uses MyJobs.diffCheckCallback.
 */
package com.cytezo.candidate.features.myjobs.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.databinding.MyJobsAdapterBinding
import com.cytezo.candidate.databinding.PaginationNetworkItemBinding
import com.cytezo.candidate.features.myjobs.MyJobsListener
import com.cytezo.candidate.features.myjobs.applyjob.ApplyJobLister
import com.cytezo.candidate.features.myjobs.model.MyJobs
import com.cytezo.candidate.features.myjobs.view.MyJobsItemDataViewHolder
import com.cytezo.candidate.utils.pagination.NetworkState
import com.cytezo.candidate.utils.pagination.PagerInitialPageLoadedCallback
import com.cytezo.candidate.utils.pagination.PagerItemClickListener
import com.cytezo.candidate.utils.pagination.PaginationNetworkStateViewHolder

class MyJobsAdapter(
    private val callback: PagerInitialPageLoadedCallback,
    private val mItemClickListener: PagerItemClickListener,
    private val applyJobLister: ApplyJobLister,
    private val myJobsListener: MyJobsListener,
    val activity: FragmentActivity?,
    var mPageType: Int
) :
    PagedListAdapter<MyJobs, RecyclerView.ViewHolder>(MyJobs.diffCheckCallback) {

    /**
     * This is set to true on a FAIL status, and nothing in this adapter sets it back to false.
     */
    private var hasNetworkError = false
    private var networkState: NetworkState? = null
    /**
     * These view types tell the trailing state row (0) apart from job rows (1).
     */
    private var viewTypeProgress = 0
    private val viewTypeItem = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == viewTypeProgress) {
            val binding: PaginationNetworkItemBinding = PaginationNetworkItemBinding.inflate(layoutInflater, parent, false)
            return PaginationNetworkStateViewHolder(binding)
        } else {
            val binding: MyJobsAdapterBinding = MyJobsAdapterBinding.inflate(layoutInflater, parent, false)
            return MyJobsItemDataViewHolder(binding, activity, applyJobLister, myJobsListener)
        }
    }

    /**
     * For example, 20 loaded jobs with a LOADING state give 21 rows, and with LOADED they give 20.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasNextRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the state row, for example index 20 when there are 21
        // rows.
        return if (hasNextRow() && position == itemCount - 1) {
            viewTypeProgress
        } else {
            viewTypeItem
        }
    }

    /**
     * Set the current network state to the adapter
     * @param newNetworkState
     */
    fun setNetworkState(newNetworkState: NetworkState){
        val previousState = this.networkState
        // hasNextRow reads networkState, so it is evaluated both before and after the assignment
        // to detect whether the row appears or disappears.
        val hadNextRow = hasNextRow()
        this.networkState = newNetworkState
        val hasNextRow = hasNextRow()
        if (hadNextRow != hasNextRow) {
            if (hadNextRow) {
                // super.getItemCount() is the index just past the jobs, which is where the state
                // row sits. With 20 jobs, that is position 20.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasNextRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
        if (newNetworkState.status.compareTo(NetworkState.FAIL.status) == 0) {
            hasNetworkError = true
        }
    }

    /**
     * Determine whether an extra network state row should be shown
     */
    private fun hasNextRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED
    }

    /**
     * Any holder that is not a job holder is treated as the state row and shows the current
     * networkState.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyJobsItemDataViewHolder) {
            // getItem is skipped for out-of-range positions. A null item, such as a placeholder
            // that is not loaded yet, is left unbound.
            if (itemCount > position && position > -1 && position < itemCount) {
                val item: MyJobs? = getItem(position)
                item?.let {
                    // This fires on every bind of a non-null item, not only when the first page
                    // arrives.
                    callback.onPageLoadSuccess()
                    holder.bindTo(item, holder.adapterPosition, mItemClickListener, mPageType)
                }
            }
        } else {
            (holder as PaginationNetworkStateViewHolder).bindView(networkState)
        }
    }

    /**
     * This only tells RecyclerView that a row was removed at position. The current paged list is
     * not changed here.
     */
    fun deleteItem(position: Int) {
        notifyItemRemoved(position)
    }

}
