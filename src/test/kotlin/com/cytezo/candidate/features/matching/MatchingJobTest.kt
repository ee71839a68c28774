/*
 * Drives the matching-jobs screen under Robolectric against the in-process BackendStub store. Each
 * test signs in, opens the screen through Screens.open, and polls with TestApp.waitUntil until the
 * asynchronous load has rendered before it asserts anything. Some tests first edit the store,
 * removing skills, locations or logos, so that the screen loads the altered data. The filter test
 * clicks through the filter dialog and checks its validation messages in a fixed order. A valid
 * range then cuts the list from five jobs to one.
 */
package com.cytezo.candidate.features.matching

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.features.Screens
import com.cytezo.candidate.features.filter.FilterDialogFragment
import com.cytezo.candidate.features.matching.view.MatchingJobFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub
import stubs.backend.str

/** Matching jobs: the list, its empty card, and the filter dialog with its rules. */
@RunWith(RobolectricTestRunner::class)
class MatchingJobTest {

    /**
     * The app is started before signing in, and every test here opens the screen with a signed-in
     * session.
     */
    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
    }

    /**
     * Opens the screen by its title and returns the MatchingJobFragment from the hosting
     * activity's fragment manager. The !! fails the test at once if no such fragment is found.
     */
    private fun open(): MatchingJobFragment =
        Screens.find<MatchingJobFragment>(Screens.open("Matching Jobs").get().supportFragmentManager)!!

    /**
     * Converts a TextView's text to a String so that it compares with == against the expected
     * titles.
     */
    private fun MatchingJobFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun matchingJobsListTheProfilesSkills() {
        val fragment = open()
        // The list loads asynchronously, so the title is polled until it reports the five jobs
        // returned for the seeded profile.
        TestApp.waitUntil("title") { fragment.text(R.id.tvTitle) == "5 Matching Jobs" }
        // Once the jobs have loaded, the shimmer placeholder must be gone.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.shimmerLayout).visibility)
        assertEquals("Senior Android Developer", Screens.row(fragment.requireView().findViewById(R.id.rvJobs)).findViewById<TextView>(R.id.tvJobTitle).text)
    }

    @Test
    fun withoutSkillsTheEmptyCardOffersToUpdateTheProfile() {
        // Removing both skill fields from the stored profile before opening leaves the screen
        // without skills, which should produce the empty card.
        BackendStub.store.userByEmail("demo@cytezo.example")!!.profile.getAsJsonObject("additionalInfo").run {
            remove("technicalSkills"); remove("otherSkills")
        }
        val fragment = open()
        val empty = fragment.requireView().findViewById<View>(R.id.matchingJobsEmpty)
        TestApp.waitUntil("empty card") { empty.visibility == View.VISIBLE }
        // While the empty card shows, the result card stays hidden.
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.cvResult).visibility)
        empty.findViewById<View>(R.id.tvBtnUpdateProfile).performClick()
        // The update button starts an activity whose Title extra names the Edit Profile screen.
        assertEquals("Edit Profile", shadowOf(fragment.requireActivity()).nextStartedActivity.getStringExtra("Title"))
    }

    @Test
    fun theFilterChecksItsBoundsThenNarrowsTheRequest() {
        val fragment = open()
        TestApp.waitUntil("title") { fragment.text(R.id.tvTitle) == "5 Matching Jobs" }
        fragment.requireView().findViewById<View>(R.id.tvFilter).performClick()
        TestApp.waitUntil("filter") { Screens.find<FilterDialogFragment>(fragment.requireActivity().supportFragmentManager)?.view != null }
        val dialog = Screens.find<FilterDialogFragment>(fragment.requireActivity().supportFragmentManager)!!
        val v = { id: Int -> dialog.requireView().findViewById<View>(id) }
        // Fills both pay fields and presses confirm. When message is non-null, it waits for a
        // snackbar with that text from the confirm button. Passing null is the success path, where
        // no snackbar is expected.
        val confirm = { min: String, max: String, message: String? ->
            (v(R.id.etPayMin) as EditText).setText(min)
            (v(R.id.etPayMax) as EditText).setText(max)
            v(R.id.btnConfirm).performClick()
            message?.let { Screens.waitSnackbar(v(R.id.btnConfirm), it) }
        }
        // With no employment type checked, the type message comes first even for a valid range.
        // The calls after the checkbox cover, in order: empty salary, min above max, min equal to
        // max, and a maximum of two million against the one-million cap.
        confirm("100000", "130000", "Please select employment type")
        v(R.id.cbFullTime).performClick()
        confirm("", "", "Please enter expected annual salary")
        confirm("130000", "100000", "Minimum value cannot be more than maximum")
        confirm("100000", "100000", "Minimum & Maximum value cannot be same")
        confirm("100000", "2000000", "Annual Salary cannot be more than 1 Million")
        // Reset clears the pay fields and unchecks full time, so the box is ticked again before
        // the valid submit.
        v(R.id.tvReset).performClick()
        assertTrue((v(R.id.etPayMin) as EditText).text.isEmpty() && !(v(R.id.cbFullTime) as android.widget.CheckBox).isChecked)
        v(R.id.cbFullTime).performClick()
        confirm("100000", "130000", null)
        // The full-time 100000 to 130000 range narrows the request, and the title drops from 5 to
        // 1.
        TestApp.waitUntil("filtered") { fragment.text(R.id.tvTitle) == "1 Matching Jobs" }
        assertEquals("Android Engineer", Screens.row(fragment.requireView().findViewById(R.id.rvJobs)).findViewById<TextView>(R.id.tvJobTitle).text)
    }

    @Test
    fun aCardReusedForAJobWithNoCityOrLogoShowsNeither() {
        // Strips location and logo from every job except the one in bucket B1001, so the cards
        // after it carry neither.
        BackendStub.store.jobs.filter { it.str("bucketId") != "B1001" }.forEach { it.remove("location"); it.remove("companyLogo") }
        val fragment = open()
        TestApp.waitUntil("title") { fragment.text(R.id.tvTitle) == "5 Matching Jobs" }
        val rows = fragment.requireView().findViewById<RecyclerView>(R.id.rvJobs)
        // Keeps the first card's view holder so that the same holder can be rebound to another
        // position below.
        val card = rows.getChildViewHolder(Screens.row(rows, 0))
        val logo = card.itemView.findViewById<ImageView>(R.id.ivCompanyLogo)
        // Drawables are compared by constantState because each getDrawable call returns a new
        // Drawable instance.
        val default = logo.context.getDrawable(R.drawable.ic_default_company_logo)!!.constantState
        TestApp.waitUntil("logo") { logo.drawable.constantState != default } // the loaded logo, fading in
        rows.adapter!!.onBindViewHolder(card, 1) // as the list does when it reuses a card
        // Rebinding to position 1, a job with no location or logo, must clear the city text and
        // reset the logo to the default. The first job's values must not survive the reuse.
        assertEquals("", card.itemView.findViewById<TextView>(R.id.tvLocation).text.toString())
        assertEquals(default, logo.drawable.constantState)
    }
}
