/*
 * Fills one cell of a work-preference grid from a UserProfileDetails, picking the field to show by
 * the adapter position 0 to 4. Each position sets the title text, a two-line key label and an
 * icon, and either hides the "+N" view or, for work authorization, shows it. Private helpers turn
 * the job-type id, the authorization list and nullable booleans into display strings, giving ""
 * for missing values. When several authorizations exist, tapping "+N" opens a popup, anchored
 * under it, that lists the entries not shown in the cell; the popup needs the activity passed in.
 */
package com.cytezo.candidate.features.profile.view.viewholders

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.ViewPreferenceGridItem
import com.cytezo.candidate.features.profile.model.UserProfileDetails

class ViewWorkPreferenceViewHolder(
    val activity: Activity?,
    private val binding: ViewPreferenceGridItem
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Positions outside 0 to 4 set nothing, so a recycled view keeps what an earlier bind gave it;
     * that is also why every branch sets the visibility of tvWorkPermitMore.
     */
    fun bindTo(position: Int, profile: UserProfileDetails) {
        when (position) {
            0 -> {
                binding.tvPrefTitle.text = getJobType(profile.professionalInfo?.preferredJobTypeId)
                binding.tvPrefKey.text = "Employment\nType"
                binding.ivPrefIcon.setImageResource(R.drawable.ic_work_pref_emp_type)
                binding.tvWorkPermitMore.visibility = GONE
            }
            1 -> {
                val workPermitsString =
                    getWorkPermits(profile.additionalInfo?.workAuthorizations)
                // The list is joined with ", " but split on ",", so each entry after the first
                // keeps a leading space: "H1B, EAD" splits into "H1B" and " EAD".
                if (workPermitsString.isNotEmpty() && workPermitsString.contains(",")) {
                    val permits = workPermitsString.split(",")
                    if (permits.size > 1) {
                        // Show the shortest permit; the others are listed in a popup
                        var shownPermit = permits[0]
                        // The leading space counts toward length, so "H1B" (3) beats " EAD" (4);
                        // because the comparison is strict, the earliest entry wins a tie.
                        for (permit in permits) {
                            if (permit.isNotEmpty() && permit.length < shownPermit.length) {
                                shownPermit = permit
                            }
                        }
                        // The count is every entry but the shown one, so three authorizations give
                        // "+2".
                        binding.tvWorkPermitMore.text = "+${permits.size - 1}"
                        // The listener captures this bind's strings; a later bind replaces it with
                        // a new one.
                        binding.tvWorkPermitMore.setOnClickListener {
                            showPermitPopUp(binding.tvWorkPermitMore, shownPermit, workPermitsString)
                        }
                        binding.tvPrefTitle.text = shownPermit
                        binding.tvWorkPermitMore.visibility = VISIBLE
                    } else {
                        binding.tvPrefTitle.text = workPermitsString
                        binding.tvWorkPermitMore.visibility = GONE
                    }
                } else {
                    binding.tvPrefTitle.text = workPermitsString
                    binding.tvWorkPermitMore.visibility = GONE
                }
                binding.tvPrefKey.text = "Work\nAuthorization"
                binding.ivPrefIcon.setImageResource(R.drawable.ic_work_pref_authorization)
            }
            2 -> {
                binding.tvPrefTitle.text = yesOrNo(profile.additionalInfo?.willingToRelocate)
                binding.tvPrefKey.text = "Relocation\nProvided"
                binding.ivPrefIcon.setImageResource(R.drawable.ic_work_pref_relocation)
                binding.tvWorkPermitMore.visibility = GONE
            }
            3 -> {
                // The string is used as is, so a null value leaves the title empty.
                binding.tvPrefTitle.text = profile.additionalInfo?.willingToTravelStr
                binding.tvPrefKey.text = "Travel\nRequired"
                binding.ivPrefIcon.setImageResource(R.drawable.ic_work_pref_travel)
                binding.tvWorkPermitMore.visibility = GONE
            }
            4 -> {
                binding.tvPrefTitle.text = yesOrNo(profile.additionalInfo?.willingToTelecommute)
                binding.tvPrefKey.text = "Telecommute\nAllowed"
                binding.ivPrefIcon.setImageResource(R.drawable.ic_work_pref_remote)
                binding.tvWorkPermitMore.visibility = GONE
            }
        }
    }

    private fun showPermitPopUp(view: View, shownPermit: String, workPermit: String) {
        // Without an activity the tap on "+N" does nothing.
        activity?.let {
            // Only the shown permit's own item is removed; the remaining items stay joined by commas.
            val items = workPermit.split(",").toMutableList()
            items.remove(shownPermit)
            val temp: String = items.joinToString(",")
            val dropdown = PopupWindow(it)
            val inflater = LayoutInflater.from(it).inflate(R.layout.info_pop_up_work_permit_window,
                null)
            dropdown.contentView = inflater
            dropdown.width = WRAP_CONTENT
            dropdown.height = WRAP_CONTENT
            // Being focusable and outside-touchable lets a tap outside the window close it.
            dropdown.isOutsideTouchable = true
            dropdown.isFocusable = true

            val tvMessage = inflater.findViewById(R.id.tvMsg) as TextView
            // Each remaining entry gets its own line, still carrying the leading space from the
            // join.
            tvMessage.text = temp.replace(",", "\n")
            dropdown.setBackgroundDrawable(BitmapDrawable())
            dropdown.showAsDropDown(view)
        }
    }

    /**
     * Null or any id other than 1, 2 or 3 gives an empty title.
     */
    private fun getJobType(preferredJobTypeId: Int?): String {
        return when (preferredJobTypeId) {
            1 -> "Full Time"
            2 -> "Contract"
            3 -> "Full Time/Contract"
            else -> ""
        }
    }

    /**
     * A null or empty list gives ""; otherwise ["A", "B"] builds "A, B, " and the last two
     * characters are cut, leaving "A, B".
     */
    private fun getWorkPermits(workAuths: ArrayList<String>?): String {
        var result = ""
        workAuths?.let{
            for (workAuth in it) {
                result += "$workAuth, "
            }
            if (result.isNotEmpty()) {
                result = result.substring(0, result.length - 2)
            }
        }
        return result
    }

    private fun yesOrNo(value: Boolean?): String {
        // Null maps to "" so the cell shows no answer rather than "No".
        return if (value != null) if (value) "Yes" else "No" else ""
    }
}
