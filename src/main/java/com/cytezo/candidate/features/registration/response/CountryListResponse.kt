package com.cytezo.candidate.features.registration.response

/**
 * One country of common/country, as the schedule screen reads it. The keys are those of
 * selection.model.CountryItem, which reads the same endpoint. Setters are private, so code
 * outside this class cannot change any field.
 */
class CountryListResponse {
    var id: Int = 0
        private set
    var name: String? = null
        private set
    var phonecode: Int = 0
        private set
    var sortname: String? = null
        private set
}
