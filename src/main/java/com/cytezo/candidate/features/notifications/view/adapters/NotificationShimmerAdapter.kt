/*
 * Fills the shimmer RecyclerView with a fixed number of inflated placeholder rows that carry no
 * data.
 */
package com.cytezo.candidate.features.notifications.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R

/**
 * Placeholder rows shown under the shimmer while the first page loads.
 */
class NotificationShimmerAdapter : RecyclerView.Adapter<NotificationShimmerAdapter.ShimmerViewHolder>() {

    inner class ShimmerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.notification_list_shimmer, parent, false)
        return ShimmerViewHolder(view)
    }

    /**
     * Nothing is bound; every row shows the static shimmer layout.
     */
    override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
    }

    /**
     * Always 10 rows, whatever the size of the real list.
     */
    override fun getItemCount() = 10
}
