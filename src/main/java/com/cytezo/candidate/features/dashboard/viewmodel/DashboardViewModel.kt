/*
 * Drives the dashboard screen: each fetch method launches a coroutine that asks
 * DashboardDataSource for data, keeps successful data in a public field and publishes a result
 * object through LiveData with either the data or the error message set. Observers read the
 * LiveData, while other code can read the cached fields directly. The scope runs on the main
 * thread and is cancelled in onCleared, so pending requests stop with the ViewModel.
 */
package com.cytezo.candidate.features.dashboard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.dashboard.model.DashBoardData
import com.cytezo.candidate.features.search.model.JobsListResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class DashboardViewModel(private val dashboardDataSource: DashboardDataSource) : ViewModel() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the other request sharing this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    var mDashboardData: DashBoardData? = null
        private set

    var mIsStatCardVisible: Boolean = false
    var mStatPosition: Int = 0
    var mProgress: Float = -1f

    var mMatchingJobs : JobsListResponse? = null

    //Get Dashboard Data API
    private val _dashboardDataApiResult = MutableLiveData<DashboardResultData>()
    val dashboardDataApiResultData: LiveData<DashboardResultData>
        get() = _dashboardDataApiResult


    //Matching Jobs Data API
    private val _matchingJobsApiResult = MutableLiveData<DashboardJobsResultData>()
    val matchingJobsApiResult: LiveData<DashboardJobsResultData>
        get() = _matchingJobsApiResult

    fun fetchDashboardDataApi() {
        scope.launch(Dispatchers.Main) {
            val result = dashboardDataSource.getDashboardData()
            when (result) {
                is BaseResult.Success -> {
                    mDashboardData = result.data
                    // Setting value directly works because the coroutine runs on Dispatchers.Main;
                    // off the main thread this would need postValue.
                    _dashboardDataApiResult.value = DashboardResultData(mDashboardData, null)
                }
                is BaseResult.Fail -> {
                    // On failure mDashboardData is left unchanged, so it may still hold an earlier
                    // successful result.
                    _dashboardDataApiResult.value = DashboardResultData(null, result.errorMsg)
                }
                else -> {}
            }
        }
    }

    fun fetchMatchingJobsApi() {
        scope.launch(Dispatchers.Main) {
            val result = dashboardDataSource.getMatchingJobs()
            when (result) {
                is BaseResult.Success -> {
                    mMatchingJobs = result.data
                    _matchingJobsApiResult.value = DashboardJobsResultData(mMatchingJobs,null)
                }
                is BaseResult.Fail -> {
                    _matchingJobsApiResult.value = DashboardJobsResultData(null, result.errorMsg)
                }
                else -> {}
            }
        }
    }

}
