/*
 * Checks the My Jobs screen of PostLoginActivityNew against data in BackendStub's store, with the
 * demo user signed in before each test. The tab helper sets the My Jobs pager to a tab and polls
 * until that tab's list shows a given title. The card helper then scrolls the list to the row that
 * holds the title. Tests that change data edit the store before openFeature builds the screen.
 * Tests that act on a card wait first for the store to change, then for the card to leave the
 * list.
 */
package com.cytezo.candidate.features

import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.features.myjobs.MyJobsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** My Jobs: six status tabs and their actions. */
@RunWith(RobolectricTestRunner::class)
class MyJobsTest {

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
    }

    /**
     * Looked up again on every read; the !! fails the test at once if the demo email is not in the
     * store.
     */
    private val me get() = BackendStub.store.userByEmail("demo@cytezo.example")!!

    /** Shows tab [index] and waits until its list holds a card that reads [title]. */
    private fun PostLoginActivityNew.tab(index: Int, title: String): RecyclerView {
        findViewById<androidx.viewpager.widget.ViewPager>(R.id.vpMyJobsPager).currentItem = index
        var list: RecyclerView? = null
        // The label lists each child fragment's POSITION_TYPE argument and lifecycle state, so the
        // wait's description shows which tab pages existed and how far they had started.
        TestApp.waitUntil("$title on tab $index: ${fragment<com.cytezo.candidate.features.myjobs.MyJobsTabsFragment>()!!.childFragmentManager.fragments.map { it.arguments?.getInt("POSITION_TYPE") to it.lifecycle.currentState }}") {
            // Found again on every poll because the pager may not have created the page yet. A
            // missing fragment or view gives null, and the poll goes on.
            list = fragment<com.cytezo.candidate.features.myjobs.MyJobsTabsFragment>()!!.childFragmentManager.fragments
                .filterIsInstance<MyJobsFragment>().firstOrNull { it.arguments?.getInt("POSITION_TYPE") == index }
                ?.view?.findViewById(R.id.rvMyJobsList)
            rowTexts(list).contains(title)
        }
        // Not null here, since the wait only ends once the found list showed the title.
        return list!!
    }

    /**
     * Walks adapter positions in order and scrolls to each so its view holder is bound before its
     * texts are read. If the title sits at position 3, positions 0 to 2 are scrolled through
     * first. first throws when no row matches, and the holder is fetched again for the chosen
     * position.
     */
    private fun RecyclerView.card(title: String) = (0 until adapter!!.itemCount).first { i ->
        scrollToPosition(i); rowTexts(this); title in texts(findViewHolderForAdapterPosition(i)?.itemView)
    }.let { findViewHolderForAdapterPosition(it)!!.itemView }

    /**
     * Tab 4 is never opened. Tab 1 must also list Android Engineer, and tab 5 is checked only for
     * some row that starts with "Rejected on".
     */
    @Test
    fun eachTabListsItsJobs() {
        val screen = openFeature("My Jobs", hashMapOf())
        screen.tab(0, "Senior Android Developer")
        assertTrue(rowTexts(screen.tab(1, "Java Backend Developer")).contains("Android Engineer"))
        assertTrue(texts(screen.tab(2, "Android Engineer").card("Android Engineer")).contains("Round 1 Scheduled"))
        screen.tab(3, "Python Data Engineer")
        assertTrue(rowTexts(screen.tab(5, "Mobile QA Automation Engineer")).any { it.startsWith("Rejected on") })
    }

    @Test
    fun anAppliedJobWithNoActionDateShowsNoAppliedOnLine() {
        // Changed before openFeature builds the screen, so the Applied tab is drawn from job B1003
        // with its action date cleared.
        BackendStub.store.statusOf(me.userId, "B1003")!!.actionDate = null
        val screen = openFeature("My Jobs", hashMapOf("index" to 1))
        val card = screen.tab(1, "Java Backend Developer").card("Java Backend Developer")
        assertFalse(card.findViewById<android.view.View>(R.id.tvMyJobsAppliedOn).isShown)
    }

    @Test
    fun aShortlistedJobIsRemovedAfterConfirming() {
        val screen = openFeature("My Jobs", hashMapOf("index" to 0))
        val list = screen.tab(0, "Senior Android Developer")
        list.card("Senior Android Developer").findViewById<android.view.View>(R.id.ivMyJobsDeleteJob).performClick()
        // Confirms the dialog raised by the delete icon; the removal is only expected after this
        // tap.
        positiveButton()!!.performClick()
        // The store is checked before the list, so a failure shows whether the removal reached the
        // store or only the redraw is missing.
        TestApp.waitUntil("removed") { BackendStub.store.statusOf(me.userId, "B1001")?.shortlistedDate == null }
        TestApp.waitUntil("card gone") { "Senior Android Developer" !in texts(list) }
    }

    @Test
    fun applyingToAShortlistedJobWithAssessmentsAsksFirst() {
        val screen = openFeature("My Jobs", hashMapOf("index" to 0))
        val list = screen.tab(0, "Senior Android Developer")
        list.card("Senior Android Developer").findViewById<android.view.View>(R.id.tvApply).performClick()
        positiveButton()!!.performClick()
        // A non-null applied date means the apply went through after the confirmation, and the
        // card is then expected to leave the Shortlisted tab.
        TestApp.waitUntil("applied") { BackendStub.store.statusOf(me.userId, "B1001")?.appliedDate != null }
        TestApp.waitUntil("card gone") { "Senior Android Developer" !in texts(list) }
    }

    @Test
    fun anInterviewCardConfirmsAndOpensJobDetails() {
        val screen = openFeature("My Jobs", hashMapOf("index" to 2))
        val card = screen.tab(2, "Android Engineer").card("Android Engineer")
        card.findViewById<android.view.View>(R.id.tvStartInterview).performClick()
        // nextStartedActivity removes the intent it returns, so the second call below sees only
        // the activity started by the card tap.
        val confirm = shadowOf(screen).nextStartedActivity
        assertEquals("Confirm Interview", confirm.getStringExtra("Title"))
        card.findViewById<android.view.View>(R.id.clParent).performClick()
        val details = shadowOf(screen).nextStartedActivity
        assertEquals("Job Details", details.getStringExtra("Title"))
        assertNotNull(details.extras)
        // Starting the interview only opens the confirm screen, so interview I3001 still has no
        // date in the store.
        assertNull(BackendStub.store.interviewsOf(me.userId).first { it.interviewId == "I3001" }.interviewDate)
    }
}
