/*
 * Fetches the certificate master list through the shared API call and maps the reply to a
 * BaseResult: Success with the response data, or Fail with the server message or the text
 * checkForKnownExceptions gives for a thrown exception.
 */
package com.cytezo.candidate.features.profile.viewmodel

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.profile.model.CertificateMasterResponse
import com.cytezo.candidate.network.ApiFactory

class AddCertificateDataSource : BaseDataSource() {

    suspend fun getCertificatesList(

    ): BaseResult<CertificateMasterResponse> {
        val getApiDeferred =
            ApiFactory.API_CALL.getCertificateMasterAsync()

        try {
            val apiResult = getApiDeferred.await()
            // Codes 200 and 0 both count as success, but a null data field still yields Fail, and
            // a null message becomes the text "null".
            if (apiResult.code == 200 || apiResult.code == 0) {
                apiResult.data?.let {
                    return BaseResult.Success(it)
                } ?: return BaseResult.Fail("${apiResult.message}")
            } else {
                return BaseResult.Fail("${apiResult.message}")
            }
        } catch (e: Exception) {
            return BaseResult.Fail(checkForKnownExceptions(e))
        }
    }
}
