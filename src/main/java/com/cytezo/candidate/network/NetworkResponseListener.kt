package com.cytezo.candidate.network

import android.util.ArrayMap
import com.cytezo.candidate.features.base.viewdata.BaseResponse

/**
 * Receives the outcome of a call enqueued with [CommonResponseHandler].
 */
interface NetworkResponseListener<T> {
    /** A 2xx answer with a body, and the response headers (tokens arrive there). */
    fun onResponseSuccess(response: T, headers: ArrayMap<String, String>)

    /** Any other answer or a failed call; [response] is the parsed error body when there is one. */
    fun onResponseFailure(code: Int, message: String?, response: BaseResponse<*>?)
}
