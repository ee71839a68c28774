/*
 * Exercises the Edit Profile form's avatar, resume and video uploads under Robolectric, with
 * BackendStub as the server. setUp starts and signs in the app, grants storage permissions, opens
 * Edit Profile once the form shows the seeded profile, and keeps the fragment's binding in form.
 * Pickers never run. Each test takes the intent the screen last started for a result and answers
 * it through pick with a file URI. The crop activity is built from its own intent, driven, and its
 * result is relayed back to the screen. Outcomes are checked both in the stub's store, through me,
 * and in the form's views.
 */
package com.cytezo.candidate.features.profile

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.Screens
import com.cytezo.candidate.features.profile.view.EditProfileFragment
import com.cytezo.candidate.views.crop.CropImageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendStub
import stubs.backend.Store
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/** Edit profile's uploads: the avatar, the resume and the profile video, with the pickers' results handed back as the system does. */
@RunWith(RobolectricTestRunner::class)
class UploadsTest {

    /**
     * Set by setUp. pick answers this activity's intents by default, and file writes into its
     * cache dir.
     */
    private lateinit var activity: PostLoginActivityNew
    private lateinit var form: EditProfileFragmentBinding
    /**
     * Looked up again on every read, so each check sees the store's current record; !! fails the
     * test if the seeded account is missing.
     */
    private val me get() = BackendStub.store.userByEmail("demo@cytezo.example")!!

    @Before
    fun setUp() {
        TestApp.start()
        TestApp.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity = ProfileScreens.edit()
        // mBinding is taken from the fragment instance found now, so form stays valid only while
        // that fragment lives.
        form = Screens.find<EditProfileFragment>(activity.supportFragmentManager)!!.mBinding
    }

    /**
     * Written under the cache dir so that Uri.fromFile gives a file URI the screen can read back.
     */
    private fun file(name: String, text: String) = File(activity.cacheDir, name).apply { writeText(text) }

    /** The picker that [host] started last answers with [file]. */
    private fun pick(file: File, host: Activity = activity) =
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

    /**
     * Presses the positive button of the newest dialog. Used for delete confirmations; it throws
     * ClassCastException if that dialog is not an AlertDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    /**
     * Depth-first walk that gathers every Button under v. The cropper tests call single() on it,
     * so a layout with any other number of buttons fails them.
     */
    private fun buttons(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { buttons(v.getChildAt(it)) } else listOfNotNull(v as? Button)

    /**
     * Source is 800x600, yet the stored photo is checked for 400x400.
     */
    @Test
    fun anAvatarIsCroppedUploadedShownAndDeleted() {
        form.basic.btnAddProfilePic.performClick()
        // The add button starts the crop activity for a result. Its intent is kept, because the
        // crop result must later be delivered against this exact request.
        val crop = shadowOf(activity).nextStartedActivityForResult.intent
        // The cropper runs as a separate activity built from that intent. It starts its own
        // picker, which the next line answers with cropper as the host.
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, crop).setup().get()
        pick(File(activity.cacheDir, "me.png").apply { outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }, cropper)
        Screens.layOut(cropper.window.decorView)
        buttons(cropper.window.decorView).single().performClick() // "Confirm"
        // Relays whatever code and data the cropper set, as the system would hand them to the Edit
        // Profile activity.
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        TestApp.waitUntil("photo stored") { me.profile.get("resourceId") != null }
        // The profile's resourceId is the key of the stored upload in the stub's uploads map.
        val photo = BackendStub.store.uploads[me.profile.get("resourceId").asInt]!!
        assertEquals(Store.IMAGE, photo.resourceTypeId)
        TestApp.waitUntil("photo shown") { form.basic.ivDeleteProfilePic.isShown && form.basic.ivProfilePic.drawable is android.graphics.drawable.BitmapDrawable }
        val sent = android.graphics.BitmapFactory.decodeByteArray(photo.bytes, 0, photo.bytes.size)
        assertEquals(400 to 400, sent.width to sent.height) // the crop's square output
        assertFalse(form.expandedProfilePic.isShown)
        form.basic.ivProfilePic.performClick() // enlarged on tap
        assertTrue(form.expandedProfilePic.isShown)

        form.basic.ivDeleteProfilePic.performClick()
        // Delete only goes ahead after this confirmation.
        confirm()
        TestApp.waitUntil("photo deleted") { me.profile.get("resourceId") == null && form.basic.btnAddProfilePic.isShown }
        // The upload itself is gone from the store, not just the profile's reference to it.
        assertFalse(BackendStub.store.uploads.containsKey(photo.id))
    }

    @Test
    fun theCropperKeepsThePickedPictureThroughARotation() {
        form.basic.btnAddProfilePic.performClick()
        // The controller is kept so that the same cropper can be recreated after the picture is
        // picked.
        val cropping = Robolectric.buildActivity(CropImageActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup()
        pick(File(activity.cacheDir, "me.png").apply { outputStream().use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }, cropping.get())
        // recreate() destroys and rebuilds the activity. An OK result from Confirm afterwards
        // shows the picked picture survived it.
        val cropper = cropping.recreate().get()
        Screens.layOut(cropper.window.decorView)
        buttons(cropper.window.decorView).single().performClick() // "Confirm"
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
    }

    @Test
    fun aResumeIsReplacedWithWhatTheServerReadsInItDeletedAndAdded() {
        // Reset and its confirm end in a picker started for a result, which pick then answers.
        form.btnReset.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        // A plain-text resume whose lines give the name, email and phone for the server to read.
        pick(file("alex.txt", "Alex Morgan\nalex.m@mail.example\n(512) 555-0142\n"))
        // The phone arrives in the form as digits only: "(512) 555-0142" becomes 5125550142.
        TestApp.waitUntil("parsed data in the form") { form.contact.etMobileNo.text.toString() == "5125550142" }
        assertEquals("alex.txt", me.profile.get("resumeName").asString)
        assertEquals("Alex", form.basic.etFirstName.text.toString()) // the profile the parsed data is laid over
        // Parsed values reach the stored user only after Submit, which is why the test waits on
        // me.mobile.
        form.btnSubmit.performClick()
        TestApp.waitUntil("saved") { me.mobile == "5125550142" }

        form.resume.ivDeleteResume.performClick()
        confirm()
        TestApp.waitUntil("resume deleted") { me.profile.get("resumeId") == null && form.resume.btnAddResume.isShown }

        form.resume.btnAddResume.performClick()
        // A .pdf name with a PDF header passes the type check that refuses cv.png in the next
        // test.
        pick(file("cv.pdf", "%PDF-1.4 Alex Morgan"))
        TestApp.waitUntil("resume shown") { form.resume.tvFileName.text.toString() == "cv.pdf" }
        assertEquals("cv.pdf", me.profile.get("resumeName").asString)
    }

    @Test
    fun aWrongTypeOrTooLargeResumeIsRefused() {
        form.btnReset.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        pick(file("cv.png", "picture"))
        Screens.waitSnackbar(form.root, "This File Type is not supported for upload")
        form.btnReset.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick()
        // setLength makes the file 15 MB plus 1 KB without writing data, just over the 15 MB limit
        // named in the message.
        pick(File(activity.cacheDir, "big.pdf").apply { RandomAccessFile(this, "rw").use { it.setLength(15L * 1024 * 1024 + 1024) } })
        Screens.waitSnackbar(form.root, "Please select file up to 15 MB only")
        // Both refusals leave the seeded resume name as it was.
        assertEquals("Alex_Morgan_Resume.txt", me.profile.get("resumeName").asString)
    }

    @Test
    fun aProfileVideoIsLinkedUploadedToVimeoAndDeleted() {
        form.video.btnAddVideo.performClick()
        // Add opens a popup window offering a YouTube link or an upload. Its content view is
        // reached through the latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvUploadYouTube).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etYouTube).setText("https://www.youtube.com/watch?v=dQw4w9WgXcQ")
        dialog.findViewById<EditText>(R.id.etCaption).setText("My intro")
        dialog.findViewById<View>(R.id.btnSubmit).performClick()
        // The stored type is 1 after a YouTube link and 2 after an upload. The JsonNull guard
        // covers a cleared field.
        TestApp.waitUntil("link stored") { me.profile.get("videoLinkTypeId")?.takeIf { !it.isJsonNull }?.asInt == 1 }
        TestApp.waitUntil("card") { form.video.tvCaption.text.toString() == "My intro" && form.video.layoutVideo.isShown }

        form.video.ivDeleteVideo.performClick()
        confirm()
        // Deletion leaves videoLink as JSON null. A removed key would make get() return null and
        // throw here.
        TestApp.waitUntil("video deleted") { me.profile.get("videoLink").isJsonNull && form.video.btnAddVideo.isShown }

        form.video.btnAddVideo.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvUploadVideo).performClick()
        pick(file("intro.mp4", "video bytes"))
        TestApp.waitUntil("Vimeo id stored") { me.profile.get("videoLinkTypeId")?.takeIf { !it.isJsonNull }?.asInt == 2 }
        val id = me.profile.get("videoLink").asString
        // The stub keeps the uploaded bytes under the id stored in videoLink.
        assertEquals("video bytes", String(BackendStub.store.videos[id]!!.bytes!!))
        TestApp.waitUntil("card") { form.video.layoutVideo.isShown }
        form.video.ivVideoPlay.performClick()
        // nextStartedActivity removes each intent it returns, so intents are gathered here across
        // polls and none are lost between tries.
        val started = ArrayList<Intent>()
        TestApp.waitUntil("Vimeo video played") { generateSequence { shadowOf(activity).nextStartedActivity }.toCollection(started).any { it.data?.toString()?.endsWith("/vimeo/file/$id") == true } }
    }
}
