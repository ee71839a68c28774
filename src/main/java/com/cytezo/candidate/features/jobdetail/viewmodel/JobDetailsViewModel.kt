/*
 * Loads a job's details and sends job actions and job applications through the injected data
 * source, then publishes each outcome on its own LiveData for the screen to observe. Each call
 * launches a coroutine on the main thread, suspends on the data source, and writes a result object
 * holding either data or an error message. The coroutines share one scope that is cancelled when
 * the ViewModel is cleared. The two clear methods replace the last action or apply result with an
 * empty one.
 */
package com.cytezo.candidate.features.jobdetail.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.jobcard.model.JobCardActionResult
import com.cytezo.candidate.features.jobcard.model.JobCardActionResultData
import com.cytezo.candidate.features.jobdetail.model.JobDetail
import com.cytezo.candidate.utils.StorageUtils
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class JobDetailsViewModel(private val jobDetailsDataSource: JobDetailsDataSource) :
        ViewModel() {

    /**
     * SupervisorJob keeps one failed request from cancelling the other requests running in this
     * scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    private val _jobDetailsApiResult = MutableLiveData<JobDetailsResultData>()
    val jobDetailsApiResultData: LiveData<JobDetailsResultData> = _jobDetailsApiResult
    var mJobDetails: JobDetail? = null

    private val _jobActionApiResult = MutableLiveData<JobCardActionResultData>()
    val jobActionApiResult: LiveData<JobCardActionResultData> = _jobActionApiResult

    private val _jobApplyActionApiResult = MutableLiveData<JobApplyResultData>()
    val jobApplyActionApiResult: LiveData<JobApplyResultData> = _jobApplyActionApiResult

    fun fetchJobDetailsApi(bucketId: String?,referenceId: String?,status : Int?) {
        val accessToken = StorageUtils.fetchString("access_token", null)
        // A missing or empty token skips the request and posts the session error right away,
        // without launching a coroutine.
        if (accessToken != null && accessToken != "") {
            scope.launch(Dispatchers.Main) {
                val result = jobDetailsDataSource.getJobDetails(bucketId, referenceId,status)
                // Result types other than Success and Fail leave the LiveData unchanged.
                if (result is BaseResult.Success) {
                    _jobDetailsApiResult.value =
                            JobDetailsResultData(result.data)
                } else if (result is BaseResult.Fail) {
                    _jobDetailsApiResult.value =
                            JobDetailsResultData(errorMsg = result.errorMsg)
                }
            }
        } else {
            _jobDetailsApiResult.value = JobDetailsResultData(errorMsg = "SESSION EXPIRED")
        }
    }

    fun performJobAction(request: HashMap<String, Any?>) {
        scope.launch(Dispatchers.Main) {
            val result = jobDetailsDataSource.performJobAction(request)
            // Only SuccessMsg and Fail are handled here; the success case carries both the
            // returned data and the server message.
            if (result is BaseResult.SuccessMsg) {
                _jobActionApiResult.value = JobCardActionResultData(result = result.data, successMsg = result.message)
            } else if (result is BaseResult.Fail) {
                _jobActionApiResult.value = JobCardActionResultData(errorMsg = result.errorMsg)
            }
        }
    }

    fun clearActionResponse(){
        // LiveData redelivers its latest value to new observers, so this empty value replaces a
        // result that was already handled.
        _jobActionApiResult.value = JobCardActionResultData()
    }

    fun performJobApplyAction(request: HashMap<String, Any?>) {
        scope.launch(Dispatchers.Main) {
            val result = jobDetailsDataSource.performJobApplyAction(request)
            if (result is BaseResult.SuccessMsg) {
                // The success message is fixed text, not the message from the result.
                _jobApplyActionApiResult.value = JobApplyResultData(jobApplyResponse = result.data, successMsg = "Applied successfully")
            } else if (result is BaseResult.FailData) {
                // Unlike performJobAction, this branch expects FailData, whose errorData must be a
                // JobCardActionResult or null for the cast.
                _jobApplyActionApiResult.value = JobApplyResultData(errorMessage = result.errorMsg, jobApplyResponse = result.errorData as JobCardActionResult?)
            }
        }
    }

    fun clearActionApplyResponse(){
        _jobApplyActionApiResult.value = JobApplyResultData()
    }
}
