/*
 * Receives the picked date of birth. It stores the calendar in the view model so the next picker
 * opens on it, shows it formatted in the dob field, and marks the form as changed.
 */
package com.cytezo.candidate.features.profile.view

import com.cytezo.candidate.features.profile.view.interfaces.DateSelectionListener
import com.cytezo.candidate.utils.DateTimeUtility
import java.util.Calendar

class DobDateSelectionListener(private val listener: DobClickListener) : DateSelectionListener {
    override fun onDateSelected(dateCalendar: Calendar?) {
        // A null calendar changes nothing, and the changed flag is left as it was.
        if (dateCalendar != null) {
            listener.owner.mViewModel.mDobCalendar = dateCalendar
            listener.owner.mBinding.basic.etDob.setText(
                    DateTimeUtility.getFormattedDateToUI(
                            DateTimeUtility.getStringFromDateTime(
                                    dateCalendar.time
                            )
                    )
            )

            listener.owner.hasChanges = true
        }
    }

}
