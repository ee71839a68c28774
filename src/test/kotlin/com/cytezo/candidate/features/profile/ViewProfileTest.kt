/*
 * Tests My Profile against the stub backend. Each test starts and signs in, may edit the stored
 * profile JSON first, then opens the screen through myProfile, which waits for the share button as
 * the sign that the profile has loaded. returnAfterEdit imitates coming back from Edit Profile: it
 * sets the activity view model's refresh flag, then pauses and resumes, and the tests wait for the
 * refetched data. Intents the screen starts are read with started, which polls until one appears.
 */
package com.cytezo.candidate.features.profile

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.YoutubePlayerActivity
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.activities.postlogin.PostLoginActivityViewModel
import com.cytezo.candidate.features.Screens
import com.cytezo.candidate.features.assessment.AssessmentsFragment
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStub
import stubs.backend.Store
import stubs.backend.VimeoVideo

/** My Profile: the sections filled from profile/detail, the stepper, Back, the refetch after an edit, resume, video, assessments. */
@RunWith(RobolectricTestRunner::class)
class ViewProfileTest {

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
    }

    /**
     * Read fresh each time. Tests change its profile JSON directly to alter what the next fetch
     * returns.
     */
    private val me get() = BackendStub.store.userByEmail("demo@cytezo.example")!!

    /**
     * Returns the controller rather than the activity, so callers can pause and resume it.
     */
    private fun myProfile(): ActivityController<PostLoginActivityNew> = Screens.open("My Profile").also { screen ->
        TestApp.waitUntil("profile") { screen.get().findViewById<View>(R.id.btnProfileShare)?.isShown == true }
    }

    /** Returns to the screen after an edit has set the refresh flag. */
    private fun ActivityController<PostLoginActivityNew>.returnAfterEdit() {
        // The flag must be set before the resume; it is what makes the resumed screen fetch again.
        ViewModelProviders.of(get()).get(PostLoginActivityViewModel::class.java).shouldRefreshViewProfile = true
        pause().resume()
    }

    private fun PostLoginActivityNew.started(): Intent {
        var intent: Intent? = null
        // Keeps the first intent found, since nextStartedActivity consumes it; later polls then
        // just see it is set.
        TestApp.waitUntil("started activity") { intent = intent ?: shadowOf(this).nextStartedActivity; intent != null }
        return intent!!
    }

    @Test
    fun myProfileShowsTheStoredProfile() {
        val activity = myProfile().get()
        assertEquals("Alex Morgan", activity.findViewById<TextView>(R.id.tvCandidateName).text.toString())
        assertEquals("demo@cytezo.example", activity.findViewById<TextView>(R.id.tvEmail).text.toString())
    }

    @Test
    fun aFailedFetchShowsItsMessage() {
        // With the stub stopped the fetch fails, and the screen's message shows as a toast.
        BackendStub.stop()
        Screens.open("My Profile")
        TestApp.waitUntil("message") { ShadowToast.getTextOfLatestToast() != null }
    }

    @Test
    fun theStepperScrollsToASectionAndBackLeaves() {
        val activity = myProfile().get()
        val scroll = activity.findViewById<View>(R.id.scrollView)
        // Laid out first, so the employment title has a real top for the scroll position to match.
        Screens.layOut(scroll)
        activity.findViewById<View>(R.id.stepWorkLayout).performClick()
        TestApp.waitUntil("scrolled") { scroll.scrollY == activity.findViewById<View>(R.id.tvTitleEmployment).top }
        assertTrue(activity.findViewById<View>(R.id.stepWorkView).isShown)
        activity.findViewById<View>(R.id.ivBack).performClick()
        TestApp.waitUntil("left") { activity.isFinishing }
    }

    @Test
    fun returningAfterAnEditFetchesAgain() {
        val screen = myProfile()
        // Changed after the first fetch, so "Alex Lee" can only come from a refetch.
        me.profile.getAsJsonObject("basicInfo").addProperty("lastName", "Lee")
        screen.returnAfterEdit()
        TestApp.waitUntil("refetched") { screen.get().findViewById<TextView>(R.id.tvCandidateName).text.toString() == "Alex Lee" }
    }

    @Test
    fun theResumeIsPreviewedAndOpens() {
        val screen = myProfile()
        val activity = screen.get()
        // The seeded resume, whose bytes the downloaded file must match.
        val resume = BackendStub.store.uploads[me.profile.get("resumeId").asInt]!!
        // a text resume is converted to PDF for the preview
        assertTrue(activity.findViewById<PDFView>(R.id.pdfViewer).isShown)
        activity.findViewById<View>(R.id.tvBtnDownload).performClick()
        // The started intent carries the intent that opens the file in EXTRA_INTENT.
        val open = activity.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.resume_downloaded), ShadowToast.getTextOfLatestToast())
        // The file is exposed through this provider authority, and reading its content URI must
        // give back the stored bytes.
        assertEquals("com.collabera.CandidateApp.provider", open.data!!.authority)
        assertTrue(activity.contentResolver.openInputStream(open.data!!)!!.readBytes().contentEquals(resume.bytes))

        // a PDF resume is previewed as it is, and "view" opens it
        val pdf = BackendStub.store.addUpload(me.userId, Store.RESUME, "cv.pdf", "application/pdf", "%PDF-1.4 cv".toByteArray())
        me.profile.addProperty("resumeId", pdf.id)
        me.profile.addProperty("resumeName", "cv.pdf")
        screen.returnAfterEdit()
        TestApp.waitUntil("refetched") { (activity.findViewById<PDFView>(R.id.pdfViewer).document as? ByteArray)?.contentEquals(pdf.bytes) == true }
        activity.findViewById<View>(R.id.tvBtnView).performClick()
        assertEquals("cv.pdf", activity.started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!.lastPathSegment)
    }

    @Test
    fun theProfileVideoPlays() {
        // videoLinkTypeId 2 makes the profile's videoLink an id in the stub's videos map.
        BackendStub.store.videos["123456789"] = VimeoVideo("123456789", "abc", "intro.mp4", byteArrayOf(1, 2, 3))
        me.profile.addProperty("videoLink", "123456789")
        me.profile.addProperty("videoLinkTypeId", 2)
        val screen = myProfile()
        screen.get().findViewById<View>(R.id.ivVideoPlay).performClick()
        val vimeo = screen.get().started()
        assertEquals("video/mp4", vimeo.type)
        // Playback goes to the stub's vimeo file endpoint for that id, typed as mp4.
        assertEquals("${BackendStub.store.baseUrl}/vimeo/file/123456789", vimeo.dataString)

        me.profile.addProperty("videoLink", "https://youtu.be/dQw4w9WgXcQ")
        me.profile.addProperty("videoLinkTypeId", 1)
        screen.returnAfterEdit()
        // The refetch is taken as done once the latest dialog is no longer showing.
        TestApp.waitUntil("refetched") { ShadowDialog.getLatestDialog()?.isShowing == false }
        screen.get().findViewById<View>(R.id.ivVideoPlay).performClick()
        val youtube = screen.get().started()
        assertEquals(YoutubePlayerActivity::class.java.name, youtube.component!!.className)
        // Switching to type 1 routes play to YoutubePlayerActivity, with the id from the youtu.be
        // link as video_id.
        assertEquals("dQw4w9WgXcQ", youtube.getStringExtra("video_id"))
    }

    @Test
    fun aYouTubeVideoWithNoLinkStillShowsTheProfile() {
        // Type 1 with no link at all must still let the rest of the profile render.
        me.profile.remove("videoLink")
        me.profile.addProperty("videoLinkTypeId", 1)
        assertEquals("Alex Morgan", myProfile().get().findViewById<TextView>(R.id.tvCandidateName).text.toString())
    }

    @Test
    fun viewAllOpensMyAssessments() {
        val activity = myProfile().get()
        activity.findViewById<View>(R.id.tvViewAllAss).performClick()
        TestApp.waitUntil("assessments") { Screens.find<AssessmentsFragment>(activity.supportFragmentManager) != null }
    }
}
