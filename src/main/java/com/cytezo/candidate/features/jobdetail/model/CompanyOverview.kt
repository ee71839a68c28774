package com.cytezo.candidate.features.jobdetail.model

/**
 * Free-text company facts; the company tab shows the overview only if at least one is non-empty.
 */
class CompanyOverview {
    var headquarters: String? = null
    var founded: String? = null
    var industry: String? = null
    var revenue: String? = null
    var size: String? = null
    var type: String? = null
    var sector: String? = null
    var competitors: String? = null
}
