/*
 * Callback a chip row uses to report which selected skill to remove.
 */
package com.cytezo.candidate.features.searchjobs.listeners

import com.cytezo.candidate.features.profile.model.SearchSkills

interface DeleteItemFromSelectedListListener {
    fun OnDeleteClicked(position: Int, selectedItem: SearchSkills)
}
