/*
 * Wraps the two dashboard network calls and turns each reply into a BaseResult, so callers get
 * either data or a message instead of a raw response or an exception. Both methods follow the same
 * path: await the Deferred from ApiFactory.API_CALL, then check the reply's code and its payload
 * before choosing Success or Fail.
 */
package com.cytezo.candidate.features.dashboard.viewmodel

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.dashboard.model.DashBoardData
import com.cytezo.candidate.features.search.model.JobsListResponse
import com.cytezo.candidate.network.ApiFactory
import kotlinx.coroutines.Deferred

class DashboardDataSource : BaseDataSource() {

    suspend fun getDashboardData(): BaseResult<DashBoardData> {
        val deferredResult: Deferred<BaseResponse<DashBoardData>> =
            ApiFactory.API_CALL.getDashBoardDataAsync()
        return try {
            val response = deferredResult.await()
            // Only code 200 with non-null data counts as success; a 200 reply whose data is null
            // still becomes a Fail carrying the server's message.
            if (response.code == 200) {
                if (response.data == null) {
                    BaseResult.Fail(response.message)
                } else {
                    BaseResult.Success(response.data)
                }
            } else {
                BaseResult.Fail(response.message)
            }
        } catch (e: Exception) {
            // Any exception thrown while awaiting is turned into a Fail whose message comes from
            // checkForKnownExceptions.
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    suspend fun getMatchingJobs(): BaseResult<JobsListResponse> {
        // Fixed id passed to the matching jobs API
        val deferredResult: Deferred<BaseResponse<JobsListResponse>> =
            ApiFactory.API_CALL.fetchMatchingJobsAsync(1L)
        return try {
            val response = deferredResult.await()
            if (response.code == 200) {
                if (response.data == null) {
                    BaseResult.Fail(response.message)
                } else {
                    BaseResult.Success(response.data)
                }
            } else {
                BaseResult.Fail(response.message)
            }
        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

}
