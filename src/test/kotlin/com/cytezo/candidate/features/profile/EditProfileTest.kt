/*
 * Drives the edit-profile form reached from My Profile against the demo user's profile JSON in
 * BackendStub's store. Tests seed or tweak that JSON and open the form with openEdit, which also
 * sets the shared edit view. They then act on fields, pickers and rows and press submit.
 * Afterwards they either poll the store until the save lands, or compare its JSON text to show
 * that nothing was sent. pickRow and pickPlace drive the list picker and the place search that the
 * form opens. Later tests cover the unsaved-changes dialog, the tooltip entry points and
 * recreation.
 */
package com.cytezo.candidate.features.profile

import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.features.Screens
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.features.places.PlacesAutoCompleteActivity
import com.cytezo.candidate.features.selection.view.SelectionPagesFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.cytezo.candidate.features.profile.view.EditProfileFragment
import com.cytezo.candidate.features.profile.view.RichTextEditorDialogFragment
import com.cytezo.candidate.features.profile.view.adapters.EditReferenceAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditWorkExperienceAdapter
import com.cytezo.candidate.utils.StorageUtils
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import stubs.backend.arr
import stubs.backend.dbl
import stubs.backend.obj
import stubs.backend.strings
import stubs.backend.int
import stubs.backend.str

/** Edit profile from My Profile: the section rules, the unsaved-changes guard. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

    /**
     * Root view of the EditProfileFragment, set by openEdit. Tests that read it call openEdit
     * first.
     */
    private lateinit var edit: View
    /**
     * A getter, so every read looks the user up again and sees the store's latest profile.
     */
    private val me get() = BackendStub.store.userByEmail("demo@cytezo.example")!!

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
    }

    /**
     * The EditProfileFragment sits among the children of the activity's fragments, so the search
     * flattens each top-level fragment's child list.
     */
    private fun openEdit(): Pair<com.cytezo.candidate.activities.postlogin.PostLoginActivityNew, EditText> {
        val activity = ProfileScreens.editFromMyProfile()
        edit = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.first { it is EditProfileFragment }.requireView()
        return activity to edit.findViewById(R.id.etFirstName)
    }

    @Test
    fun theSectionRulesStopTheSave() {
        // Seeds a work entry whose end date precedes its start date.
        me.profile.add("candidateWorkExperience", JsonParser.parseString(
            """[{"jobTitle":"Dev","companyName":"Beta","location":"Austin","startDate":"2020-05-01T00:00:00.000Z","endDate":"2019-05-01T00:00:00.000Z"}]"""))
        // Seeds two references that share one email address.
        me.profile.add("referenceList", JsonParser.parseString(
            """[{"name":"Ann","emailId":"ann@x.example","mobileNumber":"5125550100"},{"name":"Bob","emailId":"ann@x.example","mobileNumber":"5125550101"}]"""))
        // The profile's JSON text before opening, compared at the end to show that the refused
        // save sent nothing.
        val before = me.profile.toString()
        val (activity, firstName) = openEdit()
        firstName.setText("")
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        // The empty first name is flagged on the field itself.
        assertEquals("Please Provide First Name", firstName.error?.toString())
        val work = activity.findViewById<RecyclerView>(R.id.rvExperience).adapter as EditWorkExperienceAdapter
        // The work row records its failing field codes in errorFields. For the references, the
        // second one, the duplicate, carries the code.
        assertEquals(listOf(5), work.mEntries!![0].errorFields)
        val refs = activity.findViewById<RecyclerView>(R.id.rvReference).adapter as EditReferenceAdapter
        assertEquals(listOf(31), refs.mEntries!![1].errorFields)
        assertEquals(before, me.profile.toString())
    }

    @Test
    fun saveStoresTheChangeAndMyProfileShowsIt() {
        // Adds a link of type 6 so the save can be checked to keep every link, in stored order.
        me.profile.arr("socialLink").add(JsonParser.parseString("""{"typeid":6,"link":"https://stackoverflow.example/alexmorgan"}"""))
        val (activity, firstName) = openEdit()
        firstName.setText("Alexa")
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        TestApp.waitUntil("saved") { me.firstname == "Alexa" }
        // Saving a name change must leave the other sections as they were, including links,
        // designation and education.
        assertEquals(listOf(3, 5, 6), me.profile.arr("socialLink").map { it.asJsonObject.int("typeid") })
        assertEquals("Senior Android Developer", me.profile.obj("professionalInfo")!!.str("designation"))
        assertEquals("Bachelor's degree", me.profile.arr("candidateEducationalHistory")[0].asJsonObject.str("degreeType"))
        // The full name is also written to local storage under USER_NAME.
        TestApp.waitUntil("names stored") { StorageUtils.fetchString("USER_NAME", null) == "Alexa Morgan" }
        edit.findViewById<View>(R.id.ivBack).performClick()
        // Back leads to My Profile, whose name heading must show the saved name.
        TestApp.waitUntil("My Profile again") { activity.findViewById<TextView>(R.id.tvCandidateName)?.text?.toString() == "Alexa Morgan" }
    }

    @Test
    fun aCertificateFromTheMasterListIsAddedAndDeleted() {
        val (activity, _) = openEdit()
        edit.findViewById<View>(R.id.btnAddCertificate).performClick()
        // The certificate form is found by tag on every call, because it may not exist yet.
        val form = { activity.supportFragmentManager.findFragmentByTag("CertificatePage")?.view }
        // Waits until the logo spinner holds the five master-list entries.
        TestApp.waitUntil("master list") { (form()?.findViewById<Spinner>(R.id.spLogos)?.adapter?.count ?: 0) == 5 }
        val d = form()!!
        // Confirming with no name is refused, with an error on the name field.
        d.findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals("Please Enter Certificate Name", d.findViewById<EditText>(R.id.etCertificateName).error?.toString())
        d.findViewById<EditText>(R.id.etCertificateName).setText("AWS Developer")
        d.findViewById<EditText>(R.id.etOrganizationName).setText("Amazon")
        d.findViewById<Spinner>(R.id.spLogos).setSelection(0)
        d.findViewById<View>(R.id.etIssueDate).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(2021, 2, 15); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // DatePickerDialog months are zero-based, so the index 2 picked above is stored as the
        // third month.
        TestApp.waitUntil("issue date") { d.findViewById<TextView>(R.id.etIssueDate).text.isNotEmpty() }
        d.findViewById<View>(R.id.btnConfirm).performClick()
        val stored = { me.profile.arr("candidateCertificate").map { it.asJsonObject } }
        // The profile seeds one certificate, so a size of two means the new one was appended.
        TestApp.waitUntil("added") { stored().size == 2 }
        // The id is compared up to any decimal point because it may come back as a number. The
        // issued date is compared by year and month only.
        assertEquals(listOf("AWS Developer", "1", "2021-03"), stored()[1].run { listOf(str("name"), str("id")?.substringBefore('.'), str("issuedDate")?.take(7)) })
        // The logo URL comes from the chosen master-list entry.
        assertTrue(stored()[1].str("logoUrl")!!.endsWith("/img/cert-aws.png"))
        // Deletes the first row, the seeded certificate, which leaves only the added one.
        Screens.row(edit.findViewById(R.id.rvCertificationList)).findViewById<View>(R.id.ivDeleteCertificate).performClick()
        TestApp.waitUntil("deleted") { stored().map { it.str("name") } == listOf("AWS Developer") }
    }

    @Test
    fun aRotationClosesTheCertificateFormAndKeepsTheProfileForm() {
        // Keeps the controller so that the activity can be recreated.
        val screen = Screens.open("Edit Profile")
        val form = { screen.get().supportFragmentManager.findFragmentByTag("CertificatePage") }
        TestApp.waitUntil("form") { screen.get().findViewById<EditText>(R.id.etFirstName)?.text?.toString() == "Alex" }
        screen.get().findViewById<View>(R.id.btnAddCertificate).performClick()
        TestApp.waitUntil("certificate form") { form()?.view != null }
        // recreate runs a configuration change. The certificate form must not come back, while the
        // profile form is filled again.
        screen.recreate()
        TestApp.waitUntil("closed") { form() == null }
        TestApp.waitUntil("profile form") { screen.get().findViewById<EditText>(R.id.etFirstName)?.text?.toString() == "Alex" }
    }

    @Test
    fun aCertificateChangeTheServerDoesNotTakeSaysSo() {
        openEdit()
        // With the backend stopped, the delete request fails, and the form must report it in a
        // snackbar.
        BackendStub.stop()
        Screens.row(edit.findViewById(R.id.rvCertificationList)).findViewById<View>(R.id.ivDeleteCertificate).performClick()
        TestApp.waitUntil("message") { Screens.snackbars(edit.rootView).isNotEmpty() }
    }

    /** Row [n] of the list picker that [open] shows, after typing [typed] into it. */
    private fun pickRow(activity: PostLoginActivityNew, n: Int, typed: String? = null, open: () -> Unit): View {
        // A previous picker may still be closing, and find would return it instead of the new one.
        TestApp.waitUntil("last picker closed") { Screens.find<SelectionPagesFragment>(activity.supportFragmentManager) == null }
        open()
        val picker = { Screens.find<SelectionPagesFragment>(activity.supportFragmentManager) }
        val list = { picker()?.view?.findViewById<RecyclerView>(R.id.rvList) }
        // Waits until the list has more than n rows, so that row n exists.
        TestApp.waitUntil("picker") { (list()?.adapter?.itemCount ?: 0) > n }
        // Typing filters the list before row n is read.
        typed?.let { picker()!!.requireView().findViewById<EditText>(R.id.etInput).setText(it) }
        return Screens.row(list()!!, n)
    }

    /** Starts PlacesAutoCompleteActivity as [host] did, picks the first suggestion for [typed] and hands its result back. */
    private fun pickPlace(host: PostLoginActivityNew, typed: String) {
        // Consumes the intent that the form started for the place search.
        val started = shadowOf(host).nextStartedActivity
        val places = Robolectric.buildActivity(PlacesAutoCompleteActivity::class.java, started).setup().get()
        places.findViewById<EditText>(R.id.placesEtSearchBox).setText(typed)
        Screens.row(places.findViewById(R.id.bindRvPlaces)).performClick()
        TestApp.waitUntil("place chosen") { places.isFinishing }
        // Hands the place activity's result code and intent back to the host, as the system does
        // for a result started by it.
        shadowOf(host).receiveResult(started, shadowOf(places).resultCode, shadowOf(places).resultIntent)
    }

    @Test
    fun thePickersFillTheFormAndTheSaveSendsThem() {
        val (activity, _) = openEdit()
        edit.findViewById<View>(R.id.etDob).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(1990, 0, 20); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        // Focus, not a click, opens the country code picker, and tapping the first filtered row
        // picks it.
        pickRow(activity, 0, "Ind") { edit.findViewById<View>(R.id.etCountryCode).requestFocus() }.performClick()
        // Multi-select pickers need the row's checkbox ticked and then Confirm pressed.
        pickRow(activity, 0, "Swi") { edit.findViewById<View>(R.id.ivTechnicalSkills).performClick() }.findViewById<View>(R.id.cbItem).performClick()
        Screens.find<SelectionPagesFragment>(activity.supportFragmentManager)!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        pickRow(activity, 1) { edit.findViewById<View>(R.id.ivWorkAuth).performClick() }.findViewById<View>(R.id.cbItem).performClick()
        Screens.find<SelectionPagesFragment>(activity.supportFragmentManager)!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        edit.findViewById<View>(R.id.etLocation).performClick()
        pickPlace(activity, "Dal")
        // The fields fill asynchronously, so the test waits for both the date and the location
        // before submitting.
        TestApp.waitUntil("filled") { edit.findViewById<TextView>(R.id.etDob).text.isNotEmpty() && edit.findViewById<TextView>(R.id.etLocation).text.startsWith("Dallas") }
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        // The saved dob marks the save. DatePickerDialog's month 0 is the first month.
        TestApp.waitUntil("saved") { me.profile.obj("basicInfo")!!.str("dob")?.startsWith("1990-01-20") == true }
        val additional = me.profile.obj("additionalInfo")!!
        assertEquals("+91", me.profile.obj("basicInfo")!!.str("countryCode"))
        // The picked skill is appended after the three already stored.
        assertEquals(listOf("Android", "Kotlin", "Java", "Swift"), additional.strings("technicalSkills"))
        assertTrue("Green Card" in additional.strings("workAuthorization"))
        // The latitude comes from the chosen place and is compared within 0.001.
        assertEquals(32.7767, me.profile.obj("professionalInfo")!!.dbl("lat")!!, 0.001)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn as a device draws it
    fun aWorkExperienceRowGetsItsPlaceDomainAndDescriptionAndIsSaved() {
        val (activity, _) = openEdit()
        // Lays out the form and draws it into a 1080 by 1920 bitmap before adding the row.
        Screens.layOut(edit)
        edit.rootView.draw(Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)))
        edit.findViewById<View>(R.id.btnAddExperience).performClick()
        val rows = edit.findViewById<RecyclerView>(R.id.rvExperience)
        // The new experience row sits at position 1, after the seeded one.
        Screens.row(rows, 1).run {
            findViewById<EditText>(R.id.etJobTitle).setText("Mobile Lead")
            findViewById<EditText>(R.id.etCompanyName).setText("Gamma")
            findViewById<View>(R.id.etLocation).performClick()
        }
        pickPlace(activity, "Sea")
        // Opens the domain picker from the new row, and the typed prefix filters it.
        pickRow(activity, 0, "Tele") { Screens.row(rows, 1).findViewById<View>(R.id.ivDomains).performClick() }.findViewById<View>(R.id.cbItem).performClick()
        Screens.find<SelectionPagesFragment>(activity.supportFragmentManager)!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        Screens.row(rows, 1).findViewById<View>(R.id.ivExpandDescription).performClick()
        TestApp.waitUntil("description editor") { Screens.find<RichTextEditorDialogFragment>(activity.supportFragmentManager)?.view != null }
        val dialog = Screens.find<RichTextEditorDialogFragment>(activity.supportFragmentManager)!!.requireView()
        val editor = dialog.findViewById<WebView>(R.id.editor)
        shadowOf(editor).webViewClient.shouldOverrideUrlLoading(editor, "re-callback://<p>Leads the team</p>") // what the editor's page reports as the user types
        // Submits the description dialog first, so the text is in the row when the profile is
        // saved.
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        val stored = { me.profile.arr("candidateWorkExperience").map { it.asJsonObject } }
        TestApp.waitUntil("saved") { stored().size == 2 }
        // jobDomain is stored as a JSON array in string form.
        assertEquals(listOf("Mobile Lead", "Gamma", "Seattle, WA, USA", "[\"Telecom\"]", "<p>Leads the team</p>"),
            stored()[1].run { listOf("jobTitle", "companyName", "location", "jobDomain", "jobDescription").map { str(it) } })
    }

    @Test
    fun aDomainDeletedAfterAnotherWasAddedLeavesTheAddedOne() {
        val (activity, _) = openEdit()
        // Looks the row up on each call instead of holding on to one view.
        val row = { Screens.row(edit.findViewById(R.id.rvExperience), 0) }
        pickRow(activity, 0, "Tele") { row().findViewById<View>(R.id.ivDomains).performClick() }.findViewById<View>(R.id.cbItem).performClick()
        Screens.find<SelectionPagesFragment>(activity.supportFragmentManager)!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        Screens.row(row().findViewById(R.id.rvDomains), 0).findViewById<View>(R.id.ivDelete).performClick() // "Banking", shown before the pick
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        val domains = { me.profile.arr("candidateWorkExperience")[0].asJsonObject.str("jobDomain") }
        // Polls until the seeded value changes, then checks that the delete removed only the older
        // domain.
        TestApp.waitUntil("saved") { domains() != "[\"Banking\"]" }
        assertEquals("[\"Telecom\"]", domains())
    }

    @Test
    fun socialEducationAndReferenceRowsAreAddedAndDeleted() {
        openEdit()
        val button = { id: Int -> edit.findViewById<View>(id) }
        val list = { id: Int -> edit.findViewById<RecyclerView>(id) }
        // Adds a third social row at position 2.
        button(R.id.btnAddSocialLink).performClick()
        Screens.row(list(R.id.rvSocialLinks), 2).run {
            findViewById<Spinner>(R.id.spSocial).setSelection(0)
            findViewById<EditText>(R.id.etEnterUrl).setText("https://google.example/alex")
        }
        // Deleting row 0 leaves link types 5 and 1 after the save. The social delete needs no
        // confirmation dialog.
        Screens.row(list(R.id.rvSocialLinks), 0).findViewById<View>(R.id.ivDeleteItem).performClick()
        button(R.id.btnAddEducation).performClick()
        // Education and reference deletes are confirmed in a dialog before the row goes.
        Screens.row(list(R.id.rvEducation), 1).findViewById<View>(R.id.ivDeleteItem).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        button(R.id.btnAddReference).performClick()
        // The add-reference button hides after this add and shows again after the delete below.
        assertEquals(View.GONE, button(R.id.btnAddReference).visibility)
        Screens.row(list(R.id.rvReference), 0).run {
            findViewById<EditText>(R.id.etName).setText("Ann Lee")
            findViewById<EditText>(R.id.etEmailId).setText("ann@x.example")
        }
        Screens.row(list(R.id.rvReference), 1).findViewById<View>(R.id.ivDeleteItem).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        assertEquals(View.VISIBLE, button(R.id.btnAddReference).visibility)
        button(R.id.btnSubmit).performClick()
        // The saved profile must hold exactly one reference.
        TestApp.waitUntil("saved") { me.profile.arr("referenceList").size() == 1 }
        assertEquals(listOf(5, 1), me.profile.arr("socialLink").map { it.asJsonObject.int("typeid") })
        assertEquals(1, me.profile.arr("candidateEducationalHistory").size())
        assertEquals("Ann Lee", me.profile.arr("referenceList")[0].asJsonObject.str("name"))
    }

    @Test
    fun aTipTypeScrollsToSocialLinksOrOpensTheVideoOrResumePickerOnceThePermissionIsGranted() {
        // Opens the form with a toolTipType argument.
        val open = { type: String -> ProfileScreens.edit(hashMapOf("toolTipType" to type)) }
        // without the permission the form asks for it; the user's grant reaches the form, which then opens the picker
        val grantThenOpens = { a: PostLoginActivityNew, permission: String, action: String ->
            val asked = shadowOf(a).lastRequestedPermission
            assertEquals(listOf(permission), asked.requestedPermissions.toList())
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission)
            a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            val started = mutableListOf<String?>()
            TestApp.waitUntil(action) { generateSequence { shadowOf(a).nextStartedActivity }.mapTo(started) { it.action }; action in started }
        }
        // S reveals the social links step. V and R first request the camera or storage permission,
        // then start video capture or the content picker.
        assertEquals(View.VISIBLE, open("S").findViewById<View>(R.id.stepSocialView).visibility)
        grantThenOpens(open("V"), Manifest.permission.CAMERA, MediaStore.ACTION_VIDEO_CAPTURE)
        grantThenOpens(open("R"), Manifest.permission.READ_EXTERNAL_STORAGE, Intent.ACTION_GET_CONTENT)
    }

    @Test
    fun saveFocusesTheFirstError() {
        val before = me.profile.toString()
        openEdit()
        val experience = edit.findViewById<EditText>(R.id.etTotalExp)
        // Both the zip code and the total experience are emptied. Focus must go to experience as
        // the first error, and the profile stays unchanged.
        edit.findViewById<EditText>(R.id.etZipCode).setText("")
        experience.setText("")
        edit.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(experience.isFocused)
        assertEquals("Please Provide Total Years of Experience", experience.error?.toString())
        assertEquals(before, me.profile.toString())
    }

    @Test
    fun backWithChangesWarnsFirst() {
        val (activity, firstName) = openEdit()
        // Any edit makes back show the discard dialog, and Cancel keeps the form on screen.
        firstName.setText("Al")
        edit.findViewById<View>(R.id.ivBack).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        assertTrue(firstName.isShown)
        edit.findViewById<View>(R.id.ivBack).performClick()
        // Confirm discards the change and returns to My Profile.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        TestApp.waitUntil("My Profile again") { activity.findViewById<TextView>(R.id.tvCandidateName)?.isShown == true }
    }

    @Test
    fun aFirstEntryInAFieldTheProfileLeftEmptyAlsoWarns() {
        openEdit()
        // Text in a middle name that the stored profile leaves empty also counts as a change.
        edit.findViewById<EditText>(R.id.etMiddleName).setText("J")
        edit.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
    }
}
