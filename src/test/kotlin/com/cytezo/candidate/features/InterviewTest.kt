/*
 * Covers confirming an interview slot and the Start Interview screen, each opened in
 * PostLoginActivityNew by openFeature. confirm picks the first time slot, optionally fills the
 * phone field and presses submit; tests then wait for the Slot Confirmed toast and read the
 * interview back from BackendStub.store to check what was booked. The Start Interview test passes
 * arguments as its two callers would and checks the time span, type and details shown.
 */
package com.cytezo.candidate.features

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.util.Date

/** Confirm an interview slot and start an interview. */
@RunWith(RobolectricTestRunner::class)
class InterviewTest {

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
    }

    /**
     * Looks the interview up on each call, so it reflects what the backend saved after confirming.
     */
    private fun interview(id: String) = BackendStub.store.interviewsOf(BackendStub.store.userByEmail("demo@cytezo.example")!!.userId).first { it.interviewId == id }

    private fun confirm(interviewId: String, cronofy: Boolean, phone: String?): com.cytezo.candidate.activities.postlogin.PostLoginActivityNew {
        val screen = openFeature("Confirm Interview", hashMapOf("interviewId" to interviewId, "isCronofy" to cronofy))
        val slots = screen.findViewById<RecyclerView>(R.id.timeSlotList)
        TestApp.waitUntil("slots") { slots.childCount > 0 }
        // The first slot row's time view is clicked to select it; a null phone leaves the field as
        // it is, while an empty string sets it blank.
        slots.getChildAt(0).findViewById<android.view.View>(R.id.bind_tv_slot_time).performClick()
        phone?.let { screen.findViewById<EditText>(R.id.userPhoneNoField).setText(it) }
        screen.view(R.id.btnSubmit)!!.performClick()
        return screen
    }

    @Test
    fun aPlainSlotIsConfirmed() {
        confirm("I3001", false, null)
        TestApp.waitUntil("confirmed") { ShadowToast.getTextOfLatestToast() == "Slot Confirmed" }
        // For a plain slot the stored interviewDate becomes the first offered slot.
        assertEquals(interview("I3001").slots[0], interview("I3001").interviewDate)
    }

    @Test
    fun aCronofyPhoneInterviewNeedsAPhoneNumberThenBooksTheSlot() {
        val screen = confirm("I3002", true, "")
        // An empty phone on a Cronofy interview is refused with the invalid phone message on
        // screen; submitting again with a number books the slot.
        TestApp.waitUntil("refusal") { screen.getString(R.string.error_register_invalid_phone) in texts(screen.window.decorView) }
        screen.findViewById<EditText>(R.id.userPhoneNoField).setText("5125550123")
        screen.view(R.id.btnSubmit)!!.performClick()
        TestApp.waitUntil("confirmed") { ShadowToast.getTextOfLatestToast() == "Slot Confirmed" }
        val booked = interview("I3002")
        // The booked span from interviewDate to endDate is 45 minutes.
        assertEquals(45, Duration.between(Instant.parse(booked.interviewDate), Instant.parse(booked.endDate)).toMinutes())
        assertEquals("5125550123", booked.candidatePhone)
    }

    @Test
    fun startInterviewShowsTheSpanAndTypeWithOrWithoutADuration() {
        val start = "2026-12-20T15:00:00.000Z"
        // Formats start and start plus the minutes with hh:mm a in the default time zone; 30
        // minutes adds 30 * 60_000 = 1,800,000 ms.
        fun span(minutes: Int) = SimpleDateFormat("hh:mm a").let { f ->
            val at = Date.from(Instant.parse(start)); f.format(at) + " - " + f.format(Date(at.time + minutes * 60_000L))
        }
        // from Job Details: no duration
        var screen = openFeature("Start Interview", hashMapOf("interviewDate" to start, "interviewDetails" to "Join at https://meet.example/x", "interviewTypeID" to 1))
        TestApp.waitUntil("details") { screen.shown(R.id.tvInterviewTime) }
        // With no interviewDuration the span is 30 minutes, and type ID 1 reads Video Interview.
        assertEquals(span(30), screen.text(R.id.tvInterviewTime))
        assertEquals("Video Interview", screen.text(R.id.tvInterviewType))
        // The link in the details is made clickable, so the text carries URL spans.
        assertTrue(screen.findViewById<android.widget.TextView>(R.id.tvStartInterviewDetails).urls.isNotEmpty())
        // from My Jobs: with its duration
        screen = openFeature("Start Interview", hashMapOf("interviewDate" to start, "interviewDetails" to "null", "interviewTypeID" to 3, "interviewDuration" to "1.29"))
        TestApp.waitUntil("details") { screen.shown(R.id.tvInterviewTime) }
        // A duration of "1.29" reads as 1 hour 29 minutes, so the span is 89 minutes; details
        // given as the string "null" show the not-available text.
        assertEquals(span(89), screen.text(R.id.tvInterviewTime))
        assertEquals("Interview details are not available for this Interview", screen.text(R.id.tvStartInterviewDetails))
    }
}
