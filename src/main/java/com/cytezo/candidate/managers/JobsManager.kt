/*
 * Fetches the full skills list from the server and turns every outcome into a BaseResult, so
 * callers get either the list or a failure message rather than an exception.
 */
package com.cytezo.candidate.managers

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.profile.model.SearchSkills
import com.cytezo.candidate.features.profile.model.SkillsRequest
import com.cytezo.candidate.network.ApiFactory

import java.util.ArrayList

object JobsManager : BaseDataSource() {

    suspend fun getSkillsList(): BaseResult<ArrayList<SearchSkills>> {
        val request = SkillsRequest()
        // The request is sent with an empty skills string.
        request.skills = ""

        var response: BaseResponse<ArrayList<SearchSkills>>
        val skillsListAsync = ApiFactory.API_CALL.getSkillsListAsync(request)

        try {
            response = skillsListAsync.await()

            // Success needs both a body code of 200 and non-null data; a 200 without data, or any
            // other code, becomes a Fail carrying the response message.
            if (response.code == 200) {
                val finalResponse = response.data
                if (finalResponse != null) {
                    return BaseResult.Success(finalResponse)
                } else {
                    return BaseResult.Fail(response.message)
                }

            } else {
                return BaseResult.Fail(response.message)
            }

        } catch (exception: Exception) {
            // An exception thrown while awaiting is mapped to a message by the inherited
            // checkForKnownExceptions.
            val message = checkForKnownExceptions(exception)
            return BaseResult.Fail(message)
        }
    }
}
