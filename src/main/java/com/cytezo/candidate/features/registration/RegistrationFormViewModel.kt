/*
 * Checks registration form input and launches either a standard or a social registration request.
 * Both formValidations and regFormAttemptSubmit pick the first failing check and store it in
 * registrationForm as a RegistrationFormStateData. A valid standard submit runs
 * registrationFormDataSource.regForm on regScope and posts a BaseResult to _regFormResult. A
 * social submit (login type "2") passes a listener to scoialLoginRegForm, whose callbacks post to
 * _socialRegFormResult and, on success, save tokens and profile fields through StorageUtils.
 * clearData resets both result streams, and onCleared cancels regScope.
 */
package com.cytezo.candidate.features.registration

import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.login.model.UserProfile
import com.cytezo.candidate.features.registration.viewdata.ExternalRegistrationFormResultData
import com.cytezo.candidate.features.registration.viewdata.RegistrationFormResultData
import com.cytezo.candidate.features.registration.viewdata.RegistrationFormStateData
import com.cytezo.candidate.network.NetworkResponseListener
import com.cytezo.candidate.utils.RegExPatterns
import com.cytezo.candidate.utils.StorageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Depends only on the injected data source for network calls; all other state lives in the fields
 * below.
 */
class RegistrationFormViewModel(private val registrationFormDataSource: RegistrationFormDataSource) :
    ViewModel() {
    /**
     * Each validation call replaces this with a new instance that sets the error for the first
     * failing check, or isDataValid = true when nothing fails.
     */
    var registrationForm: RegistrationFormStateData

    /**
     * SupervisorJob keeps one failed registration coroutine from cancelling the others, and the
     * Main dispatcher lets the coroutine assign LiveData.value directly.
     */
    private val regScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    //registration
    private val _regFormResult = MutableLiveData<RegistrationFormResultData>()
    /**
     * This is the read-only view of _regFormResult; each posted value carries either response data
     * or an error message.
     */
    val _regFormResultData: LiveData<RegistrationFormResultData> = _regFormResult

    //Social Registration
    private val _socialRegFormResult = MutableLiveData<ExternalRegistrationFormResultData>()
    /**
     * In the values posted here, the first argument holds the server message on success and the
     * second holds it on failure.
     */
    val _socialRegFormResultData: LiveData<ExternalRegistrationFormResultData> =
        _socialRegFormResult

    init {
        registrationForm = RegistrationFormStateData()
    }

    /**
     * Nothing is returned; callers read registrationForm afterwards. With mUserLoginType "2", all
     * five password checks are skipped. For example, valid names and email, country "IN" and
     * mobileNo "98765" fail only the length test and set invalid_mobileno.
     */
    fun formValidations(
        firstname: String,
        lastName: String,
        emailId: String,
        password: String,
        confirmPwd: String,
        countryCode: String,
        mobileNo: String,
        mUserLoginType: String
    ) {
        registrationForm = when {
            firstname.isEmpty() -> RegistrationFormStateData(isFirstNameError = R.string.invalid_firstname)
            lastName.isEmpty() -> RegistrationFormStateData(isLastNameError = R.string.invalid_lastname)
            !isEmailIdValid(emailId) -> RegistrationFormStateData(isemailIdError = R.string.invalid_email)
            // For type "2", the empty-password check and the checks after it evaluate to false, so
            // evaluation moves on to countryCode.
            password.isEmpty() && !mUserLoginType.equals("2") -> RegistrationFormStateData(
                isPasswordError = R.string.invalid_password
            )
            !isPasswordValid(password) && !mUserLoginType.equals("2") -> RegistrationFormStateData(
                isPasswordError = R.string.error_invalid_password
            )
            confirmPwd.isEmpty() && !mUserLoginType.equals("2") -> RegistrationFormStateData(
                isConfirmPwdError = R.string.invalid_password
            )
            !isPasswordValid(confirmPwd) && !mUserLoginType.equals("2") -> RegistrationFormStateData(
                isConfirmPwdError = R.string.error_invalid_password
            )
            // String.equals compares content, so "Abc1" and "abc1" do not match.
            !password.equals(confirmPwd) && !mUserLoginType.equals("2") -> RegistrationFormStateData(
                isConfirmPwdError = R.string.confirm_password_match_error
            )
            countryCode.isEmpty() -> RegistrationFormStateData(isCountryCodeError = R.string.invalid_country)
            (mobileNo.isEmpty() || (mobileNo.length != 10)) -> RegistrationFormStateData(isMobileNOError = R.string.invalid_mobileno)
            else -> RegistrationFormStateData(isDataValid = true)
        }
    }

    /**
     * The return value is false when a check fails and registrationForm now holds the error. It is
     * true as soon as a request is launched, before any response arrives, so the outcome comes
     * later through one of the two LiveData streams. Emptiness is checked on country, while
     * countryCode is the value sent with the request.
     */
    fun regFormAttemptSubmit(
        firstname: String,
        lastname: String,
        emailId: String,
        password: String,
        confirmPwd: String,
        country: String,
        phoneNo: String,
        countryCode: String,
        mUserLoginType: String,
        mSocialLoginUserId: String
    ): Boolean {
        when {
            firstname.isEmpty() -> {
                registrationForm = RegistrationFormStateData(isFirstNameError = R.string.invalid_firstname)
                return false
            }
            lastname.isEmpty() -> {
                registrationForm = RegistrationFormStateData(isLastNameError = R.string.invalid_lastname)
                return false
            }
            !isEmailIdValid(emailId) -> {
                registrationForm = RegistrationFormStateData(isemailIdError = R.string.invalid_email)
                return false
            }

            // As in formValidations, password fields are ignored for login type "2", although
            // password is still forwarded on the social path.
            password.isEmpty() && !mUserLoginType.equals("2") -> {
                registrationForm = RegistrationFormStateData(isPasswordError = R.string.invalid_password)
                return false

            }
            !isPasswordValid(password) && !mUserLoginType.equals("2") -> {
                registrationForm = RegistrationFormStateData(isPasswordError = R.string.error_invalid_password)
                return false
            }
            confirmPwd.isEmpty() && !mUserLoginType.equals("2") -> {
                registrationForm = RegistrationFormStateData(isConfirmPwdError = R.string.invalid_password)
                return false
            }
            // No pattern check is made on confirmPwd here. Reaching this line means password
            // already passed isPasswordValid, so any confirmPwd equal to it also passes.
            !password.equals(confirmPwd) && !mUserLoginType.equals("2") -> {
                registrationForm = RegistrationFormStateData(isConfirmPwdError = R.string.confirm_password_match_error)
                return false
            }
            country.isEmpty() -> {
                registrationForm = RegistrationFormStateData(isCountryCodeError = R.string.invalid_country)
                return false
            }
            // An empty number gets the same error as a malformed one, but it is caught before
            // isValidPhoneNumber runs.
            phoneNo.isEmpty() -> {
                registrationForm = RegistrationFormStateData(isMobileNOError = R.string.invalid_mobileno)
                return false
            }
            // Only a number accepted by isValidPhoneNumber leads to a request; any other number
            // falls to the else branch.
            isValidPhoneNumber(phoneNo) -> {
                if (!mUserLoginType.equals("2")) {
                    // The coroutine outlives this call. Its result is delivered only through
                    // _regFormResult, after regFormAttemptSubmit has already returned true.
                    regScope.launch {
                        val result = registrationFormDataSource.regForm(
                            firstname,
                            lastname,
                            emailId,
                            password,
                            countryCode,
                            phoneNo,
                            mSocialLoginUserId
                        )
                        // A result that is neither Success nor Fail posts nothing, so observers
                        // receive no update for it.
                        if (result is BaseResult.Success) {
                            _regFormResult.value = (RegistrationFormResultData(
                                result.data,
                                null
                            ))
                        } else if (result is BaseResult.Fail) {
                            _regFormResult.value = (RegistrationFormResultData(
                                null,
                                (result).errorMsg
                            ))
                        }
                    }
                    return true
                } else {
                    // This launch is not part of regScope, so onCleared does not cancel it. The
                    // response comes back through the listener and never as a return value.
                    GlobalScope.launch(Dispatchers.Main) {
                        registrationFormDataSource.scoialLoginRegForm(firstname,lastname,
                            emailId, password, countryCode, phoneNo ,mSocialLoginUserId,onSocialRegistrationResponseReceived())
                    }
                    return true
                }
            }
            else -> {
                registrationForm = RegistrationFormStateData(isMobileNOError = R.string.invalid_mobileno)
                return false
            }
        }
    }


    /**
     * matches() requires the whole string to fit the pattern, not just a substring.
     */
    private fun isEmailIdValid(emailId: String): Boolean {
        val matcher = RegExPatterns.EMAIL_ADDRESS.matcher(emailId)
        return matcher.matches()
    }

    private fun isPasswordValid(password: String): Boolean {
        val matcher = RegExPatterns.PASSWORD.matcher(password)
        return matcher.matches()
    }

    /**
     * Only 10-character input reaches Android's Patterns.PHONE. For example, "12345" returns false
     * without running the regex.
     */
    fun isValidPhoneNumber(target: CharSequence): Boolean {
        return if (target.length != 10) {
            false
        } else android.util.Patterns.PHONE.matcher(target).matches()
    }


    /**
     * A new listener is built for each social submit, and both of its callbacks write to
     * _socialRegFormResult.
     */
    private fun onSocialRegistrationResponseReceived(): NetworkResponseListener<BaseResponse<UserProfile>> {
        return object : NetworkResponseListener<BaseResponse<UserProfile>> {
            override fun onResponseSuccess(
                response: BaseResponse<UserProfile>,
                headers: ArrayMap<String, String>
            ) {
                // This value is stored on every success callback, before the response code is
                // examined.
                StorageUtils.storeInt("COUNT",3)
                // A 200 response with null data posts a failure result to _socialRegFormResult
                // with the server message.
                if (response.code == 200) {
                    if(response.data != null){
                        //call handle Tokens
                        handleTokens(response, headers)
                    } else {
                        _socialRegFormResult.value = ExternalRegistrationFormResultData(null,response.message)
                    }
                } else {
                    _socialRegFormResult.value = ExternalRegistrationFormResultData(null,response.message)
                }
            }

            /**
             * The message may be null, in which case observers get a result with neither a message
             * nor an error.
             */
            override fun onResponseFailure(
                code: Int,
                message: String?,
                response: BaseResponse<*>?
            ) {
                _socialRegFormResult.value = ExternalRegistrationFormResultData(null,message)
            }

        }
    }

    /**
     * Tokens are read from the response headers, so a missing header gives null from ArrayMap.get,
     * and null is then stored. Both tokens are saved before the data check below.
     */
    private fun handleTokens(
        response: BaseResponse<UserProfile>,
        headers: ArrayMap<String, String>
    ) {
        CyteZoCandidateApp.instance.setAccessToken(headers.get("access_token"))
        StorageUtils.storeString("access_token", headers.get("access_token"))
        StorageUtils.storeString("REFRESH_TOKEN", headers.get("refresh_token"))
        // The only caller has already checked that data is non-null, so the else branch is reached
        // only if data changes between the two checks.
        if (response.data != null) {
            StorageUtils.storeBoolean(
                "isNotificationOn",
                response.data!!.receiveNotification
            )

            StorageUtils.storeString(
                "socialProfileLink",
                response.data!!.socialProfileLink
            )

            StorageUtils.storeString(
                "USER_ID",
                response.data!!.userId
            )

            // First and last names are joined with a space, as LoginViewModel stores them.
            StorageUtils.storeString(
                "USER_NAME",
                response.data!!.firstname + " " + response.data!!.lastname
            )

            StorageUtils.storeString(
                "USER_EMAIL",
                response.data!!.email
            )
            // Any previously saved profile value is overwritten with null.
            StorageUtils.storeString(
                "USER_PROFILE",
                null
            )

            StorageUtils.storeBoolean(
                "SOCIAL_LOGGED_IN",
                true
            )

            // This is posted last, so observers see the result only after every StorageUtils write
            // above has run.
            _socialRegFormResult.value = ExternalRegistrationFormResultData(response.message,null)

        } else {
            _socialRegFormResult.value = ExternalRegistrationFormResultData(null,response.message)
        }

    }


    /**
     * Posting all-null results emits a fresh value on both streams, which observers can treat as
     * neither success nor error.
     */
    fun clearData() {
        _regFormResult.value = RegistrationFormResultData(null,null)
        _socialRegFormResult.value = ExternalRegistrationFormResultData(null,null)

    }

    /**
     * Cancelling regScope stops any pending regForm coroutine, so it cannot post to _regFormResult
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        regScope.cancel()
        super.onCleared()
    }


}
