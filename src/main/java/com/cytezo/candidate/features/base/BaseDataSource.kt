/*
 * Turns exceptions thrown during network calls into short user-facing messages, with the fixed
 * texts kept in ErrorMsg.
 */
package com.cytezo.candidate.features.base

import com.cytezo.candidate.utils.NoConnectivityException
import com.google.gson.stream.MalformedJsonException

import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.net.ssl.SSLHandshakeException

import retrofit2.HttpException

open class BaseDataSource
{
    fun checkForKnownExceptions(exception: Exception): String?
    {
        // Exception types with a branch collapse to two messages: a timeout yields ERROR_TIME_OUT,
        // and host, TLS, socket, malformed-JSON, connectivity and HTTP failures yield
        // ERROR_NO_INTERNET. Any other exception passes its own message through, and that message
        // may be null.
        return when (exception)
        {
            is UnknownHostException -> ErrorMsg.ERROR_NO_INTERNET
            is SSLHandshakeException -> ErrorMsg.ERROR_NO_INTERNET
            is SocketTimeoutException -> ErrorMsg.ERROR_TIME_OUT
            is SocketException,is MalformedJsonException,is NoConnectivityException,is  HttpException -> ErrorMsg.ERROR_NO_INTERNET
            else -> exception.message
        }
    }

    object ErrorMsg
    {
        const val ERROR_NO_INTERNET = "Could not connect to server"
        const val ERROR_TIME_OUT = "Could not connect to server. Please try again later."
        const val DEV_ERROR_401 = "Please check your REQUEST"
    }
}
