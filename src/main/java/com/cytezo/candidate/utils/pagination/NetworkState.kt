package com.cytezo.candidate.utils.pagination

/**
 * Load state of a paged list: [status] plus an optional message, for example the failure reason.
 */
data class NetworkState(val status: Status, val msg: String?) {

    enum class Status {
        RUNNING,
        SUCCESS,
        FAILED
    }

    companion object {
        val LOADING = NetworkState(Status.RUNNING, null)
        val LOADED = NetworkState(Status.SUCCESS, null)
        val FAIL = NetworkState(Status.FAILED, null)
    }
}
