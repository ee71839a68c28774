/*
 * Shows at most two technical assessment results in a RecyclerView, each with its name and
 * percentage score. The cap in getItemCount limits which positions RecyclerView binds, so
 * onBindViewHolder only reads the first two entries.
 */
package com.cytezo.candidate.features.jobdetail.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.ProfileTechAssessmentListBinding
import com.cytezo.candidate.features.profile.model.TechAssessmentItem

class TechAssessmentListAdapter(private val mEntries: ArrayList<TechAssessmentItem>) :
    RecyclerView.Adapter<TechAssessmentListAdapter.TechAssessmentListViewHolder>() {


    private lateinit var mBinding: ProfileTechAssessmentListBinding

    override fun getItemCount(): Int {
        // For example, five entries give 2 rows, one entry gives 1, and an empty list gives none.
        return if(mEntries.size>2){
            2
        }else{
            mEntries.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TechAssessmentListViewHolder {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.view_profile_rv_item_tech_assessment_new,
            parent,
            false
        )
        return TechAssessmentListViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: TechAssessmentListViewHolder, position: Int) {

        holder.item.tvTitle.text = mEntries[position].assessmentName
        // A score of 85 displays as "85%"; the value is printed as it is, with no rounding.
        holder.item.tvScore.text = "${mEntries[position].score}%"

    }

    class TechAssessmentListViewHolder(val item: ProfileTechAssessmentListBinding) : RecyclerView.ViewHolder(item.root)
}
