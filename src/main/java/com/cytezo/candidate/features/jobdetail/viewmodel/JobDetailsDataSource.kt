/*
 * Turns the job-detail and job-action API calls into BaseResult values. Each method awaits its
 * deferred response and gives Success or SuccessMsg only when the code is 200 and data is present.
 * Every other case gives Fail or FailData, carrying the server message or the result of
 * checkForKnownExceptions. The methods share no state.
 */
package com.cytezo.candidate.features.jobdetail.viewmodel

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.jobcard.model.JobCardActionResult
import com.cytezo.candidate.features.jobdetail.model.JobDetail
import com.cytezo.candidate.network.ApiFactory

import java.util.HashMap

class JobDetailsDataSource : BaseDataSource() {

    suspend fun getJobDetails(
        bucketId: String?,
        referenceId: String?,
        status: Int?
    ): BaseResult<JobDetail> {
        val jobDetailsAsync = ApiFactory.API_CALL.getJobDetailsAsync(bucketId, referenceId, status)
        val responseObj: BaseResponse<JobDetail> = try {
            jobDetailsAsync.await()
        } catch (e: Exception) {
            // Returning from the catch leaves the whole method, so below this point responseObj
            // holds an awaited response.
            return BaseResult.Fail(checkForKnownExceptions(e))
        }

        try {
            if (responseObj.code == 200) {
                // A 200 response with null data still fails, with the server message; for example,
                // code 200 and data null give Fail(message).
                return responseObj.data?.let { BaseResult.Success(it) }
                    ?: BaseResult.Fail(responseObj.message)
            }

            // Any other code, for example 404, gives Fail with the server message.
            return BaseResult.Fail(responseObj.message)
        } catch (e: Exception) {
            return BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    suspend fun performJobAction(map: HashMap<String, Any?>): BaseResult<JobCardActionResult> {
        val deferred = ApiFactory.API_CALL.performJobActionAsync(map)
        val responseObj = try {
            // A null deferred makes responseObj null, which falls through to Fail with a null
            // message.
            deferred?.await()
        } catch (e: Exception) {
            return BaseResult.Fail(checkForKnownExceptions(e))
        }

        try {
            if (responseObj != null && responseObj.code == 200) {
                // SuccessMsg keeps the server message alongside the data.
                return responseObj.data?.let { BaseResult.SuccessMsg(it, responseObj.message) }
                    ?: BaseResult.Fail(responseObj.message)
            }

            return BaseResult.Fail(responseObj?.message)
        } catch (e: Exception) {
            return BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    /**
     * Sends the same request as performJobAction, but its failures use FailData, so a non-200
     * response can pass its data back.
     */
    suspend fun performJobApplyAction(map: HashMap<String, Any?>): BaseResult<JobCardActionResult> {
        val deferred = ApiFactory.API_CALL.performJobActionAsync(map)
        val responseObj = try {
            deferred?.await()
        } catch (e: Exception) {
            return BaseResult.FailData(checkForKnownExceptions(e), null)
        }

        try {
            if (responseObj != null && responseObj.code == 200) {
                return responseObj.data?.let { BaseResult.SuccessMsg(it, responseObj.message) }
                    ?: BaseResult.FailData(responseObj.message, null)
            }

            // Unlike the 200-without-data branch, a non-200 response passes its data on, and that
            // data may be null.
            return BaseResult.FailData(responseObj?.message, responseObj?.data)
        } catch (e: Exception) {
            return BaseResult.FailData(checkForKnownExceptions(e), null)
        }
    }
}
