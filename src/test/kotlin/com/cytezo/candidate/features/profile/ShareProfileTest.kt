/*
 * Tests the share-profile dialog opened from My Profile, with BackendStub as the server. setUp
 * starts and signs in the app, opens My Profile, taps its share button and keeps the dialog's root
 * view, so the type and error helpers work only after setUp has run. One test fills the required
 * fields and checks that the store received the share. The other walks the validation messages in
 * field order and checks that nothing was stored.
 */
package com.cytezo.candidate.features.profile

import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.features.profile.view.ShareProfileDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStub

/** Share my profile from My Profile: the dialog's rules, then the stored share. */
@RunWith(RobolectricTestRunner::class)
class ShareProfileTest {

    /**
     * Root view of the shown ShareProfileDialog. Every helper looks its fields up inside it rather
     * than in the activity.
     */
    private lateinit var dialog: View

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
        val activity = ProfileScreens.open("My Profile")
        TestApp.waitUntil("profile") { activity.findViewById<View>(R.id.btnProfileShare)?.isShown == true }
        activity.findViewById<View>(R.id.btnProfileShare).performClick()
        // The dialog is added after the click, so the fragment list is polled first; calling
        // first{} too early would throw NoSuchElementException.
        TestApp.waitUntil("dialog") { activity.supportFragmentManager.fragments.any { it is ShareProfileDialog } }
        dialog = (activity.supportFragmentManager.fragments.first { it is ShareProfileDialog } as DialogFragment).requireView()
    }

    private fun type(id: Int, text: String) = dialog.findViewById<EditText>(id).setText(text)
    /**
     * Null when the field has no error, so a wrong expectation fails the assertEquals instead of
     * throwing.
     */
    private fun error(id: Int) = dialog.findViewById<EditText>(id).error?.toString()

    @Test
    fun sharingStoresTheShare() {
        type(R.id.etName, "Jane Roe"); type(R.id.etCompanyName, "Acme"); type(R.id.etEmailId, "jane@acme.example")
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        TestApp.waitUntil("share stored") { BackendStub.store.sharedProfiles.isNotEmpty() }
        assertEquals("jane@acme.example", BackendStub.store.sharedProfiles[0].email)
    }

    @Test
    fun theRulesStopTheShare() {
        val share = dialog.findViewById<View>(R.id.btnConfirm)
        share.performClick()
        assertEquals("Please enter a valid Name", error(R.id.etName))
        // Each tap reports only the next failing rule, so each step fixes one field and then
        // checks the following one.
        type(R.id.etName, "Jane Roe"); share.performClick()
        assertEquals("Please Enter Company Name", error(R.id.etCompanyName))
        type(R.id.etCompanyName, "Acme"); type(R.id.etEmailId, "jane@"); share.performClick()
        assertEquals("Please enter a valid Email ID", error(R.id.etEmailId))
        // The first test shares with the phone empty, so the phone rule only applies once
        // something is typed; five digits trip it.
        type(R.id.etEmailId, "jane@acme.example"); type(R.id.etPhoneNo, "12345"); share.performClick()
        assertEquals("Please enter a valid Phone Number", error(R.id.etPhoneNo))
        assertTrue(BackendStub.store.sharedProfiles.isEmpty())
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(dialog.findViewById<View>(R.id.layoutInfo).visibility == View.VISIBLE)
    }
}
