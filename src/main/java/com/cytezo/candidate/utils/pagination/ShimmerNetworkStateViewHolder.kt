package com.cytezo.candidate.utils.pagination

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.MyJobsFragmentBinding

/**
 * The last row of the My Jobs list while a page loads (a shimmer) or after a page failed (the
 * no-data text).
 */
class ShimmerNetworkStateViewHolder(private val binding: MyJobsFragmentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindView(networkState: NetworkState?) {
        val running = networkState?.status == NetworkState.Status.RUNNING
        binding.rvMyJobsList.visibility = View.GONE
        binding.slParent.visibility = if (running) View.VISIBLE else View.GONE
        if (running) binding.slParent.startShimmer() else binding.slParent.stopShimmer()
        binding.clMyJobsNoDataFound.visibility =
            if (networkState?.status == NetworkState.Status.FAILED) View.VISIBLE else View.GONE
    }
}
