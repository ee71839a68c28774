/*
 * Runs the apply-job data source calls on a main-thread coroutine scope and publishes every
 * outcome through one LiveData of ApplyJobResultData. Both request methods write to that same
 * stream, so an observer tells them apart by which field is set: interviewAvailableResponse with
 * successMsg, jobActionData, or errorMsg. clearData resets the stream to an empty result.
 */
package com.cytezo.candidate.features.myjobs.applyjob

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.features.base.viewdata.BaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ApplyJobViewModel(
    val applyJobDataSource: ApplyJobDataSource
) : ViewModel() {

    /**
     * SupervisorJob keeps one failed request from cancelling the others, and Dispatchers.Main lets
     * results be assigned through value, which must happen on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        // Cancels in-flight requests so that no result is posted after the ViewModel is cleared.
        scope.cancel()
        super.onCleared()
    }

    private val _interviewAvailableResult = MutableLiveData<ApplyJobResultData>()
    val interviewAvailableResultData: LiveData<ApplyJobResultData> = _interviewAvailableResult

    fun getInterviewAvailableDetails(
        bucketId: String,
        referrenceId: Int,
        statusId: Int?
    ) {
        scope.launch(Dispatchers.Main) {
            // Only SuccessMsg and Fail are handled; any other BaseResult is ignored, and the
            // LiveData keeps its previous value.
            when (val result =
                applyJobDataSource
                    .getInterviewAvailableDetails(bucketId, referrenceId, statusId)) {
                is BaseResult.SuccessMsg -> {
                    _interviewAvailableResult.value = ApplyJobResultData(
                        interviewAvailableResponse = result.data,
                        successMsg = result.message
                    )
                }
                is BaseResult.Fail -> {
                    _interviewAvailableResult.value = ApplyJobResultData(
                        errorMsg = result.errorMsg
                    )
                }
                else -> {}
            }
        }
    }


    fun getActionDetails(
        bucketId: String,
        referrenceId: Int,
        statusId: Int?
    ) {
        scope.launch(Dispatchers.Main) {
            // Matches Success because the data source returns that variant here, so successMsg
            // stays null in this result.
            when (val result =
                applyJobDataSource
                    .getActionDetails(bucketId, referrenceId, statusId)) {
                is BaseResult.Success -> {
                    _interviewAvailableResult.value = ApplyJobResultData(
                        jobActionData = result.data
                    )
                }
                is BaseResult.Fail -> {
                    _interviewAvailableResult.value = ApplyJobResultData(
                        errorMsg = result.errorMsg
                    )
                }
                else -> {}
            }
        }
    }




    /**
     * Function to clear data
     */
    fun clearData() {
        // Sets every field to null, so an observer that re-reads the value sees no old response or
        // error.
        _interviewAvailableResult.value =
            ApplyJobResultData()
    }
}
