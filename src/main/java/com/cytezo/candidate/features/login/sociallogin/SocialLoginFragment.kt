/*
 * Drives the entry screen of the login flow. Clicks arrive through onClick, which either navigates
 * to another destination or starts a provider sign-in. The result of SocialSignIn.signIn goes to
 * SocialLoginViewModel, and the fragment observes its result LiveData. An error shows a snackbar.
 * A response with a user profile opens HomeActivity and finishes the host activity; any other
 * response opens registration prefilled with the provider's details. The progress bar and the
 * three login buttons are toggled together around each request.
 */
package com.cytezo.candidate.features.login.sociallogin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.databinding.SocialLoginBinding
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.login.sociallogin.viewdata.SocialLoginResponse
import com.cytezo.candidate.features.login.sociallogin.viewdata.SocialLoginResultData
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import stubs.signin.SocialSignIn

/**
 * First screen of the login graph: email login, registration, terms, and sign-in with a social
 * provider. A provider account that is not registered yet (code 708) goes on to registration with
 * the provider's data.
 */
class SocialLoginFragment : Fragment(), View.OnClickListener {

    /**
     * The same id goes both to SocialSignIn.signIn and to the view model request.
     */
    companion object {
        const val PROVIDER_GOOGLE = 1
        const val PROVIDER_FACEBOOK = 2
    }

    private lateinit var mBinding: SocialLoginBinding
    private lateinit var socialLoginViewModel: SocialLoginViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_login, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created in onViewCreated so that it exists before subscribeToLiveData observes it with
        // viewLifecycleOwner.
        socialLoginViewModel =
            ViewModelProviders.of(this, BaseViewModelFactory()).get(SocialLoginViewModel::class.java)
        // Gives the layout this fragment as its click handler. onClick then dispatches by
        // comparing the clicked view with the binding's views.
        mBinding.handler = this
        subscribeToLiveData()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, including returns from later screens, not only on first display.
        EventLogger.getsInstance()?.trackScreenName("Scr_SocialLogin")
    }

    override fun onClick(view: View?) {
        // Views are matched by equality, and a view that matches no branch is ignored.
        when (view) {
            mBinding.btnGoogle -> socialLogin(PROVIDER_GOOGLE)
            mBinding.btnFacebook -> socialLogin(PROVIDER_FACEBOOK)
            mBinding.btnEmailLogin -> NavigationUtils.addFragment(
                view, SocialLoginFragmentDirections.actionSocialLoginFragmentToLoginFragment()
            )
            mBinding.tvRegister -> NavigationUtils.addFragment(
                view, SocialLoginFragmentDirections.actionSocialLoginFragmentToRegistrationFragment()
            )
            mBinding.btnSearchJobs -> NavigationUtils.addFragment(view, SocialLoginFragmentDirections.actionSearchJobs())
            mBinding.tvTerms -> NavigationUtils.addFragment(
                view, SocialLoginFragmentDirections.actionSocialLoginFragmentToTermsAndConditionsFragment()
            )
        }
    }

    private fun socialLogin(providerId: Int) {
        // The login buttons are disabled first, so a second tap cannot start a parallel request
        // while this one runs.
        showProgressBar(true)
        socialLoginViewModel.socialLoginRequest(providerId, SocialSignIn.signIn(providerId))
    }

    private fun subscribeToLiveData() {
        socialLoginViewModel.socialLoginRequestResultData.observe(viewLifecycleOwner,
            Observer<SocialLoginResultData> { data ->
                if (data == null) return@Observer
                val response = data.socialLoginResponse
                // An error message takes precedence over a response carried in the same result
                // data.
                if (data.socialLoginErrorMsg != null) {
                    showProgressBar(false)
                    SnackBarUtils.getInstance().showLongMessage(mBinding.btnGoogle, data.socialLoginErrorMsg)
                } else if (response != null) {
                    // Cleared first, so a returning view is not sent on again by the old result.
                    socialLoginViewModel.clearData()
                    showProgressBar(false)
                    // The choice rests only on whether userProfile is null; no other field of the
                    // response is checked.
                    if (response.userProfile != null) showDashBoard() else openRegistration(response)
                }
            })
    }

    private fun showDashBoard() {
        // The app-level flag is set before HomeActivity starts. Finishing the host activity
        // afterwards removes the login screen from the back stack.
        CyteZoCandidateApp.getInstance().setIsFromLogin(true)
        startActivity(Intent(activity, HomeActivity::class.java))
        activity?.finish()
    }

    /**
     * Registration of type "2" (social): the provider's name, email and user id are prefilled and
     * the password fields are hidden.
     */
    private fun openRegistration(response: SocialLoginResponse) {
        val details = response.socialProfileDetails
        // Trimmed so that leading spaces do not produce an empty first name. For example, "Ada
        // King Byron" gives first name "Ada" and last name "King Byron". "Ada" alone gives last
        // name "", and a null name gives "" for both.
        val name = details?.name?.trim() ?: ""
        val directions = SocialLoginFragmentDirections.actionSocialLoginFragmentToRegistrationFragment()
            .setPassedUserName(name.substringBefore(" "))
            .setPassedLastName(name.substringAfter(" ", ""))
            .setPassedEmailId(details?.email ?: "")
            .setPassedMUserId(details?.socialUserId ?: "")
            .setLoginType("2")
        // btnGoogle serves only as the view NavigationUtils navigates from; the Facebook path uses
        // it too.
        NavigationUtils.addFragment(mBinding.btnGoogle, directions)
    }

    private fun showProgressBar(shouldShow: Boolean) {
        // Only the three login buttons are disabled. Register, terms and search jobs stay
        // clickable while a request runs.
        mBinding.pbLoading.visibility = if (shouldShow) View.VISIBLE else View.GONE
        mBinding.btnGoogle.isEnabled = !shouldShow
        mBinding.btnFacebook.isEnabled = !shouldShow
        mBinding.btnEmailLogin.isEnabled = !shouldShow
    }
}
