/*
 * A bottom-sheet dialog that takes an email address, asks its view model to validate it and
 * request a one-time password, and on success opens the verify-OTP sheet for that address.
 * onViewCreated binds the click handler and view models, prefills the field, then observes the
 * request result. Submitting shows a progress bar and locks the inputs. The observed result shows
 * an alert, unlocks the inputs and sets failureMessage, which decides what pressing OK on that
 * alert does.
 */
package com.cytezo.candidate.features.forgotpassword.requestotp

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
import com.cytezo.candidate.databinding.ForgotPwdRequestOtpBinding
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.forgotpassword.requestotp.viewdata.ForgotPwdRequestOtpResultData
import com.cytezo.candidate.features.forgotpassword.verifyotp.ForgotPwdVerifyOtpFragment
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.utils.afterTextChanged
import com.cytezo.candidate.utils.alerts.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ForgotPwdRequestOtpFragment : BottomSheetDialogFragment(), View.OnClickListener {

    /**
     * True makes OK on the next alert close only the alert. False makes OK clear view-model data,
     * close this sheet and open verification. Starts as true.
     */
    private var failureMessage = true
    private lateinit var mBinding: ForgotPwdRequestOtpBinding
    private lateinit var forgotPwdRequestOtpViewModel: ForgotPwdRequestOtpViewModel
    private lateinit var mPreLoginActivityViewModel: PreLoginActivityViewModel
    /**
     * Read only in init, so setData must run before the view is created for the field to be
     * prefilled.
     */
    var mUserEmailId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate<ForgotPwdRequestOtpBinding>(
                inflater, R.layout.fragment_forgot_password_request_otp,
                container, false
            )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setViewModel must come first, because the text listener in init and subscribeToLiveData
        // both use the view model.
        setViewModel()
        init()
        subscribeToLiveData()
    }

    override fun onResume() {
        super.onResume()
        EventLogger.getsInstance()?.trackScreenName("Scr_ReqOTP")
    }

    private fun setViewModel() {
        mBinding.setHandler(this)
        forgotPwdRequestOtpViewModel =
            ViewModelProviders.of(this, BaseViewModelFactory()).get(
                ForgotPwdRequestOtpViewModel::class.java
            )

        mPreLoginActivityViewModel =
            ViewModelProviders.of(this).get(PreLoginActivityViewModel::class.java)
    }

    private fun init() {
        // With cancel and outside-touch both off, the sheet closes only through the back icon or
        // the success path.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        mBinding.forgotPwdEtEmailId.setText(mUserEmailId)
        // Each edit clears any shown error and revalidates the current text through
        // emailIdValidation.
        mBinding.forgotPwdEtEmailId.afterTextChanged {
            mBinding.forgotPwdTilEmailId.error = null
            changeData()
        }
    }

    fun setData(emailId: String) {
        mUserEmailId = emailId
    }

    override fun onClick(view: View?) {
        when (view) {
            mBinding.forgotPwdBtnRequestOtp -> {
                EventLogger.getsInstance()?.trackScreenEvent(
                    "Scr_ReqOTP",
                    "Btn_RequestOTP"
                )
                apiCallRequestOtp()
            }
            mBinding.forgotPwdIvBack -> {
                dialog?.dismiss()
            }
        }
    }

    private fun subscribeToLiveData() {
        // Dropping earlier observers first keeps a single observer, so one result is not handled
        // twice.
        forgotPwdRequestOtpViewModel.requestOtpResultData.removeObservers(this)
        forgotPwdRequestOtpViewModel.requestOtpResultData.observe(
            this,
            Observer<ForgotPwdRequestOtpResultData> {
                it?.let { forgotPwdRequestOtpResultData ->
                    val errorMsg = forgotPwdRequestOtpResultData.errorMsg
                    val successMessage = forgotPwdRequestOtpResultData.successMessage
                    // An error takes priority when both messages are set. With neither set, no
                    // alert appears, but the progress bar is still hidden.
                    if (errorMsg != null) {
                        failureMessage = true
                        showAlertDialog(errorMsg)
                    } else if (successMessage != null) {
                        failureMessage = false
                        showAlertDialog(successMessage)
                    }

                    showProgressBar(false)
                }
            })

    }

    private fun changeData() {
        forgotPwdRequestOtpViewModel.emailIdValidation(mBinding.forgotPwdEtEmailId.text.toString())
    }

    private fun apiCallRequestOtp() {
        SystemUtils.closeKeyboard(activity, mBinding.forgotPwdEtEmailId)
        // True means the request was sent, and the spinner stays until the observer receives a
        // result. False leaves requestOtpForm.emailIdError holding a string resource id, which is
        // shown on the input layout.
        if (forgotPwdRequestOtpViewModel.requestOtpAttemptSubmit(mBinding.forgotPwdEtEmailId.text.toString())) {
            showProgressBar(true)
        } else {
            forgotPwdRequestOtpViewModel.requestOtpForm.run {
                emailIdError?.let {
                    mBinding.forgotPwdTilEmailId.error = getString(it)
                    mBinding.forgotPwdEtEmailId.requestFocus()
                }
            }
        }
    }

    private fun showProgressBar(shouldShow: Boolean) {
        if (shouldShow) {
            mBinding.forgotPwdPb.visibility = View.VISIBLE
            mBinding.forgotPwdBtnRequestOtp.visibility = View.GONE
            // Locks the field and back icon while a request is pending, so the email cannot change
            // mid-request.
            mBinding.forgotPwdTilEmailId.isEnabled = false
            mBinding.forgotPwdIvBack.isEnabled = false
        } else {
            mBinding.forgotPwdPb.visibility = View.GONE
            mBinding.forgotPwdBtnRequestOtp.visibility = View.VISIBLE
            mBinding.forgotPwdTilEmailId.isEnabled = true
            mBinding.forgotPwdIvBack.isEnabled = true
        }
    }

    /**
     * Receives both error and success text. The OK handler reads failureMessage when it is
     * pressed, not when the alert is built.
     */
    private fun showAlertDialog(successMessage: String) {
        DialogUtils.showAlertDialog(
            activity,
            successMessage,
            R.string.ok,
            DialogInterface.OnClickListener { dialog, _ ->
                when {
                    failureMessage -> {
                        dialog.cancel()
                    }

                    else -> {
                        // This sheet is dismissed before the next one opens, yet the binding still
                        // supplies the typed email to loadVerifyAccountBottomDialogFrag.
                        forgotPwdRequestOtpViewModel.clearData()
                        this@ForgotPwdRequestOtpFragment.dialog?.dismiss()
                        dialog.cancel()
                        loadVerifyAccountBottomDialogFrag()
                    }
                }
            })
    }

    private fun loadVerifyAccountBottomDialogFrag() {
        val verifyOtpFragment = ForgotPwdVerifyOtpFragment()
        // Passes the typed email, the forgot-password bundle string and null as the third
        // argument.
        verifyOtpFragment.setData(
            mBinding.forgotPwdEtEmailId.text.toString(),
            getString(R.string.bundle_forgotpwd), null
        )

        // The verify sheet is shown only while an activity is attached. It uses the activity's
        // fragment manager because this sheet has already been dismissed.
        activity?.run {
            this.supportFragmentManager?.run {
                verifyOtpFragment.show(this, "ForgotPwdVerifyOtpFragment")
            }
        }

    }

}
