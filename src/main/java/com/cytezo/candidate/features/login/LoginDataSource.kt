/*
 * Sends the email-and-password login request to the server through the shared API object and gives
 * the caller's listener to a CommonResponseHandler, which receives the queued call's result.
 */
package com.cytezo.candidate.features.login

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.login.model.UserProfile
import com.cytezo.candidate.features.login.viewdata.LoginRequest
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.network.CommonResponseHandler
import com.cytezo.candidate.network.NetworkResponseListener

class LoginDataSource : BaseDataSource() {

    fun login(
        emailId: String,
        password: String,
        callback: NetworkResponseListener<BaseResponse<UserProfile>>
    ) {
        // login itself returns nothing. Any result reaches the caller only through callback, by
        // way of the handler.
        ApiFactory.API_CALL.userLogin(LoginRequest(emailId, password))
            .enqueue(CommonResponseHandler(callback))
    }

    fun logout() {

    }
}
