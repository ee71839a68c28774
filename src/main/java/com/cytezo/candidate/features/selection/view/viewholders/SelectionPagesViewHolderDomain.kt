/*
 * Binds one checkable domain row: the checkbox takes its label and checked state from the item,
 * and each click reports the row position, the item and the new checked state to the optional
 * callback.
 */
package com.cytezo.candidate.features.selection.view.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.MultiListItemBinding
import com.cytezo.candidate.features.selection.model.DomainItem
import com.cytezo.candidate.features.selection.view.interfaces.OnItemsSelected

class SelectionPagesViewHolderDomain(private val binding: MultiListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo( item : DomainItem, position: Int,
                callback: OnItemsSelected?
    ) {
        binding.cbItem.text = item.name
        binding.cbItem.isChecked = item.isSelected
        // This is a click listener rather than a checked-change listener, so setting isChecked
        // above while rebinding never fires the callback.
        binding.cbItem.setOnClickListener {
            callback?.onDomainCheckChanged(position, item,binding.cbItem.isChecked)
        }
    }
}
