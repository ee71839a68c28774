/*
 * Checks an email id against RegExPatterns.EMAIL_ADDRESS and, only when it matches, asks the data
 * source for an OTP in a coroutine on the main dispatcher. Validation outcomes are stored in
 * requestOtpForm, which callers must read themselves. The data source's answer is posted to
 * requestOtpResultData. That answer stays there, and is replayed to new observers, until clearData
 * replaces it.
 */
package com.cytezo.candidate.features.forgotpassword.requestotp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.R
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.forgotpassword.requestotp.viewdata.ForgotPwdRequestOtpFormStateData
import com.cytezo.candidate.features.forgotpassword.requestotp.viewdata.ForgotPwdRequestOtpResultData
import com.cytezo.candidate.utils.RegExPatterns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ForgotPwdRequestOtpViewModel(private val forgotPwdRequestOtpDataSource: ForgotPwdRequestOtpDataSource) :
    ViewModel() {

    /**
     * This is a plain var, not LiveData, so updates from emailIdValidation or a rejected submit
     * notify no one; callers must re-read it.
     */
    var requestOtpForm: ForgotPwdRequestOtpFormStateData = ForgotPwdRequestOtpFormStateData()

    private val _requestOtpResult = MutableLiveData<ForgotPwdRequestOtpResultData>()
    val requestOtpResultData: LiveData<ForgotPwdRequestOtpResultData> = _requestOtpResult

    fun emailIdValidation(emailId: String) {
        requestOtpForm = if (!isEmailIdValid(emailId)) {
            ForgotPwdRequestOtpFormStateData(R.string.error_empty_email)
        } else {
            ForgotPwdRequestOtpFormStateData(isDataValid = true)
        }
    }

    /**
     * Returns true only when a request was launched, so the outcome arrives later through
     * requestOtpResultData; on false, requestOtpForm carries the error.
     */
    fun requestOtpAttemptSubmit(emailId: String): Boolean {
        return if (!isEmailIdValid(emailId)) {
            requestOtpForm = ForgotPwdRequestOtpFormStateData(R.string.error_empty_email)
            false
        } else {
            requestOtp(emailId)
            true
        }
    }

    private fun isEmailIdValid(emailId: String): Boolean {
        return RegExPatterns.EMAIL_ADDRESS.matcher(emailId).matches()
    }

    private fun requestOtp(emailId: String) {
        GlobalScope.launch(Dispatchers.Main) {
            // Any BaseResult other than Success or Fail hits the empty else branch and publishes
            // nothing.
            when (val result = forgotPwdRequestOtpDataSource.requestOtp(emailId)) {
                is BaseResult.Success -> _requestOtpResult.value =
                    ForgotPwdRequestOtpResultData(successMessage = result.data)
                is BaseResult.Fail -> _requestOtpResult.value =
                    ForgotPwdRequestOtpResultData(errorMsg = result.errorMsg)
                else -> {}
            }
        }
    }

    /**
     * Posts a result with both fields null, so observers see neither a success nor an error
     * message again.
     */
    fun clearData() {
        _requestOtpResult.value = ForgotPwdRequestOtpResultData()
    }
}
