/*
 * Wraps the schedule-related API calls in BaseResult values for the caller. Each method gets a
 * pending call from ApiFactory.API_CALL, awaits it inside try, treats code 200 as success and
 * turns other codes into Fail with the server message. Any Exception caught becomes Fail built by
 * checkForKnownExceptions from BaseDataSource. The three fetches also fail when a 200 response has
 * null data, while scheduleInterview returns the response message instead of data.
 */
package com.cytezo.candidate.features.schedule.viewmodel

import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResponseData
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.registration.response.CountryListResponse
import com.cytezo.candidate.features.schedule.model.InterviewDetails
import com.cytezo.candidate.features.schedule.model.InterviewDetailsCronofyWrapper
import com.cytezo.candidate.network.ApiFactory

import java.util.ArrayList
import java.util.HashMap

class ScheduleInterviewDataSource : BaseDataSource() {

    /**
     * Fetches slot details for the non-Cronofy flow. Code 200 with data gives Success(data), and
     * code 200 with null data or any other code gives Fail with the server message.
     */
    suspend fun getSlotsNonCronofy(input: String): BaseResult<InterviewDetails> {
        val response = ApiFactory.API_CALL.getInterviewDetails(input)
        return try {
            // Suspends until the request finishes; anything await throws is caught below.
            val responseData = response.await()
            if (responseData.code == 200) {
                val data = responseData.data
                if (data != null) {
                    BaseResult.Success(data)
                }
                else {
                    BaseResult.Fail(responseData.message)
                }
            } else {
                BaseResult.Fail(responseData.message)
            }
        } catch (exception: Exception) {
            BaseResult.Fail(checkForKnownExceptions(exception))
        }
    }

    /**
     * Same steps as getSlotsNonCronofy, on the Cronofy endpoint and its wrapper type.
     */
    suspend fun getSlotsWithCronofy(input: String): BaseResult<InterviewDetailsCronofyWrapper> {
        val response = ApiFactory.API_CALL.getInterviewDetailsFromCronofy(input)
        return try {
            val responseData = response.await()
            if (responseData.code == 200) {
                val data = responseData.data
                if (data != null) {
                    BaseResult.Success(data)
                }
                else {
                    BaseResult.Fail(responseData.message)
                }
            } else {
                BaseResult.Fail(responseData.message)
            }
        } catch (exception: Exception) {
            BaseResult.Fail(checkForKnownExceptions(exception))
        }
    }

    /**
     * Same steps again for the country list; an empty list is still non-null data and yields
     * Success.
     */
    suspend fun getCountriesList(): BaseResult<ArrayList<CountryListResponse>> {
        val response = ApiFactory.API_CALL.getCountryListAsync()

        return try {
            val responseData = response.await()
            if (responseData.code == 200) {
                val data = responseData.data
                if (data != null) {
                    BaseResult.Success(data)
                }
                else {
                    BaseResult.Fail(responseData.message)
                }
            } else {
                BaseResult.Fail(responseData.message)
            }
        } catch (exception: Exception) {
            BaseResult.Fail(checkForKnownExceptions(exception))
        }
    }

    /**
     * Posts the given form map; on code 200 the result carries the response message, not data.
     */
    suspend fun scheduleInterview(map: HashMap<String, String>): BaseResult<String> {
        val response = ApiFactory.API_CALL.scheduleInterviewAsync(map)

        try {
            val responseData = response.await()
            return if (responseData.code == 200) {
                val message = responseData.message
                // E.g. code 200 with message null yields Success("Success"), so a successful
                // result always holds a non-null string.
                if (message != null) {
                    BaseResult.Success(message)
                } else {
                    BaseResult.Success("Success")
                }
            }
            else {
                // Non-200 codes fail with the server message even though the request itself
                // completed.
                BaseResult.Fail(responseData.message)
            }
        } catch (e: Exception) {
            return BaseResult.Fail(checkForKnownExceptions(e))
        }
    }

}
