/*
 * Binds one country row in a RecyclerView: it shows the country name with its phone code, and a
 * tap anywhere on the row hands the item to the optional callback.
 */
package com.cytezo.candidate.features.selection.view.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.SingleListItemBinding
import com.cytezo.candidate.features.selection.model.CountryItem
import com.cytezo.candidate.features.selection.view.interfaces.OnItemsSelected

class SelectionPagesViewHolderCountry(private val binding: SingleListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindTo( item : CountryItem,
                callback: OnItemsSelected?
    ) {
        // For name "Chile" and phonecode "56", this builds "Chile (+56)".
        val text = item.name+" (+"+item.phonecode+")"
        binding.title.text = text
        binding.root.setOnClickListener {
            callback?.onCountrySelected(item)
        }
    }
}
