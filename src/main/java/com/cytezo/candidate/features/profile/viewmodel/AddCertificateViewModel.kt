/*
 * Loads the certificate master list for the view. fetchMasterCertificatesApi launches a coroutine,
 * waits on AddCertificateDataSource and posts a ResultDataGetList holding either the list or an
 * error message to masterCertificateApiResult. The view model owns the coroutine scope and cancels
 * it in onCleared, so a fetch still pending then sets no value.
 */
package com.cytezo.candidate.features.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.selection.model.ResultDataGetList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class AddCertificateViewModel(private val dataSource: AddCertificateDataSource) : ViewModel() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later fetches still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    private val _masterCertificateApiResult = MutableLiveData<ResultDataGetList>()
    val masterCertificateApiResult: LiveData<ResultDataGetList> = _masterCertificateApiResult

    fun fetchMasterCertificatesApi() {
        // Main is needed because LiveData.value may only be set on the main thread.
        scope.launch(Dispatchers.Main) {
            val result = dataSource.getCertificatesList()
            if (result is BaseResult.Success) {
                _masterCertificateApiResult.value =
                    ResultDataGetList(list = result.data)
            } else if (result is BaseResult.Fail) {
                _masterCertificateApiResult.value =
                    ResultDataGetList(errorMsg = result.errorMsg)
            }
        }
    }


}
