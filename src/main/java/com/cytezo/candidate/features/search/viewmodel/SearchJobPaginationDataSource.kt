/*
 * Loads job search results page by page for the Paging library, keyed by page numbers starting at
 * 1. Each load posts LOADING, builds a Retrofit call through apiCall and hands the returned
 * results to the paging callback. It then publishes the network state and the raw response as
 * LiveData. loadInitial must run first, since it records the total page count that loadAfter
 * checks before asking for more.
 */
package com.cytezo.candidate.features.search.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.search.model.JobItem
import com.cytezo.candidate.features.search.model.JobsListResponse
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.utils.pagination.NetworkState

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Datasource for Jobs list data paging
 */
class SearchJobPaginationDataSource(
    private val jobSearchRequest: HashMap<String, Any>?,
    private var scrNavType: String
) :
    PageKeyedDataSource<Long, JobItem>() {

    /**
     * Set with postValue because the load methods run on Paging's fetch executor rather than the
     * main thread.
     */
    var networkState = MutableLiveData<NetworkState>()
    private val _jobsList = MutableLiveData<JobsListResponse>()
    /**
     * Starts at 1 and is updated only in loadInitial, so loadAfter compares against the count from
     * the first response.
     */
    var mTotalPageCount = 1L
    val pagedListData: LiveData<JobsListResponse> = _jobsList

    override fun loadInitial(
        param: LoadInitialParams<Long>,
        cb: LoadInitialCallback<Long, JobItem>
    ) {
        // update network state to 'loading'
        networkState.postValue(NetworkState.LOADING)
        // With a null request no call is made and the callback is never invoked, so after the log
        // entry the state stays LOADING.
        jobSearchRequest?.let {
            // using retrofit for call API
            apiCall(it, scrNavType, 1)
                .enqueue(object : Callback<BaseResponse<JobsListResponse>> {
                    override fun onFailure(call: Call<BaseResponse<JobsListResponse>>, t: Throwable) {
                        // update network state to 'error'
                        networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
                    }

                    override fun onResponse(
                        call: Call<BaseResponse<JobsListResponse>>,
                        response: Response<BaseResponse<JobsListResponse>>
                    ) {
                        // A non-2xx response takes the else branch and reports the HTTP status
                        // message as the failure.
                        if (response.isSuccessful) {
                            val jobsListResponse = response.body()
                            // If the body, data or results is null, no page reaches the callback,
                            // yet LOADED is still posted.
                            jobsListResponse?.let { response ->
                                response.data?.let {
                                    it.results?.let { result ->
                                        mTotalPageCount = it.totalPageCount
                                        // The previous key is null and the next key is 2, because
                                        // this load always fetches page 1 whatever size Paging
                                        // requested.
                                        cb.onResult(result, null, 2)
                                        _jobsList.value = it
                                    }
                                }
                            }
                            // update network state to 'done'
                            networkState.postValue(NetworkState.LOADED)
                        } else {
                            // update network state to 'error'
                            networkState.postValue(
                                NetworkState(
                                    NetworkState.Status.FAILED, response.message()
                                )
                            )
                        }
                    }
                })
        } ?: Log.e("KKBA", "Search Request is empty")
    }

    override fun loadAfter(
        param: LoadParams<Long>,
        cb: LoadCallback<Long, JobItem>
    ) {
        // A key beyond the first response's total stops here without a request and without calling
        // the callback. For example, with 3 pages, key 4 returns at once.
        if (param.key > mTotalPageCount) {
            return
        }
        // update network state to 'loading'
        networkState.postValue(NetworkState.LOADING)
        jobSearchRequest?.let {
            // using retrofit for call API
            apiCall(it, scrNavType, param.key)
                .enqueue(object : Callback<BaseResponse<JobsListResponse>> {
                    override fun onFailure(call: Call<BaseResponse<JobsListResponse>>, t: Throwable) {
                        // update network state to 'error'
                        networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
                    }

                    override fun onResponse(
                        call: Call<BaseResponse<JobsListResponse>>,
                        response: Response<BaseResponse<JobsListResponse>>
                    ) {
                        if (response.isSuccessful) {
                            val jobsListResponse = response.body()
                            jobsListResponse?.let { response ->
                                response.data?.let {
                                    it.results?.let { result ->
                                        val key: Long? = if (param.key == it.totalPageCount) null else param.key + 1
                                        cb.onResult(result, key)
                                        // This is replaced on every page, so observers see only
                                        // the latest page's response, not a collected list.
                                        _jobsList.value = it
                                    }
                                }
                            }
                            // update network state to 'done'
                            networkState.postValue(NetworkState.LOADED)
                        } else {
                            // update network state to 'error'
                            networkState.postValue(
                                NetworkState(
                                    NetworkState.Status.FAILED, response.message()
                                )
                            )
                        }
                    }
                })
        } ?: Log.e("KKBA", "Search Request is empty")
    }

    /**
     * Only the logged-in endpoint receives pageNo; the pre-login endpoint gets just the request
     * map.
     */
    private fun apiCall(
        it: HashMap<String, Any>,
        scrNavType: String,
        pageNo: Long
    ): Call<BaseResponse<JobsListResponse>> {
        // This is an exact, case-sensitive match, and every other screen type uses the paged
        // logged-in endpoint.
        return if (scrNavType == "PreLogin") {
            ApiFactory.API_CALL.getJobsListPreLoginAsync(it)
        } else ApiFactory.API_CALL.getJobsListAsync(it, pageNo)
    }


    /**
     * loadInitial passes null as the previous key, so Paging never asks this source for an earlier
     * page.
     */
    override fun loadBefore(param: LoadParams<Long>, cb: LoadCallback<Long, JobItem>) {
        // not needed
    }
}
