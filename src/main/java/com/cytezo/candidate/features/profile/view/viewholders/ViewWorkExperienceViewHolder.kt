/*
 * Fills a read-only work experience row from one record. Job title and company are always set. The
 * description is rendered from HTML, and one line joins the position type with a date range built
 * from the two dates that getFormattedDateToUI formats. The location is cut down to its first two
 * comma-separated parts. Each optional view is set on every bind, so a recycled row keeps nothing
 * from an earlier record. The caller says whether the row is last, which decides the divider
 * colour.
 */
package com.cytezo.candidate.features.profile.view.viewholders

import android.graphics.Color
import android.text.Html
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.databinding.ViewExperienceListItem
import com.cytezo.candidate.features.profile.model.UserProfileWorkExperience
import com.cytezo.candidate.utils.DateTimeUtility

class ViewWorkExperienceViewHolder(private val binding: ViewExperienceListItem) :
    RecyclerView.ViewHolder(binding.root) {
        fun bindTo(item: UserProfileWorkExperience, isLastItem: Boolean){
            binding.tvJobTitle.text = item.jobTitle
            binding.tvCompanyName.text = item.companyName
            // Html.fromHtml turns markup such as paragraph or bold tags into styled text. When
            // there is no description the text is cleared, so a recycled row does not keep an
            // earlier one.
            if (!item.jobDescription.isNullOrEmpty()) {
                binding.tvDescription.text = Html.fromHtml(item.jobDescription)
            } else {
                binding.tvDescription.text = ""
            }

            // With start A and end B the range is "A - B". With only B it is "B", and with only A
            // it stays "A". With neither it is null.
            var duration = DateTimeUtility.getFormattedDateToUI(item.startDate)
            val endDate = DateTimeUtility.getFormattedDateToUI(item.endDate)
            if (!duration.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                duration = "$duration - $endDate"
            } else if (duration.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
                duration = endDate
            } else if (duration.isNullOrEmpty()) {
                duration = null
            }

            // An empty position type is turned into null, so only a real value takes part in the
            // join below.
            var empTypeDuration = if (item.positionType.isNullOrEmpty()) {
                null
            } else {
                item.positionType
            }
            // Type T with range R gives "T | R", and R alone gives "R". T alone stays "T", and
            // with neither the line is hidden.
            if (!empTypeDuration.isNullOrEmpty() && !duration.isNullOrEmpty()) {
                empTypeDuration = "$empTypeDuration | $duration"
            } else if (!duration.isNullOrEmpty()) {
                empTypeDuration = duration
            }
            if (!empTypeDuration.isNullOrEmpty()){
                binding.tvEmpTypeDate.visibility = View.VISIBLE
                binding.tvEmpTypeDate.text = empTypeDuration
            } else {
                binding.tvEmpTypeDate.visibility = View.GONE
            }

            if (isLastItem) {
                binding.divider.setBackgroundColor(Color.parseColor("#00000000"))
            }else {
                binding.divider.setBackgroundColor(Color.parseColor("#e7e7e7"))
            }

            if (!item.location.isNullOrEmpty()) {
                binding.tvLocation.visibility = View.VISIBLE
                var locationStr = item.location!!
                // Show only the first two comma-separated parts of the location
                if (locationStr.contains(",")) {
                    // Splitting keeps the leading spaces of each part. So "City, Region, Country"
                    // becomes ["City", " Region", " Country"] and is joined back as "City,
                    // Region". A trailing comma, as in "City,", gives ["City", ""] and shows
                    // "City,".
                    val fullLocation = locationStr.split(",")
                    if (fullLocation.size > 1) {
                        locationStr = fullLocation[0] + "," + fullLocation[1]
                    }
                }
                binding.tvLocation.text = locationStr
            } else {
                binding.tvLocation.visibility = View.GONE
            }
    }
}
