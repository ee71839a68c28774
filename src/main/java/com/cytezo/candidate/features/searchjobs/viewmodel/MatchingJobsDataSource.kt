/*
 * Loads job pages from the matching-jobs API for a paging list, keyed by page number. The first
 * load always requests page 1 and passes 2 on as the next key. Each later load requests its key
 * and stops once that key equals the reported total page count. Both loads post LOADING, then
 * LOADED or FAILED with the error message, on networkState, and store the latest response data in
 * matchingJobsListData. Loading backward does nothing, so pages are only appended after the first.
 */
package com.cytezo.candidate.features.searchjobs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.searchjobs.models.Job
import com.cytezo.candidate.features.searchjobs.models.JobListResult
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.utils.pagination.NetworkState

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MatchingJobsDataSource : PageKeyedDataSource<Long, Job>() {

    var networkState = MutableLiveData<NetworkState>()
    private val _matchingJobsList = MutableLiveData<JobListResult>()
    val matchingJobsListData: LiveData<JobListResult>
        get() = _matchingJobsList


    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, Job>
    ) {
        // This is posted rather than set because paging may call the initial load off the main
        // thread.
        networkState.postValue( NetworkState.LOADING)
        val itemList = ApiFactory.API_CALL.getMatchingJobs(1)
        itemList.enqueue(object : Callback<BaseResponse<JobListResult>> {
            override fun onResponse(
                call: Call<BaseResponse<JobListResult>>,
                response: Response<BaseResponse<JobListResult>>
            ) {
                if (response.isSuccessful) {
                    // A missing body, data or result list skips the callback, but the state still
                    // ends as LOADED.
                    response.body()?.data?.results?.let {
                        // A null previous key means there are no earlier pages, and 2 is the key
                        // that loadAfter will request next.
                        callback.onResult(it, null,2)
                        _matchingJobsList.value = response.body()!!.data
                    }
                    networkState.postValue(NetworkState.LOADED )
                } else {
                    networkState.postValue(
                        NetworkState(NetworkState.Status.FAILED , response.message())
                    )
                }
            }

            override fun onFailure(call: Call<BaseResponse<JobListResult>>, t: Throwable) {
               // Transport errors end as FAILED with the throwable's message, which may be null.
               networkState.postValue( NetworkState(NetworkState.Status.FAILED , t.message) )
            }
        })
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Job>) {
        networkState.postValue( NetworkState.LOADING)
        val itemList = ApiFactory.API_CALL.getMatchingJobs(params.key)
        itemList.enqueue(object : Callback<BaseResponse<JobListResult>> {
            override fun onResponse(
                call: Call<BaseResponse<JobListResult>>,
                response: Response<BaseResponse<JobListResult>>
            ) {
                if (response.isSuccessful) {
                    response.body()?.data?.results?.let {
                        // No next key once the last page has been loaded
                        val key = if (params.key == response.body()?.data?.totalPageCount){ null } else { params.key +1 }
                        // For example, with totalPageCount 3, key 2 passes 3 on, while key 3
                        // passes null and paging stops asking for more.
                        callback.onResult(
                            it,
                            key
                        )
                        _matchingJobsList.value = response.body()!!.data!!
                    }
                    networkState.postValue( NetworkState.LOADED )
                } else {
                    networkState.postValue(
                        NetworkState(NetworkState.Status.FAILED , response.message())
                    )
                }
            }

            override fun onFailure(call: Call<BaseResponse<JobListResult>>, t: Throwable) {
                networkState.postValue( NetworkState(NetworkState.Status.FAILED , t.message) )
            }
        })
    }

    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Job>) {
    }

}
