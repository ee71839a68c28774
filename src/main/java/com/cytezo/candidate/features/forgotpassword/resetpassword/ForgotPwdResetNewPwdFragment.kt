/*
 * Bottom sheet where a user sets a new password after the forgot-password step, using an email id
 * and OTP given through setData or restored from saved state. Every edit sends both fields to the
 * view model's formValidations, and submitting (button or keyboard Done) calls
 * resetNewPwdAttemptSubmit, which either starts the request or leaves field errors in
 * resetNewPwdForm for the sheet to show. The observed result LiveData drives an alert; on success
 * the sheet closes and tapping OK opens login with the email. The failureMessage flag links the
 * observer to the alert's OK handler.
 */
package com.cytezo.candidate.features.forgotpassword.resetpassword

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.prelogin.PreLoginActivityViewModel
import com.cytezo.candidate.databinding.ForgotPwdResetPwdBinding
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.forgotpassword.resetpassword.viewdata.ForgotPwdResetNewPwdResultData
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.utils.afterTextChanged
import com.cytezo.candidate.utils.alerts.DialogUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ForgotPwdResetNewPwdFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var mBinding: ForgotPwdResetPwdBinding
    private lateinit var forgotPwdResetNewPwdViewModel: ForgotPwdResetNewPwdViewModel
    private lateinit var mPreLoginActivityViewModel: PreLoginActivityViewModel

    /**
     * Set by the result observer just before an alert is shown, and read when OK is tapped. True
     * means OK only closes the alert, false means it also clears view model data and goes to
     * login.
     */
    private var failureMessage: Boolean = true
    /**
     * Filled by setData before the sheet is shown, or by onViewCreated after recreation. Both
     * values go into the submit call, and the email is also handed to login.
     */
    var mUserEmailId: String = ""
    var mOtp: String = ""

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val rootView =
                DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.fragment_forgot_password_set_new_password, container, false)
        mBinding = rootView as ForgotPwdResetPwdBinding
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each value is overwritten only when the saved key is present, so values given by setData
        // survive a first creation with no saved state.
        savedInstanceState?.getString("resetEmailId")?.let { mUserEmailId = it }
        savedInstanceState?.getString("resetOtp")?.let { mOtp = it }
        // Must run before init and subscribeToLiveData, since both use the lateinit view model it
        // assigns.
        setViewModel()
        init()
        subscribeToLiveData()
    }

    override fun onResume() {
        super.onResume()
        val eventLogger = EventLogger.getsInstance()
        eventLogger?.trackScreenName("Scr_ResetPasword")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("resetEmailId", mUserEmailId)
        outState.putString("resetOtp", mOtp)
    }

    private fun setViewModel() {
        mBinding.setHandler(this)
        forgotPwdResetNewPwdViewModel =
                ViewModelProviders.of(this, BaseViewModelFactory()).get(ForgotPwdResetNewPwdViewModel::class.java)
        mPreLoginActivityViewModel =
                ViewModelProviders.of(this).get(PreLoginActivityViewModel::class.java)
    }


    private fun init() {
        // Back press and outside touches cannot close the sheet, so only the back icon or a
        // successful reset dismisses it.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        // Any edit clears that field's shown error and revalidates both fields together.
        mBinding.resetNewPwdEtNewPwd.afterTextChanged {
            mBinding.resetNewPwdTilNewPwd.error = null
            changeData()
        }

        mBinding.resetNewPwdEtConfirmPwd.afterTextChanged {
            mBinding.resetNewPwdTilConfirmPwd.error = null
            changeData()
        }
        mBinding.resetNewPwdEtConfirmPwd.afterTextChanged {
            mBinding.resetNewPwdTilConfirmPwd.error = null
            changeData()
        }

        // Keyboard Done submits just like the button. Returning false leaves the action
        // unconsumed, so the default editor handling still runs.
        mBinding.resetNewPwdEtConfirmPwd.setOnEditorActionListener { textView, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                apiCallResetNewPwd()
            }
            false
        }

    }

    fun setData(emailId: String, otp: String) {
        mUserEmailId = emailId
        mOtp = otp
    }


    override fun onClick(view: View?) {
        if (view == mBinding.resetNewPwdIvBack) {
            dialog?.dismiss()
        } else if (view == mBinding.resetNewPwdSubmit) {
            val eventLogger = EventLogger.getsInstance()
            eventLogger?.trackScreenEvent("Scr_ResetPasword", "Btn_ResetPwd_Submit")
            apiCallResetNewPwd()
        }
    }


    private fun subscribeToLiveData() {
        // onViewCreated can run again for the same fragment instance, and observe with the
        // fragment as owner would then add a second observer, giving two alerts per result.
        forgotPwdResetNewPwdViewModel._resetNewPwdResultData.removeObservers(this)
        forgotPwdResetNewPwdViewModel._resetNewPwdResultData.observe(this,
                Observer<ForgotPwdResetNewPwdResultData> { resetNewPwdResult ->
                    if (resetNewPwdResult != null) {
                        // errorMsg is checked first, so a result with both messages is treated as
                        // a failure. A result with neither only hides the progress bar.
                        if (resetNewPwdResult.errorMsg != null) {
                            failureMessage = true
                            showAlertDialog(resetNewPwdResult.errorMsg)
                        } else if (resetNewPwdResult.successMessage != null) {
                            failureMessage = false
                            // The sheet closes before the alert appears; the alert is built on the
                            // activity, so it outlives the sheet.
                            dialog?.dismiss()
                            showAlertDialog(resetNewPwdResult.successMessage)
                        }
                        showProgressBar(false)
                    }
                })
    }


    /**
     * Takes navHost as a parameter because it is looked up before the sheet is dismissed. The
     * email goes along as the login destination's passed email id.
     */
    private fun loadLoginFragment(navHost: View?) {
        val navigateToLogInFragment =
                ForgotPwdResetNewPwdFragmentDirections.actionForgotPwdResetNewPwdFragmentToLoginFragment()
        navigateToLogInFragment.setPassedEmailId(mUserEmailId)
        NavigationUtils.addFragment(navHost, navigateToLogInFragment)
    }

    /**
     * Only feeds validation state; field errors are drawn in apiCallResetNewPwd, not here.
     */
    private fun changeData() {
        val newPwd = mBinding.resetNewPwdEtNewPwd.text.toString()
        val confirmPwd = mBinding.resetNewPwdEtConfirmPwd.text.toString()
        forgotPwdResetNewPwdViewModel.formValidations(newPwd, confirmPwd)
    }

    private fun apiCallResetNewPwd() {
        SystemUtils.closeKeyboard(activity, mBinding.resetNewPwdEtNewPwd)
        val newPwd = mBinding.resetNewPwdEtNewPwd.text.toString()
        val confirmPwd = mBinding.resetNewPwdEtConfirmPwd.text.toString()
        val result =
                forgotPwdResetNewPwdViewModel.resetNewPwdAttemptSubmit(newPwd, confirmPwd, mOtp, mUserEmailId)
        // True shows the progress bar until the result observer hides it. False reads the form
        // state the view model filled in, where each error is a string resource id.
        if (result) {
            showProgressBar(true)
        } else {
            val formState = forgotPwdResetNewPwdViewModel.resetNewPwdForm
            val emailMobError = formState.isNewPwdError
            // When both fields fail, both errors are shown and the confirm field asks for focus
            // last, so it ends up focused.
            if (emailMobError != null) {
                mBinding.resetNewPwdTilNewPwd.error = getString(emailMobError)
                mBinding.resetNewPwdEtNewPwd.requestFocus()
            } else {
                mBinding.resetNewPwdTilNewPwd.isErrorEnabled = false
            }

            if (formState.isConfirmPwdError != null) {
                mBinding.resetNewPwdTilConfirmPwd.error =
                        getString(formState.isConfirmPwdError!!)
                mBinding.resetNewPwdEtConfirmPwd.requestFocus()
            } else {
                mBinding.resetNewPwdTilConfirmPwd.isErrorEnabled = false
            }

        }
    }


    /**
     * While a request runs, submit is hidden and the back icon and both inputs are disabled.
     * Because the sheet is also not cancelable, nothing can resend or close it until a result
     * arrives.
     */
    private fun showProgressBar(shouldShow: Boolean) {
        if (shouldShow) {
            mBinding.resetNewPwdPb.visibility = View.VISIBLE
            mBinding.resetNewPwdSubmit.visibility = View.GONE
            mBinding.resetNewPwdIvBack.isEnabled = false
            mBinding.resetNewPwdTilNewPwd.isEnabled = false
            mBinding.resetNewPwdTilConfirmPwd.isEnabled = false
        } else {
            mBinding.resetNewPwdPb.visibility = View.GONE
            mBinding.resetNewPwdSubmit.visibility = View.VISIBLE
            mBinding.resetNewPwdIvBack.isEnabled = true
            mBinding.resetNewPwdTilNewPwd.isEnabled = true
            mBinding.resetNewPwdTilConfirmPwd.isEnabled = true

        }
    }

    private fun showResult(errorMsg: String) {
        SnackBarUtils.getInstance().showLongMessage(mBinding.resetNewPwdSubmit, errorMsg)
        showProgressBar(false)
    }

    /**
     * The message may be an error or a success text despite the parameter name; failureMessage,
     * set by the caller, tells the OK handler which case it is.
     */
    private fun showAlertDialog(successMessage: String) {
        // This sheet is gone by the time OK is tapped, so the login graph's host is found now.
        val navHost = activity?.findViewById<View>(R.id.preLoginNavHost)
        // On failure OK only closes the alert, leaving the sheet open for another try. On success
        // it clears the view model data and then navigates to login.
        DialogUtils.showAlertDialog(activity, successMessage, R.string.ok,
                DialogInterface.OnClickListener { dialogInterface, id ->
                    if (failureMessage) {
                        dialogInterface.cancel()
                    } else {
                        forgotPwdResetNewPwdViewModel.clearData()
                        dialogInterface.cancel()
                        loadLoginFragment(navHost)
                    }
                })
    }
}
