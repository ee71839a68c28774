/*
 * Sends the forgot-password OTP verification and OTP resend requests through ApiFactory.API_CALL
 * and maps each reply to a BaseResult. Both methods build a string map body, await the deferred
 * response, treat code 200 as success and turn any caught exception into a Fail via
 * checkForKnownExceptions from BaseDataSource.
 */
package com.cytezo.candidate.features.forgotpassword.verifyotp

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponseData
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.network.ApiFactory

class ForgotPwdVerifyOtpDataSource : BaseDataSource() {
    suspend fun verifyOtp(email: String?, otp: String?, actionfrom: Int): BaseResult<String> {
        val jsonObject = HashMap<String, String?>()
        jsonObject["email"] = email
        jsonObject["otp"] = otp
        // actionfrom is sent as its decimal string, so 2 becomes "2".
        jsonObject["actionfrom"] = actionfrom.toString()

        val response = ApiFactory.API_CALL.verifyOtpAsync(jsonObject)
        return try {
            // Exceptions thrown while awaiting the reply are caught by the outer catch and mapped
            // the same way.
            val baseResponseData: BaseResponseData = response.await()
            try {
                if (baseResponseData.code == 200) {
                    // A success with no server message still yields the text "Success".
                    BaseResult.Success(baseResponseData.message ?: "Success")
                } else {
                    BaseResult.Fail(baseResponseData.message)
                }
            } catch (ex: Exception) {
                BaseResult.Fail(checkForKnownExceptions(ex))
            }
        } catch (ex: Exception) {
            BaseResult.Fail(checkForKnownExceptions(ex))
        }
    }

    suspend fun resendRequestOtp(message: String?): BaseResult<String> {
        val jsonBody = HashMap<String, String?>()
        // The message parameter is sent as the email field.
        jsonBody["email"] = message
        val response = ApiFactory.API_CALL.requestOtpAsync(jsonBody)
        return try {
            val baseResponseData: BaseResponseData = response.await()
            try {
                if (baseResponseData.code == 200) {
                    BaseResult.Success(baseResponseData.message ?: "Success")
                } else {
                    BaseResult.Fail(baseResponseData.message)
                }
            } catch (ex: Exception) {
                BaseResult.Fail(checkForKnownExceptions(ex))
            }
        } catch (ex: Exception) {
            BaseResult.Fail(checkForKnownExceptions(ex))
        }

    }
}
