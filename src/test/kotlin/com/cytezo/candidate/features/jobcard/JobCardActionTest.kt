/*
 * Checks the shortlist, un-shortlist, apply and details actions on row 0 of the Matching Jobs
 * list. setUp signs in, clears the demo user's status for job B1001 so that row starts unacted,
 * and opens the screen through Screens.open. Each card lookup goes through Screens.row, which lays
 * the list out until row 0 exists. That fetches the view again after every redraw instead of
 * keeping a stale one. Results are checked in BackendStub's store, in snackbar texts and in the
 * row's action label.
 */
package com.cytezo.candidate.features.jobcard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.features.Screens
import com.cytezo.candidate.features.matching.view.MatchingJobFragment
import com.cytezo.candidate.utils.StorageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/**
 * The actions on a job card (here on the Matching Jobs list): shortlist, un-shortlist, apply, details.
 * A card's Shortlist and Apply buttons only act on a job the user has not shortlisted or applied for.
 */
@RunWith(RobolectricTestRunner::class)
class JobCardActionTest {
    private lateinit var controller: ActivityController<PostLoginActivityNew>
    private lateinit var activity: PostLoginActivityNew
    private lateinit var list: RecyclerView
    /**
     * The demo user's id, read in setUp and used by status() to look up job B1001.
     */
    private lateinit var userId: String

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
        StorageUtils.storeBooleanRemember("isPreLogin", false) // as a login does
        userId = BackendStub.store.userByEmail("demo@cytezo.example")!!.userId
        BackendStub.store.jobStatuses[userId]!!.remove("B1001") // the best match (row 0), not yet shortlisted
        controller = Screens.open("Matching Jobs")
        activity = controller.get()
        val fragment = Screens.find<MatchingJobFragment>(activity.supportFragmentManager)!!
        list = fragment.requireView().findViewById(R.id.rvJobs)
    }

    /**
     * Looked up again on each call, so a view read after a redraw belongs to the current row 0.
     */
    private fun card(id: Int): View = Screens.row(list).findViewById(id)

    /**
     * Null when the user has no status for B1001, as right after setUp.
     */
    private fun status() = BackendStub.store.statusOf(userId, "B1001")

    @Test
    fun aCardOpensJobDetailsAndItsResultRedrawsTheRow() {
        assertEquals("$ 65 Hour", (card(R.id.tvPayRate) as TextView).text.toString()) // the rate and its unit
        // The whole row opens Job Details; nextStartedActivity then holds the intent it started.
        Screens.row(list).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("Job Details", details.getStringExtra("Title"))
        assertEquals(R.navigation.feature_nav_graph_job_details, details.getIntExtra("NavGraphId", 0))
        CyteZoCandidateApp.instance.jobStatusType = 2 // what Job Details sets after an apply there
        // Pausing and resuming plays the return from Job Details, and the row must then redraw its
        // action label as Applied.
        controller.pause().resume()
        TestApp.waitUntil("row redrawn") { (card(R.id.tvAction) as TextView).text == "Applied" }
    }

    @Test
    fun shortlistThenUnshortlistRedrawsTheRowWithTheServersMessage() {
        card(R.id.btnShortlist).performClick()
        // The row is read only after the snackbar, so the store and label checks follow the
        // server's answer.
        Screens.waitSnackbar(list, "Job shortlisted")
        assertNotNull(status()!!.shortlistedDate)
        assertEquals("Shortlisted", (card(R.id.tvAction) as TextView).text)

        card(R.id.tvAction).performClick() // the "Shortlisted" label un-shortlists
        Screens.waitSnackbar(list, "Job removed from your shortlist")
        assertNull(status()!!.shortlistedDate)
        // After un-shortlisting, the Shortlist button must be visible again.
        assertEquals(View.VISIBLE, card(R.id.btnShortlist).visibility)
    }

    @Test
    fun applyRedrawsTheRowAndAnAppliedJobIsNotSentAgain() {
        card(R.id.btnApplyJob).performClick()
        Screens.waitSnackbar(list, "Applied successfully")
        assertNotNull(status()!!.appliedDate)
        assertEquals("Applied", (card(R.id.tvAction) as TextView).text)

        card(R.id.tvAction).performClick() // the "Applied" label
        // The second tap is checked only by this snackbar text.
        Screens.waitSnackbar(list, "Already Applied")
    }
}
