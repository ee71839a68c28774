package com.cytezo.candidate.utils.pagination

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.PaginationNetworkItemBinding

/**
 * The last row of a paged list while a page loads (a spinner) or after a page failed (the error).
 */
class PaginationNetworkStateViewHolder(private val binding: PaginationNetworkItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(networkState: NetworkState?) {
        val failed = networkState?.status == NetworkState.Status.FAILED
        binding.progressBar.visibility = if (networkState?.status == NetworkState.Status.RUNNING) View.VISIBLE else View.GONE
        binding.tvErrorMsg.visibility = if (failed) View.VISIBLE else View.GONE
        binding.tvErrorMsg.text = networkState?.msg
    }
}
