/*
 * Wraps three remote assessment calls (search, browse-all and schedule) so that callers get a
 * BaseResult instead of a raw response or an exception. Each method awaits the deferred API
 * response and treats only code 200 as success. Any other code becomes Fail with the server's
 * message. Exceptions are converted to a message by checkForKnownExceptions from BaseDataSource.
 * The methods share no state and can be called in any order.
 */
package com.cytezo.candidate.features.assessment.browse.viewmodel

import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.network.ApiFactory

// In this class we would act as DataSource class for fetching data from API server

class BrowseAssessmentsDataSource : BaseDataSource(){

    suspend fun getSearchResult(input: String): BaseResult<ArrayList<AssessmentsListItem>> {
        return try {
            val response = ApiFactory.API_CALL.getSearchResultAsync(input).await()
            if(response.code == 200) {
                // A 200 response with null data still ends as Fail with the server message,
                // because the elvis branch returns before Success is built.
                return BaseResult.Success(response.data ?: return BaseResult.Fail(response.message))
            }
            return BaseResult.Fail(response.message)
        }catch (e: Exception) {
            // Any Exception thrown by the call or by await is caught here, so callers never see an
            // exception, only a Fail message.
            return BaseResult.Fail(checkForKnownExceptions(e)
            )
        }
    }

    suspend fun getBrowseAllResult(): BaseResult<ArrayList<AssessmentsListItem>> {
        return try {
            val response = ApiFactory.API_CALL.getBrowseAllAssessmentsAsync().await()
            if(response.code == 200) {
                return BaseResult.Success(response.data ?: return BaseResult.Fail(response.message))
            }
            return BaseResult.Fail(response.message)
        }catch (e: Exception) {
            return BaseResult.Fail(checkForKnownExceptions(e)
            )
        }
    }

    suspend fun scheduleTest(map : HashMap<String, String?>): BaseResult<String> {
        return try {
            val response = ApiFactory.API_CALL.scheduleAssessmentAsync(map).await()
            if(response.code == 200) {
                // On success the result always holds a non-null string: the server message, or
                // "Success" when the message is null.
                return response.message?.let { BaseResult.Success(it) } ?: BaseResult.Success("Success")
            }
            return BaseResult.Fail(response.message)
        }catch (e: Exception) {
            return BaseResult.Fail(checkForKnownExceptions(e)
            )
        }
    }
}
