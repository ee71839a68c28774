/*
 * Checks the three fields of a change-password form and, if they pass, sends them through the data
 * source and publishes the outcome. Both public entry points run the same ordered checks and write
 * the verdict to the `changePwdForm` property, so callers read that property after each call. The
 * server outcome arrives later and separately, through the `_changePwdResultData` LiveData.
 */
package com.cytezo.candidate.features.changepwd

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.R
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.changepwd.viewdata.ChangePwdFormStateData
import com.cytezo.candidate.features.changepwd.viewdata.ChangePwdResultData
import com.cytezo.candidate.utils.RegExPatterns
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ChangePwdViewModel(private val changePwdDataSource: ChangePwdDataSource) : ViewModel() {
    /**
     * Each validation pass replaces this object rather than editing it. The first failing check
     * sets at most one error field, and the rest stay null.
     */
    var changePwdForm = ChangePwdFormStateData()
    private val _changePwdResult = MutableLiveData<ChangePwdResultData>()
    val _changePwdResultData: LiveData<ChangePwdResultData>
       get() = _changePwdResult

    /**
     * Checks run in the order current, new, confirm and stop at the first failure. For example, if
     * current is "abc" and fails the pattern, only the current-password error is set, even when
     * new and confirm are empty.
     */
    fun formValidations(currentPwd: String, newPwd: String, confirmPwd: String){
        if(currentPwd.isEmpty()){
            changePwdForm = ChangePwdFormStateData(R.string.invalid_password, null, null)
        } else if(!isPasswordValid (currentPwd)){
            changePwdForm = ChangePwdFormStateData(R.string.error_invalid_password, null, null)
        } else if(newPwd.isEmpty()){
            changePwdForm = ChangePwdFormStateData(null, R.string.invalid_password, null)
        }else if(!isPasswordValid (newPwd)){
            changePwdForm = ChangePwdFormStateData(null, R.string.error_invalid_password, null)
        } else if(currentPwd == newPwd){
            changePwdForm = ChangePwdFormStateData(null, R.string.error_msg_invalid_new_password, null)
        } else if(confirmPwd.isEmpty()){
            changePwdForm = ChangePwdFormStateData(null, null, R.string.invalid_password)
        }else if(!isPasswordValid (confirmPwd)){
            changePwdForm = ChangePwdFormStateData(null, null, R.string.error_invalid_password)
        }  else if(newPwd!= confirmPwd){
            changePwdForm = ChangePwdFormStateData(null, null, R.string.confirm_password_match_error)
        } else {
            // `isDataValid` is true only here, after every check has passed.
            changePwdForm = ChangePwdFormStateData(isDataValid = true)
        }
    }

    /**
     * Runs the same checks as `formValidations`, but the new-equals-confirm test happens inside
     * the final branch. Returns true as soon as the request is launched, not when it succeeds.
     */
    fun changePwdAttemptSubmit(currentPwd: String, newPwd: String, confirmPwd: String) : Boolean {
        if(currentPwd.isEmpty()){
            changePwdForm = ChangePwdFormStateData(R.string.invalid_password, null, null)
        } else if(!isPasswordValid (currentPwd)){
            changePwdForm = ChangePwdFormStateData(R.string.error_invalid_password, null, null)
        } else if(newPwd.isEmpty()){
            changePwdForm = ChangePwdFormStateData(null, R.string.invalid_password, null)
        }else if(!isPasswordValid (newPwd)){
            changePwdForm = ChangePwdFormStateData(null, R.string.error_invalid_password, null)
        } else if(currentPwd == newPwd){
            changePwdForm = ChangePwdFormStateData(null, R.string.error_msg_invalid_new_password, null)
        } else if(confirmPwd.isEmpty()){
            changePwdForm = ChangePwdFormStateData(null, null, R.string.invalid_password)
        }else if(!isPasswordValid (confirmPwd)){
            changePwdForm = ChangePwdFormStateData(null, null, R.string.error_invalid_password)
        }  else {
            if (newPwd == confirmPwd) {
                // Submit the change in the background and publish the outcome
                GlobalScope.launch(Dispatchers.Main) {
                    when (val changePwdResult = changePwdDataSource.changePwd(currentPwd, newPwd, confirmPwd)) {
                        is BaseResult.Success<*> -> {
                            // A successful result's data is cast to String and used as the
                            // message.
                            _changePwdResult.value =
                                    ChangePwdResultData(successMessage = changePwdResult.data as String)
                        }
                        is BaseResult.Fail -> {
                            _changePwdResult.value =
                                    ChangePwdResultData(errorMsg = changePwdResult.errorMsg)
                        }
                        else -> {}
                    }
                }
                // The result is still pending at this point and reaches observers later through
                // `_changePwdResult`.
                return true

            } else {
                changePwdForm = ChangePwdFormStateData(null, null, R.string.confirm_password_match_error)
            }
        }
        // Reached on any validation failure, with `changePwdForm` holding the reason.
        return false
    }

    private fun isPasswordValid(password: String) : Boolean {
        // `matches()` requires the whole string to fit `RegExPatterns.PASSWORD`, not just a
        // substring.
        val passwordPattern = RegExPatterns.PASSWORD.matcher(password)
        return passwordPattern.matches()
    }

    fun clearData(){
        // Publishes a result with both fields null, which observers receive like any other value.
        _changePwdResult.value = ChangePwdResultData(null, null)
    }


}
