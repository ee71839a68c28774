/*
 * Shares the profile for the view. apiShareProfile launches a coroutine, waits on
 * ShareProfileDataSource and posts a ResultDataGetList to shareProfileApiResult. On success the
 * returned string is dropped and a fixed success message is posted instead; on failure the error
 * text is posted. The scope is cancelled in onCleared.
 */
package com.cytezo.candidate.features.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.profile.model.ShareProfileRequest
import com.cytezo.candidate.features.selection.model.ResultDataGetList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ShareProfileViewModel(private val dataSource: ShareProfileDataSource) : ViewModel() {

    /**
     * SupervisorJob keeps a failed launch from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    private val _shareProfileApiResult = MutableLiveData<ResultDataGetList>()
    val shareProfileApiResult: LiveData<ResultDataGetList> = _shareProfileApiResult

    fun apiShareProfile(request: ShareProfileRequest) {
        // Main is needed because LiveData.value may only be set on the main thread.
        scope.launch(Dispatchers.Main) {
            val result = dataSource.shareProfile(request)
            if (result is BaseResult.Success) {
                _shareProfileApiResult.value =
                    ResultDataGetList(successMsg = "Profile Shared Successfully")
            } else if (result is BaseResult.Fail) {
                _shareProfileApiResult.value =
                    ResultDataGetList(errorMsg = result.errorMsg)
            }
        }
    }
}
