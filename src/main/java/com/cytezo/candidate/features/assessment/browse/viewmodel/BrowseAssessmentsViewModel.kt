/*
 * Connects the view to BrowseAssessmentsDataSource for browsing, searching and scheduling
 * assessments. Each public method first checks for a stored access token. It then launches a
 * coroutine in this ViewModel's own main-thread scope, awaits the data source and writes the
 * outcome into one of three private LiveData holders. Views observe the matching read-only
 * LiveData. The scope lives until onCleared cancels it.
 */
package com.cytezo.candidate.features.assessment.browse.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.utils.StorageUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

// This class acts as a viewModel class for interacting with DataSource
// class and communicating response to the view or activity

class BrowseAssessmentsViewModel (private val searchAssessmentDataSource: BrowseAssessmentsDataSource): ViewModel() {

    private val _browseAssessmentsApiResult = MutableLiveData<ResultDataBrowse>()
    val fetchBrowseAssessmentsApiResultData: LiveData<ResultDataBrowse> = _browseAssessmentsApiResult

    private val _searchAssessmentsApiResult = MutableLiveData<ResultDataBrowse>()
    val fetchSearchAssessmentsApiResultData: LiveData<ResultDataBrowse> = _searchAssessmentsApiResult

    private val _scheduleTestApiResult = MutableLiveData<ResultDataScheduleTest>()
    val fetchScheduleTestApiResultData: LiveData<ResultDataScheduleTest> = _scheduleTestApiResult

    /**
     * SupervisorJob stops a failure in one launched request from cancelling the others that are
     * still running in this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        // Cancelling first stops pending requests, so none of them can set a LiveData value after
        // the ViewModel is cleared.
        scope.cancel()
        super.onCleared()
    }

    // A check to validate whether an access token is stored; otherwise reports an expired session.
    private fun isValidSession(): Boolean {
        // A missing key returns null and is handled like an empty token, so both count as an
        // expired session.
        if (StorageUtils.fetchString("access_token", null).isNullOrEmpty()) {
            // The expiry message always goes to the search stream, whether browse, search or
            // schedule made the check, so only search observers see it.
            _searchAssessmentsApiResult.value = ResultDataBrowse(errorMsg = "SESSION EXPIRED")
            return false
        }
        return true
    }

    /**
     * A method to make browse all assessments API call
     */
    fun browseAssessmentsApi() {
        if (!isValidSession()) return
        // Runs on the main dispatcher so the LiveData value can be set directly after the
        // suspending call returns. The scope is cancelled when this ViewModel is cleared.
        scope.launch(Dispatchers.Main) {
            // Results other than Success or Fail leave the LiveData unchanged.
            when (val getAllAssessmentsResult = searchAssessmentDataSource.getBrowseAllResult()) {
                is BaseResult.Success -> {
                    _browseAssessmentsApiResult.value = ResultDataBrowse(assessmentDetails = getAllAssessmentsResult.data)
                }
                is BaseResult.Fail -> {
                    _browseAssessmentsApiResult.value = ResultDataBrowse(errorMsg = getAllAssessmentsResult.errorMsg)
                }
                else -> {}
            }
        }
    }

    /**
     * Search assessments API
     */
    fun searchAssessmentsApi(input : String) {
        if (!isValidSession()) return
        scope.launch(Dispatchers.Main) {
            when (val searchResultData = searchAssessmentDataSource.getSearchResult(input)) {
                is BaseResult.Success -> {
                    // Earlier searches are not cancelled, so when two overlap, the one that
                    // finishes last sets the value.
                    _searchAssessmentsApiResult.value = ResultDataBrowse(assessmentDetails = searchResultData.data)
                }
                is BaseResult.Fail -> {
                    _searchAssessmentsApiResult.value = ResultDataBrowse(errorMsg = searchResultData.errorMsg)
                }
                else -> {}
            }
        }
    }

    /**
     * Schedule test API
     */
    fun scheduleAssessmentApi(assessment: AssessmentsListItem, position : Int) {
        if (!isValidSession()) return
        // The values are copied from the item when this method is called; a null field is stored
        // as a null value under its key.
        val map: HashMap<String, String?> = HashMap()
        map["assessmentId"] = assessment.questionSetId
        map["assessmentName"] = assessment.title
        map["questionCount"] = assessment.questionCount
        map["duration"] = assessment.duration
        scope.launch(Dispatchers.Main) {
            when (val scheduleTestData = searchAssessmentDataSource.scheduleTest(map)) {
                is BaseResult.Success -> {
                    // The position is passed along only on success; the failure result is built
                    // without it.
                    _scheduleTestApiResult.value = ResultDataScheduleTest(successMsg = scheduleTestData.data, position = position)
                }
                is BaseResult.Fail -> {
                    _scheduleTestApiResult.value = ResultDataScheduleTest(errorMsg = scheduleTestData.errorMsg)
                }
                else -> {}
            }
        }
    }
}
