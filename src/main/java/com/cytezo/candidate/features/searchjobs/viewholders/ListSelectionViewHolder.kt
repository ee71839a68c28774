/*
 * Binds one SearchSkills to a checkbox row. Each tap goes to two ListSelectionListener instances
 * in a fixed order: first listSelectionListener, then callBackToFragment.
 */
package com.cytezo.candidate.features.searchjobs.viewholders

import android.view.View

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.databinding.ListSelectionItemBinding
import com.cytezo.candidate.features.profile.model.SearchSkills
import com.cytezo.candidate.features.searchjobs.listeners.ListSelectionListener

class ListSelectionViewHolder(
    private val binding: ListSelectionItemBinding,
    private val listSelectionListener: ListSelectionListener,
    private val callBackToFragment: ListSelectionListener
) : RecyclerView.ViewHolder(binding.root) {
    fun bindTo(item: SearchSkills, position: Int) {
        binding.listItem.text = item.values
        // Rows are recycled, so the checked state is set again from item.isSelected on every bind.
        binding.listItem.isChecked = item.isSelected
        binding.listItem.setOnClickListener { v: View? ->
            val checkbox = v as AppCompatCheckBox
            // The click has already toggled the checkbox, so this reads the new state.
            val isChecked = checkbox.isChecked
            binding.listItem.isChecked = isChecked
            // The position passed here is the one captured when the row was bound.
            listSelectionListener.onCheckBoxClicked(isChecked, position, item)
            callBackToFragment.onCheckBoxClicked(isChecked, position, item)
        }
    }

}
