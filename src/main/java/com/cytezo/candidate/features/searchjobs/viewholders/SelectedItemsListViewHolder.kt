/*
 * Binds one selected skill to a chip row that shows its values text and a delete icon. A tap on
 * the icon reports the chip to DeleteItemFromSelectedListListener.
 */
package com.cytezo.candidate.features.searchjobs.viewholders

import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.features.profile.model.SearchSkills
import com.cytezo.candidate.features.searchjobs.listeners.DeleteItemFromSelectedListListener

class SelectedItemsListViewHolder(
    private var mView: View,
    private val mDeleteListener: DeleteItemFromSelectedListListener
) : RecyclerView.ViewHolder(mView) {

    fun bindTo(position: Int, currentItem: SearchSkills) {

        val textView: AppCompatTextView = mView.findViewById(R.id.chipTitle)
        textView.text = currentItem.values
        val deleteBtn: ImageView = mView.findViewById(R.id.chipDeleteIcon)
        // The position and item are fixed at bind time. They stay current because the adapter's
        // updateData rebinds every row.
        deleteBtn.setOnClickListener { view -> mDeleteListener.OnDeleteClicked(position, currentItem) }

    }

}
