/*
 * Lists certificates by name only, with one inflated row per CertificateData entry. The entries
 * are read from the caller's list in place, so changes appear after the adapter is notified.
 */
package com.cytezo.candidate.features.jobdetail.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.ProfileCertificateListBinding
import com.cytezo.candidate.features.profile.model.CertificateData

class ViewCertificateListAdapter(
    private val mEntries: ArrayList<CertificateData>
) :
    RecyclerView.Adapter<ViewCertificateListAdapter.CertificateListViewHolder>() {
    /**
     * Only the last inflated binding is kept here; each holder carries its own.
     */
    private lateinit var mBinding: ProfileCertificateListBinding

    override fun getItemCount(): Int {
        return mEntries.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CertificateListViewHolder {
        val binding = DataBindingUtil.inflate<ProfileCertificateListBinding>(
            LayoutInflater.from(parent.context), R.layout.view_profile_rv_item_certificate, parent
            , false
        )
        mBinding = binding
        return CertificateListViewHolder(mBinding)
    }

    override fun onBindViewHolder(
        holder: CertificateListViewHolder,
        position: Int
    ) {
        // Only the name is bound, so the other certificate fields are not shown in this row.
        holder.item.tvName.text = mEntries[position].name
    }

    class CertificateListViewHolder(val item: ProfileCertificateListBinding) :
        RecyclerView.ViewHolder(item.root)
}
