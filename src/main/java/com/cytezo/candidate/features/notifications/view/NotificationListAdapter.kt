/*
 * Feeds paged notifications to a RecyclerView and adds one extra row at the end while the paging
 * network state is neither null nor LOADED. getItemCount and getItemViewType both derive that row
 * from hasNextRow. setNetworkState sends the insert, remove or change notification when the state
 * moves, so the count and the notifications stay in step. Data rows go to
 * NotificationItemDataViewHolder along with the activity and click listener. The extra row goes to
 * PaginationNetworkStateViewHolder.
 */
package com.cytezo.candidate.features.notifications.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.NotificationListItemBinding
import com.cytezo.candidate.databinding.PaginationNetworkItemBinding
import com.cytezo.candidate.features.notifications.model.NotificationListItem
import com.cytezo.candidate.features.notifications.model.NotificationPagedListData
import com.cytezo.candidate.utils.pagination.NetworkState
import com.cytezo.candidate.utils.pagination.PagerInitialPageLoadedCallback
import com.cytezo.candidate.utils.pagination.PagerItemClickListener
import com.cytezo.candidate.utils.pagination.PaginationNetworkStateViewHolder

/**
 * Paged adapter for the notification list, with a network state row at the end.
 * Constructor parameters :
 * @param activity Activity used to load the title fonts
 * @param callback Notified with onPageLoadSuccess() when an item is bound.
 * @param mItemClickListener Receives item clicks.
 */
class NotificationListAdapter(
    private val activity: Activity?,
    private val callback: PagerInitialPageLoadedCallback,
    private val mItemClickListener: PagerItemClickListener,
) :
    PagedListAdapter<NotificationListItem, RecyclerView.ViewHolder>(NotificationPagedListData.diffCheckCallback) {

    private var networkState: NetworkState? = null
    /**
     * Set to true once a FAIL status arrives; nothing in this class clears it.
     */
    private var hasNetworkError = false
    /**
     * These two view types only tell the extra state row apart from data rows.
     */
    private val viewTypeProgress = 0
    private val viewTypeItem = 1

    /**
     * viewTypeProgress gets the state row holder; any other type gets a notification row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == viewTypeProgress) {
            PaginationNetworkStateViewHolder(
                PaginationNetworkItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
        } else NotificationItemDataViewHolder(
            NotificationListItemBinding.inflate(inflater, parent, false)
        )
    }

    /**
     * Example: 20 loaded items with a LOADING state gives 21, with position 20 as the state row.
     */
    override fun getItemCount(): Int = super.getItemCount() + if (hasNextRow()) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return if (hasNextRow() && position == itemCount - 1) {
            viewTypeProgress
        } else {
            viewTypeItem
        }

    }

    fun setNetworkState(newNetworkState: NetworkState) {
        // The old state and the old row presence are captured before the assignment, because
        // hasNextRow reads the field.
        val previousState: NetworkState? = networkState
        val previousExtraRow = hasNextRow()
        networkState = newNetworkState
        val newExtraRow = hasNextRow()
        if (previousExtraRow != newExtraRow) {
            // super.getItemCount() is the index just past the last data item, which is where the
            // extra row sits.
            if (previousExtraRow) notifyItemRemoved(super.getItemCount()) else notifyItemInserted(super.getItemCount())
        } else if (newExtraRow && previousState != newNetworkState) {
            // The row stays but shows a different state, for example LOADING to FAIL, so only that
            // row is rebound.
            notifyItemChanged(itemCount - 1)
        }

        if (newNetworkState.status == NetworkState.FAIL.status) {
            hasNetworkError = true
        }
    }

    private fun hasNextRow(): Boolean {
        // A null state means no load has been reported yet, so there is no row.
        return networkState != null && networkState != NetworkState.LOADED
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NotificationItemDataViewHolder) {
            // Paged-list placeholders come back as null and are skipped here, so the holder's null
            // branch is not reached from this adapter.
            if (itemCount > position && position > -1 && position < itemCount) {
                val item = getItem(position)
                if (item != null) {
                    // Fired on every bind of a non-null item, not only for the first page.
                    callback.onPageLoadSuccess()
                    holder.bindTo(activity, item, position, mItemClickListener)
                }
            }
        } else {
            (holder as PaginationNetworkStateViewHolder).bindView(networkState)
        }
    }
}
