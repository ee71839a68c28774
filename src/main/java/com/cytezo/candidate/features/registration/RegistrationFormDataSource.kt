/*
 * Sends a registration request to the server in two ways. A suspending call awaits a deferred
 * result and turns it into a success or failure carrying a message string. A callback call, for
 * social sign-up, passes the response to a listener through CommonResponseHandler. Both paths
 * build the same request from the seven form fields by position.
 */
package com.cytezo.candidate.features.registration

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResponseData
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.login.model.UserProfile
import com.cytezo.candidate.features.registration.viewdata.RegistrationFormRequest
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.network.CommonResponseHandler
import com.cytezo.candidate.network.NetworkResponseListener

class RegistrationFormDataSource : BaseDataSource() {

    suspend fun regForm(
        firstName: String,
        lastName: String,
        emailId: String,
        password: String,
        countryCode: String,
        phoneNo: String,
        socialUserId: String
    ): BaseResult<String> {

        val registrationFormRequest = RegistrationFormRequest(
            firstName,
            lastName,
            emailId,
            password,
            countryCode,
            phoneNo,
            socialUserId
        )

        val deferred = ApiFactory.API_CALL.userRegistrationAsync(registrationFormRequest)
        return try {
            // The await sits inside try, so any exception thrown while waiting becomes a Fail,
            // with a message from the inherited checkForKnownExceptions.
            val baseResponse: BaseResponseData = deferred.await()
            // Only code 200 counts as success; any other code, such as 400, gives Fail with the
            // server's message, which may be null.
            if (baseResponse.code == 200) {
                // A null message on success becomes "Success".
                BaseResult.Success(baseResponse.message?:"Success")
            } else {
                BaseResult.Fail(baseResponse.message)
            }
        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    fun scoialLoginRegForm(
        firstName: String,
        lastName: String,
        emailId: String,
        password: String,
        countryCode: String,
        phoneNo: String,
        socialUserId: String,
        callback: NetworkResponseListener<BaseResponse<UserProfile>>
    ) {

        val registrationFormRequest = RegistrationFormRequest(
            firstName,
            lastName,
            emailId,
            password,
            countryCode,
            phoneNo,
            socialUserId
        )

       // The result reaches the caller only through callback, not through this method's return.
       ApiFactory.API_CALL.userSocialRegistrationAsync(registrationFormRequest )
            .enqueue(CommonResponseHandler(callback))

    }
}
