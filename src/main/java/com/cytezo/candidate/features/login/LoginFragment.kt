/*
 * Runs a login screen. Each edit to the email or password field is passed to LoginViewModel for
 * validation, and a submit asks the view model to attempt login. The outcome arrives as
 * LoginResultData through LiveData. onViewCreated must call setViewModel before init and
 * subscribeToLiveData, because both use the view model fields. A remember-me checkbox decides
 * whether the entered credentials are written through StorageUtils under the saveLogin, username
 * and password keys, and init reads those same keys to prefill the form. Success opens
 * HomeActivity and finishes the host activity; failure shows a snackbar and re-enables the form.
 */
package com.cytezo.candidate.features.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.activities.prelogin.PreLoginActivityViewModel
import com.cytezo.candidate.databinding.LoginFragmentBinding
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.forgotpassword.requestotp.ForgotPwdRequestOtpFragment
import com.cytezo.candidate.features.login.model.UserProfile
import com.cytezo.candidate.features.login.viewdata.LoginFormStateData
import com.cytezo.candidate.features.login.viewdata.LoginResultData
import com.cytezo.candidate.utils.CommonUtils
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.utils.afterTextChanged
import com.cytezo.candidate.utils.alerts.SnackBarUtils

/**
 * Also serves as the data-binding click handler, so clicks on the submit, forgot-password, close
 * and remember-me views all arrive in onClick.
 */
class LoginFragment: Fragment(), View.OnClickListener {

    private lateinit var loginFragmentViewModel: LoginViewModel
    private lateinit var mBinding: LoginFragmentBinding
    private lateinit var mPreLoginActivityViewModel: PreLoginActivityViewModel
    /**
     * Holds the trimmed email passed in navigation arguments, and stays empty when the fragment is
     * opened without arguments.
     */
    var mUserEmailId: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated without attaching to the container; the fragment machinery adds
        // the returned root view itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: init and subscribeToLiveData both read the lateinit view model fields,
        // which setViewModel assigns.
        setViewModel()
        init()
        subscribeToLiveData()
    }

    override fun onResume() {
        super.onResume()

        // Logs the screen name on every resume, not only the first; the safe call skips logging
        // when getsInstance returns null.
        EventLogger.getsInstance()?.trackScreenName("Scr_Login")
    }

    private fun setViewModel() {
        // Scoped to this fragment, so the same LoginViewModel and its LiveData survive a
        // configuration change while the view is recreated.
        loginFragmentViewModel =
            ViewModelProviders.of(this, BaseViewModelFactory()).get(LoginViewModel::class.java)
        mPreLoginActivityViewModel =
            ViewModelProviders.of(this).get(PreLoginActivityViewModel::class.java)
    }


    private fun init() {
        /*
        * Setting handler
        * */
        mBinding.handler = this
        // When arguments exist, the passed email prefills the field; the remember-me block below
        // may still overwrite it.
        arguments?.let {
            var loginFragmentArgs: LoginFragmentArgs = LoginFragmentArgs.fromBundle(it)
            mUserEmailId = loginFragmentArgs.passedEmailId.trim()
            mBinding.bindLoginEtEmail.setText(mUserEmailId)
        }

        // Every edit clears that field's error and revalidates both fields together through
        // changeData.
        mBinding.bindLoginEtEmail.afterTextChanged {
            mBinding.bindLoginTilEmail.error = null
            changeData()
        }

        mBinding.bindLoginEtPassword.afterTextChanged {
            mBinding.bindLoginTilPassword.error = null
            changeData()
        }


        // Returning false leaves the editor action unconsumed, so the keyboard's own handling of
        // Done still runs after the login attempt.
        mBinding.bindLoginEtPassword.setOnEditorActionListener { _, action, _ ->
            if (action == EditorInfo.IME_ACTION_DONE) {
                apiCallLogin()
            }
            false
        }

        // Errors are revealed on focus changes rather than while typing: entering the password
        // field shows any email error, and leaving it shows or clears the password error.
        // loginForm must already be set, because the !! throws otherwise.
        mBinding.bindLoginEtPassword.setOnFocusChangeListener { _, hasFocus ->
            val loginForm = loginFragmentViewModel.loginForm
            if (hasFocus) {
                if (null != loginForm!!.emailIdError) {
                    mBinding.bindLoginTilEmail.error = getString(loginForm.emailIdError!!)
                }
            } else {
                if (null != loginForm!!.passwordError) {
                    mBinding.bindLoginTilPassword.error = getString(loginForm.passwordError!!)
                } else {
                    mBinding.bindLoginTilPassword.isErrorEnabled = false
                }
            }
        }

        val saveLogin: Boolean = StorageUtils.fetchBooleanRemember("saveLogin", false)
        if (saveLogin) {
            mBinding.bindLoginEtEmail.setText(
                CommonUtils.decryptPwd(
                    StorageUtils.fetchStringRemember(
                        "username", ""
                    )
                )
            )
            mBinding.bindLoginEtPassword.setText(
                CommonUtils.decryptPwd(
                    StorageUtils.fetchStringRemember(
                        "password", ""
                    )
                )
            )
            mBinding.bindLoginCbRememberMe.isChecked = true
        }
    }

    private fun subscribeToLiveData() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. A null value is
        // ignored, and an error message takes priority over a profile.
        loginFragmentViewModel.loginResultData
            .observe(viewLifecycleOwner, Observer { data: LoginResultData? ->
                if (data != null) {
                    if (data.errorMsg != null) {
                        showLoginFailed(data.errorMsg)
                    } else if (data.userProfile != null) {
                        showLoginSuccess(data.userProfile)
                        // Returns early on success so the progress state stays visible while the
                        // home screen starts and this activity finishes.
                        return@Observer
                    }
                    showProgressBar(false)
                }
            })
    }

    /*
    * Monitor the change in texts
    * */
    private fun changeData() {
        // Both fields are read on every change so the view model always validates the whole form,
        // not just the field that changed.
        var emailId: String = mBinding.bindLoginEtEmail.text.toString()
        val password: String = mBinding.bindLoginEtPassword.text.toString()
        loginFragmentViewModel.loginDataChanged(emailId, password)
    }

    private fun apiCallLogin() {
        SystemUtils.closeKeyboard(activity, mBinding.bindLoginEtEmail)

        val emailId: String = mBinding.bindLoginEtEmail.text.toString()
        val password: String = mBinding.bindLoginEtPassword.text.toString()
        // A true result means the request was started; the answer comes back through
        // loginResultData, and the progress bar stays until then.
        if (loginFragmentViewModel.loginAttemptSubmit(emailId, password)) {
            showProgressBar(true)
        } else {
            // loginAttemptSubmit() returned false
            //  check the encountered error(s)
            val loginForm: LoginFormStateData? = loginFragmentViewModel.loginForm

            // Both fields are checked independently. If both are invalid, the password
            // requestFocus runs last, so focus ends on the password field while both errors show.
            if (null != loginForm!!.emailIdError) {
                mBinding.bindLoginTilEmail.error =
                    getString(loginForm.emailIdError!!)
                mBinding.bindLoginEtEmail.requestFocus()
            } else {
                mBinding.bindLoginTilEmail.isErrorEnabled = false
            }

            if (null != (loginForm.passwordError)) {
                mBinding.bindLoginTilPassword.error =
                    getString(loginForm.passwordError!!)
                mBinding.bindLoginEtPassword.requestFocus()
            } else {
                mBinding.bindLoginTilPassword.isErrorEnabled = false
            }
        }
    }

    /**
     * The two branches mirror each other, locking the form while a request is pending. The
     * forgot-password link uses INVISIBLE rather than GONE, so it keeps its space and the layout
     * does not shift.
     */
    private fun showProgressBar(progressBarVisible: Boolean) {
        if (progressBarVisible) {
            mBinding.bindLoginPbLoading.visibility = View.VISIBLE
            mBinding.bindLoginTvSubmit.visibility = View.GONE
            mBinding.bindLoginTilEmail.isEnabled = false
            mBinding.bindLoginTilPassword.isEnabled = false
            mBinding.bindLoginCbRememberMe.isEnabled = false
            mBinding.bindLoginTvForgotPassword.visibility = View.INVISIBLE
            mBinding.bindLoginIvClose.isEnabled = false
        } else {
            mBinding.bindLoginPbLoading.visibility = View.GONE
            mBinding.bindLoginTvSubmit.visibility = View.VISIBLE
            mBinding.bindLoginTilEmail.isEnabled = true
            mBinding.bindLoginTilPassword.isEnabled = true
            mBinding.bindLoginCbRememberMe.isEnabled = true
            mBinding.bindLoginTvForgotPassword.visibility = View.VISIBLE
            mBinding.bindLoginIvClose.isEnabled = true
        }
    }

    private fun showLoginSuccess(model: UserProfile) {
        model.name

        // Complete and destroy login activity once successful
        CyteZoCandidateApp.getInstance().setIsFromLogin(true)
        val homeIntent = Intent(activity, HomeActivity::class.java)
        startActivity(homeIntent)

        // Finishing the host activity removes the login screen from the back stack, so Back from
        // home does not return here.
        activity?.finish()

    }

    private fun showLoginFailed(errorString: String) {
        CommonUtils.decryptPwd(
            StorageUtils.fetchStringRemember(
                "username",
                ""
            )
        )
        CommonUtils.decryptPwd(
            StorageUtils.fetchStringRemember(
                "password",
                ""
            )
        )

        // The snackbar is anchored to the submit view, which is visible again once the observer
        // calls showProgressBar(false).
        SnackBarUtils.getInstance().showLongMessage(mBinding.bindLoginTvSubmit, errorString)

    }


    /**
     * Matches the clicked view by identity against the bound views; any other view does nothing. A
     * remember-me click only logs an event, and its checked state is read later at submit time.
     */
    override fun onClick(view: View?) {
        if (view == mBinding.bindLoginTvSubmit) {
            EventLogger.getsInstance()?.trackScreenEvent("Scr_Login", "Btn_Login")

            oneTimeLogin()
        }else if (view == mBinding.bindLoginTvForgotPassword){
            EventLogger.getsInstance()?.trackScreenEvent("Scr_Login", "Btn_ForgetPassword")
            loadRequestOtpAccountBottomDialogFrag()
        }else if (view == mBinding.bindLoginIvClose){
            NavigationUtils.closeFragment(mBinding.bindLoginIvClose, R.id.socialLoginFragment)
        }else if(view == mBinding.bindLoginCbRememberMe){
            EventLogger.getsInstance()?.trackScreenEvent("Scr_Login", "Btn_RememberMe")
        }
    }

    /**
     * Credentials are saved or cleared after apiCallLogin returns, whether or not the form passed
     * validation. saveLogin is written through both storeBoolean and storeBooleanRemember, while
     * init reads only the Remember variant.
     */
    private fun oneTimeLogin() {
        apiCallLogin()

        if (mBinding.bindLoginCbRememberMe.isChecked) {

            StorageUtils.storeBoolean("saveLogin", true)
            StorageUtils.storeBooleanRemember("saveLogin", true)
            StorageUtils.storeStringRemember(
                "username",
                CommonUtils.encryptPwd(
                    mBinding.bindLoginEtEmail.text.toString()
                )
            )
            StorageUtils.storeStringRemember(
                "password",
                CommonUtils.encryptPwd(
                    mBinding.bindLoginEtPassword.text.toString()
                )
            )

        } else {

            // Unchecking remember-me removes all four keys, so the next launch shows an empty form
            // unless navigation arguments supply an email.
            StorageUtils.removeKey("saveLogin")
            StorageUtils.removeKeyRemember("saveLogin")
            StorageUtils.removeKeyRemember("username")
            StorageUtils.removeKeyRemember("password")

        }
    }

    private fun loadRequestOtpAccountBottomDialogFrag() {
        val mRequestOtpAccountFragment =
            ForgotPwdRequestOtpFragment()
        // The current email text is handed to the dialog so the OTP request can start from what
        // the user typed.
        mRequestOtpAccountFragment.setData(mBinding.bindLoginEtEmail.text.toString())
        val fragmentManager = activity?.supportFragmentManager
        // The dialog is only shown when the fragment is attached to an activity; otherwise the
        // call does nothing.
        if (fragmentManager != null) {
            mRequestOtpAccountFragment.show(
                fragmentManager,
                "ForgotPwdRequestOtpFragment"
            )
        }
    }



}
