package com.cytezo.candidate.features.base.viewdata

/**
 * The server's envelope: code 200 is success, message is for the user, data the payload.
 */
class BaseResponse<out T>(val code: Int, val message: String?, val data: T?)
