package com.cytezo.candidate.features.selection.view.interfaces

import com.cytezo.candidate.features.selection.model.CountryItem
import com.cytezo.candidate.features.selection.model.DomainItem
import com.cytezo.candidate.features.selection.model.SkillItem

/**
 * @fileOverview Selection interface for callback function call from view holders of different views
 */
interface OnItemsSelected {
    /**
     * Check callbacks report the row position and the new checked state. Country selection is
     * single and has no position.
     */
    fun onDomainCheckChanged(position:Int, domain:DomainItem, isChecked:Boolean)

    fun onSkillCheckChanged(position:Int, skill: SkillItem, isChecked:Boolean)

    fun onCountrySelected(country:CountryItem)
}
