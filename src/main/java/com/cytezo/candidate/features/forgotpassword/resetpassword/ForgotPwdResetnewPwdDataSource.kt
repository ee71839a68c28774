/*
 * Calls the reset-password API with the email, OTP and new password, and turns the reply or any
 * failure into a BaseResult for the view model.
 */
package com.cytezo.candidate.features.forgotpassword.resetpassword

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.forgotpassword.resetpassword.viewdata.ForgotPwdResetNewPwdRequest
import com.cytezo.candidate.network.ApiFactory

class ForgotPwdResetnewPwdDataSource : BaseDataSource() {

    /*
    * Reset New Pwd API
    * */
    suspend fun resetNewPwd(email: String, otp: String, newPwd: String): BaseResult<String?> {
        //Api Call from ApiFactory
        val deferred = ApiFactory.API_CALL.resetPasswordAsync(ForgotPwdResetNewPwdRequest(email, otp, newPwd))
        return try {
            val response = deferred.await()
            // Only code 200 counts as success, and a missing message then becomes "Success". Any
            // other code yields Fail with the server message, which may be null.
            if (response.code == 200) {
                BaseResult.Success(response.message ?: "Success")
            } else {
                BaseResult.Fail(response.message)
            }
        } catch (e: Exception) {
            // Exceptions thrown while awaiting become a Fail carrying the message from
            // checkForKnownExceptions.
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

}
