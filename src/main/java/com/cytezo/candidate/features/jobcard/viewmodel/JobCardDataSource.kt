/*
 * Turns the job-action network call into a BaseResult. A thrown exception becomes Fail, and code
 * 200 with data becomes SuccessMsg. Every other outcome becomes Fail with the server message.
 */
package com.cytezo.candidate.features.jobcard.viewmodel

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.jobcard.model.JobCardActionResult
import com.cytezo.candidate.network.ApiFactory

class JobCardDataSource : BaseDataSource() {

    suspend fun performJobAction(formdata: HashMap<String, Any?>): BaseResult<JobCardActionResult> {
        val response: BaseResponse<JobCardActionResult>?
        try {
            response = ApiFactory.API_CALL.performJobActionAsync(formdata)?.await()
        } catch (ex: Exception) {
            return BaseResult.Fail(checkForKnownExceptions(ex))
        }
        response?.apply {
            try {
                // Only code 200 counts as success, and even then null data gives Fail(message)
                // rather than SuccessMsg.
                if (response.code == 200) {
                    return data?.let {
                        BaseResult.SuccessMsg(it, response.message)
                    } ?: BaseResult.Fail(response.message)
                }
            } catch (ex: Exception) {
                return BaseResult.Fail(checkForKnownExceptions(ex))
            }
        }
        try {
            // This is reached for a non-200 code or a null response. A null response passes a null
            // message.
            return BaseResult.Fail(response?.message)
        } catch (ex: Exception) {
            return BaseResult.Fail(checkForKnownExceptions(ex))
        }
    }

}
