package com.cytezo.candidate.features.selection.view.interfaces

import com.cytezo.candidate.features.selection.model.CountryItem

/**
 * @fileOverview Selection interface for callback function call that returns list of selected domains
 */
interface OnSelectionDoneDomain:OnSelectionDone{

    /**
     * Callbacks other than the domain one default to no-ops, so implementers override only
     * onConfirmedDomain.
     */
    override fun onConfirmedSkills(skillList:ArrayList<String>){}

    override fun onConfirmedDomain(domainList:ArrayList<String>)

    override fun onConfirmedOthers(othersList:ArrayList<String>){}

    override fun onConfirmedCountry(country:CountryItem){}
}
