/*
 * Spinner selection handler that stores the chosen work preference text and a numeric job type in
 * the view model; positions past the list end are ignored.
 */
package com.cytezo.candidate.features.profile.view

import android.view.View
import android.widget.AdapterView
import com.cytezo.candidate.features.profile.model.UserProfileDetails

internal class PreferenceSelectionListener(private val workPreferences: ArrayList<String>,
                                          private val owner: EditProfileFragment,
                                          private val profile: UserProfileDetails?) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (workPreferences.size > position) {
            owner.mViewModel.mSelectedPreference = workPreferences[position]
            // The job type is the 1-based position, so the first entry gives 1 and the third gives
            // 3; the list order must match those codes.
            owner.mViewModel.mSelectedPreferenceJobType = position + 1
        }
    }

}
