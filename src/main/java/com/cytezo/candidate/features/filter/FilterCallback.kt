/*
 * Declares a callback that receives a search-request map along with its filter values.
 */
package com.cytezo.candidate.features.filter

interface FilterCallback {
    fun onFilterApplied(searchRequest: HashMap<String, Any>, data: FilterData);

}
