package com.cytezo.candidate.features.base.viewdata

/**
 * The server's envelope for answers without a payload.
 */
class BaseResponseData(val code: Int, val message: String?)
