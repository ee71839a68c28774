package com.cytezo.candidate.features.profile.model

class CertificateMasterData {
    var certificateMasterId: Double = 0.0
    var name: String? = null
    var logoUrl: String? = null

    /**
     * The logo spinner shows the name. A null name renders as the literal text "null".
     */
    override fun toString(): String {
        return "${this.name}"
    }
}
