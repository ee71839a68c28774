/*
 * Spinner selection handler that copies the chosen availability entry's name and id into the
 * edit-profile fragment's view model, so both stay in step for later use.
 */
package com.cytezo.candidate.features.profile.view

import android.view.View
import android.widget.AdapterView
import com.cytezo.candidate.features.profile.model.UserProfileAvailabilityList
import com.cytezo.candidate.features.profile.model.UserProfileDetails

internal class AvailabilitySelectionListener(private val availabilityList: ArrayList<UserProfileAvailabilityList>?,
                                            private val owner: EditProfileFragment,
                                            private val profile: UserProfileDetails?) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null list, or a position at or past its end, leaves the earlier selection as it was;
        // for example, size 3 with position 3 does nothing.
        if ((availabilityList?.size ?: 0) > position && availabilityList != null) {
            owner.mViewModel.mSelectedAvailability = availabilityList[position].name
            owner.mViewModel.mSelectedAvailabilityId = availabilityList[position].id

        }
    }

}
