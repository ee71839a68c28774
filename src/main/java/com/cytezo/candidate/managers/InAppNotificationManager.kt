/*
 * Sends the device's push token to the server and records a confirmed registration locally.
 * registerTokenWithServer ignores a null or blank token. Otherwise it wraps the token in a request
 * body and enqueues the call from a coroutine on the main dispatcher. The listener built by
 * onResponseReceived handles the reply: only a success whose body code is 200 sets the stored
 * isFCMRegistered flag, and failures are only logged.
 */
package com.cytezo.candidate.managers

import android.util.ArrayMap
import android.util.Log
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResponseData
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.network.CommonResponseHandler
import com.cytezo.candidate.network.NetworkResponseListener
import com.cytezo.candidate.utils.StorageUtils
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object InAppNotificationManager {

    private val TAG = InAppNotificationManager::class.java.simpleName

    fun registerTokenWithServer(token: String?) {
        when {
            (token == null || token.isBlank()) -> {
                return
            }
            else -> {
                val map = HashMap<String, String?>()
                // The request body carries the token under the pushToken key.
                map["pushToken"] = token

                GlobalScope.launch(Dispatchers.Main) {
                    val call = ApiFactory.API_CALL.registerTokenWithServer(map)
                    call.enqueue(CommonResponseHandler<BaseResponseData>(onResponseReceived()))
                }
            }
        }
    }

    private fun onResponseReceived(): NetworkResponseListener<BaseResponseData> {
        return object : NetworkResponseListener<BaseResponseData> {
            override fun onResponseFailure(
                statusCode: Int,
                message: String?,
                response: BaseResponse<*>?
            ) {
                // Only logs the message; the stored flag is left unchanged and no retry is made
                // here.
                Log.e(TAG, message)
            }

            override fun onResponseSuccess(
                responseData: BaseResponseData,
                headers: ArrayMap<String, String>
            ) {
                // The body's own code must also be 200, and any other value leaves the flag unset.
                if (responseData.code == 200) {
                    StorageUtils.storeBoolean(
                        "isFCMRegistered",
                        true
                    )
                }
            }
        }
    }

    private fun getAndRegisterFCMToken(): String? {
        val instanceId = FirebaseInstanceId.getInstance()
        val instanceIdResult = instanceId.instanceId
        val result: InstanceIdResult? = instanceIdResult.result
        return result?.token
    }
}
