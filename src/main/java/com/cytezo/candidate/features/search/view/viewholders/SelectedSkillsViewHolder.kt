/*
 * Binds one selected-skill row: it shows the skill text and reports taps on the delete icon to a
 * DeleteItemListener. The report carries the position given at bind time, the skill list this
 * holder currently holds and the type passed in at construction.
 */
package com.cytezo.candidate.features.search.view.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.databinding.JobSearchSkillListItemBinding
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener

class SelectedSkillsViewHolder(
    private val binding: JobSearchSkillListItemBinding,
    private val callback: DeleteItemListener,
    var skillList: ArrayList<String>?,
    private var type:Int?
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindTo(position: Int, currentItem: String?) {
        // A null item leaves the row's text and any earlier click listener unchanged.
        currentItem?.let {
            with(binding) {
                tvTitle.text = currentItem
                ivDelete.setOnClickListener {
                    callback.onItemDeleted(position, currentItem,skillList,type)
                }
            }
        }
    }
}
