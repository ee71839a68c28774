package com.cytezo.candidate.features

import androidx.navigation.fragment.NavHostFragment
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/** Job Details (J6) and shortlist/apply from it (J7). */
@RunWith(RobolectricTestRunner::class)
class JobDetailsTest {

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
    }

    private val me get() = BackendStub.store.userByEmail("demo@cytezo.example")!!

    /** As a job card opens it: only bucketId, status and referenceId. */
    private fun openFromCard(bucketId: String, referenceId: String) =
        openFeature("Job Details", hashMapOf("bucketId" to bucketId, "status" to 0, "referenceId" to referenceId))

    @Test
    fun aJobCardOpensTheDetailsAndApplyMarksItApplied() {
        val screen = openFromCard("B1005", "5005")
        TestApp.waitUntil("details") { screen.shown(R.id.btnApply) }
        assertEquals("Full Stack Engineer (React/Node)", screen.text(R.id.tvJobTitle))
        assertTrue(screen.shown(R.id.btnShortlist))
        screen.view(R.id.btnApply)!!.performClick()
        TestApp.waitUntil("applied") { screen.text(R.id.tvStatus)?.startsWith("Applied on") == true }
        assertFalse(screen.shown(R.id.btnApply) || screen.shown(R.id.btnShortlist))
        assertNotNull(BackendStub.store.statusOf(me.userId, "B1005")!!.appliedDate)
    }

    @Test
    fun shortlistFromTheDetailsStoresIt() {
        val screen = openFromCard("B1004", "5004")
        TestApp.waitUntil("details") { screen.shown(R.id.btnShortlist) }
        screen.view(R.id.btnShortlist)!!.performClick()
        TestApp.waitUntil("shortlisted") { BackendStub.store.statusOf(me.userId, "B1004")?.shortlistedDate != null }
        TestApp.waitUntil("apply only") { !screen.shown(R.id.btnShortlist) && screen.shown(R.id.btnApply) }
    }

    @Test
    fun aJobWithAssessmentsAsksFirstThenApplies() {
        val screen = openFromCard("B1001", "5001")
        TestApp.waitUntil("details") { screen.shown(R.id.btnApply) }
        assertTrue(screen.text(R.id.tvStatus)!!.startsWith("Shortlisted on"))
        screen.view(R.id.btnApply)!!.performClick()
        positiveButton()!!.performClick()
        TestApp.waitUntil("applied") { BackendStub.store.statusOf(me.userId, "B1001")?.appliedDate != null }
    }

    @Test
    fun missingProfileFieldsOfferUpdateWhichOpensEditProfile() {
        me.profile.getAsJsonObject("basicInfo").addProperty("firstName", "")
        val screen = openFromCard("B1005", "5005")
        TestApp.waitUntil("details") { screen.shown(R.id.btnApply) }
        screen.view(R.id.btnApply)!!.performClick()
        TestApp.waitUntil("missing fields") { (positiveButton() as? android.widget.Button)?.text == "Update" }
        positiveButton()!!.performClick()
        val host = screen.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        TestApp.waitUntil("edit profile") { host.navController.currentDestination?.parent?.id == R.id.feature_nav_graph_profile_edit }
        assertEquals(null, BackendStub.store.statusOf(me.userId, "B1005")?.appliedDate)
    }

    @Test
    fun theStatusChipFollowsItsOrderOfRules() {
        fun chip(bucketId: String, ref: String): String {
            val screen = openFeature("Job Details", hashMapOf("bucketId" to bucketId, "status" to 1, "referenceId" to ref))
            TestApp.waitUntil("chip of $bucketId") { screen.shown(R.id.tvStatus) }
            return screen.text(R.id.tvStatus)!!
        }
        assertTrue(chip("B1007", "5007").startsWith("Rejected on"))      // rejected over applied
        assertTrue(chip("B1006", "5006").startsWith("Finalist on"))     // finalist over a completed round
        assertEquals("Round 1 Scheduled", chip("B1002", "5002"))          // an undated round over applied
        assertTrue(chip("B1001", "5001").startsWith("Shortlisted on"))
    }
}
