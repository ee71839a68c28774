/*
 * Checks the Assessments feature opened in PostLoginActivityNew through openFeature, with reset
 * BackendStub data and the demo user signed in for each test. Tests move the assessment pager to
 * its browse page, find BrowseAssessmentsFragment among nested fragments, and pick rows by their
 * shown text. Results are confirmed both on screen and in the store's per-user assessment states,
 * where scheduling sets statusTypeId 2 and the completed Kotlin assessment keeps 1.
 */
package com.cytezo.candidate.features

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.features.assessment.browse.view.BrowseAssessmentsFragment
import com.cytezo.candidate.features.assessment.myassessment.view.MyAssessmentsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.AssessmentState
import stubs.backend.BackendStub
import stubs.backend.iso
import java.time.Instant
import java.time.temporal.ChronoUnit

/** Assessments: browse, search and schedule; my assessments. */
@RunWith(RobolectricTestRunner::class)
class AssessmentsTest {

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
    }

    /**
     * A getter, so each use looks the user up again in the store that TestApp.start reset.
     */
    private val me get() = BackendStub.store.userByEmail("demo@cytezo.example")!!

    private fun PostLoginActivityNew.browseAll(): BrowseAssessmentsFragment {
        // Page 1 of assessmentPager holds the browse list; the fragment is polled for because its
        // view exists only once the pager has created it.
        findViewById<androidx.viewpager.widget.ViewPager>(R.id.assessmentPager).currentItem = 1
        var browse: BrowseAssessmentsFragment? = null
        TestApp.waitUntil("browse all") {
            browse = fragment()
            browse?.view != null
        }
        return browse!!
    }

    /**
     * Searches only the children of rvResult attached now, returning the first whose shown texts
     * include the title; a row scrolled off the screen is not found.
     */
    private fun BrowseAssessmentsFragment.row(title: String) =
        view!!.findViewById<RecyclerView>(R.id.rvResult).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { title in texts(it) } }

    @Test
    fun browseAllAndScheduleANotAttemptedOne() {
        val browse = openFeature("Assessments", hashMapOf()).browseAll()
        TestApp.waitUntil("catalogue") { "Java Core" in texts(browse.view) }
        browse.row("Java Core").findViewById<android.view.View>(R.id.btnSchedule).performClick()
        TestApp.waitUntil("scheduled") { BackendStub.store.assessmentsOf(me.userId)["A102"]?.statusTypeId == 2 }
        TestApp.waitUntil("row shows scheduled") { !browse.row("Java Core").findViewById<android.view.View>(R.id.btnSchedule).isShown }
        // The scheduled row shows no value ending in %.
        assertTrue(texts(browse.row("Java Core")).none { it.endsWith("%") })
    }

    @Test
    fun searchRefusesBlankAndFiltersByName() {
        val browse = openFeature("Assessments", hashMapOf()).browseAll()
        TestApp.waitUntil("catalogue") { "Java Core" in texts(browse.view) }
        val search = browse.view!!.findViewById<EditText>(R.id.etSearch)
        search.setText("  ")
        // Two spaces count as blank and are refused with a message; IME_ACTION_SEARCH starts the
        // search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.waitUntil("refusal") { "Please enter Skill set" in texts(browse.activity!!.window.decorView) }
        search.setText("python")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestApp.waitUntil("results") { "Java Core" !in texts(browse.view) && "Python Programming" in texts(browse.view) }
    }

    @Test
    fun anAttemptedOneIsAlreadyScheduled() {
        val browse = openFeature("Assessments", hashMapOf()).browseAll()
        TestApp.waitUntil("catalogue") { "Kotlin Fundamentals" in texts(browse.view) }
        // Clicking the completed row shows the already-scheduled message and leaves its status at
        // 1.
        browse.onItemClicked(0) // Kotlin Fundamentals, completed
        TestApp.waitUntil("message") { browse.getString(R.string.msg_already_schedule) in texts(browse.activity!!.window.decorView) }
        assertEquals(1, BackendStub.store.assessmentsOf(me.userId)["A101"]!!.statusTypeId)
    }

    @Test
    fun myAssessmentsShowEachRowByItsStatus() {
        // A102 is set to status 2 with a date eight days past; the list should then hold an
        // Expired On row, a Scheduled On row and an 82% score together.
        BackendStub.store.assessmentStates[me.userId]!!["A102"] = AssessmentState("A102", 2, null, iso(Instant.now().minus(8, ChronoUnit.DAYS)))
        val screen = openFeature("Assessments", hashMapOf())
        // A lambda, so each poll finds the fragment and list again as the pager creates them;
        // rowTexts scrolls through every row because the test window shows only a few.
        val list = { screen.fragment<MyAssessmentsFragment>()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        TestApp.waitUntil("my assessments") { "Kotlin Fundamentals" in rowTexts(list()) }
        val shown = rowTexts(list())
        assertTrue(shown.toString(), shown.contains("82%") && shown.any { it.startsWith("Scheduled On:") } && shown.any { it.startsWith("Expired On:") })
    }
}
