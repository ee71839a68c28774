/*
 * Lists skill names in a RecyclerView, one plain string per row. Each row is inflated through data
 * binding, and its tvSkill text is set from the entry at that position. The list shown is
 * therefore exactly the ArrayList passed in.
 */
package com.cytezo.candidate.features.jobdetail.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.JobTabSkillListBinding

class SkillsListAdapter(private val mEntries: ArrayList<String>) :
    RecyclerView.Adapter<SkillsListAdapter.SkillsListViewHolder>() {


    private lateinit var mBinding: JobTabSkillListBinding

    override fun getItemCount(): Int {
        return mEntries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillsListViewHolder {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.job_details_tab_job_skills_item,
            parent,
            false
        )
        return SkillsListViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: SkillsListViewHolder, position: Int) {

        // An empty string gives a row with blank text rather than no row.
        holder.item.tvSkill.text=mEntries[position]
    }

    class SkillsListViewHolder(val item: JobTabSkillListBinding) : RecyclerView.ViewHolder(item.root)
}
