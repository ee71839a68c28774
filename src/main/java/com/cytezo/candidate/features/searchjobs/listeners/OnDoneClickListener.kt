/*
 * Callback that hands over the final list of chosen skills.
 */
package com.cytezo.candidate.features.searchjobs.listeners

import com.cytezo.candidate.features.profile.model.SearchSkills

import java.util.ArrayList

interface OnDoneClickListener {
    fun onDoneClicked(selectedItems: ArrayList<SearchSkills>)
}
