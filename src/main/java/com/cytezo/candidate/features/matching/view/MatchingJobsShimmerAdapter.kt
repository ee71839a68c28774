/*
 * Shows a fixed set of placeholder rows while matching jobs load. Each row is inflated from the
 * notification_list_shimmer layout and nothing is bound, so every row looks the same.
 */
package com.cytezo.candidate.features.matching.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R

class MatchingJobsShimmerAdapter : RecyclerView.Adapter<MatchingJobsShimmerAdapter.ShimmerViewHolder>() {

    inner class ShimmerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.notification_list_shimmer, parent, false)
        return ShimmerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {

    }

    /**
     * The count is constant and does not depend on any data, so the placeholder list never changes
     * size.
     */
    override fun getItemCount() = 10 // Number of dummy rows
}
