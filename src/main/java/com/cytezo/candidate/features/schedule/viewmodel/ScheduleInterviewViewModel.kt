/*
 * Holds the state and network calls for an interview scheduling screen, which has two slot-listing
 * variants: non-cronofy and cronofy. Each slot or scheduling call first reads the stored access
 * token. If the token is missing, it posts a "SESSION EXPIRED" message right away. Otherwise it
 * launches a coroutine that calls the data source and posts either the Success data or the Fail
 * error text to that call's own LiveData. The view observes those LiveData and keeps its adapters,
 * date lists and chosen slot in the public fields here. mInterviewId must be set before either
 * slot fetch runs, and onCleared cancels any calls still pending.
 */
package com.cytezo.candidate.features.schedule.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.registration.response.CountryListResponse
import com.cytezo.candidate.features.registration.viewdata.CountryListResultData
import com.cytezo.candidate.features.schedule.model.InterviewDetails
import com.cytezo.candidate.features.schedule.model.InterviewDetailsCronofyWrapper
import com.cytezo.candidate.features.schedule.view.InterviewDatesAdapter
import com.cytezo.candidate.features.schedule.view.InterviewScheduleCronofySlotsAdapter
import com.cytezo.candidate.utils.StorageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Date

class ScheduleInterviewViewModel(
    private val searchAssessmentDataSource: ScheduleInterviewDataSource
) : ViewModel() {

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others. Dispatchers.Main lets
     * the launched blocks assign LiveData.value directly, which is only allowed on the main
     * thread.
     */
    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Interview ID
    var mInterviewId: String = ""

    // Country List response
    private val _countriesListApiResult = MutableLiveData<CountryListResultData>()

    /**
     * These two flags are not read or written by this class; callers set and read them.
     */
    var mIsFromCronofy: Boolean = false
    var mIsFromMyJobs: Boolean = false


    /**
     * Not assigned anywhere in this class; the fetch results are delivered through LiveData
     * instead.
     */
    var mInterviewDetailsResponse: InterviewDetails? = null
    var mInterviewDetailsCronofyResponse: InterviewDetailsCronofyWrapper? = null

    /**
     * Methods for non cronofy slot
     */
    // Available slot dates adapter
    var mDatesAdapter: InterviewDatesAdapter? = null

    // Date list for available slots
    var mDateList: ArrayList<String> = arrayListOf()

    /**
     * Carries either interviewDetails on success or a message on failure or missing session, never
     * both from one call.
     */
    private val _nonCronofySlotsApiResult = MutableLiveData<ScheduleInterviewResultData>()
    val fetchNonCronofySlotsApiResultData: LiveData<ScheduleInterviewResultData> =
        _nonCronofySlotsApiResult

    fun fetchAvailableSlotsNonCronofyApi() {

        // A null token and an empty token both count as an expired session, and no request is
        // made.
        val token = StorageUtils.fetchString("access_token", null)
        if (token == null || token == "") {
            _nonCronofySlotsApiResult.value =
                ScheduleInterviewResultData(message = "SESSION EXPIRED")
        } else {
            // The launch dispatcher matches the scope's own, so the value assignments below stay
            // on the main thread.
            uiScope.launch(Dispatchers.Main) {

                val availableSlotsResponse = searchAssessmentDataSource.getSlotsNonCronofy(
                    mInterviewId
                )

                // Any result that is neither Success nor Fail leaves the LiveData unchanged, so
                // observers get no update.
                if (availableSlotsResponse is BaseResult.Success) {
                    _nonCronofySlotsApiResult.value =
                        ScheduleInterviewResultData(
                            interviewDetails = availableSlotsResponse.data
                        )
                } else if (availableSlotsResponse is BaseResult.Fail) {
                    _nonCronofySlotsApiResult.value =
                        ScheduleInterviewResultData(
                            message = availableSlotsResponse.errorMsg
                        )

                }
            }
        }
    }

    /**
     * Methods with cronofy slots
     */
    var mDateObjList: ArrayList<Date> = arrayListOf()
    // Slots per date for available slots
    var mDateSlotMap: HashMap<String, ArrayList<Date>> = hashMapOf()
    /**
     * Starts as null, meaning no slot has been chosen yet.
     */
    var mSelectedSlot: Date? = null

    var mSlotsAdapter: InterviewScheduleCronofySlotsAdapter? = null

    /**
     * Mirrors the non-cronofy flow, but success fills interviewDetailsCronofyWrapper instead of
     * interviewDetails.
     */
    private val _withCronofySlotsApiResult = MutableLiveData<ScheduleInterviewResultData>()
    val fetchWithCronofySlotsApiResultData: LiveData<ScheduleInterviewResultData> =
        _withCronofySlotsApiResult

    fun fetchAvailableSlotsWithCronofyApi() {

        // Uses the same token rule as the non-cronofy fetch: null or empty posts "SESSION EXPIRED"
        // without a request.
        val token = StorageUtils.fetchString("access_token", null)
        if (token == null || token == "") {
            _withCronofySlotsApiResult.value =
                ScheduleInterviewResultData(message = "SESSION EXPIRED")
        } else {
            uiScope.launch(Dispatchers.Main) {

                val availableSlotsResponse = searchAssessmentDataSource.getSlotsWithCronofy(
                    mInterviewId
                )

                if (availableSlotsResponse is BaseResult.Success) {
                    _withCronofySlotsApiResult.value =
                        ScheduleInterviewResultData(
                            interviewDetailsCronofyWrapper = availableSlotsResponse.data
                        )
                } else if (availableSlotsResponse is BaseResult.Fail) {
                    _withCronofySlotsApiResult.value =
                        ScheduleInterviewResultData(
                            message = availableSlotsResponse.errorMsg
                        )

                }
            }
        }
    }

    // Fetch cached country list
    fun getCountryList(): ArrayList<CountryListResponse>? = _countriesListApiResult.value?.countryListdata

    // Fetch and set country list to data model
    fun fetchCountriesListApi() {
        // Unlike the other fetches, this one skips the access token check.
        uiScope.launch(Dispatchers.Main) {
            // Get countries list from API
            val countriesResponse = searchAssessmentDataSource.getCountriesList()
            if (countriesResponse is BaseResult.Success) {
                // Success stores the list with a null error, and Fail stores a null list with the
                // message. So getCountryList returns null until a Success arrives, and again after
                // any later failure.
                _countriesListApiResult.value = CountryListResultData(countriesResponse.data, null)
            } else if (countriesResponse is BaseResult.Fail) {
                _countriesListApiResult.value =
                    CountryListResultData(null, countriesResponse.errorMsg)

            }
        }
    }

    /**
     * Methods for schedule interview
     */
    // Slot confirmation response
    private val _confirmSlotApiResult = MutableLiveData<ScheduleInterviewResultData>()

    /**
     * The map is passed unchanged to the data source as the scheduling request.
     */
    fun scheduleInterviewApi(map: HashMap<String, String>) {

        val token = StorageUtils.fetchString("access_token", null)
        if (token == null || token == "") {
            _confirmSlotApiResult.value =
                ScheduleInterviewResultData(message = "SESSION EXPIRED")
        } else {
            uiScope.launch(Dispatchers.Main) {

                val availableSlotsResponse = searchAssessmentDataSource.scheduleInterview(
                    map
                )

                // Both outcomes use the message field, so observers must check submitData (true
                // here, false on Fail) to tell success from failure.
                if (availableSlotsResponse is BaseResult.Success) {
                    _confirmSlotApiResult.value =
                        ScheduleInterviewResultData(
                            message = availableSlotsResponse.data,
                            submitData = true
                        )
                } else if (availableSlotsResponse is BaseResult.Fail) {
                    _confirmSlotApiResult.value =
                        ScheduleInterviewResultData(
                            message = availableSlotsResponse.errorMsg,
                            submitData = false
                        )

                }
            }
        }
    }
    /**
     * Property initializers run in declaration order, so this must stay below
     * _confirmSlotApiResult, or it would capture a null reference.
     */
    val confirmSlotApiResultData : LiveData<ScheduleInterviewResultData> = _confirmSlotApiResult

    override fun onCleared() {
        // Cancelling the scope stops pending calls from posting results after the ViewModel is
        // cleared.
        uiScope.cancel()
        super.onCleared()
    }

}
