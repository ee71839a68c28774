/*
 * Lists the selected skill strings, each row with a delete handler. The adapter and every holder
 * share the same list reference, which updateData swaps before a full refresh. onBindViewHolder
 * then hands the current list to each holder.
 */
package com.cytezo.candidate.features.search.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.databinding.JobSearchSkillListItemBinding
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.features.search.view.viewholders.SelectedSkillsViewHolder

class SelectedSkillsListAdapter(
    private val callback: DeleteItemListener,
    private var skillList: ArrayList<String>?,
    private var type: Int? = null
) : RecyclerView.Adapter<SelectedSkillsViewHolder>() {

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return if (skillList == null) {
            0
        } else {
            skillList?.size ?: 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedSkillsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = JobSearchSkillListItemBinding.inflate(inflater, parent, false)
        // type is passed through to each holder unchanged and may be null.
        return SelectedSkillsViewHolder(itemBinding, callback, skillList, type)
    }

    override fun onBindViewHolder(holder: SelectedSkillsViewHolder, position: Int) {
        // A holder created before updateData is handed the current list, so a delete acts on it.
        holder.skillList = skillList
        holder.bindTo(position, skillList?.get(position))
    }

    fun updateData(selectedSList: ArrayList<String>) {
        // The new list is kept by reference, not copied, so later changes the caller makes to it
        // show after the next notify.
        skillList = selectedSList
        notifyDataSetChanged()
    }


}
