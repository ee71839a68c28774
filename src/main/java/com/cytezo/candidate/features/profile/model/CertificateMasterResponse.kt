/*
 * Holds the certificate master entries read from the JSON key certificatemaster.
 */
package com.cytezo.candidate.features.profile.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CertificateMasterResponse {
    @SerializedName("certificatemaster")
    var certificateMaster: ArrayList<CertificateMasterData>? = null
}
