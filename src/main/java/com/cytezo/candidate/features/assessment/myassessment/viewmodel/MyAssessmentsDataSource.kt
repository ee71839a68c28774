/*
 * Loads the assessment list from the server page by page for the paging library, keyed by page
 * number. loadInitial fetches page 1, and loadAfter follows the key each load hands on. Each next
 * key is computed from the total page count the server reports, and it becomes null after the last
 * page. Every request moves networkState through LOADING to LOADED or FAILED, and each delivered
 * page is also published whole through assessmentsListData.
 */
package com.cytezo.candidate.features.assessment.myassessment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.cytezo.candidate.features.assessment.model.AssessmentsListData
import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.utils.pagination.NetworkState

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * status is sent with every page request alongside the page number.
 */
class MyAssessmentsDataSource(var status: Int) :
    PageKeyedDataSource<Long, AssessmentsListItem>() {
    /**
     * Updated with postValue because loads run on the paging fetch executor, not the main thread.
     */
    var networkState: MutableLiveData<NetworkState> = MutableLiveData()
    /**
     * Holds the latest response payload, and each loaded page replaces the previous one.
     */
    private val _assessmentsList = MutableLiveData<AssessmentsListData>()
    val assessmentsListData: LiveData<AssessmentsListData> = _assessmentsList
    /**
     * The requested load size is not sent, so the server decides how many items page 1 holds.
     */
    override fun loadInitial(
        param: LoadInitialParams<Long>,
        cb: LoadInitialCallback<Long, AssessmentsListItem>
    ) {

        /*Initial page offset is 1*/
        val currentPage: Long = 1
        // Pages are numbered from 1, so the first load fetches page 1 and hands on 2 as the next
        // key, unless the server reports no page after it.
        val nextPage: Long = currentPage + 1
        networkState.postValue(NetworkState.LOADING)
        ApiFactory.API_CALL.getAssessmentsList(currentPage, status)
            .enqueue(object : Callback<BaseResponse<AssessmentsListData>> {
                override fun onResponse(
                    call: Call<BaseResponse<AssessmentsListData>>,
                    response: Response<BaseResponse<AssessmentsListData>>
                ) {
                    // For a non-2xx reply no items reach cb, and only FAILED with the reason
                    // message is posted.
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            val data = body.data
                            if (data != null) {
                                val results = data.results
                                if (results != null) {
                                    // The previous key is null, so no earlier pages are requested.
                                    // With totalPage 1 the next key is null; with totalPage 3 it
                                    // is 2.
                                    cb.onResult(results, null, if (data.totalPage <= currentPage) null else nextPage)
                                    // setValue relies on Retrofit delivering this callback on the
                                    // main thread.
                                    _assessmentsList.value = data
                                }
                            }

                        }
                        networkState.postValue(NetworkState.LOADED)
                    } else
                        networkState.postValue(
                            NetworkState(
                                NetworkState.Status.FAILED,
                                response.message()
                            )
                        )
                }

                // Called for transport errors such as a lost connection; the throwable's message,
                // which may be null, becomes the failure message.
                override fun onFailure(
                    call: Call<BaseResponse<AssessmentsListData>>,
                    t: Throwable
                ) {
                    networkState.postValue(
                        NetworkState(
                            NetworkState.Status.FAILED,
                            t.message
                        )
                    )
                }
            })
    }

    override fun loadAfter(
        param: LoadParams<Long>,
        cb: LoadCallback<Long, AssessmentsListItem>
    ) {
        networkState.postValue(NetworkState.LOADING)
        // param.key is the page number handed on by the previous load.
        ApiFactory.API_CALL.getAssessmentsList(param.key, status)
            .enqueue(object : Callback<BaseResponse<AssessmentsListData>> {
                override fun onResponse(
                    call: Call<BaseResponse<AssessmentsListData>>,
                    response:
                    Response<BaseResponse<AssessmentsListData>>
                ) {
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            val data = body.data
                            if (data != null) {
                                val results = data.results
                                if (results != null) {
                                    // No next page once the last page has been loaded
                                    val key = if (param.key == data.totalPage) {
                                        null
                                    } else {
                                        // Example: with totalPage 3, key 2 yields next key 3, and
                                        // loading page 3 then yields null.
                                        param.key + 1
                                    }
                                    cb.onResult(results, key)
                                    _assessmentsList.value = data
                                }
                            }

                        }
                        networkState.postValue(NetworkState.LOADED)
                    } else
                        networkState.postValue(
                            NetworkState(
                                NetworkState.Status.FAILED,
                                response.message()
                            )
                        )
                }

                override fun onFailure(call: Call<BaseResponse<AssessmentsListData>>, t: Throwable) {
                    networkState.postValue(
                        NetworkState(
                            NetworkState.Status.FAILED,
                            t.message
                        )
                    )
                }
            })
    }

    /**
     * Left empty because loadInitial passes null as the previous key, so the paging library does
     * not ask for earlier pages.
     */
    override fun loadBefore(
        param: LoadParams<Long>,
        cb: LoadCallback<Long, AssessmentsListItem>
    ) {
    }
}
