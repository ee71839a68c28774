/*
 * Drives Edit Profile through two uses of the shared list picker. It opens the domain picker from
 * the first work-experience row, filters it, ticks the first filtered entry and confirms. It then
 * opens the country picker by focusing the country-code field, filters it and taps the second
 * entry. picker finds the fragment by its "SelectionPage" tag, so each opening first waits for any
 * earlier picker to be gone. names reads the filtered rows' texts so that the order of both lists
 * can be checked.
 */
package com.cytezo.candidate.features.selection

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.features.Screens
import com.cytezo.candidate.features.profile.ProfileScreens
import com.cytezo.candidate.features.profile.view.adapters.EditWorkExperienceAdapter
import com.cytezo.candidate.features.selection.view.SelectionPagesFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The list picker's domain page (GET common/domainlist, confirm) and country page (GET common/country, a tap picks), from Edit Profile. */
@RunWith(RobolectricTestRunner::class)
class PickFromListTest {

    /**
     * Runs before each test, so every test starts from a started app with a signed-in user.
     */
    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
    }

    /** The picker that [open] shows, once its list is in, filtered by [typed]; its list. */
    private fun PostLoginActivityNew.picker(typed: String, open: () -> Unit): Pair<SelectionPagesFragment, RecyclerView> {
        // This is a lambda rather than a value, so the fragment is looked up again on every call
        // and the helper sees the picker that exists now, not one captured before open ran.
        val picker = { supportFragmentManager.findFragmentByTag("SelectionPage") as SelectionPagesFragment? }
        // Without this wait, the country call could find the domain picker still attached under
        // the same tag and read its list.
        TestApp.waitUntil("no picker") { picker() == null } // a confirmed one has closed
        open()
        val list = { picker()!!.requireView().findViewById<RecyclerView>(R.id.rvList) }
        // Both a view and a non-empty adapter are required, because typing into etInput before the
        // list has arrived would act on an empty list.
        TestApp.waitUntil("list") { picker()?.view != null && (list().adapter?.itemCount ?: 0) > 0 }
        picker()!!.requireView().findViewById<EditText>(R.id.etInput).setText(typed)
        return picker()!! to list()
    }

    /**
     * Reads the text view with the given id in each row, from index 0 up to itemCount minus one;
     * with filter "re" the domain list reads Retail, then Healthcare.
     */
    private fun names(list: RecyclerView, id: Int) = (0 until list.adapter!!.itemCount).map { Screens.row(list, it).findViewById<TextView>(id).text.toString() }

    @Test
    fun editProfileAddsADomainAndPicksACountryFromFilteredLists() {
        val activity = ProfileScreens.editFromMyProfile()

        val work = activity.findViewById<RecyclerView>(R.id.rvExperience)
        val (domains, domainList) = activity.picker("re") { Screens.row(work).findViewById<View>(R.id.ivDomains).performClick() }
        assertEquals(listOf("Retail", "Healthcare"), names(domainList, R.id.cbItem))
        Screens.row(domainList).findViewById<View>(R.id.cbItem).performClick()
        domains.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // The entry already held Banking; ticking row 0 (Retail) and confirming puts Retail after
        // it.
        assertEquals(listOf("Banking", "Retail"), (work.adapter as EditWorkExperienceAdapter).mEntries[0].jobDomain)

        val code = activity.findViewById<EditText>(R.id.etCountryCode)
        // The country picker opens on focus rather than on click, so requestFocus is the trigger.
        val (_, countryList) = activity.picker("united") { code.requestFocus() }
        assertEquals(listOf("United States (+1)", "United Kingdom (+44)"), names(countryList, R.id.title))
        // Row 1 of the filtered list is United Kingdom (+44); a tap alone picks it, with no
        // confirm step, and only the dial code goes into the field.
        Screens.row(countryList, 1).performClick()
        assertEquals("+44", code.text.toString())
        // Waiting for the tag to disappear checks that the tap also closed the picker.
        TestApp.waitUntil("picker closed") { activity.supportFragmentManager.findFragmentByTag("SelectionPage") == null }
    }
}
