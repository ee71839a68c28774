/*
 * Validates email and password input, starts the password login, and turns the server's reply into
 * stored session data plus a LoginResultData for observers. loginDataChanged and
 * loginAttemptSubmit run the same three-step check and write the outcome into loginForm. A valid
 * submit launches the data-source call with a listener from onLoginResponseReceived. That listener
 * saves tokens and profile fields through StorageUtils, may start Firebase token registration, and
 * publishes the outcome through _loginResult.
 */
package com.cytezo.candidate.features.login

import android.util.ArrayMap
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.login.model.UserProfile
import com.cytezo.candidate.features.login.viewdata.LoginFormStateData
import com.cytezo.candidate.features.login.viewdata.LoginResultData
import com.cytezo.candidate.managers.InAppNotificationManager
import com.cytezo.candidate.network.NetworkResponseListener
import com.cytezo.candidate.utils.RegExPatterns
import com.cytezo.candidate.utils.StorageUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginViewModel(private val loginDataSource: LoginDataSource) : ViewModel() {

    private val TAG = LoginViewModel::class.java.simpleName

    /**
     * Starts with no error ids and isDataValid false. Each check replaces it with a new object
     * instead of changing fields.
     */
    var loginForm = LoginFormStateData(null, null, false)

    /**
     * Written only by the response listener. Outside code reads it through loginResultData, which
     * cannot post values.
     */
    private val _loginResult = MutableLiveData<LoginResultData>()
    val loginResultData: LiveData<LoginResultData> = _loginResult

    /**
     * The checks run in order and the first failure wins. An invalid email hides any password
     * problem, and an empty password reports invalid_password before the pattern check can report
     * error_invalid_password. Example: a matching email with "" gives passwordError =
     * R.string.invalid_password.
     */
    fun loginDataChanged(emailId: String, password: String) {
        loginForm = when {
            !isEmailIdValid(emailId) -> LoginFormStateData(
                emailIdError = R.string.invalid_email
            )
            password.isEmpty() -> LoginFormStateData(
                passwordError = R.string.invalid_password
            )
            !isPasswordValid(password) -> LoginFormStateData(
                passwordError = R.string.error_invalid_password
            )
            else -> LoginFormStateData(isDataValid = true)
        }
    }

    /**
     * Runs the same checks as loginDataChanged. Returns true only when all checks pass and the
     * request has been launched; false means loginForm now holds an error.
     */
    fun loginAttemptSubmit(emailId: String, password: String): Boolean {
        loginForm = when {
            !isEmailIdValid(emailId) -> LoginFormStateData(
                emailIdError = R.string.invalid_email
            )
            password.isEmpty() -> LoginFormStateData(
                passwordError = R.string.invalid_password
            )
            !isPasswordValid(password) -> LoginFormStateData(
                passwordError = R.string.error_invalid_password
            )
            else -> {
                // Only the launch happens here. The reply arrives later through the listener,
                // which sets LiveData.value and so must run on the main thread.
                GlobalScope.launch(Dispatchers.Main) {
                    loginDataSource.login(
                        emailId = emailId,
                        password = password,
                        callback = onLoginResponseReceived()
                    )
                }
                // Returning from inside the when skips the assignment, so on this path loginForm
                // keeps the value it held before the call.
                return true
            }
        }
        return false
    }

    private fun onLoginResponseReceived(): NetworkResponseListener<BaseResponse<UserProfile>> {
        return object : NetworkResponseListener<BaseResponse<UserProfile>> {
            override fun onResponseSuccess(
                response: BaseResponse<UserProfile>,
                headers: ArrayMap<String, String>
            ) {
                // Only a body code of 200 counts as a login. Any other code shows
                // response.message.
                if (response.code == 200) {
                    // Tokens come from the response headers, not the body. ArrayMap returns null
                    // for an absent key, so a missing header is passed on as null.
                    CyteZoCandidateApp.instance.setAccessToken(headers["access_token"])
                    StorageUtils.storeString("access_token", headers["access_token"])
                    StorageUtils.storeString("REFRESH_TOKEN", headers.get("refresh_token"))
                    // Runs before the data check, so registration can start even when the body has
                    // no data.
                    checkAndRegisterFCMToken()
                    response.data?.let {
                        StorageUtils.storeBoolean("isNotificationOn", it.receiveNotification)
                        StorageUtils.storeString("countryCode", it.countryPhoneCode)
                        StorageUtils.storeString("mobileNo", it.mobile)
                        StorageUtils.storeBooleanRemember("PreLoginSearchResp", true)
                        StorageUtils.storeBooleanRemember("isPreLogin", false)
                        StorageUtils.storeString("socialProfileLink", it.socialProfileLink)
                        val name = "${it.firstname} ${it.lastname}"
                        StorageUtils.storeString("FIRST_NAME", it.firstname)
                        StorageUtils.storeString("USER_NAME", name)
                        StorageUtils.storeString("USER_ID", it.userId)
                        StorageUtils.storeString("USER_EMAIL", it.email)
                        StorageUtils.storeString("USER_PROFILE", it.image)
                        StorageUtils.storeBoolean("SOCIAL_LOGGED_IN", false)
                        _loginResult.value = LoginResultData(userProfile = it)
                    } ?: kotlin.run {
                        _loginResult.value =
                            LoginResultData(errorMsg = response.message)
                    }
                    StorageUtils.storeInt("COUNT", 3)
                } else {
                    _loginResult.value = LoginResultData(errorMsg = response.message)
                }
            }

            /**
             * Only the message is shown; code and response are ignored here.
             */
            override fun onResponseFailure(
                code: Int,
                message: String?,
                response: BaseResponse<*>?
            ) {
                _loginResult.value = LoginResultData(errorMsg = message)
            }
        }
    }

    private fun isEmailIdValid(emailId: String): Boolean {
        return RegExPatterns.EMAIL_ADDRESS.matcher(emailId).matches()
    }

    private fun isPasswordValid(password: String): Boolean {
        return RegExPatterns.PASSWORD.matcher(password).matches()
    }

    /**
     * Returns at once when isFCMRegistered is stored true, with false as the default when absent.
     * Otherwise it fetches the Firebase instance ID asynchronously and hands its token to
     * InAppNotificationManager. This method never sets isFCMRegistered itself.
     */
    private fun checkAndRegisterFCMToken() {
        if (StorageUtils.fetchBoolean("isFCMRegistered", false)) return

        val firebaseInstance = FirebaseInstanceId.getInstance()
        firebaseInstance.instanceId
            .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult?> {
                override fun onComplete(task: Task<InstanceIdResult?>) {
                    // A failed fetch is only logged: nothing is retried, and the login result is
                    // unaffected.
                    if (!task.isSuccessful) {
                        Log.w(TAG, "getInstanceId failed", task.exception)
                        return
                    }

                    // Get new Instance ID token
                    val token = task.result?.token
                    // token is null when the task has no result, and it is passed on as is.
                    InAppNotificationManager.registerTokenWithServer(token)
                }
            })
    }
}
