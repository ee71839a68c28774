/*
 * Sends an external-provider login, made of a provider id and that provider's access token, to the
 * server. The result is routed to the caller's listener through a CommonResponseHandler.
 */
package com.cytezo.candidate.features.login.sociallogin

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.login.sociallogin.viewdata.SocialLoginRequest
import com.cytezo.candidate.features.login.sociallogin.viewdata.SocialLoginResponse
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.network.CommonResponseHandler
import com.cytezo.candidate.network.NetworkResponseListener

class SocialLoginDataSource : BaseDataSource() {

    /**
     * Returns nothing. The server's answer reaches the caller only through callback once the
     * queued call completes.
     */
    fun callSocialLoginApi(provideriD:Int,ExternalAccessToken:String,callback: NetworkResponseListener<BaseResponse<SocialLoginResponse>>){
        ApiFactory.API_CALL.performExternalLogin(SocialLoginRequest(provideriD,ExternalAccessToken)).enqueue(CommonResponseHandler(callback))
    }
}
