/*
 * Supplies rows for a RecyclerView of assessment items, reusing the My Assessments row layout and
 * view holder. Each row inflates MyAssessmentsListItemBinding. Binding hands the item at that
 * position, the position and the optional click listener to the holder's bindTo.
 */
package com.cytezo.candidate.features.assessment.browse.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.MyAssessmentsListItemBinding
import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.features.assessment.myassessment.view.MyAssessmentsItemDataViewHolder
import com.cytezo.candidate.utils.pagination.PagerItemClickListener

class BrowseAssessmentsAdapter(
    private var mEntries: ArrayList<AssessmentsListItem>?,
    private val mItemClickListener: PagerItemClickListener?
) :
    RecyclerView.Adapter<MyAssessmentsItemDataViewHolder>() {
    /**
     * A null list counts as zero rows, so no binding takes place.
     */
    override fun getItemCount() = if (mEntries != null) mEntries!!.size else 0

    //   onCreateViewHolder binding of custom layout with viewholder
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyAssessmentsItemDataViewHolder {
        val binding = MyAssessmentsListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyAssessmentsItemDataViewHolder(parent.context, binding)
    }

    //    onBindViewHolder binding of data to custom layout
    override fun onBindViewHolder(holder: MyAssessmentsItemDataViewHolder, position: Int) {
        var mAssessmentsListItem: AssessmentsListItem = AssessmentsListItem()
        // If the position is past the end of the list, the default AssessmentsListItem created
        // above is bound instead of throwing; with 3 entries, position 3 gets the default.
        if (mEntries != null && mEntries!!.size > position) {
            mAssessmentsListItem = mEntries!![position]
        }
        holder.bindTo(mAssessmentsListItem, position, mItemClickListener)
    }
}
