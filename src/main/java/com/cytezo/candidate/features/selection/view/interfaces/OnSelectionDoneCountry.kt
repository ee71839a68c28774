package com.cytezo.candidate.features.selection.view.interfaces

import com.cytezo.candidate.features.selection.model.CountryItem

/**
 * @fileOverview Selection interface for callback function call that returns the confirmed country
 */
interface OnSelectionDoneCountry:OnSelectionDone{
    /**
     * Callbacks other than the country one default to no-ops, so implementers override only
     * onConfirmedCountry.
     */
    override fun onConfirmedSkills(skillList:ArrayList<String>){}

    override fun onConfirmedDomain(domainList:ArrayList<String>){}

    override fun onConfirmedOthers(othersList:ArrayList<String>){}

    override fun onConfirmedCountry(country:CountryItem)
}
