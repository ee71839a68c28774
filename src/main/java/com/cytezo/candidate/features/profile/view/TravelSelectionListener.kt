/*
 * Spinner selection handler that stores the chosen travel option text in the view model.
 */
package com.cytezo.candidate.features.profile.view

import android.view.View
import android.widget.AdapterView
import com.cytezo.candidate.features.profile.model.UserProfileDetails

internal class TravelSelectionListener(private val travelList: ArrayList<String>?,
                                      private val owner: EditProfileFragment,
                                      private val profile: UserProfileDetails?) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A null list, or a position at or past its end, keeps the earlier travel choice; with two
        // entries, position 2 is ignored.
        if ((travelList?.size ?: 0) > position && travelList != null) {
            owner.mViewModel.mSelectedTravel = travelList[position]
        }
    }

}
