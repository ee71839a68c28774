/*
 * Opens a date picker for the date of birth. It starts from the date already picked in this
 * session, or else from the profile's stored dob string, or else from today.
 */
package com.cytezo.candidate.features.profile.view

import android.view.View
import com.cytezo.candidate.utils.DateTimeUtility
import java.util.Calendar
import java.util.Date

class DobClickListener(val owner: EditProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        var calendar = owner.mViewModel.mDobCalendar
        // If there is no prior pick and the stored dob string does not parse, the calendar stays
        // at the current date.
        if (calendar == null) {
            calendar = Calendar.getInstance()
            owner.mViewModel.mProfile?.basicInfo?.dob?.let {
                val date: Date? = DateTimeUtility.getDateFromShortTime(it)
                date?.let { date ->
                    calendar.time = date
                }
            }
        }
        DateTimeUtility.showDatePicker(
                owner.activity!!,
                calendar!!,
                DobDateSelectionListener(this)
        )
    }
}
