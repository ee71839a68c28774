/*
 * Checks each path through the login navigation graph of PreLoginActivity against BackendStub's
 * store. hub() builds a new activity and waits for its social-login screen; on() and sheet() then
 * wait for a navigation destination or a tagged dialog fragment and return its data binding.
 * Sign-ins end in assertHomeOpens, and validation cases read the error of a text input layout.
 * OTPs are read back from the store with lastOtp, and alerts are closed by confirmAlert. Each test
 * must call hub() first, since every helper reads the activity it sets.
 */
package com.cytezo.candidate.features.login

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.activities.prelogin.PreLoginActivity
import com.cytezo.candidate.databinding.ForgotPwdRequestOtpBinding
import com.cytezo.candidate.databinding.ForgotPwdResetPwdBinding
import com.cytezo.candidate.databinding.ForgotPwdVerifyOtpBinding
import com.cytezo.candidate.databinding.LoginFragmentBinding
import com.cytezo.candidate.databinding.RegistrationFragmentBinding
import com.cytezo.candidate.databinding.SocialLoginBinding
import com.cytezo.candidate.databinding.TermsAndConditionsBinding
import com.cytezo.candidate.utils.StorageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub

/** The jobs of the login graph, each from the login hub against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    /**
     * Set by hub(); a second hub() call replaces it with a fresh activity.
     */
    private lateinit var activity: PreLoginActivity

    @Before
    fun setUp() = TestApp.start()

    /**
     * The primary navigation fragment of the nav host is the screen now shown; this is null while
     * the nav host is missing.
     */
    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.preLoginNavHost) as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment

    /**
     * The cast to B is unchecked, so a wrong binding type fails where the caller assigns the
     * result, not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> binding(fragment: Fragment?): B? =
        fragment?.view?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } as B?

    /** Waits for the screen of the given fragment class and hands back its binding. */
    private fun <B : ViewDataBinding> on(type: Class<out Fragment>): B {
        // Waits for both the fragment class and its view, since a binding only exists once the
        // view does.
        TestApp.waitUntil(type.simpleName) { type.isInstance(screen()) && screen()!!.view != null }
        return binding(screen())!!
    }

    private fun <B : ViewDataBinding> sheet(tag: String): B {
        // Dialog screens are found by tag in the activity's own fragment manager, not through the
        // nav host.
        TestApp.waitUntil(tag) { (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.view != null }
        return binding(activity.supportFragmentManager.findFragmentByTag(tag))!!
    }

    private fun hub(): SocialLoginBinding {
        activity = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        return on(com.cytezo.candidate.features.login.sociallogin.SocialLoginFragment::class.java)
    }

    private fun assertHomeOpens() {
        // peek leaves the intent in place so the next line can take it and check its class.
        TestApp.waitUntil("Home") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /** Taps OK on the latest alert once it shows [message]. */
    private fun confirmAlert(message: String) {
        // Matches any alert whose message contains the given words, so a short phrase such as
        // "verified" is enough.
        TestApp.waitUntil("alert '$message'") {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.contains(message) == true
        }
        // button1 is the alert's positive button.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
    }

    /**
     * Null while no snackbar is attached to the window.
     */
    private fun snackbarText(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * Waits for the login screen, fills it and submits; the form is returned so callers can read
     * its field errors.
     */
    private fun login(email: String, password: String, remember: Boolean = false): LoginFragmentBinding {
        val form: LoginFragmentBinding = on(LoginFragment::class.java)
        form.bindLoginEtEmail.setText(email)
        form.bindLoginEtPassword.setText(password)
        form.bindLoginCbRememberMe.isChecked = remember
        form.bindLoginTvSubmit.performClick()
        return form
    }

    @Test
    fun googleSignInOfARegisteredUserOpensHome() {
        hub().btnGoogle.performClick()
        assertHomeOpens()
        assertEquals(BackendStub.store.userByEmail("demo@cytezo.example")!!.userId, StorageUtils.fetchString("USER_ID", null))
    }

    @Test
    fun aSocialSignInOfAUserWithNoFirstNameOpensHome() {
        // Cleared before the hub opens, so the Google sign-in runs against a record with no first
        // name.
        BackendStub.store.userByEmail("demo@cytezo.example")!!.firstname = null
        hub().btnGoogle.performClick()
        assertHomeOpens()
        assertEquals("Alex Morgan", StorageUtils.fetchString("USER_NAME", null))
    }

    @Test
    fun facebookSignInOfANewUserRegistersAndOpensHome() {
        hub().btnFacebook.performClick()
        // A Facebook account with no user in the store leads to registration with the email
        // already filled in and the password field hidden.
        val form: RegistrationFragmentBinding = on(com.cytezo.candidate.features.registration.RegistrationFragment::class.java)
        assertEquals("newbie@social.example", form.etEmail.text.toString())
        assertEquals(View.GONE, form.tilPassword.visibility)
        pickCountry(form)
        form.etPhoneNo.setText("5551234567")
        form.tvRegister.performClick()
        assertHomeOpens()
        // The new user must be saved with the Facebook account's id as its social user id.
        assertEquals("fb-2002", BackendStub.store.userByEmail("newbie@social.example")!!.socialUserId)
        assertEquals("Riley Chen", StorageUtils.fetchString("USER_NAME", null))
    }

    private fun pickCountry(form: RegistrationFragmentBinding) {
        form.actCountry.performClick()
        // Read again on each call, because the selection page and its list may not exist yet.
        val list = { activity.supportFragmentManager.findFragmentByTag("SelectionPage")?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvList) }
        // The list needs items and a laid-out first child before a row can be tapped.
        TestApp.waitUntil("countries") { (list()?.adapter?.itemCount ?: 0) > 0 && list()!!.getChildAt(0) != null }
        list()!!.getChildAt(0).performClick()
        // The first country in the list is expected to carry the +1 code.
        TestApp.waitUntil("country chosen") { form.actCountry.text.startsWith("+1 - ") }
    }

    @Test
    fun emailLoginOpensHomeAndRememberMeRestoresTheCredentials() {
        hub().btnEmailLogin.performClick()
        // Remember me is ticked here, so the second visit below must find the email, password and
        // checkbox restored.
        login("demo@cytezo.example", "Demo@1234", remember = true)
        assertHomeOpens()
        assertTrue(StorageUtils.fetchString("access_token", null) != null)

        StorageUtils.storeString("access_token", null) // the session ends
        // A fresh activity, standing for the next launch once the session has ended.
        hub().btnEmailLogin.performClick()
        val form: LoginFragmentBinding = on(LoginFragment::class.java)
        assertEquals("demo@cytezo.example", form.bindLoginEtEmail.text.toString())
        assertEquals("Demo@1234", form.bindLoginEtPassword.text.toString())
        assertTrue(form.bindLoginCbRememberMe.isChecked)
    }

    @Test
    fun loginChecksEmailThenPasswordAndShowsTheServersRefusal() {
        hub().btnEmailLogin.performClick()
        // The email is checked first; while it fails, the password field shows no error.
        var form = login("demo@", "")
        assertEquals(activity.getString(R.string.invalid_email), form.bindLoginTilEmail.error)
        assertNull(form.bindLoginTilPassword.error)
        form = login("demo@cytezo.example", "")
        assertEquals(activity.getString(R.string.invalid_password), form.bindLoginTilPassword.error)
        // An empty password and one that breaks the rules get different messages.
        form = login("demo@cytezo.example", "short")
        assertEquals(activity.getString(R.string.error_invalid_password), form.bindLoginTilPassword.error)
        // Only this well-formed attempt reaches the server, whose refusal shows as a snackbar and
        // starts no activity.
        login("demo@cytezo.example", "Wrong@1234")
        TestApp.waitUntil("refusal") { snackbarText() == "Invalid email or password" }
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun registrationSendsAnOtpThatVerifiesTheAccountThenLoginWorks() {
        hub().tvRegister.performClick()
        val form: RegistrationFragmentBinding = on(com.cytezo.candidate.features.registration.RegistrationFragment::class.java)
        form.etFirstName.setText("Sam")
        form.etLastName.setText("Lee")
        form.etEmail.setText("sam@cytezo.example")
        form.etPassword.setText("Sam@12345")
        form.etConfirmPassword.setText("Sam@12345")
        pickCountry(form)
        form.etPhoneNo.setText("5550001111")
        form.tvRegister.performClick()

        // Registration opens the OTP sheet, and the account stays unverified until the code is
        // confirmed.
        val otp: ForgotPwdVerifyOtpBinding = sheet("ForgotPwdVerifyOtpFragment")
        assertFalse(BackendStub.store.userByEmail("sam@cytezo.example")!!.verified)
        // The code typed is the last one the store issued for this email.
        otp.etverifyOtp.setText(BackendStub.store.lastOtp("sam@cytezo.example"))
        otp.verifyOtpBtnConfirmOtp.performClick()
        confirmAlert("verified")
        assertTrue(BackendStub.store.userByEmail("sam@cytezo.example")!!.verified)

        // After verifying, the login screen already holds the new email.
        val loginForm: LoginFragmentBinding = on(LoginFragment::class.java)
        assertEquals("sam@cytezo.example", loginForm.bindLoginEtEmail.text.toString())
        login("sam@cytezo.example", "Sam@12345")
        assertHomeOpens()
    }

    @Test
    fun registrationRulesAndAnUnverifiedLogin() {
        hub().tvRegister.performClick()
        val form: RegistrationFragmentBinding = on(com.cytezo.candidate.features.registration.RegistrationFragment::class.java)
        // An empty form stops at the first-name rule first.
        form.tvRegister.performClick()
        assertEquals(activity.getString(R.string.invalid_firstname), form.tilFirstName.error)
        form.etFirstName.setText("Sam"); form.etLastName.setText("Lee"); form.etEmail.setText("sam@cytezo.example")
        form.etPassword.setText("Sam@12345"); form.etConfirmPassword.setText("Sam@12346")
        form.tvRegister.performClick()
        assertEquals(activity.getString(R.string.confirm_password_match_error), form.tilConfirmPassword.error)
        form.etConfirmPassword.setText("Sam@12345")
        pickCountry(form)
        // Five digits fail the mobile number rule.
        form.etPhoneNo.setText("55500")
        form.tvRegister.performClick()
        assertEquals(activity.getString(R.string.invalid_mobileno), form.tilPhoneNo.error)
        form.etPhoneNo.setText("5550001111")
        form.tvRegister.performClick()
        // The OTP sheet is left without verifying, so the new account stays unverified.
        sheet<ForgotPwdVerifyOtpBinding>("ForgotPwdVerifyOtpFragment").verifyOtpIvBack.performClick()

        form.ivClose.performClick()
        val hubAgain: SocialLoginBinding = on(com.cytezo.candidate.features.login.sociallogin.SocialLoginFragment::class.java)
        hubAgain.btnEmailLogin.performClick()
        login("sam@cytezo.example", "Sam@12345")
        // The email login is then refused with a message asking to verify the email.
        TestApp.waitUntil("refusal") { snackbarText()?.startsWith("Please verify your email") == true }
    }

    @Test
    fun forgottenPasswordIsResetByOtpAndTheNewOneLogsIn() {
        hub().btnEmailLogin.performClick()
        val form: LoginFragmentBinding = on(LoginFragment::class.java)
        form.bindLoginEtEmail.setText("demo@cytezo.example")
        form.bindLoginTvForgotPassword.performClick()

        val request: ForgotPwdRequestOtpBinding = sheet("ForgotPwdRequestOtpFragment")
        // The email typed on the login screen is carried into the OTP request sheet.
        assertEquals("demo@cytezo.example", request.forgotPwdEtEmailId.text.toString())
        request.forgotPwdBtnRequestOtp.performClick()
        confirmAlert("OTP has been sent")

        val verify: ForgotPwdVerifyOtpBinding = sheet("ForgotPwdVerifyOtpFragment")
        val otp = BackendStub.store.lastOtp("demo@cytezo.example")!!
        // Always types a code that differs from the real one: with a stored OTP of 000000 it types
        // 111111, otherwise 000000.
        verify.etverifyOtp.setText(if (otp == "000000") "111111" else "000000")
        verify.verifyOtpBtnConfirmOtp.performClick()
        confirmAlert("incorrect")
        verify.etverifyOtp.setText(otp)
        verify.verifyOtpBtnConfirmOtp.performClick()
        confirmAlert("OTP verified")

        val reset: ForgotPwdResetPwdBinding = sheet("ForgotPwdResetNewPwdFragment")
        reset.resetNewPwdEtNewPwd.setText("fresh")
        reset.resetNewPwdSubmit.performClick()
        // The checks run in order: the new password's rules, then the confirm field's rules, then
        // whether the two match.
        assertEquals(activity.getString(R.string.error_invalid_password), reset.resetNewPwdTilNewPwd.error)
        reset.resetNewPwdEtNewPwd.setText("Fresh@2026")
        reset.resetNewPwdEtConfirmPwd.setText("fresh")
        reset.resetNewPwdSubmit.performClick()
        assertEquals(activity.getString(R.string.error_invalid_password), reset.resetNewPwdTilConfirmPwd.error)
        reset.resetNewPwdEtConfirmPwd.setText("Fresh@2027")
        reset.resetNewPwdSubmit.performClick()
        assertEquals(activity.getString(R.string.confirm_password_match_error), reset.resetNewPwdTilConfirmPwd.error)
        reset.resetNewPwdEtConfirmPwd.setText("Fresh@2026")
        reset.resetNewPwdSubmit.performClick()
        confirmAlert("password has been reset")

        // The old form's screen is also a LoginFragment, so a different binding is required to
        // show that a new login screen has opened.
        TestApp.waitUntil("login again") { screen() is LoginFragment && binding<LoginFragmentBinding>(screen()) !== form }
        val loginForm: LoginFragmentBinding = on(LoginFragment::class.java)
        assertEquals("demo@cytezo.example", loginForm.bindLoginEtEmail.text.toString())
        login("demo@cytezo.example", "Fresh@2026")
        assertHomeOpens()
    }

    @Test
    fun termsShowTheConfigsPage() {
        hub().tvTerms.performClick()
        val terms: TermsAndConditionsBinding = on(com.cytezo.candidate.features.login.termsandconditions.TermsAndConditionsFragment::class.java)
        // The terms screen's WebView must load a URL ending in /static/terms.html.
        TestApp.waitUntil("terms page") { shadowOf(terms.bindAboutWebView).lastLoadedUrl?.endsWith("/static/terms.html") == true }
    }
}
