/*
 * Paged list adapter for assessment items that appends one extra trailing row showing the paging
 * network state while a load is pending or failed. getItemCount adds that row whenever
 * networkState is set and not LOADED, getItemViewType maps the last position to the progress
 * holder in that case, and setNetworkState sends the matching notify call so the RecyclerView
 * inserts, removes or rebinds that row. Real items bind through MyAssessmentsItemDataViewHolder,
 * and each such bind reports onPageLoadSuccess to the page-loaded callback.
 */
package com.cytezo.candidate.features.assessment.myassessment.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.MyAssessmentsListItemBinding
import com.cytezo.candidate.databinding.PaginationNetworkItemBinding
import com.cytezo.candidate.features.assessment.model.AssessmentsListData
import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.utils.pagination.NetworkState
import com.cytezo.candidate.utils.pagination.PagerInitialPageLoadedCallback
import com.cytezo.candidate.utils.pagination.PagerItemClickListener
import com.cytezo.candidate.utils.pagination.PaginationNetworkStateViewHolder

class MyAssessmentsListAdapter(
    private val callback: PagerInitialPageLoadedCallback,
    private val mItemClickListener: PagerItemClickListener,
) : PagedListAdapter<AssessmentsListItem, RecyclerView.ViewHolder>(
    AssessmentsListData.diffCheckCallback
) {

    /**
     * Becomes true on a FAIL state and is not cleared by later calls to setNetworkState.
     */
    private var hasNetworkError = false

    /**
     * Null until the first setNetworkState call; null and LOADED both mean no trailing row.
     */
    private var networkState: NetworkState? = null

    private val viewTypeProgress = 0

    private val viewTypeItem = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than viewTypeProgress builds an assessment item holder.
        return if (viewType == viewTypeProgress) {
            PaginationNetworkStateViewHolder(
                PaginationNetworkItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        } else {
            MyAssessmentsItemDataViewHolder(
                parent.context,
                MyAssessmentsListItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * With 20 loaded items and a loading state this returns 21; once LOADED it returns 20.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasNextRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        // The trailing row sits at index super.getItemCount(), e.g. position 20 when 20 items are
        // loaded.
        return if (hasNextRow() && position == itemCount - 1) viewTypeProgress
        else viewTypeItem
    }

    /**
     * Sets the network state to update the view
     * @param newNetworkState Current paging load state
     */
    fun setNetworkState(newNetworkState: NetworkState) {

        // Compared below to decide whether the trailing row needs rebinding.
        val previousState = networkState

        // Captured before networkState is replaced so the old and new row presence can be
        // compared.
        val hadPreviousRow = hasNextRow()

        networkState = newNetworkState

        val hasNextRow = hasNextRow()
        // If the row appeared or vanished, an insert or remove is notified after the loaded items. If it
        // stays but the state changed, such as loading to failed, only the last row is rebound.
        if (hadPreviousRow != hasNextRow) {
            if (hadPreviousRow) {
                // super.getItemCount() is the position just after the loaded items, where the
                // trailing row was or now is.
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasNextRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }

        // Only the status field is compared with FAIL, not the whole state object.
        if (newNetworkState.status == NetworkState.FAIL.status) {
            hasNetworkError = true
        }
    }

    private fun hasNextRow(): Boolean {
        return networkState != null && networkState != NetworkState.LOADED
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyAssessmentsItemDataViewHolder) {
            // getItem returns null for unloaded placeholders; then nothing is bound and the page
            // callback is not fired.
            getItem(position)?.run {
                // Fires on every item bind, not only once per page.
                this@MyAssessmentsListAdapter.callback.onPageLoadSuccess()

                holder.bindTo(this@run, position, mItemClickListener)
            }
        } else {
            (holder as PaginationNetworkStateViewHolder).bindView(networkState)
        }
    }
}
