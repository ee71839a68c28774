/*
 * Shows a bottom sheet that takes a one-time code, either to reset a forgotten password or to
 * verify an account. Which flow runs depends on whether the page type given to setData matches a
 * string resource. Each edit re-checks the code through the view model. Confirm sends the code
 * with the email and an action code, and resend asks for a new code. Both requests reply on the
 * same LiveData, so resendOtpClik tells the observer which request answered, and failureMessage
 * tells the alert's OK button whether to just close or to move on.
 */
package com.cytezo.candidate.features.forgotpassword.verifyotp

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.cytezo.candidate.R
import com.cytezo.candidate.activities.prelogin.PreLoginActivityViewModel
import com.cytezo.candidate.databinding.ForgotPwdVerifyOtpBinding
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.forgotpassword.resetpassword.ForgotPwdResetNewPwdFragment
import com.cytezo.candidate.features.forgotpassword.verifyotp.viewdata.ForgotPwdVerifyOtpFormStateData
import com.cytezo.candidate.features.forgotpassword.verifyotp.viewdata.ForgotPwdVerifyOtpResultData
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.utils.afterTextChanged
import com.cytezo.candidate.utils.alerts.DialogUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ForgotPwdVerifyOtpFragment : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var mbinding: ForgotPwdVerifyOtpBinding
    private lateinit var mPreLoginActivityViewModel: PreLoginActivityViewModel
    private lateinit var forgotPwdVerifyOtpViewModel: ForgotPwdVerifyOtpViewModel
    /**
     * Set to true by a resend tap so the shared result observer treats the next success as
     * information only. The observer clears it when a success arrives, and apiCallVerifyOtp clears
     * it before every verify attempt.
     */
    var resendOtpClik = false
    /**
     * 0 in the forgot-password flow and 1 otherwise; init sets it and verifyOtpAttemptSubmit
     * receives it.
     */
    private var actionfrom: Int = 0

    private var bundle_forgotpwd: String? = null
    var mUserEmailId = ""
    var mPageType = ""
    /**
     * Read when OK is tapped on the alert: true only closes the alert, while false clears view
     * model data and opens the next screen.
     */
    private var failureMessage: Boolean = true
    /**
     * Stays null unless setData was given a non-null interface; a later call with null keeps the
     * earlier one.
     */
    private var mRegistrationLoginInterface: RegistrationLoginInterface? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        mbinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_forgot_password_verify_otp,
                container,
                false
        )
        return mbinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Brings back the values from setData after the fragment is recreated. This runs before
        // init so that the email field and the page-type branch see them.
        savedInstanceState?.getString("otpEmailId")?.let { mUserEmailId = it }
        savedInstanceState?.getString("otpPageType")?.let { mPageType = it }
        setViewModel()
        init()
        subscribeToLiveData()
    }

    /**
     * The registration interface is not saved here, so after recreation it stays null and the
     * account-verify success path loads no login fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("otpEmailId", mUserEmailId)
        outState.putString("otpPageType", mPageType)
    }

    override fun onResume() {
        super.onResume()
        EventLogger.getsInstance()?.trackScreenName("Scr_VerifyOTP")
    }

    private fun setViewModel() {
        forgotPwdVerifyOtpViewModel = ViewModelProviders.of(this, BaseViewModelFactory()).get(ForgotPwdVerifyOtpViewModel::class.java)
        mPreLoginActivityViewModel = ViewModelProviders.of(this).get(PreLoginActivityViewModel::class.java)
    }

    private fun init() {
        // Back presses and outside taps cannot close the sheet; only the back icon or a confirmed
        // success dismisses it.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        mbinding.handler = this

        mbinding.etEmailId.setText(mUserEmailId)
        bundle_forgotpwd = getString(R.string.bundle_forgotpwd)
        // For example, a page type equal to bundle_forgotpwd hides the email field, shows the
        // forgot-password title and sends action code 0. Any other value, including an empty one,
        // shows the field, uses the verify-account title and sends 1.
        if (mPageType == bundle_forgotpwd) {
            mbinding.tvForgotPassword.text = getString(R.string.forgot_password)
            mbinding.tilEmailId.visibility = View.GONE
            actionfrom = 0
        } else {
            actionfrom = 1
            mbinding.tvForgotPassword.text = getString(R.string.verify_account)
            mbinding.tilEmailId.visibility = View.VISIBLE

        }

        // Each edit clears the error shown on the field and validates the whole current text
        // again.
        mbinding.etverifyOtp.afterTextChanged {
            mbinding.tilverifyOtp.setError(null)
            changeData()
        }
    }

    /**
     * init reads these fields when the view is created, so this needs to be called before the
     * sheet is shown.
     */
    public fun setData(emailId: String, pageType: String, registrationLoginInterface: RegistrationLoginInterface?) {
        mUserEmailId = emailId
        mPageType = pageType
        if (registrationLoginInterface != null) {
            mRegistrationLoginInterface = registrationLoginInterface
        }
    }

    override fun onClick(view: View?) {
        if (view == mbinding.verifyOtpBtnConfirmOtp) {
            EventLogger.getsInstance()?.trackScreenEvent("Scr_VerifyOTP", "Btn_ConfirmOTP")
            apiCallVerifyOtp()
        } else if (view == mbinding.verifyOtpIvBack) {
            dialog?.dismiss()
        } else if (view == mbinding.verifyOtpTvNotReceived) {
            EventLogger.getsInstance()?.trackScreenEvent("Scr_VerifyOTP", "Btn_ResendOTP")
            resendOtpClik = true
            apiCallResendRequestOtp()
        }
    }

    private fun subscribeToLiveData() {
        // Removes earlier observers registered by this fragment before adding a new one, so a
        // repeated onViewCreated does not stack observers and show each result twice.
        forgotPwdVerifyOtpViewModel.verifyOtpResultData.removeObservers(this)
        forgotPwdVerifyOtpViewModel.verifyOtpResultData.observe(this, object : Observer<ForgotPwdVerifyOtpResultData> {

            override fun onChanged(verifyOtpResultData: ForgotPwdVerifyOtpResultData?) {
                if (verifyOtpResultData == null) {
                    return
                }
                // An error message takes priority over a success message in the same result.
                if (verifyOtpResultData.errorMsg != null) {
                    failureMessage = true
                    showAlertDialog(verifyOtpResultData.errorMsg)

                } else if (verifyOtpResultData.successMessage != null) {
                    // A resend confirmation only informs the user; a verify confirmation moves on
                    if (resendOtpClik) {
                        resendOtpClik = false
                        failureMessage = true
                        showAlertDialog(verifyOtpResultData.successMessage)
                    } else {
                        failureMessage = false
                        showAlertDialog(verifyOtpResultData.successMessage)
                    }
                }
                // Restores the controls whichever branch ran. A null result returns early above,
                // which leaves the controls locked.
                showProgressBar(false)

            }
        })
    }


    private fun changeData() {
        forgotPwdVerifyOtpViewModel.otpValidation(mbinding.etverifyOtp.text.toString())
    }

    private fun apiCallVerifyOtp() {
        SystemUtils.closeKeyboard(activity, mbinding.etverifyOtp)
        resendOtpClik = false
        // A true return means the request has started, so the controls stay locked until the
        // observer runs. On false, the form state supplies the error resource; if it has none,
        // nothing is shown.
        if (forgotPwdVerifyOtpViewModel.verifyOtpAttemptSubmit(mbinding.etverifyOtp.text.toString(), mUserEmailId, actionfrom)) {
            showProgressBar(true)
        } else {
            val verifyOtpForm: ForgotPwdVerifyOtpFormStateData = forgotPwdVerifyOtpViewModel.verifyOtpForm
            if (verifyOtpForm.isOtpError != null) {
                mbinding.tilverifyOtp.setError(getString(verifyOtpForm.isOtpError!!))
                mbinding.etverifyOtp.requestFocus()
                return
            }
        }
    }

    private fun apiCallResendRequestOtp() {
        // On false, no progress is shown and resendOtpClik stays true until the next verify tap or
        // a success reply.
        if (forgotPwdVerifyOtpViewModel.requestOtpAttemptSubmit(mUserEmailId)) {
            showProgressBar(true)
        }
    }

    /**
     * Hides both buttons and disables the input and the back icon while a request runs, so no
     * second request can start before the observer restores them.
     */
    private fun showProgressBar(shouldShow: Boolean) {
        if (shouldShow) {
            mbinding.verifyOtpTvNotReceived.visibility = View.GONE
            mbinding.verifyOtpPb.visibility = View.VISIBLE
            mbinding.verifyOtpBtnConfirmOtp.visibility = View.GONE
            mbinding.tilverifyOtp.isEnabled = false
            mbinding.verifyOtpIvBack.isEnabled = false

        } else {
            mbinding.verifyOtpTvNotReceived.visibility = View.VISIBLE
            mbinding.verifyOtpPb.visibility = View.GONE
            mbinding.verifyOtpBtnConfirmOtp.visibility = View.VISIBLE
            mbinding.tilverifyOtp.isEnabled = true
            mbinding.verifyOtpIvBack.isEnabled = true
        }
    }

    private fun showAlertDialog(successMessage: String?) {
        // The listener reads failureMessage when OK is tapped, not when the alert is created, so
        // it uses whatever value the observer set last.
        DialogUtils.showAlertDialog(activity, successMessage, R.string.ok, DialogInterface.OnClickListener { dialogInterface, i ->
            if (failureMessage) {
                dialogInterface.cancel()
            } else {
                forgotPwdVerifyOtpViewModel.clearData()
                // The forgot-password flow opens the reset sheet; the account-verify flow asks the
                // interface to load the login fragment.
                if (mPageType == bundle_forgotpwd)
                    lloadResetPasswordBottomDialogFrag()
                else {

                    if (mRegistrationLoginInterface != null) {
                        mRegistrationLoginInterface?.loadLoginFragment()
                    }
                }
                // Closes this sheet as well as the alert, after the next screen has been
                // requested.
                dialog?.dismiss()
                dialogInterface.cancel()

            }
        })
    }

    private fun lloadResetPasswordBottomDialogFrag() {
        var frag = ForgotPwdResetNewPwdFragment()
        // Hands over the email and the code currently in the field, which the reset sheet needs
        // for its own request.
        frag.setData(mUserEmailId, mbinding.etverifyOtp.text.toString())

        // If the fragment is no longer attached to an activity, fm is null and the reset sheet is
        // not shown, even though this sheet is still dismissed afterwards.
        val fm = activity?.supportFragmentManager
        if (fm != null) {
            frag.show(fm, "ForgotPwdResetNewPwdFragment")
        }
    }

    private fun showVerifyOtpResult(errorMsg: String) {
        SnackBarUtils.getInstance().showLongMessage(mbinding.verifyOtpBtnConfirmOtp,  errorMsg)
        showProgressBar(false)
    }
}
