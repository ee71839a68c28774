/*
 * Shows paged job cards in a RecyclerView plus, while loading or after a failure, one extra status
 * row at the end. PagedListAdapter diffs pages with JobsListResponse.diffCheckCallback.
 * setNetworkState decides whether the status row exists and notifies its insertion, removal or
 * change, and getItemCount and getItemViewType read that same state so the row stays last. Each
 * bound card with a loaded item also reports to the page-loaded callback.
 */
package com.cytezo.candidate.features.search.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.databinding.JobCardBinding
import com.cytezo.candidate.databinding.PaginationNetworkItemBinding
import com.cytezo.candidate.features.jobcard.view.JobCardClickListener
import com.cytezo.candidate.features.jobcard.view.JobCardViewHolder
import com.cytezo.candidate.features.search.model.JobItem
import com.cytezo.candidate.features.search.model.JobsListResponse
import com.cytezo.candidate.utils.pagination.NetworkState
import com.cytezo.candidate.utils.pagination.PagerInitialPageLoadedCallback
import com.cytezo.candidate.utils.pagination.PaginationNetworkStateViewHolder

class JobsPagedListAdapter(
        private val callback: PagerInitialPageLoadedCallback,
        private val mItemClickListener: JobCardClickListener
) : PagedListAdapter<JobItem, RecyclerView.ViewHolder>(JobsListResponse.diffCheckCallback) {

    /**
     * View type ids: the status row uses 0 and cards use 1.
     */
    private val viewTypeItem = 1
    private var viewTypeProgress = 0
    private var networkState: NetworkState? = null
    private var hasNetworkError = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == viewTypeProgress) {
            val itemBinding = PaginationNetworkItemBinding.inflate(inflater, parent, false)
            return PaginationNetworkStateViewHolder(itemBinding)
        }

        val itemBinding = JobCardBinding.inflate(inflater, parent, false)
        return JobCardViewHolder(itemBinding)
    }

    // While the status row shows, it is one extra row after the loaded items.
    override fun getItemCount(): Int = super.getItemCount() + if (hasNextRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // Example: 20 loaded jobs while loading give an itemCount of 21, so position 20 is the
        // status row.
        return if (hasNextRow() && position == itemCount - 1)
            viewTypeProgress
        else
            viewTypeItem
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is JobCardViewHolder) {
            if (itemCount > position && (position > -1) && (position < itemCount)) {
                val jobItem = getItem(position)
                // getItem returns null for a position not loaded yet; such a card is left unbound
                // and does not signal the callback.
                if (jobItem != null) {
                    callback.onPageLoadSuccess()
                    holder.bindTo(jobItem, holder.adapterPosition, mItemClickListener)
                }
            }
        } else {
            (holder as PaginationNetworkStateViewHolder).bindView(networkState)
        }
    }

    /**
     * The status row is inserted when it appears, removed when it goes, and refreshed when its
     * state changes.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = networkState
        val previousExtraRow = hasNextRow()
        networkState = newNetworkState
        val newExtraRow = hasNextRow()
        if (previousExtraRow != newExtraRow) {
            // super.getItemCount() is the loaded item count, which is also the status row's index:
            // with 20 items the row is inserted or removed at 20.
            if (previousExtraRow) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
        } else if (newExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
        if (newNetworkState.status.compareTo(NetworkState.FAIL.status) == 0) {
            hasNetworkError = true
        }
    }

    /**
     * A null state means no state has arrived yet, so there is no row; any state other than LOADED
     * shows it.
     */
    private fun hasNextRow(): Boolean {
        return if (networkState == null) {
            false
        } else networkState != NetworkState.LOADED

    }

    fun updateItem(position: Int, item: JobItem) {
        // The item is sent as a change payload, but the payload bind is not overridden here, so
        // the full bind runs again with the list's current item.
        notifyItemChanged(position, item)
    }
}
