/*
 * Exercises the notification list inside PostLoginActivityNew for the signed-in demo user, against
 * the BackendStub store. openNotifications builds a bare Activity, lets NavigationUtils open the
 * feature, then builds the real screen from the intent it started. row polls the recycler's
 * attached children for a title. The tests check each row's status label and unread dot, and that
 * a tap marks the stored item read and navigates with the right arguments. Other taps only show a
 * snackbar, and clear all empties both the store and the list, with the home badge following on
 * resume.
 */
package com.cytezo.candidate.features.notifications

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.utils.NavigationUtils
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The notification list and a tap's target from it. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    /**
     * The demo user's id, looked up in setUp so that tests can filter or seed the store's
     * notifications by owner.
     */
    private lateinit var userId: String

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
        // row searches only attached children, so on a shorter screen rows below the fold would
        // never be found.
        RuntimeEnvironment.setQualifiers("h1000dp") // room for every row
        userId = BackendStub.store.userByEmail("demo@cytezo.example")!!.userId
    }

    private fun openNotifications(): PostLoginActivityNew {
        // A plain Activity is enough to capture the intent that NavigationUtils starts. That
        // intent then builds the screen under test.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtils.openFeature(host, "Notifications")
        return Robolectric.buildActivity(PostLoginActivityNew::class.java, shadowOf(host).nextStartedActivity).setup().get()
    }

    private fun list(activity: Activity): RecyclerView = activity.findViewById(R.id.recyclerView)

    /** The row whose title is [title], once the list shows it. */
    private fun row(activity: Activity, title: String): View {
        var found: View? = null
        TestApp.waitUntil("row $title") {
            // Returning false while the recycler is not inflated yet keeps the wait going instead
            // of failing.
            val rv = activity.findViewById<RecyclerView?>(R.id.recyclerView) ?: return@waitUntil false
            // Only the children currently laid out are searched, so the title must fit on screen.
            found = (0 until rv.childCount).map { rv.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvTitle)?.text == title }
            found != null
        }
        // found holds the view from the poll that succeeded.
        return found!!
    }

    private fun status(row: View) = row.findViewById<TextView>(R.id.tvStatus).text.toString()
    /**
     * The dot counts as unread only when VISIBLE; GONE and INVISIBLE both read as read.
     */
    private fun unreadDot(row: View) = row.findViewById<View>(R.id.viewIsNew).visibility == View.VISIBLE

    /**
     * Reads the nav controller of the host fragment on each call, so it always reflects the
     * current destination.
     */
    private fun nav(activity: PostLoginActivityNew) =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentNavContainer) as NavHostFragment).navController

    @Test
    fun theListShowsLabelsAndReadStyles_andATapMarksReadAndOpensItsTarget() {
        val activity = openNotifications()
        val match = row(activity, "New job match")
        // Each seeded notification type has its own label: Apply, Confirm or View.
        assertEquals("Apply", status(match))
        assertTrue(unreadDot(match))
        assertEquals("Confirm", status(row(activity, "Interview scheduled")))
        val finalist = row(activity, "You are a finalist")
        assertEquals("View", status(finalist))
        assertTrue(!unreadDot(finalist))

        match.performClick()
        // The tap updates isRead on the stored notification asynchronously, so the store is
        // polled.
        TestApp.waitUntil("marked read") { BackendStub.store.notificationsOf(userId).first { it.title == "New job match" }.isRead }
        TestApp.waitUntil("Job Details") { nav(activity).currentDestination?.id == R.id.jobDetailsFragment }
        // The job-details arguments come from the tapped notification: bucket, reference, a status
        // of 1 and the shortlist flag.
        val args = nav(activity).currentBackStackEntry!!.arguments!!
        assertEquals("B1001", args.getString("bucketId"))
        assertEquals("5001", args.getString("referenceId"))
        assertEquals(1, args.getInt("status"))
        assertTrue(args.getBoolean("isClientShortlisted"))

        // Back returns to the list, which must now draw the tapped row without its dot.
        activity.onBackPressed()
        assertTrue(!unreadDot(row(activity, "New job match")))
    }

    @Test
    fun aConfirmedInterviewOrAJobWithoutIdsStaysOnTheList() {
        // Drops the user's seeded notifications so that only the two added below are listed.
        BackendStub.store.notifications.removeIf { it.userId == userId }
        // An interview code with status 3 shows Interview Scheduled, and a tap on it only warns.
        BackendStub.store.notify(userId, "Interview confirmed", "Round 1 is set.", "11", "I3001", status = 3)
        // A job code with no metadata or bucket id cannot open details.
        BackendStub.store.notify(userId, "Old job", "A job without ids.", "18")
        val activity = openNotifications()
        val confirmed = row(activity, "Interview confirmed")
        assertEquals("Interview Scheduled", status(confirmed))
        confirmed.performClick()
        TestApp.waitUntil("snackbar") { snackbar(activity) == "You have already confirmed the interview" }
        row(activity, "Old job").performClick()
        TestApp.waitUntil("snackbar") { snackbar(activity) == "Details unavailable for this job" }
        // Neither tap navigates, so the list stays the current destination.
        assertEquals(R.id.notificationFragment, nav(activity).currentDestination?.id)
    }

    /**
     * Reads the Material snackbar's text from the decor view, returning null while no snackbar is
     * shown.
     */
    private fun snackbar(activity: Activity) =
        activity.window.decorView.findViewById<TextView>(MaterialR.id.snackbar_text)?.text?.toString()

    @Test
    fun clearAllEmptiesTheListAndHomesBadgeFollows() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val badge = home.get().findViewById<ImageView>(R.id.ivNotification)
        val dot = home.get().getDrawable(R.drawable.ic_notification_dot)!!.constantState
        // With unread notifications seeded, the badge must show the dot drawable, compared by
        // constantState.
        TestApp.waitUntil("unread badge") { badge.drawable?.constantState == dot }

        badge.performClick()
        // The badge click starts PostLoginActivityNew, which is built here from the intent that
        // home started.
        val activity = Robolectric.buildActivity(PostLoginActivityNew::class.java, shadowOf(home.get()).nextStartedActivity).setup().get()
        // Waits for the list to load before clearing it.
        row(activity, "New job match")
        activity.findViewById<View>(R.id.tvClearAll).performClick()
        TestApp.waitUntil("empty list") { activity.findViewById<View>(R.id.tvNoNotifications).visibility == View.VISIBLE }
        // Clear all must remove the notifications from the store as well as from the screen.
        assertTrue(BackendStub.store.notificationsOf(userId).isEmpty())
        TestApp.waitUntil("no rows") { list(activity).childCount == 0 }

        // Pausing and resuming home makes it show the plain icon once nothing is unread.
        home.pause().resume()
        val plain = home.get().getDrawable(R.drawable.ic_notification)!!.constantState
        TestApp.waitUntil("plain badge") { badge.drawable?.constantState == plain }
    }
}
