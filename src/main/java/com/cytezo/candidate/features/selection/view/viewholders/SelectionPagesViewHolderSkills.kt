/*
 * Binds one checkable skill row: the label comes from the item's values, and the checked state
 * comes from isSelected.
 */
package com.cytezo.candidate.features.selection.view.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.MultiListItemBinding
import com.cytezo.candidate.features.selection.model.SkillItem
import com.cytezo.candidate.features.selection.view.interfaces.OnItemsSelected

class SelectionPagesViewHolderSkills(private val binding: MultiListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo( item : SkillItem, position: Int,
                callback: OnItemsSelected?
                ) {
        binding.cbItem.text = item.values
        binding.cbItem.isChecked = item.isSelected
        // Inside the listener, the checkbox has already toggled itself, so isChecked is the new
        // state; the callback gets it along with the position and the item, and a null callback
        // ignores the click.
        binding.cbItem.setOnClickListener {
            callback?.onSkillCheckChanged(position,item,binding.cbItem.isChecked)
        }

    }
}
