/*
 * Checks a new password and its confirmation for the forgot-password reset screen and, once both
 * pass, sends the reset request through the data source. formValidations and
 * resetNewPwdAttemptSubmit run the same ordered checks. Each stores the first failure in
 * resetNewPwdForm, which callers read back after the call. The server's reply arrives later
 * through _resetNewPwdResultData.
 */
package com.cytezo.candidate.features.forgotpassword.resetpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cytezo.candidate.R
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.forgotpassword.resetpassword.viewdata.ForgotPwdResetNewPwdFormStateData
import com.cytezo.candidate.features.forgotpassword.resetpassword.viewdata.ForgotPwdResetNewPwdResultData
import com.cytezo.candidate.utils.RegExPatterns

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ForgotPwdResetNewPwdViewModel(private val forgotPwdResetnewPwdDataSource: ForgotPwdResetnewPwdDataSource) : ViewModel() {

    /**
     * Replaced on every validation call, and each replacement holds at most one error, for
     * whichever field failed first.
     */
    var resetNewPwdForm: ForgotPwdResetNewPwdFormStateData = ForgotPwdResetNewPwdFormStateData(null, null, false)

    private val _resetNewPwdResult = MutableLiveData<ForgotPwdResetNewPwdResultData>()
    /**
     * Read-only view of the reset result. It is set on the main thread once the request finishes,
     * and again by clearData.
     */
    val _resetNewPwdResultData : LiveData<ForgotPwdResetNewPwdResultData> = _resetNewPwdResult

    /**
     * Checks run in order and the first failing one decides the state, so the confirm field is
     * judged only once the new password is non-empty and fits the pattern. Example: a valid new
     * password with an empty confirm gives isConfirmPwdError = invalid_password. Two valid but
     * different passwords give confirm_password_match_error.
     */
    fun formValidations(newPwd: String, confirmPwd : String) {
        resetNewPwdForm = when {
            newPwd.isEmpty() -> {
                ForgotPwdResetNewPwdFormStateData(isNewPwdError = R.string.invalid_password)
            }
            isPasswordValid(newPwd).not() -> {
                ForgotPwdResetNewPwdFormStateData(isNewPwdError = R.string.error_invalid_password)
            }
            confirmPwd.isEmpty() -> {
                ForgotPwdResetNewPwdFormStateData(isConfirmPwdError = R.string.invalid_password)
            }
            confirmPwd.let { isPasswordValid(it).not() } -> {
                ForgotPwdResetNewPwdFormStateData(isConfirmPwdError = R.string.error_invalid_password)
            }
            newPwd != confirmPwd -> {
                ForgotPwdResetNewPwdFormStateData(isConfirmPwdError = R.string.confirm_password_match_error)
            }
            else -> {
                ForgotPwdResetNewPwdFormStateData(isDataValid = true)
            }
        }
    }

    /**
     * Repeats the checks of formValidations but, when all pass, launches the reset call and
     * returns true at once, before any reply. False means resetNewPwdForm now holds the error to
     * show. The reply itself is posted to _resetNewPwdResult.
     */
    fun resetNewPwdAttemptSubmit(newPwd: String, confirmPwd : String, otp : String, emailId : String) : Boolean {
        var retValue = false
        when {
            newPwd.isEmpty() -> {
                resetNewPwdForm = ForgotPwdResetNewPwdFormStateData(isNewPwdError = R.string.invalid_password)
            }
            isPasswordValid(newPwd).not() -> {
                resetNewPwdForm = ForgotPwdResetNewPwdFormStateData(isNewPwdError = R.string.error_invalid_password)
            }
            confirmPwd.isEmpty() -> {
                resetNewPwdForm = ForgotPwdResetNewPwdFormStateData(isConfirmPwdError = R.string.invalid_password)
            }
            isPasswordValid(confirmPwd).not() -> {
                resetNewPwdForm = ForgotPwdResetNewPwdFormStateData(isConfirmPwdError = R.string.error_invalid_password)
            }
            newPwd == confirmPwd -> {
                retValue = true
                GlobalScope.launch(Dispatchers.Main) {
                    // confirmPwd is sent as the new password; in this branch it equals newPwd.
                    when(val responseData: BaseResult<String?> = forgotPwdResetnewPwdDataSource.resetNewPwd(emailId, otp, confirmPwd)){
                        is BaseResult.Success<*> -> {
                            // Success puts the server message in the result's first field, while
                            // Fail fills errorMsg instead.
                            _resetNewPwdResult.value = ForgotPwdResetNewPwdResultData(responseData.data as String)
                        }
                        is BaseResult.Fail -> {
                            _resetNewPwdResult.value = ForgotPwdResetNewPwdResultData(errorMsg = responseData.errorMsg)
                        }
                        else -> {}
                    }
                }
            }
            else -> {
                resetNewPwdForm = ForgotPwdResetNewPwdFormStateData(isConfirmPwdError = R.string.confirm_password_match_error)
            }
        }
        return retValue
    }

    // validate Password pattern
    private fun isPasswordValid(password: String): Boolean {
        // Empty strings are caught before this is called, so the pattern only judges non-empty
        // input. matches() requires the whole password to fit the pattern, not just a part of it.
        val validStr = RegExPatterns.PASSWORD
        return validStr.matcher(password).matches()
    }

    /**
     * Posts a result with both fields null, so observers see an empty result in place of the last
     * one. Like any LiveData value set, this must run on the main thread.
     */
    fun clearData(){
        _resetNewPwdResult.value = ForgotPwdResetNewPwdResultData(null, null)
    }

}
