/*
 * Adds a selection flag, read from the JSON key selected, to DomainModel.
 */
package com.cytezo.candidate.data.model.search

import com.google.gson.annotations.SerializedName

class DomainSuggestionNew : DomainModel {

    @SerializedName("selected")
    var isSelected: Boolean = false

    constructor() {}

    constructor(id: Int, name: String, filterId: Int) : super(id, name, filterId) {}
}
