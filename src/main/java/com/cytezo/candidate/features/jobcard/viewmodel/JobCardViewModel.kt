/*
 * Runs a job action for one list item and publishes the outcome through jobActionApiResult, tagged
 * with the item's position so the observer can update that row. On success it first changes the
 * item's shortlisted or applied flag, based on the request's status entry, then posts the data and
 * message. On failure it posts only the error message.
 */
package com.cytezo.candidate.features.jobcard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.jobcard.model.JobCardActionResult
import com.cytezo.candidate.features.jobcard.model.JobCardActionResultData
import com.cytezo.candidate.features.search.model.JobItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class JobCardViewModel(private val jobCardDataSource: JobCardDataSource) : ViewModel() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and onCleared cancels
     * pending requests so no result is posted afterwards.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    private val _jobActionApiResult = MutableLiveData<JobCardActionResultData>()
    val jobActionApiResult: LiveData<JobCardActionResultData>
        get() = _jobActionApiResult

    fun performJobAction(position: Int, item: JobItem, request: HashMap<String, Any?>) {

        scope.launch(Dispatchers.Main) {
            val response = jobCardDataSource.performJobAction(request)
            when (response) {
                is BaseResult.SuccessMsg -> {
                    // The map value is compared as Any, so only Int entries match. Status 9 clears
                    // isShortlisted, 1 sets it and 18 sets isApplyed, while other values leave the
                    // item unchanged.
                    if (request["status"] == 9) {
                        item.isShortlisted = false
                    } else if (request["status"] == 1) {
                        item.isShortlisted = true
                    }else if (request["status"] == 18) {
                        item.isApplyed = true
                    }
                    _jobActionApiResult.value = JobCardActionResultData(
                        position = position,
                        item = item,
                        result = response.data,
                        successMsg = response.message
                    )
                }
                is BaseResult.Fail -> {
                    _jobActionApiResult.value = JobCardActionResultData(
                        position = position,
                        item = item,
                        errorMsg = response.errorMsg
                    )
                }
                else -> {}
            }
        }
    }

}
