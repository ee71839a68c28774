/*
 * Opens each drawer feature the way the app does and checks what the user sees and what
 * BackendStub.store holds afterwards: the notification switch, the change-password form with its
 * checks and its refusal, feedback with the rate dialog, and About Us. open captures the Intent
 * that NavigationUtils would start and builds PostLoginActivityNew from it. screen reads the nav
 * host's current fragment, and on waits for a fragment of the wanted class, then returns its data
 * binding. The assertions then read the snackbar, toasts, dialogs and the demo user's record.
 */
package com.cytezo.candidate.features.settings

import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.activities.prelogin.PreLoginActivity
import com.cytezo.candidate.databinding.AboutUsBinding
import com.cytezo.candidate.databinding.ChangePasswordBinding
import com.cytezo.candidate.databinding.FeedBackDialogFragBinding
import com.cytezo.candidate.databinding.SettingsBinding
import com.cytezo.candidate.features.about.AboutUsFragment
import com.cytezo.candidate.features.changepwd.ChangePwdFragment
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.SystemUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub
import stubs.backend.checkPassword

/** The drawer's features in PostLoginActivityNew (settings, change password, feedback, About Us). */
@RunWith(RobolectricTestRunner::class)
class DrawerFeaturesTest {

    /**
     * Each open call replaces this, and every helper below reads the latest activity.
     */
    private lateinit var activity: PostLoginActivityNew

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
    }

    private fun open(feature: String) {
        var intent: android.content.Intent? = null
        // The wrapper swallows startActivity, so openFeatureWithArguments launches nothing and its
        // Intent is kept for the build below; intent stays null if no start is made.
        val context = object : android.content.ContextWrapper(RuntimeEnvironment.getApplication()) {
            override fun startActivity(i: android.content.Intent) { intent = i }
        }
        NavigationUtils.openFeatureWithArguments(context, feature, null)
        // setup() takes the activity through create, start and resume, so its nav host exists
        // before screen() looks for it.
        activity = Robolectric.buildActivity(PostLoginActivityNew::class.java, intent).setup().get()
    }

    /**
     * primaryNavigationFragment is the destination currently shown; it is null while the nav host
     * is absent.
     */
    private fun screen(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentNavContainer) as NavHostFragment?)
            ?.childFragmentManager?.primaryNavigationFragment

    @Suppress("UNCHECKED_CAST")
    private fun <B : ViewDataBinding> on(type: Class<out Fragment>): B {
        // Both the class and a created view are needed, because getBinding reads the binding
        // attached to the fragment's root view.
        TestApp.waitUntil(type.simpleName) { type.isInstance(screen()) && screen()!!.view != null }
        // The cast to B is unchecked: the caller's type must match the binding the fragment
        // inflates, or a ClassCastException is thrown where the result is used.
        return DataBindingUtil.getBinding<ViewDataBinding>(screen()!!.requireView()) as B
    }

    /**
     * Searches the whole decor view for the Material snackbar text; the result is null when no
     * snackbar is showing.
     */
    private fun snackbarText(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    /**
     * A getter, so each read fetches the current record, and the !! fails at once if that user is
     * missing from the store.
     */
    private val demo get() = BackendStub.store.userByEmail("demo@cytezo.example")!!

    @Test
    fun theSwitchShowsTheStoredStateAndTurnsNotificationsOn() {
        // The local flag and the user's server flag both start off, so an unchecked switch shows
        // that the screen reads the stored state.
        StorageUtils.storeBoolean("isNotificationOn", false)
        demo.receiveNotification = false
        open("Settings")
        var settings: SettingsBinding = on(SettingsFragment::class.java)
        assertFalse(settings.scNotificationToggle.isChecked)

        // Setting isChecked fires the switch's listener as a tap would; the test then waits for
        // the server's answer in the snackbar.
        settings.scNotificationToggle.isChecked = true
        TestApp.waitUntil("answer") { snackbarText() == "Notifications turned on" }
        assertTrue(demo.receiveNotification)

        // Reopening builds a new activity, so a checked switch here comes from saved state and not
        // from the old view.
        open("Settings")
        settings = on(SettingsFragment::class.java)
        assertTrue(settings.scNotificationToggle.isChecked)
    }

    /**
     * Fills all three fields before the click, so each call tests one full submission.
     */
    private fun changePassword(form: ChangePasswordBinding, current: String, new: String, confirm: String) {
        form.etCurrentPwd.setText(current)
        form.etNewPwd.setText(new)
        form.etConfirmPwd.setText(confirm)
        form.btnChangePwd.performClick()
    }

    @Test
    fun changedPasswordReplacesTheOldOneAndReturnsToSettings() {
        open("Settings")
        on<SettingsBinding>(SettingsFragment::class.java).tvChangePassword.performClick()
        val form: ChangePasswordBinding = on(ChangePwdFragment::class.java)
        // The current password is the user's present one, and new and confirm match each other and
        // differ from it.
        changePassword(form, "Demo@1234", "Fresh@2026", "Fresh@2026")
        TestApp.waitUntil("Settings again") { screen() is SettingsFragment }
        assertEquals("Password changed successfully", snackbarText())
        // The stored hash must accept the new password and reject the old one.
        assertTrue(checkPassword("Fresh@2026", demo.passwordHash))
        assertFalse(checkPassword("Demo@1234", demo.passwordHash))
    }

    @Test
    fun changePasswordRulesAndAWrongCurrentPassword() {
        open("Settings")
        on<SettingsBinding>(SettingsFragment::class.java).tvChangePassword.performClick()
        val form: ChangePasswordBinding = on(ChangePwdFragment::class.java)
        // Each of the next three calls breaks one rule and expects the error on that field:
        // current empty, new equal to current, then confirm differing from new.
        changePassword(form, "", "Fresh@2026", "Fresh@2026")
        assertEquals(activity.getString(R.string.invalid_password), form.tilCurrentPwd.error)
        changePassword(form, "Demo@1234", "Demo@1234", "Demo@1234")
        assertEquals(activity.getString(R.string.error_msg_invalid_new_password), form.tilNewPwd.error)
        changePassword(form, "Demo@1234", "Fresh@2026", "Fresh@2027")
        assertEquals(activity.getString(R.string.confirm_password_match_error), form.tilConfirmPwd.error)
        // This passes every local check, so the request goes to the server, which refuses; the
        // screen stays and the hash is unchanged.
        changePassword(form, "Wrong@1234", "Fresh@2026", "Fresh@2026")
        TestApp.waitUntil("refusal") { snackbarText() == "Your current password is incorrect" }
        assertTrue(screen() is ChangePwdFragment)
        assertTrue(checkPassword("Demo@1234", demo.passwordHash))
    }

    @Test
    fun feedbackIsStoredAndAHighRatingOffersThePlayStore() {
        open("Feedback")
        val form: FeedBackDialogFragBinding = on(com.cytezo.candidate.features.feedback.AppFeedBackFragment::class.java)
        // Checked in order: rating first, then text, with each refusal shown as a toast.
        form.tvSubmit.performClick()
        assertEquals(activity.getString(R.string.invalid_rating), ShadowToast.getTextOfLatestToast())
        form.ratingBar.rating = 5f
        form.tvSubmit.performClick()
        assertEquals(activity.getString(R.string.invalid_feedback), ShadowToast.getTextOfLatestToast())
        form.etFeedback.setText("Quick and clear")
        form.tvSubmit.performClick()
        TestApp.waitUntil("thanks") { ShadowToast.getTextOfLatestToast() == "Thank you for your feedback" }
        // single() also fails if more than one feedback entry was stored.
        assertEquals("Quick and clear", BackendStub.store.feedback.single().comment)

        val rate = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.rate_message), rate.findViewById<TextView>(android.R.id.message).text.toString())
        rate.findViewById<android.view.View>(android.R.id.button1).performClick()
        TestApp.waitUntil("Play Store") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.data.toString())
    }

    @Test
    fun aboutUsShowsTheConfigsPageContactVersionAndTheUpdateButton() {
        // Building PreLoginActivity runs the app's start flow; waiting until it starts its next
        // activity means that flow has finished before About Us opens.
        val start = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        TestApp.waitUntil("config and Home") { shadowOf(start).peekNextStartedActivity() != null }
        open("About Us")
        val about: AboutUsBinding = on(AboutUsFragment::class.java)
        // Only the end of the URL is checked, so the assertion does not depend on the host.
        assertTrue(shadowOf(about.bindAboutWebView).lastLoadedUrl.endsWith("/static/about.html"))
        assertEquals("support@cytezo.example", about.bindAboutTvContact.text.toString())
        assertEquals(SystemUtils.getAppVersion(activity), about.bindAboutTvVersion.text.toString())
        assertEquals(activity.getString(R.string.update_available), about.bindAboutTvUpdate.text.toString())
        about.bindAboutBtnUpdate.performClick()
        assertEquals("market://details?id=" + activity.packageName, shadowOf(activity).nextStartedActivity.data.toString())
    }
}
