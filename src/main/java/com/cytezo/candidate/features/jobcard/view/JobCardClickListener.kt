/*
 * Callbacks a job card list raises: open a card, shortlist, apply, or show a pre-login popup.
 */
package com.cytezo.candidate.features.jobcard.view

import com.cytezo.candidate.features.search.model.JobItem

interface JobCardClickListener {
    fun onItemClicked(position: Int, item: JobItem)
    fun onShortlistClicked(position: Int, item: JobItem)
    fun onApplyClicked(position: Int, item: JobItem)
    fun showPreLoginPopup()
}
