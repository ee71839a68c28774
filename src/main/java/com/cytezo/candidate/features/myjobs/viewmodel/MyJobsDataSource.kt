/*
 * Loads pages of MyJobs from the API for the paging library, numbering pages from 1. loadInitial
 * fetches page 1 and hands on page 2 as the next key; loadAfter fetches the requested page and
 * hands on the next one until an empty page ends paging. apiCall picks the endpoint from the page
 * type. Each request reports LOADING, then LOADED or FAILED with a message, through networkState.
 * Each received page is also published on myJobsListData, and loading backwards does nothing.
 */
package com.cytezo.candidate.features.myjobs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.myjobs.model.MyJobs
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.utils.pagination.NetworkState
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * [MyJobsDataSource] for page key data source implement
 * */
class MyJobsDataSource(var mStatusId: Int, var mPageType: Int) : PageKeyedDataSource<Long, MyJobs>() {

    /**
     * Observed by the view model through the factory; posted before each request and from the
     * Retrofit callbacks.
     */
    var networkState = MutableLiveData<NetworkState>()
    /**
     * Holds only the most recently received page, not the accumulated list.
     */
    private val _myJobsList = MutableLiveData<ArrayList<MyJobs>>()
    val myJobsListData: LiveData<ArrayList<MyJobs>> = _myJobsList

    // Loading initial Data
    override fun loadInitial(
        param: LoadInitialParams<Long>, cb: LoadInitialCallback<Long, MyJobs>) {
        networkState.postValue(NetworkState.LOADING)

        apiCall(1)
            .enqueue(object : Callback<BaseResponse<ArrayList<MyJobs>>> {
                override fun onResponse(
                    call: Call<BaseResponse<ArrayList<MyJobs>>>,
                    response: Response<BaseResponse<ArrayList<MyJobs>>>) {
                    if (response.isSuccessful) {
                        response.body()?.data?.let {
                            // The previous key is null, so loadBefore is never requested; the next
                            // key is page 2.
                            cb.onResult(it, null, 2)
                            _myJobsList.value = it
                        }
                        // LOADED is posted for any successful HTTP response, even when the body or
                        // its data is null.
                        networkState.postValue(NetworkState.LOADED)
                    } else {
                        // response.message() is the HTTP status message.
                        networkState.postValue(
                            NetworkState(NetworkState.Status.FAILED, response.message())
                        )
                    }
                }

                override fun onFailure(call: Call<BaseResponse<ArrayList<MyJobs>>>, t: Throwable) {
                    networkState.postValue(
                        NetworkState(NetworkState.Status.FAILED, t.message))
                }
            })
    }

    // Loading Next Data
    override fun loadAfter(param: LoadParams<Long>, cb: LoadCallback<Long, MyJobs>) {
        networkState.postValue(NetworkState.LOADING)
        apiCall(param.key)
            .enqueue(object : Callback<BaseResponse<ArrayList<MyJobs>>> {
                override fun onResponse(
                    call: Call<BaseResponse<ArrayList<MyJobs>>>,
                    response: Response<BaseResponse<ArrayList<MyJobs>>>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.data?.let {
                            // incrementing the nextPage
                            val key = if (it.size == 0) {
                                null
                            } else {
                                param.key + 1
                            }

                            cb.onResult(it, key)
                            // Set with value rather than postValue, because Retrofit delivers
                            // enqueue callbacks on the Android main thread.
                            _myJobsList.value = it
                        }
                        networkState.postValue(NetworkState.LOADED)
                    } else {
                        networkState.postValue(
                            NetworkState(NetworkState.Status.FAILED, response.message()))
                    }
                }
                override fun onFailure(call: Call<BaseResponse<ArrayList<MyJobs>>>, t: Throwable) {
                    networkState.postValue(NetworkState(NetworkState.Status.FAILED, t.message))
                }
            })
    }

    /**
     * [loadBefore] Loading before Data
     * */
    override fun loadBefore(param: LoadParams<Long>, cb: LoadCallback<Long, MyJobs>) {
        // Do Nothing
    }


    /**
     * Method to switch the API call for Paging
     * */
    private fun apiCall(pageNo: Long): Call<BaseResponse<ArrayList<MyJobs>>> {
        // Page types 2, 4 and 5 use endpoints that take only the page number, so mStatusId affects
        // only the other page types.
        return when (mPageType) {
            2 -> ApiFactory.API_CALL.myJobsInterviewListAsync(pageNo) // Interview
            4 -> ApiFactory.API_CALL.myJobsHiredListAsync(pageNo) // Hired
            5 -> ApiFactory.API_CALL.myJobsRejectedListAsync(pageNo) // Rejected
            else -> ApiFactory.API_CALL.myJobsAsync(mStatusId, pageNo)
        }
    }
}
