package com.cytezo.candidate.features.selection.view.interfaces

import com.cytezo.candidate.features.selection.model.CountryItem

/**
 * @fileOverview Selection interface for callback function calls once a selection is confirmed
 */
interface OnSelectionDone {
    fun onConfirmedSkills(skillList:ArrayList<String>)

    fun onConfirmedDomain(domainList:ArrayList<String>)

    fun onConfirmedOthers(othersList:ArrayList<String>)

    fun onConfirmedCountry(country:CountryItem)
}
