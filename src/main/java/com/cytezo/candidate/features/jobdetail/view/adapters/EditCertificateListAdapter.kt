/*
 * Shows a list of certificates by name in a RecyclerView, each row with a delete icon. Rows are
 * inflated through data binding. A tap on the delete icon goes to the optional
 * DynamicItemClickListener with the row position, and that listener is left to remove the entry
 * and refresh the list.
 */
package com.cytezo.candidate.features.jobdetail.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditProfileCertificateListBinding
import com.cytezo.candidate.features.profile.model.CertificateData
import com.cytezo.candidate.features.profile.view.interfaces.DynamicItemClickListener

class EditCertificateListAdapter(private val mEntries: ArrayList<CertificateData>, private val mCallback: DynamicItemClickListener?) :
    RecyclerView.Adapter<EditCertificateListAdapter.CertificateListViewHolder>() {


    /**
     * Holds only the binding inflated most recently; each view holder keeps its own binding, and
     * that is the one used when binding rows.
     */
    private lateinit var mBinding: EditProfileCertificateListBinding

    override fun getItemCount(): Int {
        return mEntries.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CertificateListViewHolder {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.edit_profile_item_certificate,
            parent,
            false
        )
        return CertificateListViewHolder(mBinding)
    }

    override fun onBindViewHolder(holder: CertificateListViewHolder, position: Int) {

        holder.item.tvName.text = mEntries[position].name

        holder.item.ivDeleteCertificate.setOnClickListener {
            // With a null callback the tap does nothing.
            mCallback?.onItemDeleted(position)
        }

    }

    class CertificateListViewHolder(val item: EditProfileCertificateListBinding) : RecyclerView.ViewHolder(item.root)
}
