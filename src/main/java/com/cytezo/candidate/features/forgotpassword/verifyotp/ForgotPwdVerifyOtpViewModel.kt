/*
 * Checks an entered OTP locally and, when it passes, asks the data source to verify it, or asks it
 * to resend an OTP for an email. Form validity is a plain property, read after a check, while
 * server results arrive later through verifyOtpResultData. Verify and resend both write to that
 * one LiveData, so an observer can't tell which request produced a value, and clearData resets it
 * to all-null.
 */
package com.cytezo.candidate.features.forgotpassword.verifyotp

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cytezo.candidate.R
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.forgotpassword.verifyotp.viewdata.ForgotPwdVerifyOtpFormStateData
import com.cytezo.candidate.features.forgotpassword.verifyotp.viewdata.ForgotPwdVerifyOtpResultData

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ForgotPwdVerifyOtpViewModel(private val forgotPwdVerifyOtpDataSource: ForgotPwdVerifyOtpDataSource) :
    ViewModel() {

    /**
     * SupervisorJob keeps one failed launch from cancelling later requests, and the Main
     * dispatcher lets results set LiveData.value directly; onCleared cancels any request still
     * running.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    /**
     * Not observable, so callers must read it after otpValidation or after verifyOtpAttemptSubmit
     * returns false.
     */
    var verifyOtpForm = ForgotPwdVerifyOtpFormStateData()

    private val _verifyOtpResult = MutableLiveData<ForgotPwdVerifyOtpResultData>()
    val verifyOtpResultData: LiveData<ForgotPwdVerifyOtpResultData> = _verifyOtpResult

    fun otpValidation(otp: String) {
        when {
            !isValidOtp(otp) -> {
                verifyOtpForm = ForgotPwdVerifyOtpFormStateData(R.string.otp_validation, false)
            }
            else -> {
                verifyOtpForm = ForgotPwdVerifyOtpFormStateData(null, true)
            }
        }
    }

    /**
     * Returns true as soon as the request is launched, not when it succeeds.
     */
    fun verifyOtpAttemptSubmit(otp: String, emailId: String, actionfrom: Int): Boolean {

        when {
            !isValidOtp(otp) -> {
                verifyOtpForm = ForgotPwdVerifyOtpFormStateData(R.string.otp_validation, false)
                return false
            }
            else -> {
                scope.launch(Dispatchers.Main) {
                    val result = forgotPwdVerifyOtpDataSource.verifyOtp(emailId, otp, actionfrom)
                    // A result that is neither Success nor Fail leaves the LiveData unchanged.
                    if (result is BaseResult.Success) {
                        _verifyOtpResult.value = ForgotPwdVerifyOtpResultData(result.data, null)
                    } else if (result is BaseResult.Fail) {
                        _verifyOtpResult.value = ForgotPwdVerifyOtpResultData(null, result.errorMsg)
                    }
                }
                return true
            }
        }
    }

    private fun isValidOtp(otp: String): Boolean {
        // Rejects strings made only of letters and anything shorter than six characters, with no
        // upper limit: "abcdef" and "12345" fail, while "12a456" and "1234567" pass.
        return !Pattern.matches("[a-zA-Z]+", otp) && otp.length >= 6
    }

    /**
     * Does no validation and always returns true after launching.
     */
    fun requestOtpAttemptSubmit(emailId: String): Boolean {
        scope.launch(Dispatchers.Main) {
            val result = forgotPwdVerifyOtpDataSource.resendRequestOtp(emailId)
            if (result is BaseResult.Success) {
                _verifyOtpResult.value = ForgotPwdVerifyOtpResultData(result.data, null)
            } else if (result is BaseResult.Fail) {
                _verifyOtpResult.value = ForgotPwdVerifyOtpResultData(null, result.errorMsg)
            }
        }
        return true
    }


    fun clearData() {
        _verifyOtpResult.value = ForgotPwdVerifyOtpResultData(null, null)
    }

}
