/*
 * Loads the notification list page by page through Retrofit callbacks for the paging library, and
 * runs the mark-read and clear-all calls as suspend functions. Each page request posts LOADING to
 * networkState, then LOADED, or FAILED with a message. A good page is first handed to the paging
 * callback, then published whole through notificationListData. The two suspend calls share result,
 * which maps a response or an exception to BaseResult.
 */
package com.cytezo.candidate.features.notifications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResponseData
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.notifications.model.NotificationListItem
import com.cytezo.candidate.features.notifications.model.NotificationPagedListData
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.utils.pagination.NetworkState

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Pages of the notification list (page numbers from 1, up to totalPage), and the read and clear
 * requests on it.
 */
class NotificationListDataSource : PageKeyedDataSource<Long, NotificationListItem>() {
    var networkState: MutableLiveData<NetworkState> = MutableLiveData()
    private val _notificationList = MutableLiveData<NotificationPagedListData>()
    val notificationListData: LiveData<NotificationPagedListData> = _notificationList

    override fun loadInitial(params: LoadInitialParams<Long>, callback: LoadInitialCallback<Long, NotificationListItem>) {
        // No key comes before page 1. With totalPage 3 the next key is 2; with totalPage 1 or 0 it
        // is null, and paging stops after one page.
        loadPage(1) { list, data -> callback.onResult(list, null, if (data.totalPage > 1) 2 else null) }
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, NotificationListItem>) {
        val page = params.key
        // With totalPage 3, key 2 gives next key 3, and key 3 gives null because 3 is not below 3,
        // so no fourth request is made.
        loadPage(page) { list, data -> callback.onResult(list, if (page < data.totalPage) page + 1 else null) }
    }

    /**
     * Left empty because loading starts at page 1, so there is never an earlier page.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, NotificationListItem>) {}

    private fun loadPage(page: Long, onLoaded: (ArrayList<NotificationListItem>, NotificationPagedListData) -> Unit) {
        networkState.postValue(NetworkState.LOADING)
        ApiFactory.API_CALL.getNotificationList(page)
            .enqueue(object : Callback<BaseResponse<NotificationPagedListData>> {
                override fun onResponse(
                    call: Call<BaseResponse<NotificationPagedListData>>,
                    response: Response<BaseResponse<NotificationPagedListData>>
                ) {
                    val data = response.body()?.data
                    // All three checks must pass: an HTTP success, a body code of 200 and non-null
                    // data. A null list in good data is treated as an empty page.
                    if (response.isSuccessful && response.body()?.code == 200 && data != null) {
                        onLoaded(data.list ?: ArrayList(), data)
                        _notificationList.value = data
                        networkState.postValue(NetworkState.LOADED)
                    } else {
                        // The body's message is preferred over the HTTP status message.
                        networkState.postValue(NetworkState(NetworkState.Status.FAILED, response.body()?.message ?: response.message()))
                    }
                }

                override fun onFailure(call: Call<BaseResponse<NotificationPagedListData>>, t: Throwable) {
                    networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
                }
            })
    }

    suspend fun markAsRead(id: Int?): BaseResult<String> =
        result { ApiFactory.API_CALL.makeNotificationAsReadAsync(hashMapOf("id" to id.toString())).await() }

    suspend fun clearAll(): BaseResult<String> =
        result { ApiFactory.API_CALL.deleteAllNotificationsAsync().await() }

    private suspend fun result(call: suspend () -> BaseResponseData): BaseResult<String> = try {
        val response = call()
        // Any code other than 200 becomes a Fail carrying the server's message, which may be null.
        if (response.code == 200) BaseResult.Success(response.message ?: "Success") else BaseResult.Fail(response.message)
    } catch (e: Exception) {
        // Exceptions from the call or from await become a Fail with the text
        // checkForKnownExceptions returns, so they are returned rather than thrown.
        BaseResult.Fail(BaseDataSource().checkForKnownExceptions(e))
    }
}
