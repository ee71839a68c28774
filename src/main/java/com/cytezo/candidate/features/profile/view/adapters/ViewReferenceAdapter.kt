/*
 * Shows a read-only list of references; each row gets its entry, the shared capacity types list
 * and a flag that is true only for the last row.
 */
package com.cytezo.candidate.features.profile.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.ViewReferenceListItem
import com.cytezo.candidate.features.profile.model.UserProfileReference
import com.cytezo.candidate.features.profile.model.UserProfileReferenceCapacity
import com.cytezo.candidate.features.profile.view.viewholders.ViewReferencesViewHolder

class ViewReferenceAdapter constructor(
    val mEntries: ArrayList<UserProfileReference>?,
    private val mCapacityTypes: ArrayList<UserProfileReferenceCapacity>?
) : RecyclerView.Adapter<ViewReferencesViewHolder>() {

    /**
     * A null list counts as zero rows.
     */
    override fun getItemCount(): Int = mEntries?.size ?: 0

    override fun onCreateViewHolder(
        parent: ViewGroup, p1: Int
    ): ViewReferencesViewHolder {
        val withDataBinding = ViewReferenceListItem.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewReferencesViewHolder(withDataBinding)
    }

    override fun onBindViewHolder(holder: ViewReferencesViewHolder, pos: Int) {
        val size = mEntries?.size ?: 0
        // Guards against a null list or a pos past its end, leaving the row as it was.
        if (mEntries.isNullOrEmpty() || size <= pos) {
            return
        }
        val item = mEntries[pos] ?: return
        // mCapacityTypes is passed through unchanged and may be null; with four entries, only pos
        // 3 is flagged last.
        holder.bindTo(item, mCapacityTypes, pos == size - 1)
    }
}
