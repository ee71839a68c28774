package com.cytezo.candidate.features.profile.model

import java.io.Serializable

class CertificateData : Serializable {
    /**
     * The certificateMasterId of the chosen logo; 0.0 when none was chosen.
     */
    var id: Double = 0.0
    var name: String? = null
    var organization: String? = null
    var logoUrl: String? = null
    var issuedDate: String? = null
    var expiryDate: String? = null
    var serialNumber: String? = null
    var credentialURL: String? = null
}
