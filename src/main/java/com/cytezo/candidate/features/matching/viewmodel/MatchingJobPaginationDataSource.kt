/*
 * Loads matching jobs from the API one page at a time, keyed by page numbers starting at 1.
 * loadInitial fetches page 1 and gives 2 as the next key. loadAfter fetches the requested page and
 * gives the following key, or null on the last page. Every response updates networkState, and a
 * response with data also updates pagedListData. The total page count from the first response
 * bounds later loads. loadBefore does nothing, so the list only grows forward.
 */
package com.cytezo.candidate.features.matching.viewmodel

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

class MatchingJobPaginationDataSource(private val request: Map<String, Any>) : PageKeyedDataSource<Long, JobItem>() {

    /**
     * Set to LOADING before each request, and to LOADED or FAILED with a message when the request
     * ends.
     */
    var networkState = MutableLiveData<NetworkState>()

    private val _jobsList = MutableLiveData<JobsListResponse>()
    val pagedListData: LiveData<JobsListResponse>
        get() = _jobsList

    /**
     * Starts at 1 and is replaced by the server's total after the first page arrives; loadAfter
     * stops once a key is past it.
     */
    var mTotalPageCount: Long = 1

    override fun loadInitial(
        param: LoadInitialParams<Long>,
        cb: LoadInitialCallback<Long, JobItem>
    ) {
        networkState.postValue(NetworkState.LOADING)

        // Only the page number goes to the API, so the requested load size in the params is not
        // sent.
        val page = 1L
        val apiService = ApiFactory.API_CALL
        apiService.fetchMatchingJobsPagination(request, page)
            .enqueue(object : Callback<BaseResponse<JobsListResponse>> {
                override fun onResponse(
                    call: Call<BaseResponse<JobsListResponse>>,
                    response: Response<BaseResponse<JobsListResponse>>
                ) {
                    if (response.isSuccessful) {
                        val jobsListData =
                            response.body()?.data
                        jobsListData?.let {
                            // A missing result list becomes an empty one, so the callback still
                            // runs and the list shows no items.
                            val dataList = jobsListData.results ?: arrayListOf()
                            mTotalPageCount = jobsListData.totalPageCount
                            // There is no previous key because page 1 is the first, and the next
                            // key is 2.
                            cb.onResult(dataList, null, page + 1)
                            _jobsList.value = jobsListData
                        }
                        // LOADED is posted even when the body carries no data and the callback was
                        // not called.
                        networkState.postValue(NetworkState.LOADED)
                    } else
                        networkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                }

                override fun onFailure(call: Call<BaseResponse<JobsListResponse>>, t: Throwable) {
                    networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
                }
            })
    }

    override fun loadAfter(param: LoadParams<Long>, cb: LoadCallback<Long, JobItem>) {
        // With a total of 3 pages, a key of 4 returns here without making a request.
        if (param.key > mTotalPageCount) {
            return
        }
        networkState.postValue(NetworkState.LOADING)
        ApiFactory.API_CALL.fetchMatchingJobsPagination(request, param.key)
            .enqueue(object : Callback<BaseResponse<JobsListResponse>> {
                override fun onResponse(
                    call: Call<BaseResponse<JobsListResponse>>,
                    response: Response<BaseResponse<JobsListResponse>>
                ) {
                    if (response.isSuccessful) {
                        // pass the loaded page and the next key, or null on the last page
                        val jobsListData = response.body()?.data
                        jobsListData?.let {
                            jobsListData.results?.let {
                                cb.onResult(
                                    it,
                                    if (param.key == jobsListData.totalPageCount) null else param.key + 1
                                )

                                _jobsList.value = jobsListData
                            }
                        }
                        networkState.postValue(NetworkState.LOADED)
                    } else
                        networkState.postValue(NetworkState(NetworkState.Status.FAILED, response.message()))
                }

                // A transport error reports FAILED with the throwable's message, which may be
                // null.
                override fun onFailure(call: Call<BaseResponse<JobsListResponse>>, t: Throwable) {
                    networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
                }
            })
    }

    override fun loadBefore(param: LoadParams<Long>, cb: LoadCallback<Long, JobItem>) {}
}
