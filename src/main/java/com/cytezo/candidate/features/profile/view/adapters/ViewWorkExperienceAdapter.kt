/*
 * Shows a read-only list of work experience entries, binding each through
 * ViewWorkExperienceViewHolder with a last-row flag.
 */
package com.cytezo.candidate.features.profile.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.ViewExperienceListItem
import com.cytezo.candidate.features.profile.model.UserProfileWorkExperience
import com.cytezo.candidate.features.profile.view.viewholders.ViewWorkExperienceViewHolder

class ViewWorkExperienceAdapter constructor(val mEntries: ArrayList<UserProfileWorkExperience>?) :
    RecyclerView.Adapter<ViewWorkExperienceViewHolder>() {
    /**
     * A null list gives zero rows, so RecyclerView has no position to bind.
     */
    override fun getItemCount(): Int = mEntries?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, p1: Int): ViewWorkExperienceViewHolder {
        val withDataBinding: ViewExperienceListItem =
            ViewExperienceListItem.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewWorkExperienceViewHolder(withDataBinding)
    }

    override fun onBindViewHolder(holder: ViewWorkExperienceViewHolder, pos: Int) {
        // Binding does nothing for a null list; otherwise pos indexes mEntries directly, so the
        // list must not shrink without the adapter being told.
        if (mEntries != null) {
            val item: UserProfileWorkExperience = mEntries[pos]
            // Last-row flag: with two entries, pos 1 gets true.
            holder.bindTo(item, mEntries.size - 1 == pos)
        }
    }
}
