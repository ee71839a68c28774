/*
 * Shows a read-only list of education entries, each bound through ViewEducationHistoryViewHolder
 * with a flag marking the last row.
 */
package com.cytezo.candidate.features.profile.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.ViewEducationListItem
import com.cytezo.candidate.features.profile.model.UserProfileEducationDetail
import com.cytezo.candidate.features.profile.view.viewholders.ViewEducationHistoryViewHolder

/**
 * mEntries may be null, which shows an empty list.
 */
class ViewEducationHistoryAdapter constructor(private val mEntries: ArrayList<UserProfileEducationDetail>?) :
    RecyclerView.Adapter<ViewEducationHistoryViewHolder>() {
    override fun getItemCount(): Int = mEntries?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewEducationHistoryViewHolder {
        val withDataBinding: ViewEducationListItem =
            ViewEducationListItem.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewEducationHistoryViewHolder(withDataBinding)
    }

    override fun onBindViewHolder(holder: ViewEducationHistoryViewHolder, pos: Int) {
        val size = mEntries?.size ?: 0
        // Skips binding when the list is null, empty or shorter than pos, so a stale position
        // leaves the row untouched rather than throwing.
        if (mEntries.isNullOrEmpty() || size <= pos) {
            return
        }
        val item: UserProfileEducationDetail = mEntries[pos]
        // The flag is true only for the final row; with three entries, pos 2 gets true.
        holder.bindTo(item, pos == size - 1)
    }
}
