/*
 * Interface through which a completed certificate entry is passed to its listener.
 */
package com.cytezo.candidate.features.profile.view.interfaces

import com.cytezo.candidate.features.profile.model.CertificateData

interface CertificateCallback {
    fun onCertificateAdded(data: CertificateData)
}
