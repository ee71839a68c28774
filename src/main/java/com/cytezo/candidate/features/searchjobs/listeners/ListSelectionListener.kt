/*
 * Receives checkbox toggles from list rows and a request to clear every selection.
 */
package com.cytezo.candidate.features.searchjobs.listeners

import com.cytezo.candidate.features.profile.model.SearchSkills

interface ListSelectionListener {
    fun onCheckBoxClicked(isChecked: Boolean, position: Int, skillListItem: SearchSkills)
    fun onUnSelectAll()
}
