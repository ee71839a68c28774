/*
 * Drives PreLoginActivity through its start against BackendStub, with TestApp.start run before
 * each test so every case gets reset seed data, settings aimed at the local port and freshly
 * created content providers. Each test builds the activity with Robolectric, then polls the main
 * looper through TestApp.waitUntil until the nav host's destination or a started activity shows
 * where start-up led: the login hub with no stored token, Home with a token from signIn, or a
 * Retry snackbar while the backend is stopped.
 */
package com.cytezo.candidate.activities

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.activities.prelogin.PreLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The app's start: config, session check, then the login hub or Home. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() = TestApp.start()

    /**
     * Reads the preLoginNavHost fragment's current destination; this is null while the fragment or
     * its graph is not yet in place, so waitUntil keeps polling instead of throwing.
     */
    private fun destination(activity: AppCompatActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.preLoginNavHost) as NavHostFragment?)
            ?.navController?.currentDestination?.id

    @Test
    fun withoutATokenTheLoginHubShows() {
        val activity = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        TestApp.waitUntil("login hub") { destination(activity) == R.id.socialLoginFragment }
    }

    @Test
    fun withALiveTokenHomeOpensAndTheSplashCloses() {
        TestApp.signIn()
        val activity = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity below can still
        // read it.
        TestApp.waitUntil("Home") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedConfigFetchOffersRetryAndRetryGoesOn() {
        BackendStub.stop()
        val activity = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        var retry: View? = null
        TestApp.waitUntil("Retry") {
            retry = activity.window.decorView.findViewById(com.google.android.material.R.id.snackbar_action)
            retry?.isShown == true
        }
        // TestApp.start runs BackendStub again and drops the client's pooled connections to the
        // stopped one, so the Retry click reaches a live backend.
        TestApp.start()
        retry!!.performClick()
        TestApp.waitUntil("login hub") { destination(activity) == R.id.socialLoginFragment }
    }
}
