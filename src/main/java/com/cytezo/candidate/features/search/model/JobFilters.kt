/*
 * Holds one search filter's type, display name, request parameter, icon and options, writable only
 * inside the class, with a fixed "Not Selected" summary text.
 */
package com.cytezo.candidate.features.search.model

import androidx.databinding.BaseObservable

class JobFilters : BaseObservable() {
    var type: Int = 0
        private set
    var displayName: String? = null
        private set
    var param: String? = null
        private set
    var icon: String? = null
        private set
    var options: ArrayList<JobFilterOptions>? = null
        private set
    val selectedFilterText: String = "Not Selected"
}
