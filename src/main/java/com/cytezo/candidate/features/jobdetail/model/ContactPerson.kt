package com.cytezo.candidate.features.jobdetail.model

/**
 * Every field is nullable; the job details screen hides each row whose value is null.
 */
class ContactPerson {
    var name: String? = null
    var designation: String? = null
    var number: String? = null
    var email: String? = null
}
