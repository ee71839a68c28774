/*
 * Holds mutable search-filter values. As a data class, its copy and equality use every field, and
 * each nullable field starts out null.
 */
package com.cytezo.candidate.features.filter

data class FilterData(
    var rangeMax: Double = 100.0,
    var rangeMin: Double = 60.0,
    var expMin: Double? = null,
    var expMax: Double? = null,
    var isFullTime: Boolean = false,
    var isContract: Boolean = false,
    var salaryMin: Double? = null,
    var salaryMax: Double? = null,
    var skillsList: ArrayList<String>? = null,
    var city: String? = null,
    var country: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var location: String? = null,
    var query: String? = null,
    var sortby: Int = 0,
)
