/*
 * Shows the chosen SearchSkills as removable chips in a RecyclerView. Each row is a
 * SelectedItemsListViewHolder that reports a delete tap, with its position, to the shared
 * DeleteItemFromSelectedListListener. The caller owns the list and swaps in a new one through
 * updateData.
 */
package com.cytezo.candidate.features.searchjobs.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.features.profile.model.SearchSkills
import com.cytezo.candidate.features.searchjobs.listeners.DeleteItemFromSelectedListListener
import com.cytezo.candidate.features.searchjobs.viewholders.SelectedItemsListViewHolder

import java.util.ArrayList

class SelectedItemsListAdapter(
    private val mDeleteListener: DeleteItemFromSelectedListListener,
    private var mSelectedItems: ArrayList<SearchSkills>,
    val context: Context
) : RecyclerView.Adapter<SelectedItemsListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedItemsListViewHolder {
        // Passing parent with attach false gives the row the parent's layout params but leaves
        // attaching the row to RecyclerView.
        return SelectedItemsListViewHolder(
            LayoutInflater.from(context).inflate(R.layout.selected_list_item, parent, false),
            mDeleteListener
        )
    }

    override fun getItemCount() = mSelectedItems.size

    override fun onBindViewHolder(holder: SelectedItemsListViewHolder, position: Int) {
        val currentItem = mSelectedItems[position]
        holder.bindTo(position, currentItem)
    }

    /**
     * Keeps the given list itself, not a copy, and rebinds every row so that the positions the
     * rows captured match the new list.
     */
    fun updateData(selectedSList: ArrayList<SearchSkills>) {
        this.mSelectedItems = selectedSList
        this.notifyDataSetChanged()
    }
}
