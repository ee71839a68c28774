/*
 * Shows a checkable list of skills and filters it by a search query. Binding and checkbox clicks
 * index into the filtered list. The filter builds that list from the original list and puts prefix
 * matches first. The adapter is also a ListSelectionListener and is passed to each view holder
 * together with the fragment's listener.
 */
package com.cytezo.candidate.features.searchjobs.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.ListSelectionItemBinding
import com.cytezo.candidate.features.profile.model.SearchSkills
import com.cytezo.candidate.features.searchjobs.listeners.ListSelectionListener
import com.cytezo.candidate.features.searchjobs.viewholders.ListSelectionViewHolder

import java.util.ArrayList

/**
 * mFilteredSkillsList is what is displayed; its items are the same SearchSkills objects as in
 * mOriginalSkillsList.
 */
class ListSelectionAdapter(private val callBackToFragment: ListSelectionListener, private val activity: FragmentActivity?,private var mOriginalSkillsList:ArrayList<SearchSkills>,private var mFilteredSkillsList:ArrayList<SearchSkills>)
    : RecyclerView.Adapter<ListSelectionViewHolder>(),ListSelectionListener,Filterable {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListSelectionViewHolder {
        val binding = DataBindingUtil.inflate<ListSelectionItemBinding>(LayoutInflater.from(parent?.context), R.layout.select_list_item, parent, false)
        return ListSelectionViewHolder(binding,this,callBackToFragment)
    }

    override fun getItemCount(): Int {
        return mFilteredSkillsList.size
    }

    override fun onBindViewHolder(holder: ListSelectionViewHolder, position: Int) {
        val item = mFilteredSkillsList[position]
        holder.bindTo(item,position)
    }

    override fun onCheckBoxClicked(isSelected: Boolean, position: Int, skillListItem: SearchSkills) {
        // position indexes the filtered list. Filtering copies references, not items, so the flag
        // also shows on the same object in the original list.
        mFilteredSkillsList[position].isSelected = isSelected
    }

    override fun onUnSelectAll() {
    }

    override fun getFilter(): Filter {
        return object:Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterString = constraint.toString()
                val resultList: ArrayList<SearchSkills>
                // An empty query shows the original list object itself, not a copy.
                if(filterString.isEmpty()){
                    resultList = mOriginalSkillsList
                }
                else{
                    // Prefix matches come first, followed by the remaining substring matches
                    resultList = java.util.ArrayList<SearchSkills>()
                    // Example: original [Ninja, Java] with query "ja" gives [Java, Ninja].
                    // Matching ignores case, and values must be non-null here because of !!.
                    mOriginalSkillsList.forEach {
                        if(it.values!!.toLowerCase().startsWith(filterString.toLowerCase())){
                            resultList.add(it)
                        }
                    }
                    mOriginalSkillsList.forEach {
                        if(it.values!!.toLowerCase().contains(filterString.toLowerCase())){
                            // Skips names already added, ignoring case. This drops the earlier
                            // prefix matches, and also any later duplicate names that only match
                            // as a substring.
                            if(!listContais(it.values!!,resultList)) {
                                resultList.add(it)
                            }
                        }
                    }
                }
                var filterResult = FilterResults()
                filterResult.values = resultList
                return filterResult
            }
            override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
                // Replaces the displayed list and redraws every row.
                mFilteredSkillsList = filterResults?.values as ArrayList<SearchSkills>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Whole-name equality that ignores case; an entry with null values never matches.
     */
    private fun listContais(name:String,filteredSkillsList:ArrayList<SearchSkills>):Boolean{
        filteredSkillsList.forEach {
            if(name.toLowerCase()==it.values?.toLowerCase()){
                return true
            }
        }
        return false
    }
    /**
     * The second list becomes the displayed list directly, without filtering.
     */
    fun updateData(originalSkillsList:ArrayList<SearchSkills> ,selectedSkillsList:ArrayList<SearchSkills>){
        mOriginalSkillsList=originalSkillsList
        mFilteredSkillsList=selectedSkillsList
        notifyDataSetChanged()
    }
}
