/*
 * Checks HomeActivity's dashboard against BackendStub's store for the signed-in demo user. Each
 * test builds the activity through dashboard(), which waits until the matching-jobs list has an
 * adapter or its empty card is shown. Expected counts and progress are computed from the store
 * with Jobs and Profiles, so they follow whatever data the store holds. The tall screen qualifier
 * keeps every card laid out, so the taps and lookups reach views further down.
 */
package com.cytezo.candidate.features.dashboard

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.activities.home.viewmodel.HomeActivityViewModel
import com.cytezo.candidate.features.dashboard.view.DashboardStatAssessmentsFragment
import com.cytezo.candidate.features.dashboard.view.DashboardStatProfileFragment
import com.cytezo.candidate.features.myjobs.MyJobsTabsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import stubs.backend.Jobs
import stubs.backend.Profiles

/** The Home tab: stat card, quick-access counts, top matching jobs and the jumps from them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp") // all three cards on screen
class DashboardTest {

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
    }

    /**
     * The !! fails the test at once if the demo email is missing from the store.
     */
    private val user get() = BackendStub.store.userByEmail("demo@cytezo.example")!!

    /**
     * Either outcome ends the wait: a list with an adapter when there are matches, or a shown
     * empty card when there are none.
     */
    private fun dashboard(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get().also { a ->
        TestApp.waitUntil("dashboard") { a.findViewById<RecyclerView>(R.id.rvMatchingJobs)?.adapter != null || a.findViewById<View>(R.id.matchingJobsEmpty)?.isShown == true }
    }

    private fun text(a: HomeActivity, id: Int) = a.findViewById<TextView>(id).text.toString()

    @Test
    fun theDashboardShowsTheServersCountsProgressAndAtMostFiveJobs() {
        val a = dashboard()
        // The list may hold one to five jobs; an empty list fails here, since the range starts at
        // 1.
        assertTrue(a.findViewById<RecyclerView>(R.id.rvMatchingJobs).adapter!!.itemCount in 1..5)
        // Each count label must equal the size of the matching store tab, written as plain digits,
        // such as "3" for three shortlisted jobs.
        assertEquals(Jobs.jobsIn(BackendStub.store, user, Jobs.Tab.SHORTLISTED).size.toString(), text(a, R.id.tvCountShortlisted))
        assertEquals(Jobs.jobsIn(BackendStub.store, user, Jobs.Tab.APPLIED).size.toString(), text(a, R.id.tvCountApplied))
        assertEquals(Jobs.jobsIn(BackendStub.store, user, Jobs.Tab.FINALIST).size.toString(), text(a, R.id.tvCountFinalist))
        val home = ViewModelProviders.of(a)[HomeActivityViewModel::class.java]
        // Expected progress is the mean of the profile section values, truncated by toInt.
        // Sections at 100, 50 and 50 give 66.67, which is expected as 66.
        assertEquals(Profiles.sections(BackendStub.store, user).values.average().toInt(), home.profileProgress.value)
        assertEquals(1, home.assessmentStats.value!!.completed)
    }

    @Test
    fun withoutMatchingJobsTheEmptyCardOffersEditProfile() {
        // Cleared before the activity is built, so the first load already finds no jobs and shows
        // the empty card.
        BackendStub.store.jobs.clear()
        val a = dashboard()
        val empty = a.findViewById<View>(R.id.matchingJobsEmpty)
        assertTrue(empty.isShown)
        empty.findViewById<View>(R.id.tvBtnUpdateProfile).performClick()
        assertEquals("Edit Profile", shadowOf(a).nextStartedActivity.getStringExtra("Title"))
    }

    @Test
    fun theStatCardShowsTheDonutsPageAndClosesOnASecondTap() {
        val a = dashboard()
        // The profile page must be resumed before the donut tap, or the tap may act before the
        // stat card is ready.
        TestApp.waitUntil("profile page") { a.supportFragmentManager.fragments.any { it is DashboardStatProfileFragment && it.isResumed } }
        a.findViewById<View>(R.id.donutAssessment).performClick()
        // Page 1 of the stat card's pager is the assessments page; a second tap on the same donut
        // closes the card, and its pager leaves the hierarchy.
        TestApp.waitUntil("assessments page") { a.findViewById<ViewPager>(R.id.topViewPager)?.currentItem == 1 }
        a.findViewById<View>(R.id.donutAssessment).performClick()
        TestApp.waitUntil("card closed") { a.findViewById<ViewPager>(R.id.topViewPager) == null }
    }

    @Test
    fun theCardsJumpToMyJobsSearchMatchingEditProfileAndAssessments() {
        val a = dashboard()
        // The main pager's pages as used here: 0 Home, 1 Search, 2 Matching, 3 My Jobs.
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        a.findViewById<View>(R.id.tvCountApplied).performClick()
        TestApp.waitUntil("My Jobs, Applied") {
            // The Applied count must open My Jobs and also select the inner pager's tab 1.
            pager.currentItem == 3 && a.supportFragmentManager.fragments.filterIsInstance<MyJobsTabsFragment>().first().view!!.findViewById<ViewPager>(R.id.vpMyJobsPager).currentItem == 1
        }
        // Set back to Home before each jump, so the next wait sees a change the tap itself made.
        pager.currentItem = 0
        a.findViewById<View>(R.id.layoutSearchJobs).performClick()
        TestApp.waitUntil("Search") { pager.currentItem == 1 }
        pager.currentItem = 0
        a.findViewById<View>(R.id.tvViewAll).performClick()
        TestApp.waitUntil("Matching") { pager.currentItem == 2 }
        pager.currentItem = 0
        val profile = a.supportFragmentManager.fragments.filterIsInstance<DashboardStatProfileFragment>().first().requireView()
        profile.findViewById<View>(R.id.tvBtnUpdateProfile).performClick()
        assertEquals("Edit Profile", shadowOf(a).nextStartedActivity.getStringExtra("Title"))
        profile.findViewById<View>(R.id.ivInfo).performClick()
        // The info message is searched among every view added to the window manager, not only the
        // activity's own hierarchy.
        val shown = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(a.windowManager).views
        assertTrue(shown.any { it.findViewById<TextView>(R.id.tvMsg)?.text?.startsWith("Keep your profile") == true })
        val assessments = a.supportFragmentManager.fragments.filterIsInstance<DashboardStatAssessmentsFragment>().first().requireView()
        assessments.findViewById<View>(R.id.tvBtnBrowseAssessment).performClick()
        assertEquals("Assessments", shadowOf(a).nextStartedActivity.getStringExtra("Title"))
    }
}
