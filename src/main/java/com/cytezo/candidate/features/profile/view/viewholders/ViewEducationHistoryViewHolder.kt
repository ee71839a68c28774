/*
 * Fills a read-only education row from one education record. The row shows the degree, school and
 * an optional speciality line, plus a date range built from the two dates that
 * getFormattedDateToUI formats. The caller says whether the row is last, which decides the divider
 * colour. Every optional view is set to shown or hidden on each bind, so a recycled row never
 * keeps an earlier record's state.
 */
package com.cytezo.candidate.features.profile.view.viewholders

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.ViewEducationListItem
import com.cytezo.candidate.features.profile.model.UserProfileEducationDetail
import com.cytezo.candidate.utils.DateTimeUtility

class ViewEducationHistoryViewHolder(private val binding: ViewEducationListItem) :
    RecyclerView.ViewHolder(binding.root) {
        fun bindTo(item: UserProfileEducationDetail, isLastItem : Boolean){
            binding.tvDegreeName.text = item.degreeName
            binding.tvSchoolName.text = item.schoolName
            if (item.specialityIn == null){
                binding.tvMajorIn.visibility =  View.GONE
            }else {
                binding.tvMajorIn.visibility =  View.VISIBLE
                // The check is case-sensitive, so "Major in Physics" stays as it is, while
                // "Physics" or "major physics" gets the "Major in " prefix.
                if (item.specialityIn!!.contains("Major")){
                    binding.tvMajorIn.text = item.specialityIn
                } else {
                    binding.tvMajorIn.text = "Major in " + item.specialityIn
                }
            }

        var startDate = DateTimeUtility.getFormattedDateToUI(item.startDate)
        val endDate = DateTimeUtility.getFormattedDateToUI(item.endDate)
        // With start A and end B the text is "A - B". With only B it is "B", and with only A it
        // stays "A". With neither, the value becomes null and the date line is hidden.
        if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            startDate = "$startDate - $endDate"
        } else if (startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            startDate = endDate
        } else if (startDate.isNullOrEmpty()) {
            startDate = null
        }

        if (!startDate.isNullOrEmpty()){
            binding.tvDate.visibility = View.VISIBLE
            binding.tvDate.text = startDate
        } else {
            binding.tvDate.visibility = View.GONE
        }

        // This bind never shows the GPA views, whatever the record holds.
        binding.tvGpaKey.visibility =   View.GONE
        binding.tvGpaValue.visibility =  View.GONE

        // The last row's divider is fully transparent, so no line appears under the final entry.
        // Other rows get a light grey line.
        if (isLastItem) {
            binding.divider.setBackgroundColor(Color.parseColor("#00000000"))
        }else {
            binding.divider.setBackgroundColor(Color.parseColor("#e7e7e7"))
        }
    }
}
