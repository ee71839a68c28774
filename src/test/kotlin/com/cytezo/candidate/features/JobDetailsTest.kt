/*
 * Opens Job Details in PostLoginActivityNew with the arguments a job card passes and drives
 * shortlist and apply from it. Each test waits for the buttons to show, acts, then checks both the
 * status chip on screen and the per-user job status in BackendStub.store. Seeded buckets cover the
 * paths: a plain job, one whose assessments bring a dialog first, one needing a resume added
 * through edit profile, and several whose chip follows a precedence among rejected, finalist,
 * round and shortlisted.
 */
package com.cytezo.candidate.features

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import java.io.File

/** Job Details and shortlist/apply from it. */
@RunWith(RobolectricTestRunner::class)
class JobDetailsTest {

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
    }

    /**
     * A getter, so each use reads the user from the store as TestApp.start reset it.
     */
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
        // After applying, the chip reads Applied on and both actions hide; the store holds an
        // applied date for B1005.
        assertFalse(screen.shown(R.id.btnApply) || screen.shown(R.id.btnShortlist))
        assertNotNull(BackendStub.store.statusOf(me.userId, "B1005")!!.appliedDate)
    }

    @Test
    fun anApplyGoesThroughAPauseOfTheScreen() {
        // Screens.open gives the controller, so the activity can be paused and resumed right after
        // the click, before the answer is waited for; the apply must still land.
        val controller = Screens.open("Job Details", hashMapOf("bucketId" to "B1005", "status" to 0, "referenceId" to "5005"))
        val screen = controller.get()
        TestApp.waitUntil("details") { screen.shown(R.id.btnApply) }
        screen.view(R.id.btnApply)!!.performClick()
        controller.pause().resume()
        TestApp.waitUntil("applied") { screen.text(R.id.tvStatus)?.startsWith("Applied on") == true }
    }

    @Test
    fun shortlistFromTheDetailsStoresIt() {
        val screen = openFromCard("B1004", "5004")
        TestApp.waitUntil("details") { screen.shown(R.id.btnShortlist) }
        screen.view(R.id.btnShortlist)!!.performClick()
        TestApp.waitUntil("shortlisted") { BackendStub.store.statusOf(me.userId, "B1004")?.shortlistedDate != null }
        // Shortlisting stores a date and leaves only Apply shown.
        TestApp.waitUntil("apply only") { !screen.shown(R.id.btnShortlist) && screen.shown(R.id.btnApply) }
    }

    @Test
    fun aJobWithAssessmentsAsksFirstThenApplies() {
        val screen = openFromCard("B1001", "5001")
        TestApp.waitUntil("details") { screen.shown(R.id.btnApply) }
        // B1001 starts shortlisted; Apply first shows a dialog, and its positive button lets the
        // apply go on.
        assertTrue(screen.text(R.id.tvStatus)!!.startsWith("Shortlisted on"))
        screen.view(R.id.btnApply)!!.performClick()
        positiveButton()!!.performClick()
        TestApp.waitUntil("applied") { BackendStub.store.statusOf(me.userId, "B1001")?.appliedDate != null }
    }

    @Test
    fun aMissingResumeIsAddedThroughUpdateAndApplyThenWorks() {
        // Removing resumeId and resumeName makes Apply ask for a resume; the storage permission is
        // granted up front so adding one has no permission step.
        listOf("resumeId", "resumeName").forEach { me.profile.remove(it) }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = openFromCard("B1005", "5005")
        TestApp.waitUntil("details") { screen.shown(R.id.btnApply) }
        screen.view(R.id.btnApply)!!.performClick()
        // The missing-resume dialog is told apart by its positive button's Update label.
        TestApp.waitUntil("missing resume") { (positiveButton() as? android.widget.Button)?.text == "Update" }
        positiveButton()!!.performClick()
        TestApp.waitUntil("edit profile") { screen.shown(R.id.btnAddResume) }
        screen.view(R.id.btnAddResume)!!.performClick()
        // A small PDF-headed file in the cache dir is handed back as the result of the intent the
        // screen started for a result.
        val resume = File(screen.cacheDir, "cv.pdf").apply { writeText("%PDF-1.4 Alex Morgan") }
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(resume)))
        TestApp.waitUntil("resume stored") { me.profile.get("resumeId") != null }
        // Back leaves edit profile for the details again, where Apply now succeeds.
        screen.view(R.id.ivBack)!!.performClick()
        TestApp.waitUntil("details again") { screen.shown(R.id.btnApply) }
        screen.view(R.id.btnApply)!!.performClick()
        TestApp.waitUntil("applied") { screen.text(R.id.tvStatus)?.startsWith("Applied on") == true }
        assertNotNull(BackendStub.store.statusOf(me.userId, "B1005")!!.appliedDate)
    }

    @Test
    fun theStatusChipFollowsItsOrderOfRules() {
        fun chip(bucketId: String, ref: String): String {
            // Each call opens a fresh screen with status 1 and returns the chip text once it
            // shows.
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
