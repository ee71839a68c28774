/*
 * Represents an operation's outcome as one of five sealed cases, so callers can branch
 * exhaustively with when. Success cases carry data and an optional message; failure cases carry an
 * error message, error data or a caught exception.
 */
package com.cytezo.candidate.features.base.viewdata

/**
 * Outcome of an operation: a success carrying data, or a failure carrying a message, data or exception.
 */
sealed class BaseResult<out T> {
    data class Success<out T : Any>(val data: T) : BaseResult<T>()
    data class SuccessMsg<out T : Any>(val data: T, val message: String?) : BaseResult<T>()
    data class Fail<out T>(val errorMsg: String?) : BaseResult<T>()
    data class FailData<out T>(val errorMsg: String?, val errorData: T?) : BaseResult<T>()
    /**
     * Typed as Nothing, so with the covariant out T a single Error fits any BaseResult<T>.
     */
    data class Error(val exception: Exception) : BaseResult<Nothing>()

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is SuccessMsg<*> -> "Success[data=$data, message=$message]"
            is Fail<*> -> "Fail[errorMsg=$errorMsg]"
            is FailData<*> -> "Error[exception=$errorMsg]"
            is Error -> "Error[exception=$exception]"
        }
    }
}
