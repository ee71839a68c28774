/*
 * Tests job search in three hosts: the Search tab of HomeActivity (openTab), the Search Jobs
 * feature screen (openFeature) and the pre-login hub. A typical test picks skills through the
 * SelectionPagesFragment picker and sets a location from a place, All US or the device's fix. It
 * then taps search and waits for the result card's title, such as "Top 2 of 2 Jobs"; these counts
 * follow the jobs seeded in BackendStub. activity and fragment must be set by one of the open
 * paths before v, text or the picker helpers are used. Filter, rotation, permission and place
 * tests build on the same flow.
 */
package com.cytezo.candidate.features.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.features.Screens
import com.cytezo.candidate.features.places.PlacesAutoCompleteActivity
import com.cytezo.candidate.features.search.view.SearchJobFragment
import com.cytezo.candidate.features.selection.view.SelectionPagesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.navigation.fragment.NavHostFragment
import com.cytezo.candidate.activities.prelogin.PreLoginActivity
import com.cytezo.candidate.features.filter.FilterDialogFragment
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.widget.CheckBox
import com.google.android.gms.maps.model.LatLng
import org.robolectric.RuntimeEnvironment

/** Search jobs by skills and location (a place, All US, the device's fix), its filter, the list picker for skills. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {
    /**
     * Both set by openTab, openFeature or the test itself; v resolves every id inside fragment's
     * view.
     */
    private lateinit var activity: FragmentActivity
    private lateinit var fragment: SearchJobFragment

    @Before
    fun setUp() = TestApp.start()

    /** The Search tab of Home, set up as the tab bar shows it. */
    private fun openTab() {
        TestApp.signIn()
        activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Switches tabs the way a tap on the bottom bar would, rather than adding the fragment by
        // hand.
        activity.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_search
        TestApp.waitUntil("search tab") {
            // The tab counts as ready only once its job list has an adapter, not merely once the
            // fragment exists.
            Screens.find<SearchJobFragment>(activity.supportFragmentManager)?.view?.findViewById<RecyclerView>(R.id.rvJobs)?.adapter != null
        }
        fragment = Screens.find<SearchJobFragment>(activity.supportFragmentManager)!!
    }

    private fun openFeature() {
        TestApp.signIn()
        activity = Screens.open("Search Jobs").get()
        fragment = Screens.find<SearchJobFragment>(activity.supportFragmentManager)!!
    }

    /**
     * Scoped to the search fragment's view, so ids the picker or filter dialog share are not
     * matched by mistake.
     */
    private fun v(id: Int): View = fragment.requireView().findViewById(id)
    private fun text(id: Int) = (v(id) as TextView).text.toString()

    /** Opens the skills picker from the skills field, types [typed] and returns it with its list. */
    private fun openPicker(typed: String): Pair<SelectionPagesFragment, RecyclerView> {
        v(R.id.tvSkills).performClick()
        TestApp.waitUntil("picker") { Screens.find<SelectionPagesFragment>(activity.supportFragmentManager) != null }
        val picker = Screens.find<SelectionPagesFragment>(activity.supportFragmentManager)!!
        // A lambda, so the list is found again from the picker's current view on every call.
        val list = { picker.requireView().findViewById<RecyclerView>(R.id.rvList) }
        // Typing waits until the skill list has rows.
        TestApp.waitUntil("skills") { picker.view != null && (list().adapter?.itemCount ?: 0) > 0 }
        picker.requireView().findViewById<EditText>(R.id.etInput).setText(typed)
        return picker to list()
    }

    private fun pickSkill(typed: String) {
        val (picker, list) = openPicker(typed)
        // Checks one row of the filtered list and confirms, which closes the picker with that
        // skill chosen.
        Screens.row(list).findViewById<View>(R.id.cbItem).performClick()
        picker.requireView().findViewById<View>(R.id.btnConfirm).performClick()
    }

    private fun search(expected: String) {
        v(R.id.btnSearch).performClick()
        waitTitle(expected)
    }

    private fun waitTitle(expected: String) {
        // the skill chips have a tvTitle too, so the result card's is looked up inside it
        val title = { v(R.id.cvResult).findViewById<TextView>(R.id.tvTitle).text.toString() }
        TestApp.waitUntil("title $expected") { Screens.layOut(v(R.id.rvJobs)); title() == expected }
    }

    @Test
    fun theSkillsPickerPutsPrefixMatchesFirstAndConfirmsTheChecked() {
        openFeature()
        val (picker, list) = openPicker("ja")
        // For "ja", the two names that start with it come before Django, which only contains it.
        val names = (0..2).map { (Screens.row(list, it).findViewById<View>(R.id.cbItem) as TextView).text.toString() }
        assertEquals(listOf("Java", "JavaScript", "Django"), names)
        Screens.row(list, 1).findViewById<View>(R.id.cbItem).performClick()
        picker.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        val chips = v(R.id.rvSkills) as RecyclerView
        assertEquals("JavaScript", Screens.row(chips).findViewById<TextView>(R.id.tvTitle).text)
        // Any of these shows that the picker was taken off after Confirm.
        assertTrue(picker.isRemoving || picker.isDetached || !picker.isAdded)
    }

    @Test
    fun theSearchTabListsTheJobsForTheSkillsAndThePickedPlace() {
        openTab()
        pickSkill("Java")
        v(R.id.tvLocation).performClick()
        // The location field starts PlacesAutoCompleteActivity for a result. That activity is
        // built from this request, and its result is relayed back to the host.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val places = Robolectric.buildActivity(PlacesAutoCompleteActivity::class.java, request).setup().get()
        places.findViewById<EditText>(R.id.placesEtSearchBox).setText("Aus")
        // Tapping a suggestion sets the result and finishes the places activity.
        Screens.row(places.findViewById(R.id.bindRvPlaces)).performClick()
        TestApp.waitUntil("place picked") { places.isFinishing }
        shadowOf(activity).receiveResult(request, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        assertEquals("Austin, TX, USA", text(R.id.tvLocation))
        // Java near Austin matches two seeded jobs.
        search("Top 2 of 2 Jobs")
        val rows = v(R.id.rvJobs) as RecyclerView
        assertEquals(listOf("Senior Android Developer", "Mobile QA Automation Engineer"),
            (0..1).map { Screens.row(rows, it).findViewById<TextView>(R.id.tvJobTitle).text.toString() })
        assertEquals("Java", text(R.id.tvInputSkills))
    }

    @Test
    fun emptySkillsOrLocationAreRefusedAndNoMatchSaysNoJobsFound() {
        openFeature()
        // Empty skills are refused before location is checked. All US then satisfies location, so
        // only the Figma match is left to fail.
        v(R.id.btnSearch).performClick()
        Screens.waitSnackbar(v(R.id.btnSearch), "Please add at least one skill")
        pickSkill("Figma")
        v(R.id.btnSearch).performClick()
        Screens.waitSnackbar(v(R.id.btnSearch), "Please enter a location")
        v(R.id.cbAllUS).performClick()
        search("No Jobs Found")
    }

    @Test
    fun moreMatchesThanAPageLoadTheNextPage() {
        val store = stubs.backend.BackendStub.store
        // Twelve copies of the first seeded job, each with its own bucketId and referrenceId so
        // they count as separate jobs. This pushes the Java search over All US past one page.
        repeat(12) { i -> store.jobs += store.jobs[0].deepCopy().apply { addProperty("bucketId", "B2$i"); addProperty("referrenceId", 2000 + i) } }
        openFeature()
        pickSkill("Java")
        v(R.id.cbAllUS).performClick()
        search("Top 15 of 15 Jobs") // the stand-in answers 10 a page
    }

    @Test
    fun beforeLoginTheLoginScreensSearchJobsThroughSearchLoginAndOfferNoFilter() {
        // The pre-login activity navigates by its own graph. The test waits for the social login
        // destination and its search button.
        val prelogin = Robolectric.buildActivity(PreLoginActivity::class.java).setup().get()
        val host = prelogin.supportFragmentManager.findFragmentById(R.id.preLoginNavHost) as NavHostFragment
        TestApp.waitUntil("login hub") { host.navController.currentDestination?.id == R.id.socialLoginFragment && prelogin.findViewById<View>(R.id.btnSearchJobs) != null }
        prelogin.findViewById<View>(R.id.btnSearchJobs).performClick()
        // The helpers read activity, so it is pointed at the pre-login host.
        activity = prelogin
        TestApp.waitUntil("search") { Screens.find<SearchJobFragment>(prelogin.supportFragmentManager)?.view != null }
        fragment = Screens.find<SearchJobFragment>(prelogin.supportFragmentManager)!!
        pickSkill("Kotlin")
        v(R.id.cbAllUS).performClick()
        search("Top 2 of 2 Jobs") // without a session only search/login answers
        v(R.id.tvFilterBy).performClick()
        // Without a session, Filter By gives a toast instead of opening the dialog.
        assertEquals("Please Register/Login for more details.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theSearchTabAsksForTheLocationPermissionAndOnGrantTakesTheDevicesFix() {
        val app = RuntimeEnvironment.getApplication()
        val device = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The fix is set before openTab, so it is already there when the tab reads the last known
        // location.
        shadowOf(device).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.2672; longitude = -97.7431; time = 1 })
        openTab()
        val asked = shadowOf(activity).lastRequestedPermission
        // Opening the tab asks for fine and then coarse location.
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), asked.requestedPermissions.toList())
        // Robolectric does not answer the request itself: the permissions are granted on the app,
        // and the callback is delivered by hand.
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        // the map's marker point; the map itself needs Google Play services, absent here
        val point = SearchJobFragment::class.java.getDeclaredField("mLocationUser").apply { isAccessible = true }.get(fragment)
        assertEquals(LatLng(30.2672, -97.7431), point)
    }

    @Test
    fun theFilterByOfASearchNarrowsItAndReopensWithTheChoice() {
        openTab()
        pickSkill("Kotlin")
        v(R.id.cbAllUS).performClick()
        search("Top 2 of 2 Jobs")
        // Opens Filter By and returns the dialog's view once shown. It is called twice to check
        // that the dialog reopens with the last choice.
        val filter = {
            v(R.id.tvFilterBy).performClick()
            TestApp.waitUntil("filter") { Screens.find<FilterDialogFragment>(activity.supportFragmentManager)?.view != null }
            Screens.find<FilterDialogFragment>(activity.supportFragmentManager)!!.requireView()
        }
        var dialog = filter()
        dialog.findViewById<View>(R.id.cbFullTime).performClick()
        dialog.findViewById<EditText>(R.id.etPayMin).setText("100000")
        dialog.findViewById<EditText>(R.id.etPayMax).setText("130000")
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        waitTitle("Top 1 of 1 Jobs") // searchtype "filter": Full Time, pay 100000-130000
        assertEquals("Android Engineer", Screens.row(v(R.id.rvJobs) as RecyclerView).findViewById<TextView>(R.id.tvJobTitle).text)
        TestApp.waitUntil("closed") { Screens.find<FilterDialogFragment>(activity.supportFragmentManager) == null }
        dialog = filter()
        assertTrue(dialog.findViewById<CheckBox>(R.id.cbFullTime).isChecked)
        // The minimum pay reopens as the string of a Double, "100000.0", not as it was typed.
        assertEquals("100000.0", dialog.findViewById<EditText>(R.id.etPayMin).text.toString())
    }

    @Test
    fun aRotationClosesAnOpenSkillsPickerOrFilterAndKeepsTheSearch() {
        TestApp.signIn()
        val screen = Screens.open("Search Jobs")
        // recreate() rebuilds the activity as a rotation would. activity and fragment are read
        // again because both are new instances.
        val reopen = { activity = screen.recreate().get(); fragment = Screens.find<SearchJobFragment>(activity.supportFragmentManager)!! }
        activity = screen.get()
        fragment = Screens.find<SearchJobFragment>(activity.supportFragmentManager)!!
        openPicker("Kot")
        reopen()
        // A picker open during the rebuild is gone afterwards, and the search can be done again
        // from scratch.
        TestApp.waitUntil("picker closed") { Screens.find<SelectionPagesFragment>(activity.supportFragmentManager) == null }
        pickSkill("Kotlin")
        v(R.id.cbAllUS).performClick()
        search("Top 2 of 2 Jobs")
        v(R.id.tvFilterBy).performClick()
        TestApp.waitUntil("filter") { Screens.find<FilterDialogFragment>(activity.supportFragmentManager)?.view != null }
        reopen()
        TestApp.waitUntil("filter closed") { Screens.find<FilterDialogFragment>(activity.supportFragmentManager) == null }
        // After the filter is dropped, the search screen itself is still shown.
        assertTrue(v(R.id.btnSearch).isShown)
    }

    @Test
    fun aPlaceQueryWithNoMatchStopsTheProgress() {
        // Built with no intent, the places activity is tested alone.
        val places = Robolectric.buildActivity(PlacesAutoCompleteActivity::class.java).setup().get()
        places.findViewById<EditText>(R.id.placesEtSearchBox).setText("Zzq")
        // A query with no match must still hide the progress bar.
        TestApp.waitUntil("progress stopped") { !places.findViewById<View>(R.id.PbProgress).isShown }
    }
}
