/*
 * Fills a read-only reference row from one reference record. Name and email are always set. The
 * designation line, mobile line and comment block each appear only when their data exists, and are
 * hidden otherwise. Each optional view's visibility is set on every bind, so a recycled row shows
 * no stale data. The caller says whether the row is last, which decides the divider colour.
 */
package com.cytezo.candidate.features.profile.view.viewholders

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.ViewReferenceListItem
import com.cytezo.candidate.features.profile.model.UserProfileReference
import com.cytezo.candidate.features.profile.model.UserProfileReferenceCapacity

import java.util.ArrayList

class ViewReferencesViewHolder(private val binding: ViewReferenceListItem) :
    RecyclerView.ViewHolder(binding.root) {
        fun bindTo(item: UserProfileReference, mCapacities: ArrayList<UserProfileReferenceCapacity>?, isLastItem: Boolean){
            binding.tvRefName.text = item.name
            binding.tvRefEmail.text = item.emailId
            // Designation D and organisation O give "D, O". If only one is present it is shown
            // alone, and the line is hidden when both are null. Only null counts as missing here,
            // so an empty string still makes the line visible.
            if (item.designation != null && item.organizationName != null) {
                binding.tvRefDesignation.text = "${item.designation}, ${item.organizationName}"
                binding.tvRefDesignation.visibility = View.VISIBLE
            } else if (item.designation != null) {
                binding.tvRefDesignation.text = item.designation
                binding.tvRefDesignation.visibility = View.VISIBLE
            } else if (item.organizationName != null) {
                binding.tvRefDesignation.text = item.organizationName
                binding.tvRefDesignation.visibility = View.VISIBLE
            } else {
                binding.tvRefDesignation.visibility = View.GONE
            }

            if (item.mobileNumber.isNullOrEmpty()){
                binding.tvRefMobile.visibility = View.GONE
            } else {
                // The space after the country code is added only when a code exists. Code C with
                // number N gives "C N", and with no code the number shows alone.
                val countryCode = if (item.countryPhoneCode.isNullOrEmpty()) {
                    ""
                } else {
                    "${item.countryPhoneCode} "
                }
                val mobileData = "${countryCode}${item.mobileNumber}"
                binding.tvRefMobile.text = mobileData
                binding.tvRefMobile.visibility = View.VISIBLE
            }

            // The comment label and its text are shown or hidden together, so the heading never
            // appears without a comment.
            if (item.comment.isNullOrEmpty()) {
                binding.tvComments.visibility = View.GONE
                binding.tvRefComments.visibility = View.GONE
            } else {
                binding.tvComments.visibility = View.VISIBLE
                binding.tvRefComments.visibility = View.VISIBLE
                binding.tvRefComments.text = item.comment
            }

            // The final row gets a transparent divider, so the list has no trailing line. The
            // other rows get a light grey one.
            if (isLastItem) {
                binding.divider.setBackgroundColor(Color.parseColor("#00000000"))
            }else {
                binding.divider.setBackgroundColor(Color.parseColor("#e7e7e7"))
            }
    }
}
