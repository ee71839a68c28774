package com.cytezo.candidate.features.profile

import android.widget.TextView
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub

/** My Profile: the sections filled from profile/detail; a failed fetch shows its message. */
@RunWith(RobolectricTestRunner::class)
class ViewProfileTest {

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun myProfileShowsTheStoredProfile() {
        TestApp.signIn()
        val activity = ProfileScreens.open("My Profile")
        val name = { activity.findViewById<TextView>(R.id.tvCandidateName)?.text?.toString() }
        TestApp.waitUntil("profile") { name() == "Alex Morgan" }
        assertEquals("demo@cytezo.example", activity.findViewById<TextView>(R.id.tvEmail).text.toString())
    }

    @Test
    fun aFailedFetchShowsItsMessage() {
        TestApp.signIn()
        BackendStub.stop()
        ProfileScreens.open("My Profile")
        TestApp.waitUntil("message") { ShadowToast.getTextOfLatestToast() != null }
    }
}
