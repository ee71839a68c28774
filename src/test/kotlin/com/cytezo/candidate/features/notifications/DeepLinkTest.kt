/*
 * Checks how a PreLoginActivity launch carrying deeplinkScreen, metadata and bucketId extras is
 * routed. launch builds the activity with those string extras. opened waits for the next started
 * activity, asserts that the splash is finishing and that the target is PostLoginActivityNew, and
 * returns that intent so each case can check its Title, NavGraphId and other extras. With an
 * expired stored token, the item is instead kept on the application instance, the login hub shows,
 * and no feature screen starts.
 */
package com.cytezo.candidate.features.notifications

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.activities.prelogin.PreLoginActivity
import com.cytezo.candidate.utils.StorageUtils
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

/** A launch intent's deeplinkScreen extras opened through the splash and DeepLinkManager. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    /**
     * Only starts the app, so each test decides for itself whether to sign in or store a token.
     */
    @Before
    fun setUp() = TestApp.start()

    private fun launch(vararg extras: Pair<String, String>): PreLoginActivity {
        // Builds the launch intent, copies each pair in as a string extra and runs the activity
        // through setup to the resumed state.
        val intent = Intent(RuntimeEnvironment.getApplication(), PreLoginActivity::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(PreLoginActivity::class.java, intent).setup().get()
    }

    /** The feature screen that a launch with [code] opens. */
    private fun opened(code: String, metadata: String? = null, bucketId: String? = null): Intent {
        // listOfNotNull drops the metadata and bucketId pairs when they are null, so those extras
        // are absent rather than empty.
        val activity = launch(*listOfNotNull("deeplinkScreen" to code, metadata?.let { "metadata" to it }, bucketId?.let { "bucketId" to it }).toTypedArray())
        // Routing is asynchronous. peek checks for the intent without consuming it, so
        // nextStartedActivity below still returns it.
        TestApp.waitUntil("screen of $code") { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(activity.isFinishing)
        // nextStartedActivity consumes the intent, so each call to opened sees only its own
        // launch.
        return shadowOf(activity).nextStartedActivity.also { assertEquals(PostLoginActivityNew::class.java.name, it.component!!.className) }
    }

    @Test
    fun eachCodeOpensItsScreenWithItsArguments() {
        TestApp.signIn()
        // Codes 9, 20 and 21 all open My Jobs with the My Jobs graph and differ only in the index
        // extra: 1, 4 and 2.
        for ((code, index) in listOf("9" to 1, "20" to 4, "21" to 2)) {
            val i = opened(code)
            assertEquals("My Jobs", i.getStringExtra("Title"))
            assertEquals(R.navigation.feature_nav_graph_my_jobs, i.getIntExtra("NavGraphId", 0))
            assertEquals(index, i.getIntExtra("index", 0))
        }
        // Code 17 reaches a screen whose intent carries no index extra.
        assertFalse(opened("17").hasExtra("index"))
        for ((code, cronofy) in listOf("11" to false, "26" to true)) {
            val i = opened(code, metadata = "I3001")
            assertEquals(R.navigation.feature_nav_graph_schedule_interview, i.getIntExtra("NavGraphId", 0))
            assertEquals("I3001", i.getStringExtra("interviewId"))
            // The default given to getBooleanExtra is the opposite of the expected value, so a
            // missing extra also fails.
            assertEquals(cronofy, i.getBooleanExtra("isCronofy", !cronofy))
        }
        assertEquals(R.navigation.feature_nav_graph_assessment, opened("14").getIntExtra("NavGraphId", 0))
        assertEquals(R.navigation.feature_nav_graph_profile, opened("22").getIntExtra("NavGraphId", 0))
        assertEquals(R.navigation.feature_nav_graph_matching_jobs, opened("19").getIntExtra("NavGraphId", 0))
        // For code 18, metadata comes out as referenceId, and bucketId passes through unchanged.
        // The status and shortlist extras are fixed at 2 and true.
        val job = opened("18", metadata = "5001", bucketId = "B1001")
        assertEquals(R.navigation.feature_nav_graph_job_details, job.getIntExtra("NavGraphId", 0))
        assertEquals("B1001", job.getStringExtra("bucketId"))
        assertEquals("5001", job.getStringExtra("referenceId"))
        assertEquals(2, job.getIntExtra("status", 0))
        assertTrue(job.getBooleanExtra("isClientShortlisted", false))
        // With true as the default, isFromDeepLink must be present and false.
        assertFalse(job.getBooleanExtra("isFromDeepLink", true))
    }

    @Test
    fun withAnInvalidTokenTheItemWaitsForTheLogin() {
        // An expired token sends the splash to the social login destination instead of routing the
        // item.
        StorageUtils.storeString("access_token", "expired-token")
        val activity = launch("deeplinkScreen" to "18", "metadata" to "5001", "bucketId" to "B1001")
        TestApp.waitUntil("login hub") {
            (activity.supportFragmentManager.findFragmentById(R.id.preLoginNavHost) as NavHostFragment?)
                ?.navController?.currentDestination?.id == R.id.socialLoginFragment
        }
        // The parked notification item keeps all three launch extras.
        val item = CyteZoCandidateApp.getInstance().getNotificationItem()!!
        assertEquals("18", item.deeplinkScreen)
        assertEquals("B1001", item.bucketId)
        assertEquals("5001", item.metadata)
        // No activity has started, because the item has not been routed yet.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }
}
