/*
 * Exercises HomeActivity for a signed-in user: each test builds a fresh activity with Robolectric,
 * acts on its views as a user would, and checks the outcome on screen, in the activities it
 * started, in toasts or in BackendStub.store. setUp must call TestApp.start before signIn, because
 * start resets the store and signIn reads the demo user and issues a token from it. Backend
 * answers land on the main looper, so each check that depends on one sits inside
 * TestApp.waitUntil.
 */
package com.cytezo.candidate.activities.home

import android.content.Intent
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.activities.prelogin.PreLoginActivity
import com.cytezo.candidate.features.matching.view.MatchingJobFragment
import com.cytezo.candidate.features.myjobs.MyJobsTabsFragment
import com.cytezo.candidate.features.search.view.SearchJobFragment
import com.cytezo.candidate.features.splash.model.ConfigData
import com.cytezo.candidate.utils.StorageUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/** Home: its tabs, drawer, bell, status switch, logout, share, update and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * Access token issued in setUp; the logout test checks that the backend no longer holds it.
     */
    private lateinit var token: String

    @Before
    fun setUp() {
        TestApp.start()
        token = TestApp.signIn()
    }

    private fun home(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun title(a: HomeActivity) = a.findViewById<TextView>(R.id.tvTitle).text.toString()

    private fun drawerItem(a: HomeActivity, list: Int, position: Int) {
        val rv = a.findViewById<RecyclerView>(list)
        // Measuring and laying out the list at 1000 by 2000 makes it bind its rows, since
        // findViewHolderForAdapterPosition only returns holders that are laid out; without it the
        // row lookup gives null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun tabsOpenByBottomBarAndDrawerAndEachTabSetsItselfUp() {
        val a = home()
        val pager = a.findViewById<ViewPager>(R.id.view_pager)
        val bar = a.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation)
        // Selecting the search item moves the pager to page 1; waiting on the fragment's rvJobs
        // adapter confirms the tab set itself up, not only that the page changed.
        bar.selectedItemId = R.id.navigation_search
        TestApp.waitUntil("search set up") { a.supportFragmentManager.fragments.filterIsInstance<SearchJobFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvJobs)?.adapter != null }
        assertEquals(1, pager.currentItem)
        // Row 2 of the primary drawer list opens the matching tab, which is page 2 of the pager.
        drawerItem(a, R.id.menuRvPrimary, 2)
        TestApp.waitUntil("matching jobs listed") { (a.supportFragmentManager.fragments.filterIsInstance<MatchingJobFragment>().first().view!!.findViewById<RecyclerView>(R.id.rvJobs).adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, pager.currentItem)
        bar.selectedItemId = R.id.navigation_my_jobs
        TestApp.waitUntil("my jobs tabs") { a.supportFragmentManager.fragments.filterIsInstance<MyJobsTabsFragment>().first().view!!.findViewById<ViewPager>(R.id.vpMyJobsPager).adapter != null }
        // The title follows the selected bottom bar item, the fourth in its menu (index 3).
        assertEquals(bar.menu.getItem(3).title, title(a))
        // the drawer closed by a swipe, not by an item: back still goes to the Dashboard
        bar.selectedItemId = R.id.navigation_drawer
        a.findViewById<DrawerLayout>(R.id.drawerLayout).closeDrawer(Gravity.END, false)
        // First back returns to page 0 with the Dashboard title, the second only shows the exit
        // toast and keeps the activity, and the third finishes it.
        a.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertEquals("Dashboard", title(a))
        a.onBackPressed()
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(a.isFinishing)
        a.onBackPressed()
        assertTrue(a.isFinishing)
    }

    @Test
    fun drawerHeaderShowsNameDesignationAndTheServersAvatar() {
        // Name and designation are stored before the activity is built, so the drawer header reads
        // them when it is created.
        StorageUtils.storeString("USER_NAME", "Dana Demo")
        StorageUtils.storeString("USER_DESIGNATION", "Android Developer")
        val user = BackendStub.store.userByEmail("demo@cytezo.example")!!
        // An upload is added and its id set as the profile's resourceId, so the app should store
        // that upload's file URL under USER_PROFILE.
        val up = BackendStub.store.addUpload(user.userId, 202, "me.png", "image/png", ByteArray(4))
        user.profile.addProperty("resourceId", up.id)
        val a = home()
        TestApp.waitUntil("avatar URL stored") { StorageUtils.fetchString("USER_PROFILE", null) == BackendStub.store.fileUrl(up) }
        assertEquals("Dana Demo", a.findViewById<TextView>(R.id.navUserName).text.toString())
        assertEquals("Android Developer", a.findViewById<TextView>(R.id.navUserDesignation).text.toString())
    }

    @Test
    fun theBellShowsADotOnlyWithUnreadNotificationsAndOpensThem() {
        val a = home()
        val bell = a.findViewById<ImageView>(R.id.ivNotification)
        // The seed holds unread notifications, so the first Home shows the dot; createdFromResId
        // names the drawable resource the ImageView was given.
        TestApp.waitUntil("dot") { shadowOf(bell.drawable).createdFromResId == R.drawable.ic_notification_dot }
        // Every stored notification is marked read before a second Home is built, and that one
        // should show the plain bell.
        BackendStub.store.notifications.forEach { it.isRead = true }
        val b = home()
        val bell2 = b.findViewById<ImageView>(R.id.ivNotification)
        TestApp.waitUntil("plain bell") { shadowOf(bell2.drawable).createdFromResId == R.drawable.ic_notification }
        bell2.performClick()
        val started = shadowOf(b).nextStartedActivity
        // The bell's started intent carries a NavGraphId extra selecting the notification graph.
        assertEquals(R.navigation.feature_nav_graph_notification, started.getIntExtra("NavGraphId", 0))
    }

    @Test
    fun theStatusSwitchOffersItsPopUpsAndSendsTheActivationRequest() {
        val a = home()
        val switch = a.findViewById<android.widget.CompoundButton>(R.id.switchStatus)
        (switch.parent as android.view.View).findViewById<android.view.View>(R.id.ivInfo).performClick()
        assertNotNull(popup(a).contentView.findViewById<android.view.View>(R.id.ivClose))
        // A touch down on the switch opens a pop-up instead of toggling; after confirming, the
        // switch is still unchecked.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        popup(a).contentView.findViewById<android.view.View>(R.id.btnConfirm).performClick()
        assertFalse(switch.isChecked)
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // The next pop-up has btnSendMsg, which sends the activation request; the toast shows the
        // backend answered.
        popup(a).contentView.findViewById<android.view.View>(R.id.btnSendMsg).performClick()
        TestApp.waitUntil("request sent") { ShadowToast.getTextOfLatestToast() == "Successfully sent message for requesting activation" }
        (switch.parent as android.view.View).findViewById<android.view.View>(R.id.ivInfo).performClick()
        assertEquals("Activation Requested", popup(a).contentView.findViewById<TextView>(R.id.pendingMsg).text.toString())
    }

    /**
     * Reads HomeActivity's private statusChangePopUp by reflection and fails unless it is showing,
     * so each call also checks the last action opened a pop-up.
     */
    private fun popup(a: HomeActivity): android.widget.PopupWindow =
        org.robolectric.util.ReflectionHelpers.getField<android.widget.PopupWindow>(a, "statusChangePopUp").also { assertTrue(it.isShowing) }

    @Test
    fun logOutClearsTheSessionAndReturnsToTheLoginHub() {
        // Remembered login values are set first, to check that logout keeps them while clearing
        // the session.
        StorageUtils.storeBooleanRemember("saveLogin", true)
        StorageUtils.storeStringRemember("username", "demo@cytezo.example")
        val a = home()
        // Row 7 of the secondary drawer list asks in an AppCompat AlertDialog, whose positive
        // button confirms logout.
        drawerItem(a, R.id.menuRvSecondary, 7)
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.waitUntil("login hub") { shadowOf(a).peekNextStartedActivity()?.component?.className == PreLoginActivity::class.java.name }
        assertTrue(shadowOf(a).nextStartedActivity.getBooleanExtra("Logout", false))
        assertTrue(a.isFinishing)
        // The backend has dropped the token and local storage no longer has it, while the
        // remembered username survives.
        assertFalse(BackendStub.store.accessTokens.containsKey(token))
        assertEquals(null, StorageUtils.fetchString("access_token", null))
        assertEquals("demo@cytezo.example", StorageUtils.fetchStringRemember("username", ""))
    }

    @Test
    fun shareUpdateAndTheConfigPagesFromTheDrawer() {
        // configDetails is built from the seed's config by a Gson round trip, so share text and
        // the terms and privacy URLs have values without a config fetch.
        CyteZoCandidateApp.instance.configDetails = Gson().fromJson(Gson().toJson(BackendStub.store.seed.get("config")), ConfigData::class.java)
        val a = home()
        // Secondary rows 5, 3, 4 and 6 are share, terms, privacy and update check; each intent is
        // read at once, with no wait, from the started-activity queue.
        drawerItem(a, R.id.menuRvSecondary, 5)
        val chooser = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Take a look at"))
        drawerItem(a, R.id.menuRvSecondary, 3)
        assertEquals(CyteZoCandidateApp.instance.configDetails!!.termsOfServiceURL, shadowOf(a).nextStartedActivity.dataString)
        drawerItem(a, R.id.menuRvSecondary, 4)
        assertEquals(CyteZoCandidateApp.instance.configDetails!!.privacyPolicyURL, shadowOf(a).nextStartedActivity.dataString)
        drawerItem(a, R.id.menuRvSecondary, 6)
        // The update check's Task comes from the private appUpdateManager field; waiting on
        // isComplete covers both success and failure.
        val check = org.robolectric.util.ReflectionHelpers.getField<com.google.android.play.core.appupdate.AppUpdateManager>(a, "appUpdateManager").appUpdateInfo
        TestApp.waitUntil("update check answered") { check.isComplete }
        // Without a Play Store the check fails and nothing shows; a store with no update says so.
        assertEquals(if (check.isSuccessful) "Your app is up to date. Current version: 2.0.9.9" else null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFeatureOpensInTheHostWithItsTitleAndArgumentsAndBackClosesIt() {
        val a = home()
        // openFeatureWithArguments only starts an intent; the test builds PostLoginActivityNew
        // from it, and index 2 selects the third My Jobs tab.
        com.cytezo.candidate.utils.NavigationUtils.openFeatureWithArguments(a, "My Jobs", hashMapOf<String, Any?>("index" to 2))
        val host = Robolectric.buildActivity(PostLoginActivityNew::class.java, shadowOf(a).nextStartedActivity).setup().get()
        TestApp.waitUntil("My Jobs at its third tab") { host.findViewById<ViewPager>(R.id.vpMyJobsPager)?.currentItem == 2 }
        assertEquals("My Jobs", host.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The feature title goes into tvTitle, leaving the toolbar's own title empty.
        assertTrue(host.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title.isNullOrEmpty())
        host.findViewById<android.view.View>(R.id.ivBack).performClick()
        TestApp.waitUntil("closed") { host.isFinishing }
    }
}
