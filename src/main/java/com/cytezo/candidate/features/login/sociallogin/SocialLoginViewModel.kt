/*
 * Runs a social login for a provider id and external token, then turns the server's reply into
 * stored session data and a SocialLoginResultData that observers read through
 * socialLoginRequestResultData. socialLoginRequest launches the data-source call with a listener
 * from onSocialLoginResponseReceived. Accepted replies go to handleTokens, which saves tokens and
 * profile fields and posts the result; other replies post an error message. clearData resets the
 * published value between attempts.
 */
package com.cytezo.candidate.features.login.sociallogin

import android.util.ArrayMap
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.login.sociallogin.viewdata.SocialLoginResponse
import com.cytezo.candidate.features.login.sociallogin.viewdata.SocialLoginResultData
import com.cytezo.candidate.managers.InAppNotificationManager
import com.cytezo.candidate.network.NetworkResponseListener
import com.cytezo.candidate.utils.StorageUtils
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SocialLoginViewModel(private val socialLoginDataSource: SocialLoginDataSource) : ViewModel() {

    private val TAG = SocialLoginViewModel::class.java.simpleName

    private val _socialLoginRequestResult = MutableLiveData<SocialLoginResultData>()
    val socialLoginRequestResultData: LiveData<SocialLoginResultData> = _socialLoginRequestResult

    fun socialLoginRequest(provideriD:Int,extrnalAccessToken:String){
        GlobalScope.launch(Dispatchers.Main){
            socialLoginDataSource.callSocialLoginApi(provideriD,extrnalAccessToken,onSocialLoginResponseReceived())
        }
    }

    private fun onSocialLoginResponseReceived(): NetworkResponseListener<BaseResponse<SocialLoginResponse>> {
        return object : NetworkResponseListener<BaseResponse<SocialLoginResponse>>{
            override fun onResponseSuccess(
                response: BaseResponse<SocialLoginResponse>,
                headers: ArrayMap<String, String>
            ) {
                // Stored before the code check, so COUNT becomes 3 on every success callback,
                // including rejected codes.
                StorageUtils.storeInt("COUNT",3)
                // 708 is treated like 200 here: tokens and profile are saved, and FCM registration
                // may start.
                if (response.code == 200 || response.code == 708) {
                    handleTokens(response,headers)
                    checkAndRegisterFCMToken()
                } else {
                    _socialLoginRequestResult.value =
                        SocialLoginResultData(socialLoginErrorMsg = response.message)
                }
            }
            /**
             * A failure whose body has code 708 is not shown as an error. Its data is published as
             * socialLoginResponse, but no tokens or profile fields are stored on this path.
             */
            override fun onResponseFailure(
                code: Int,
                message: String?,
                response: BaseResponse<*>?
            ) {
                response?.let {
                    if (response.code == 708) {
                        _socialLoginRequestResult.value =
                            SocialLoginResultData(socialLoginResponse = response.data as SocialLoginResponse?)
                    } else
                        _socialLoginRequestResult.value =
                            SocialLoginResultData(socialLoginErrorMsg = message)
                } ?: kotlin.run {
                    // No body at all, so only the message is shown.
                    _socialLoginRequestResult.value =
                        SocialLoginResultData(socialLoginErrorMsg = message)
                }
            }
        }
    }

    /**
     * Headers are saved before data is checked. A reply with null data therefore still leaves its
     * tokens stored while observers get response.message as an error.
     */
    private fun handleTokens(
        response: BaseResponse<SocialLoginResponse>,
        headers: ArrayMap<String, String>
    ) {
        CyteZoCandidateApp.instance.setAccessToken(headers.get("access_token"))
        StorageUtils.storeString("access_token", headers.get("access_token"))
        StorageUtils.storeString("REFRESH_TOKEN", headers.get("refresh_token"))
        response.data?.let { socialLoginResponse ->
            socialLoginResponse.userProfile?.let {
                StorageUtils.storeBoolean("isNotificationOn", it.receiveNotification)
                StorageUtils.storeString("countryCode", it.countryPhoneCode)
                StorageUtils.storeString("mobileNo", it.mobile)
                StorageUtils.storeString("USER_ID", it.userId)
                StorageUtils.storeString("FIRST_NAME", it.firstname)
            }
            StorageUtils.storeBooleanRemember("PreLoginSearchResp", true)
            StorageUtils.storeBooleanRemember("isPreLogin", false)
            StorageUtils.storeString("socialProfileLink", socialLoginResponse.socialProfileLink)
            StorageUtils.storeString("USER_NAME", getName(socialLoginResponse))
            StorageUtils.storeString(
                "USER_EMAIL",
                socialLoginResponse.socialProfileDetails?.email
            )
            // Marks the session as social; the password login stores false here.
            StorageUtils.storeBoolean("SOCIAL_LOGGED_IN", true)
            _socialLoginRequestResult.value =
                SocialLoginResultData(socialLoginResponse = socialLoginResponse)
        } ?: kotlin.run {
            _socialLoginRequestResult.value =
                SocialLoginResultData(socialLoginErrorMsg = response.message)
        }
    }

    /**
     * Later sources override earlier ones: first "User", then socialProfileDetails.name, then the
     * userProfile first name, with the last name appended when it is non-null. Example: details
     * name "D", firstname "F", lastname "L" gives "F L". With firstname empty the result stays "D"
     * and lastname is ignored.
     */
    private fun getName(response: SocialLoginResponse?): String {
        var name = "User"
        response?.let {
            if (it.socialProfileDetails != null) {
                name = it.socialProfileDetails!!.name
            }
            if (it.userProfile != null) {
                it.userProfile!!.firstname_2
                if (!it.userProfile!!.firstname.isNullOrEmpty()) {
                    name = it.userProfile!!.firstname.toString()
                    if (it.userProfile!!.lastname != null) {
                        name = "$name ${it.userProfile!!.lastname}"
                    }
                }
            }
        }
        return name
    }

    /**
     * Posts a result with both fields null, so observers see a cleared state instead of the last
     * success or error.
     */
    fun clearData() {
        _socialLoginRequestResult.value = SocialLoginResultData(null, null)
    }

    /**
     * Works the same way as in the password login. It is skipped when isFCMRegistered is true;
     * otherwise the instance ID token, possibly null, goes to InAppNotificationManager, and a
     * failed fetch is only logged.
     */
    private fun checkAndRegisterFCMToken() {
        if (StorageUtils.fetchBoolean("isFCMRegistered", false)) return

        val firebaseInstance = FirebaseInstanceId.getInstance()
        firebaseInstance.instanceId
            .addOnCompleteListener(object : OnCompleteListener<InstanceIdResult?> {
                override fun onComplete(task: Task<InstanceIdResult?>) {
                    if (!task.isSuccessful) {
                        Log.w(TAG, "getInstanceId failed", task.exception)
                        return
                    }

                    // Get new Instance ID token
                    val token = task.result?.token
                    InAppNotificationManager.registerTokenWithServer(token)
                }
            })
    }
}
