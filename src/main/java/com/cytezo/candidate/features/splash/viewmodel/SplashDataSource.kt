/*
 * Fetches splash-screen data over the network and turns each outcome into a BaseResult, so a
 * thrown Exception becomes Fail rather than reaching the caller. Both methods await a deferred API
 * call. Only code 200 with non-null data becomes Success. Any other code, a null payload or a
 * caught exception becomes Fail with a message.
 */
package com.cytezo.candidate.features.splash.viewmodel

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.splash.model.ConfigData
import com.cytezo.candidate.network.ApiFactory

class SplashDataSource : BaseDataSource() {

    suspend fun getConfigData(): BaseResult<ConfigData> {
        return try {
            val response =  ApiFactory.API_CALL.getConfigsAsync().await()
            if (response.code == 200) {
                // A 200 response that carries no data still fails, passing on the server's
                // message.
                if (response.data == null) {
                    BaseResult.Fail(response.message)
                } else {
                    BaseResult.Success(response.data)
                }
            } else {
                BaseResult.Fail(response.message)
            }
        }catch (e: Exception){
            // checkForKnownExceptions maps the exception to the error text that callers show.
            BaseResult.Fail(errorMsg = checkForKnownExceptions(e))
        }
    }


    suspend fun validateAccessToken(): BaseResult<Boolean> {
        return try {
            val response =  ApiFactory.API_CALL.validateAccessTokenAsync().await()
            if (response.code == 200) {
                if (response.data == null) {
                    BaseResult.Fail(response.message)
                } else {
                    BaseResult.Success(response.data)
                }
            } else {
                BaseResult.Fail(response.message)
            }
        }
        catch (e: Exception){
            BaseResult.Fail(errorMsg = checkForKnownExceptions(e))
        }
    }


}
