package com.cytezo.candidate.features.search

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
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

/** Search jobs by skills and location, the list picker for skills, and a place from autocomplete. */
@RunWith(RobolectricTestRunner::class)
class SearchJobTest {
    private lateinit var activity: PostLoginActivityNew
    private lateinit var fragment: SearchJobFragment

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
        activity = Screens.open("Search Jobs").get()
        fragment = Screens.find<SearchJobFragment>(activity.supportFragmentManager)!!
    }

    private fun v(id: Int): View = fragment.requireView().findViewById(id)
    private fun text(id: Int) = (v(id) as TextView).text.toString()

    /** Opens the skills picker from the skills field, types [typed] and returns it with its list. */
    private fun openPicker(typed: String): Pair<SelectionPagesFragment, RecyclerView> {
        v(R.id.tvSkills).performClick()
        TestApp.waitUntil("picker") { Screens.find<SelectionPagesFragment>(activity.supportFragmentManager) != null }
        val picker = Screens.find<SelectionPagesFragment>(activity.supportFragmentManager)!!
        val list = { picker.requireView().findViewById<RecyclerView>(R.id.rvList) }
        TestApp.waitUntil("skills") { picker.view != null && (list().adapter?.itemCount ?: 0) > 0 }
        picker.requireView().findViewById<EditText>(R.id.etInput).setText(typed)
        return picker to list()
    }

    @Test
    fun theSkillsPickerPutsPrefixMatchesFirstAndConfirmsTheChecked() {
        val (picker, list) = openPicker("ja")
        val names = (0..2).map { (Screens.row(list, it).findViewById<View>(R.id.cbItem) as TextView).text.toString() }
        assertEquals(listOf("Java", "JavaScript", "Django"), names)
        Screens.row(list, 1).findViewById<View>(R.id.cbItem).performClick()
        picker.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        val chips = v(R.id.rvSkills) as RecyclerView
        assertEquals("JavaScript", Screens.row(chips).findViewById<TextView>(R.id.tvTitle).text)
        assertTrue(picker.isRemoving || picker.isDetached || !picker.isAdded)
    }
}
