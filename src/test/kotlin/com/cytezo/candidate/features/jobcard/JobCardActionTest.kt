package com.cytezo.candidate.features.jobcard

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.features.Screens
import com.cytezo.candidate.features.matching.view.MatchingJobFragment
import com.cytezo.candidate.utils.StorageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** The actions on a job card (here on the Matching Jobs list): shortlist, un-shortlist, apply, details. */
@RunWith(RobolectricTestRunner::class)
class JobCardActionTest {
    private lateinit var controller: ActivityController<PostLoginActivityNew>
    private lateinit var activity: PostLoginActivityNew
    private lateinit var list: RecyclerView
    private lateinit var userId: String

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
        StorageUtils.storeBooleanRemember("isPreLogin", false) // as a login does
        userId = BackendStub.store.userByEmail("demo@cytezo.example")!!.userId
        controller = Screens.open("Matching Jobs")
        activity = controller.get()
        val fragment = Screens.find<MatchingJobFragment>(activity.supportFragmentManager)!!
        list = fragment.requireView().findViewById(R.id.rvJobs)
    }

    private fun card(id: Int): View = Screens.row(list).findViewById(id)

    @Test
    fun aCardOpensJobDetailsAndItsResultRedrawsTheRow() {
        Screens.row(list).performClick()
        val details = shadowOf(activity).nextStartedActivity
        assertEquals("Job Details", details.getStringExtra("Title"))
        assertEquals(R.navigation.feature_nav_graph_job_details, details.getIntExtra("NavGraphId", 0))
        CyteZoCandidateApp.instance.jobStatusType = 2 // what Job Details sets after an apply there
        controller.pause().resume()
        TestApp.waitUntil("row redrawn") { (card(R.id.tvAction) as TextView).text == "Applied" }
    }
}
