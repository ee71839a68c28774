/*
 * Wraps two network calls for the apply-job flow and turns each Retrofit call into a BaseResult.
 * Both methods follow the same path: they build the call through ApiFactory.API_CALL and await it.
 * They accept only a body with code 200 and non-null data. Anything else becomes Fail, carrying
 * either the server message or, for exceptions, the text from checkForKnownExceptions.
 */
package com.cytezo.candidate.features.myjobs.applyjob

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.myjobs.model.InterviewAvailableResponse
import com.cytezo.candidate.features.myjobs.model.JobActionData
import com.cytezo.candidate.network.ApiFactory
import retrofit2.await

class ApplyJobDataSource : BaseDataSource() {

    suspend fun getInterviewAvailableDetails(
        bucketId: String,
        referrenceId: Int,
        statusId: Int?
    ): BaseResult<InterviewAvailableResponse> {
        val interviewAvailableApi =
            ApiFactory.API_CALL.interviewAvailableApiAsync(
                bucketId,
                referrenceId,
                statusId
            )
        return try {
            // A null call returns Fail with no message, and no request is awaited.
            if (interviewAvailableApi == null) {
                return BaseResult.Fail(null)
            }

            val responseBody = interviewAvailableApi.await()
            // Only code 200 counts as success. A null body or any other code gives Fail, carrying
            // the body's message when there is one.
            if (responseBody != null && responseBody.code == 200) {
                val interviewAvailableResponse: InterviewAvailableResponse? =
                    responseBody.data as InterviewAvailableResponse?
                if (interviewAvailableResponse == null) {
                    return BaseResult.Fail(responseBody.message)
                }

                // Returns SuccessMsg, not Success, because that is the variant
                // ApplyJobViewModel.getInterviewAvailableDetails matches.
                BaseResult.SuccessMsg(interviewAvailableResponse, responseBody.message)
            } else
                BaseResult.Fail(responseBody?.message)
        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

    suspend fun getActionDetails(
        bucketId: String,
        referrenceId: Int?,
        statusId: Int?
    ): BaseResult<JobActionData> {
        val requestMap = hashMapOf<String, String>()
        requestMap["bucketId"] = bucketId
        // Kotlin's toString on a null Int gives the text "null", so a missing referrenceId or
        // statusId is sent as that string.
        requestMap["referrenceId"] = referrenceId.toString()
        requestMap["status"] = statusId.toString()

        val actionApi =
            ApiFactory.API_CALL.jobActionAsync(requestMap)

        return try {
            if (actionApi == null) {
                return BaseResult.Fail(null)
            }

            val responseBody = actionApi.await()
            if (responseBody != null && responseBody.code == 200) {
                val jobActionData: JobActionData? =
                    responseBody.data as JobActionData?
                if (jobActionData == null) {
                    return BaseResult.Fail(responseBody.message)
                }

                // Returns plain Success without the message, which is the variant
                // ApplyJobViewModel.getActionDetails matches.
                BaseResult.Success(jobActionData)
            } else
                BaseResult.Fail(responseBody?.message)
        } catch (e: Exception) {
            BaseResult.Fail(checkForKnownExceptions(e))
        }
    }
}
