/*
 * Shows one page of selection entries in a RecyclerView, choosing the row layout and holder by the
 * page type fixed at construction. Every row on a page uses the same holder class, so the viewType
 * argument is never consulted. Binding checks both the holder type and the entry type, and does
 * nothing for a row whose entry does not match the page. Check and selection events from the
 * holders go to the shared OnItemsSelected callback, which may be null.
 */
package com.cytezo.candidate.features.selection.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.databinding.MultiListItemBinding
import com.cytezo.candidate.databinding.SingleListItemBinding
import com.cytezo.candidate.features.selection.model.CountryItem
import com.cytezo.candidate.features.selection.model.DomainItem
import com.cytezo.candidate.features.selection.model.SkillItem
import com.cytezo.candidate.features.selection.view.interfaces.OnItemsSelected
import com.cytezo.candidate.features.selection.view.viewholders.SelectionPagesViewHolderCountry
import com.cytezo.candidate.features.selection.view.viewholders.SelectionPagesViewHolderDomain
import com.cytezo.candidate.features.selection.view.viewholders.SelectionPagesViewHolderSkills

/**
 * @fileOverview Selection adapter for recycler view (list)
 * Page types: 1 = skills, 2 = domains, 3 = country, anything else = domains
 */
class SelectionPagesListAdapter(private val mPageType: Int,
                                private val mEntries: ArrayList<Any>?,
                                private val mCallback: OnItemsSelected?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // gets count of total number of entries for current page
    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the adapter shows nothing instead of failing.
        return mEntries?.count() ?: 0
    }

    // create different view holders types for different entry/page type
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mLayoutInflater = LayoutInflater.from(parent.context)
        // Page 1 gets skill holders, page 3 gets country holders, and page 2 or any other value
        // gets domain holders; for example, page type 0 behaves like 2.
        when (mPageType) {
            2 -> {
                return SelectionPagesViewHolderDomain(MultiListItemBinding.inflate(mLayoutInflater, parent, false))
            }
            1 -> {
                return SelectionPagesViewHolderSkills(MultiListItemBinding.inflate(mLayoutInflater, parent, false))
            }
            3 -> {
                // Country rows use the single-item layout, while the other page types share the
                // multi-item layout.
                return SelectionPagesViewHolderCountry(SingleListItemBinding.inflate(mLayoutInflater, parent, false))
            }
            else -> {
                return SelectionPagesViewHolderDomain(MultiListItemBinding.inflate(mLayoutInflater, parent, false))
            }
        }
    }

    // call bindTo function of view holder to bind the data with view (layout)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe call yields null only when the list is null, and then getItemCount is zero, so
        // no bind happens.
        val entry: Any? = mEntries?.get(position)
        when (mPageType) {
            2 -> {
                if(holder is SelectionPagesViewHolderDomain && entry is DomainItem){
                    // Passes holder.adapterPosition rather than the position argument, so the
                    // holder reports its own current place in the adapter.
                    holder.bindTo(entry, position=holder.adapterPosition, callback=mCallback)
                }
            }
            1 -> {
                if(holder is SelectionPagesViewHolderSkills && entry is SkillItem){
                    holder.bindTo(entry, position=holder.adapterPosition, callback=mCallback)
                }
            }
            3 -> {
                if(holder is SelectionPagesViewHolderCountry && entry is CountryItem){
                    // Country holders get no position, because onCountrySelected takes only the
                    // chosen CountryItem.
                    holder.bindTo(entry, callback=mCallback)
                }
            }
            else -> {
                if(holder is SelectionPagesViewHolderDomain && entry is DomainItem){
                    holder.bindTo(entry, position=holder.adapterPosition, callback=mCallback)
                }
            }
        }
    }
}
