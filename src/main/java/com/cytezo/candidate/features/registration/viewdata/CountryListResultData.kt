/*
 * Holds a country list or an error message; both default to null.
 */
package com.cytezo.candidate.features.registration.viewdata

import com.cytezo.candidate.features.registration.response.CountryListResponse

data class CountryListResultData(
    val countryListdata: ArrayList<CountryListResponse>? = null,
    val errorMsg: String? = null
)
