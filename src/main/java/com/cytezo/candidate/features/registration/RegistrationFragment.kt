/*
 * Runs the sign-up form: it collects name, email, password, country and phone, and prefills some
 * fields from arguments parsed with SocialLoginFragmentArgs. Every edit clears that field's error
 * and sends all the fields to RegistrationFormViewModel for validation. Tapping register either
 * starts the submission with a progress state, or reads per-field error resources back from the
 * view model and shows them. Two LiveData streams report the outcome: plain registration success
 * opens an OTP verification sheet, and external registration success opens HomeActivity. The view
 * model must exist before init runs, because the text watchers and observers call into it.
 */
package com.cytezo.candidate.features.registration

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.activities.prelogin.PreLoginActivityViewModel
import com.cytezo.candidate.databinding.RegistrationFragmentBinding
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.forgotpassword.verifyotp.ForgotPwdVerifyOtpFragment
import com.cytezo.candidate.features.forgotpassword.verifyotp.RegistrationLoginInterface
import com.cytezo.candidate.features.login.sociallogin.SocialLoginFragmentArgs
import com.cytezo.candidate.features.registration.viewdata.ExternalRegistrationFormResultData
import com.cytezo.candidate.features.registration.viewdata.RegistrationFormResultData
import com.cytezo.candidate.features.selection.model.CountryItem
import com.cytezo.candidate.features.selection.view.SelectionPagesFragment
import com.cytezo.candidate.features.selection.view.interfaces.OnSelectionDoneCountry
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.utils.afterTextChanged
import com.cytezo.candidate.utils.alerts.SnackBarUtils

/**
 * Implements RegistrationLoginInterface because it passes itself to the OTP sheet in
 * loadVerifyAccountBottomDialogFrag, which can then call back into loadLoginFragment.
 */
class RegistrationFragment : Fragment(), View.OnClickListener, RegistrationLoginInterface {
    private lateinit var mPreLoginActivityViewModel: PreLoginActivityViewModel
    private lateinit var mBinding: RegistrationFragmentBinding
    private lateinit var registrationFormViewModel: RegistrationFormViewModel

    /**
     * Set only by onCountrySelected. It holds the bare phone code, without the "+" prefix or the
     * country name that the country field displays.
     */
    private var mCountryCode: String? = null

    private var mUserEmailId: String? = null
    private var mUserUserName: String? = null
    private var mUserLastName: String? = null
    private var mUserProfileImg: String? = null
    /**
     * Defaults to "1" when no arguments arrive. changeData and apiCallUserRegistration both
     * dereference it with !!, so it must never become null.
     */
    private var mUserLoginType: String? = "1"
    private var mUserId: String? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_registration,
                container,
                false
        )

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setViewModel must run before init, because init registers text watchers whose changeData
        // calls use registrationFormViewModel.
        setViewModel()
        init()

        // Both subscriptions remove earlier observers before observing again. They observe with
        // the fragment as owner, not its view lifecycle, so observers would otherwise pile up when
        // the view is recreated.
        subscribeToLiveData()
        subscribeToExternalRegisterLiveData()
    }

    override fun onResume() {
        super.onResume()
        // The screen is reported on every resume, not only on first display.
        EventLogger.getsInstance()?.trackScreenName("Scr_Register")
    }

    private fun setViewModel() {
        // Scoped to this fragment and built by BaseViewModelFactory, so its state lasts only as
        // long as this fragment.
        registrationFormViewModel =
                ViewModelProviders.of(this, BaseViewModelFactory())
                        .get(RegistrationFormViewModel::class.java)

        mPreLoginActivityViewModel =
                ViewModelProviders.of(this).get(PreLoginActivityViewModel::class.java)
    }

    private fun init() {
        // With no arguments, nothing is prefilled, password fields keep their layout default, and
        // mUserLoginType stays "1".
        arguments?.let {
            val safeArgs = SocialLoginFragmentArgs.fromBundle(it)
            mUserEmailId = safeArgs.passedEmailId.trim()
            mUserUserName = safeArgs.passedUserName.trim()
            mUserLastName = safeArgs.passedLastName.trim()
            mUserProfileImg = safeArgs.passedProfileImg.trim()
            mUserLoginType = safeArgs.loginType
            mUserId = safeArgs.passedMUserId


            // Besides empty values, the literal text "null" is treated as "no email" and is not
            // written into the field.
            if (!mUserEmailId.isNullOrEmpty() && mUserEmailId != "null") {
                mBinding.etEmail.setText(mUserEmailId)
            }
            if (!mUserUserName.isNullOrEmpty()) {
                mBinding.etFirstName.setText(mUserUserName)
            }
            if (!mUserLastName.isNullOrEmpty()) {
                mBinding.etLastName.setText(mUserLastName)
            }

            // Login type "2" registers without password fields
            if (mUserLoginType == "2") {
                mBinding.tilPassword.visibility = View.GONE
                mBinding.tilConfirmPassword.visibility = View.GONE
            } else {
                mBinding.tilPassword.visibility = View.VISIBLE
                mBinding.tilConfirmPassword.visibility = View.VISIBLE
            }
        }

        // The text watchers are attached only after the prefilling above, so the setText calls in
        // the arguments block do not trigger validation. The handler binding routes layout clicks
        // to onClick.
        mBinding.handler = this
        mBinding.etFirstName.afterTextChanged {
            mBinding.tilFirstName.error = null
            changeData()
        }
        mBinding.etLastName.afterTextChanged {
            mBinding.tilLastName.error = null
            changeData()
        }
        mBinding.etEmail.afterTextChanged {
            mBinding.tilEmail.error = null
            changeData()
        }
        mBinding.etPassword.afterTextChanged {
            mBinding.tilPassword.error = null
            changeData()
        }
        mBinding.etConfirmPassword.afterTextChanged {
            mBinding.tilConfirmPassword.error = null
            changeData()
        }
        // This watcher also fires when onCountrySelected writes the chosen country into the field,
        // so picking a country revalidates the whole form.
        mBinding.actCountry.afterTextChanged {
            mBinding.tilCountry.error = null
            changeData()

        }
        mBinding.etPhoneNo.afterTextChanged {
            mBinding.tilPhoneNo.error = null
            changeData()
        }

        // Clicking the country field opens the picker instead of relying on typing.
        mBinding.actCountry.setOnClickListener {
            EventLogger.getsInstance()?.trackScreenEvent(
                    "Scr_Register",
                    "Btn_SearchCountryCode"
            )

            openCountryCodePage()
        }
    }

    /**
     * Matches the clicked view by identity against the two bound views; any other view is ignored.
     */
    override fun onClick(view: View?) {
        if (view == mBinding.ivClose) {
            NavigationUtils.closeFragment(mBinding.ivClose, R.id.socialLoginFragment)
        } else if (view == mBinding.tvRegister) {

            EventLogger.getsInstance()?.trackScreenEvent(
                    "Scr_Register",
                    "Btn_Register_Register"
            )

            apiCallUserRegistration()
        }
    }

    /**=============================================================================
     *                  APIResults
     * ============================================================================*/
    private fun subscribeToLiveData() {
        // removeObservers(this) removes only observers owned by this fragment, so observers from
        // other owners are untouched.
        registrationFormViewModel._regFormResultData.removeObservers(this)

        registrationFormViewModel._regFormResultData.observe(this,
                Observer<RegistrationFormResultData> { data ->
                    if (data != null) {
                        val errorMessageResId = data.errorMsg
                        val successMessageResId = data.successMessage

                        // errorMsg is checked first, so a result that carries both messages shows
                        // only the error and the user stays on the form. showResult also ends the
                        // progress state in either case.
                        if (errorMessageResId != null) {
                            showResult(errorMessageResId)
                        } else if (successMessageResId != null) {
                            showResult(successMessageResId)
                            // On success the OTP sheet opens before clearData is called, so the
                            // sheet is shown for this result even though the data is cleared
                            // straight after.
                            loadVerifyAccountBottomDialogFrag()
                            registrationFormViewModel.clearData()
                        }
                    }
                })

    }

    private fun subscribeToExternalRegisterLiveData() {
        registrationFormViewModel._socialRegFormResultData.removeObservers(this)

        // Same error-before-success order as the plain registration observer, but success leads
        // straight to the home screen instead of OTP verification.
        registrationFormViewModel._socialRegFormResultData.observe(this,
                Observer<ExternalRegistrationFormResultData> { data ->
                    if (data != null) {
                        val errorMessageResId = data.errorMsg
                        val successMessageResId = data.successMessage

                        if (errorMessageResId != null) {
                            showResult(errorMessageResId)
                        } else if (successMessageResId != null) {
                            showResult(successMessageResId)
                            showDashBoard()
                            registrationFormViewModel.clearData()
                        }
                    }
                })

    }


    private fun showDashBoard() {
        // The app-wide flag is set before HomeActivity starts. Finishing the host activity removes
        // the registration screen from the back stack.
        CyteZoCandidateApp.getInstance().setIsFromLogin(true)
        startActivity(Intent(activity, HomeActivity::class.java))
        activity?.finish()
    }

    /**
     * Sends all seven field texts plus the login type on every keystroke in any field, so
     * validation always sees the whole form, not only the edited field.
     */
    private fun changeData() {
        registrationFormViewModel.formValidations(
                mBinding.etFirstName.text.toString(),
                mBinding.etLastName.text.toString(),
                mBinding.etEmail.text.toString(),
                mBinding.etPassword.text.toString(),
                mBinding.etConfirmPassword.text.toString(),
                mBinding.actCountry.text.toString(),
                mBinding.etPhoneNo.text.toString(),
                mUserLoginType!!
        )
    }


    /**
     * The sheet receives the email as currently typed, the registration bundle string as its mode,
     * and this fragment as the callback. It is shown only if the fragment is still attached to an
     * activity.
     */
    private fun loadVerifyAccountBottomDialogFrag() {
        val forgotPwdVerifyOtpFragment = ForgotPwdVerifyOtpFragment()
        val userEmailText = mBinding.etEmail.text.toString()
        val bundleRegistration =
                getString(R.string.bundle_registration)
        forgotPwdVerifyOtpFragment.setData(
                userEmailText,
                bundleRegistration,
                this
        )
        activity?.supportFragmentManager?.let {
            forgotPwdVerifyOtpFragment
                    .show(
                            it,
                            "ForgotPwdVerifyOtpFragment"
                    )
        }
    }

    private fun openCountryCodePage() {
        // The only listener given is for country confirmation; the chosen item is forwarded to
        // onCountrySelected.
        val selectionPagesFragment =
                SelectionPagesFragment(3, null, null, null,
                        object : OnSelectionDoneCountry {
                            override fun onConfirmedCountry(countryItem: CountryItem) {
                                onCountrySelected(countryItem)
                            }
                        }

                )
        activity?.supportFragmentManager?.let {
            selectionPagesFragment
                    .show(
                            it,
                            "SelectionPage"
                    )
        }
    }

    private fun onCountrySelected(countryItem: CountryItem) {
        // For example, phonecode 44 and name "United Kingdom" display as "+44 - United Kingdom",
        // while mCountryCode keeps just "44" for submission.
        mBinding.actCountry.setText("+" + countryItem.phonecode + " - " + countryItem.name)
        mCountryCode = countryItem.phonecode.toString()
    }

    private fun apiCallUserRegistration() {
        // The keyboard is closed first, so it does not cover the progress indicator or the
        // snackbar result.
        SystemUtils.closeKeyboard(
                activity,
                mBinding.etFirstName
        )

        // A true result only switches to the progress state. The outcome arrives later through the
        // LiveData observers, whose showResult calls restore the form.
        if (registrationFormViewModel.regFormAttemptSubmit(
                        mBinding.etFirstName.text.toString(),
                        mBinding.etLastName.text.toString(),
                        mBinding.etEmail.text.toString(),
                        mBinding.etPassword.text.toString(),
                        mBinding.etConfirmPassword.text.toString(),
                        mBinding.actCountry.text.toString(),
                        mBinding.etPhoneNo.text.toString(), mCountryCode.toString(), mUserLoginType!!,
                        mUserId.toString()
                )
        ) {

            showProgressBar(true)

        } else {
            // On failure, the error string resources are read back from the view model's form
            // state, and each non-null one is shown on its input layout.
            val registrationFormData = registrationFormViewModel.registrationForm

            @StringRes
            val firstNameError = registrationFormData.isFirstNameError
            @StringRes
            val lastNameError = registrationFormData.isLastNameError
            @StringRes
            val emailError = registrationFormData.isemailIdError
            @StringRes
            val passwordError = registrationFormData.isPasswordError
            @StringRes
            val confirmPasswordError = registrationFormData.isConfirmPwdError
            @StringRes
            val countryNameError = registrationFormData.isCountryCodeError
            @StringRes
            val phoneNumberError = registrationFormData.isMobileNOError


            // Each failing field requests focus in turn, so the last failing field keeps focus.
            // For example, if first name and phone both fail, the phone field ends up focused.
            if (firstNameError != null) {
                mBinding.tilFirstName.error = getString(firstNameError)
                mBinding.etFirstName.requestFocus()
            }

            if (lastNameError != null) {
                mBinding.tilLastName.error = getString(lastNameError)
                mBinding.etLastName.requestFocus()
            }
            if (emailError != null) {
                mBinding.tilEmail.error = getString(emailError)
                mBinding.etEmail.requestFocus()
            }

            if (passwordError != null) {
                mBinding.tilPassword.error = getString(passwordError)
                mBinding.etPassword.requestFocus()
            } else {
                // Only the password pair is explicitly cleared when valid. The other fields rely
                // on their text watchers to clear errors once the user edits them.
                mBinding.tilPassword.isErrorEnabled = false
            }
            if (confirmPasswordError != null) {
                mBinding.tilConfirmPassword.error = getString(confirmPasswordError)
                mBinding.etConfirmPassword.requestFocus()
            } else {
                mBinding.tilConfirmPassword.isErrorEnabled = false
            }
            if (countryNameError != null) {
                mBinding.tilCountry.error = getString(countryNameError)
                mBinding.actCountry.requestFocus()
            }
            if (phoneNumberError != null) {
                mBinding.tilPhoneNo.error = getString(phoneNumberError)
                mBinding.etPhoneNo.requestFocus()
            }
        }
    }

    /**
     * While waiting, the register button is hidden, and the close button and every input layout
     * are disabled. The form cannot be resubmitted or edited until showProgressBar(false) runs.
     */
    private fun showProgressBar(shouldShow: Boolean) {
        if (shouldShow) {
            mBinding.pbLoading.visibility = View.VISIBLE
            mBinding.tvRegister.visibility = View.GONE

            mBinding.ivClose.isEnabled = false

            mBinding.tilFirstName.isEnabled = false
            mBinding.tilLastName.isEnabled = false
            mBinding.tilEmail.isEnabled = false
            mBinding.tilPassword.isEnabled = false
            mBinding.tilConfirmPassword.isEnabled = false
            mBinding.tilCountry.isEnabled = false
            mBinding.tilPhoneNo.isEnabled = false
        } else {
            mBinding.pbLoading.visibility = View.GONE
            mBinding.tvRegister.visibility = View.VISIBLE

            mBinding.ivClose.isEnabled = true

            mBinding.tilFirstName.isEnabled = true
            mBinding.tilLastName.isEnabled = true
            mBinding.tilEmail.isEnabled = true
            mBinding.tilPassword.isEnabled = true
            mBinding.tilConfirmPassword.isEnabled = true
            mBinding.tilCountry.isEnabled = true
            mBinding.tilPhoneNo.isEnabled = true
        }
    }

    /**
     * Used for both error and success messages, and it always leaves the form re-enabled
     * afterwards.
     */
    private fun showResult(errorMessage: String) {
        SnackBarUtils.getInstance().showLongMessage(mBinding.tvRegister, errorMessage)

        showProgressBar(false)
    }

    /**
     * Called back by the OTP sheet through RegistrationLoginInterface. It navigates to login and
     * passes along the email currently in the field.
     */
    override fun loadLoginFragment() {
        val directions =
                RegistrationFragmentDirections.actionRegistrationFragmentToLoginFragment()
        directions.setPassedEmailId(mBinding.etEmail.text.toString())
        NavigationUtils.addFragment(mBinding.tvRegister, directions)
    }

}
