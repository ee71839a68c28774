package com.cytezo.candidate.network

import android.util.ArrayMap
import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapts a Retrofit callback to [NetworkResponseListener]: a 2xx answer with a body is a success
 * (with the response headers), anything else a failure with the parsed error body.
 */
class CommonResponseHandler<T>(private val listener: NetworkResponseListener<T>) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val headers = ArrayMap<String, String>()
            response.headers().names().forEach { headers[it] = response.headers()[it] }
            listener.onResponseSuccess(body, headers)
        } else {
            val error = try {
                Gson().fromJson(response.errorBody()?.string(), BaseResponse::class.java)
            } catch (e: Exception) {
                null
            }
            listener.onResponseFailure(response.code(), error?.message ?: response.message(), error)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        CsLogger.error("CommonResponseHandler", t.message)
        val message = if (t is Exception) BaseDataSource().checkForKnownExceptions(t) else t.message
        listener.onResponseFailure(-1, message, null)
    }
}
