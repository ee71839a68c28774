/*
 * Runs a settings screen with a notification switch and a change-password link. The switch starts
 * from the stored "isNotificationOn" flag, and each user flip sends the new state to the server in
 * a coroutine on a view-bound scope, with the switch hidden behind a loader meanwhile. On success
 * the flag is stored; on any other outcome the switch is flipped back, and isRestoringToggle keeps
 * that rollback from sending another request. The scope is created in onCreateView and cancelled
 * in onDestroyView, so results that arrive after the view is gone are dropped.
 */
package com.cytezo.candidate.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.SettingsBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.base.viewdata.BaseResponseData
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.labelswitch.OnToggledListener
import com.cytezo.candidate.features.labelswitch.ToggleableView
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * @description  - screen for setting data
 * */

class SettingsFragment : BaseFragment(), View.OnClickListener {

    companion object {
        fun newInstance() = SettingsFragment()
    }

    private lateinit var mBinding: SettingsBinding
    private var mViewScope: CoroutineScope? = null
    /**
     * True only while a failed request's rollback sets the switch, so the listener skips the API
     * call for that change.
     */
    private var isRestoringToggle = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_settings, container, false)
        // A fresh scope per view with its own Job, so cancelling it stops only this view's pending
        // requests.
        mViewScope = CoroutineScope(Dispatchers.Main + Job())
        return mBinding.root
    }

    override fun onDestroyView() {
        // Cancelling before the view is torn down stops pending work from touching a dead binding,
        // and nulling the scope makes later launches through the safe call do nothing.
        mViewScope?.cancel()
        mViewScope = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        EventLogger.getsInstance()?.trackScreenName("Scr_Settings")
    }

    private fun init() {
        mBinding.handler = this
        // Set before the listener, so showing the stored state sends no request.
        mBinding.scNotificationToggle.isChecked = StorageUtils.fetchBoolean("isNotificationOn", true)
        mBinding.scNotificationToggle.setOnToggledListener(object : OnToggledListener {
            override fun onSwitched(toggleableView: ToggleableView, isChecked: Boolean) {
                if (!isRestoringToggle) notificationApiCall(isChecked)
            }

        })
    }

    /**
     * Only the change-password view is matched; the binding routes clicks here because init sets
     * this as its handler.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding.tvChangePassword -> {
                EventLogger.getsInstance()
                        ?.trackScreenEvent("Scr_Settings", "Btn_Change_Pwd")
                val directions = SettingsFragmentDirections.actionSettingsFragmentToChangePwdFragment()
                NavigationUtils.addFragment(mBinding.tvChangePassword, directions)
            }
        }
    }

    /**
     * Awaits the API's deferred response. An exception while awaiting or reading gives null. Code
     * 200 gives Success with the message, and any other code gives Fail with the possibly null
     * message, so code 500 with message "x" yields Fail("x").
     */
    suspend fun enableDisableNotifications(checked: Boolean): BaseResult<String>? {
        val apiResponse: BaseResponseData
        val response = ApiFactory.API_CALL.enableNotificationAsync(checked)

        try {
            apiResponse = response.await()
        } catch (e: Exception) {
            e.printStackTrace()
            // The caller treats null as a failure: the switch is reverted and no snackbar is
            // shown.
            return null
        }

        try {
            if (apiResponse.code == 200) {
                // A 200 response with no message yields an empty message, which the caller does not show.
                return BaseResult.Success(apiResponse.message ?: "")
            } else {
                return BaseResult.Fail(apiResponse.message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }


    private fun notificationApiCall(isNotification: Boolean) {
        showProgressBar(true)
        activity?.let {
            mViewScope?.launch(Dispatchers.Main) {
                val result = enableDisableNotifications(isNotification)
                // Checked after the suspension, so a scope cancelled while waiting never touches
                // the binding.
                if (!isActive) return@launch

                if (result is BaseResult.Success) {
                    StorageUtils.storeBoolean("isNotificationOn", isNotification)
                    if (result.data.isNotEmpty()) {
                        SnackBarUtils.getInstance().showLongMessage(mBinding.scNotificationToggle, result.data)
                    }

                } else if (result is BaseResult.Fail) {
                    result.errorMsg?.let { error ->
                        SnackBarUtils.getInstance().showLongMessage(mBinding.scNotificationToggle, error)
                    }
                }
                if (result !is BaseResult.Success) {
                    isRestoringToggle = true
                    // For example, the user turns the switch on, the request fails, and the switch
                    // is set back to off while the flag makes onSwitched skip a second request.
                    mBinding.scNotificationToggle.isChecked = !isNotification
                    isRestoringToggle = false
                }
                showProgressBar(false)
            }
        }
    }


    /**
     * The switch and the loader swap visibility. INVISIBLE keeps each view's layout space, so the
     * row does not shift.
     */
    fun showProgressBar(isShowProgress: Boolean) {
        if (isShowProgress) {
            mBinding.scNotificationToggle.visibility = View.INVISIBLE
            mBinding.PbLoader.visibility = View.VISIBLE
        } else {
            mBinding.scNotificationToggle.visibility = View.VISIBLE
            mBinding.PbLoader.visibility = View.INVISIBLE
        }
    }


}
