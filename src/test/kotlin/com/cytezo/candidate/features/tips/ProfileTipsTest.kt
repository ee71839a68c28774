/*
 * Checks when HomeActivity shows ClikTipsBottomDialogFragment and where its positive button leads.
 * The first test signs in through the pre-login screens, builds Home from the Intent that login
 * started, and expects the video tip leading to Edit Profile; a second Home then shows no sheet.
 * The second test signs in directly, gives the profile a video link, removes its assessment state
 * and sets RESTART_COUNT to 4, then expects the Assessments tip and the counter reset to 0. home
 * waits for the view model's profileProgress and then idles the main looper before any sheet is
 * looked for.
 */
package com.cytezo.candidate.features.tips

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProviders
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.activities.home.viewmodel.HomeActivityViewModel
import com.cytezo.candidate.activities.prelogin.PreLoginActivity
import com.cytezo.candidate.features.login.LoginFragment
import com.cytezo.candidate.features.login.sociallogin.SocialLoginFragment
import com.cytezo.candidate.utils.StorageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The profile tips sheet on the Home tab: once after login, and again after the fourth restart. */
@RunWith(RobolectricTestRunner::class)
class ProfileTipsTest {

    /**
     * Only start here: the first test signs in through the UI, and the second calls signIn itself.
     */
    @Before
    fun setUp() = TestApp.start()

    private val demo get() = BackendStub.store.userByEmail("demo@cytezo.example")!!

    private fun home(intent: android.content.Intent? = null): HomeActivity =
        Robolectric.buildActivity(HomeActivity::class.java, intent).setup().get().also { a ->
            TestApp.waitUntil("dashboard") { ViewModelProviders.of(a)[HomeActivityViewModel::class.java].profileProgress.value != null }
            shadowOf(Looper.getMainLooper()).idle()
        }

    /**
     * Searches the activity's fragments for the sheet; the result is null when there is no sheet
     * or its view is not created yet.
     */
    private fun sheet(a: HomeActivity): View? =
        a.supportFragmentManager.fragments.filterIsInstance<ClikTipsBottomDialogFragment>().firstOrNull()?.view

    @Test
    fun afterLoginTheHomeTabShowsTheVideoTipOnceAndItOpensEditProfile() {
        val start = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        // Re-read on every call, because the nav host swaps fragments as the flow moves from the
        // hub to the form.
        val screen = { (start.supportFragmentManager.findFragmentById(R.id.preLoginNavHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment }
        TestApp.waitUntil("login hub") { screen() is SocialLoginFragment && screen()!!.view != null }
        screen()!!.requireView().findViewById<View>(R.id.btnEmailLogin).performClick()
        TestApp.waitUntil("login form") { screen() is LoginFragment && screen()!!.view != null }
        screen()!!.requireView().findViewById<TextView>(R.id.bindLoginEtEmail).text = "demo@cytezo.example"
        screen()!!.requireView().findViewById<TextView>(R.id.bindLoginEtPassword).text = "Demo@1234"
        screen()!!.requireView().findViewById<View>(R.id.bindLoginTvSubmit).performClick()
        // Login ends by starting an activity; that Intent is passed to home so Home gets the same
        // extras.
        TestApp.waitUntil("Home") { shadowOf(start).peekNextStartedActivity() != null }

        val a = home(shadowOf(start).nextStartedActivity)
        TestApp.waitUntil("tips sheet") { sheet(a) != null }
        assertEquals("Hi Alex,", sheet(a)!!.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Record your video profile to increase your chances of being hired by up to 200%.", sheet(a)!!.findViewById<TextView>(R.id.tvMessage).text.toString())
        sheet(a)!!.findViewById<View>(R.id.btnPositive).performClick()
        // The positive button starts Edit Profile with the Title and toolTipType extras checked
        // below.
        val opened = shadowOf(a).nextStartedActivity
        assertEquals("Edit Profile", opened.getStringExtra("Title"))
        assertEquals("V", opened.getStringExtra("toolTipType"))

        // A fresh Home in the same test shows no sheet, so the tip appears only once.
        assertNull(sheet(home()))
    }

    @Test
    fun afterTheFourthRestartAProfileWithoutAssessmentsGetsTheAssessmentsTip() {
        TestApp.signIn()
        // With a video link set and no assessment state, the expected tip is the assessments one.
        demo.profile.addProperty("videoLink", "https://vimeo.com/1")
        BackendStub.store.assessmentStates.remove(demo.userId)
        StorageUtils.storeInt("RESTART_COUNT", 4)
        val a = home()
        TestApp.waitUntil("tips sheet") { sheet(a) != null }
        sheet(a)!!.findViewById<View>(R.id.btnPositive).performClick()
        assertEquals("Assessments", shadowOf(a).nextStartedActivity.getStringExtra("Title"))
        // Using -1 as the default tells a missing key apart from the reset value 0.
        assertEquals(0, StorageUtils.fetchInt("RESTART_COUNT", -1))
    }
}
