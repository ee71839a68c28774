/*
 * Sends the given text as the email parameter to the OTP-request API and maps the outcome to a
 * BaseResult, with exceptions translated by checkForKnownExceptions.
 */
package com.cytezo.candidate.features.forgotpassword.requestotp

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponseData
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.network.ApiFactory

class ForgotPwdRequestOtpDataSource : BaseDataSource() {
    suspend fun requestOtp(message: String): BaseResult<String> {
        val params = HashMap<String, Any>()
        params["email"] = message
        val deferred = ApiFactory.API_CALL.requestOtpAsync(params)
        val response: BaseResponseData =
            try {
                deferred.await()
            } catch (e: Exception) {
                // Returning here means a failed await never reaches the response-code check.
                return BaseResult.Fail(checkForKnownExceptions(e))
            }
        return try {
            // Only code 200 counts as success, and a null message then becomes "Success". Any
            // other code fails with the server's message.
            if (response.code == 200)
                BaseResult.Success(response.message ?: "Success")
            else
                BaseResult.Fail(response.message)
        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }
}
