package com.cytezo.candidate.features.profile.view

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.model.ResultDataEditProfile
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.utils.CustomProgressBar
import com.cytezo.candidate.utils.RealPathUtil
import com.cytezo.candidate.utils.RelativeRadioGroup
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.cytezo.candidate.views.crop.CropImage
import com.cytezo.candidate.views.crop.CropImageView
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class EditProfileFragment : BaseFragment(), View.OnClickListener, DeleteItemListener {

    private val requestIntentCameraResultImage: Int
    private val requestIntentCameraResultVideo: Int
    private val requestIntentGalleryResultImage: Int
    private val requestIntentGalleryResultVideo: Int
    private val requestPermissionCameraVideo: Int
    private val requestPermissionGalleryVideo: Int

    private val typeImage: Int
    private val typeVideo: Int
    lateinit var mBinding: EditProfileFragmentBinding
    lateinit var mViewModel: CandidateProfileViewModel
    var hasChanges = false
    private var shouldExit = false

    val progressBar: CustomProgressBar
    private val requestPermissionGalleryImage: Int
    var filePath: String? = null
    private var mSelectedFilePathUri: Uri? = null
    private val requestPermissionCameraImage: Int
    private var cameraOutputFile: File? = null

    /**
     * Maps the checked button to the string sent to the server; returns null when no button is
     * checked.
     */
    private fun getData(relativeRadio: RelativeRadioGroup): String? {
        return when (relativeRadio.checkedRadioButtonId) {
            mBinding.basic.rbMale.id -> "Male"
            mBinding.basic.rbFemale.id -> "Female"
            mBinding.basic.rbOther.id -> "Others"
            mBinding.basic.rbPreferNotToSay.id -> "Prefer Not to Say"
            else -> null
        }
    }

    private fun showImagePicker(activity: Activity) {
        val items = arrayOf<CharSequence>("Take a Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setItems(items) { dialog, item ->
            when {
                // Options are matched by their label text, so these strings must stay the same as
                // the ones in the items array.
                items[item] == "Take a Photo" -> checkPermissionAndOpenCamera(activity, typeImage)
                items[item] == "Choose from Gallery" -> checkPermissionAndOpenGallery(activity, typeImage)
                items[item] == "Cancel" -> dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun showVideoPicker(activity: Activity) {
        val items = arrayOf<CharSequence>("Take a Video", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        builder.setItems(items) { dialog, item ->
            when {
                items[item] == "Take a Video" -> checkPermissionAndOpenCamera(activity, typeVideo)
                items[item] == "Choose from Gallery" -> checkPermissionAndOpenGallery(activity, typeVideo)
                items[item] == "Cancel" -> dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Each type has its own request code, so the permission result can tell which picker to open
     * once access is granted.
     */
    fun checkPermissionAndOpenGallery(activity: Activity, typeImageOrVideo: Int) {
        var requestPermissionGallery = requestPermissionGalleryVideo
        if (typeImageOrVideo == typeImage) {
            requestPermissionGallery = requestPermissionGalleryImage
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestPermissionGallery)
            Toast.makeText(activity, "Please provide Storage Permission to proceed", Toast.LENGTH_LONG).show()
        } else {
            openGalleryForFile(typeImageOrVideo)
        }
    }

    private fun openGalleryForFile(typeImageOrVideo: Int) {
        if (typeImageOrVideo == typeVideo) {
            val intent = Intent()
            intent.type = "video/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(intent, "Select Video"), requestIntentGalleryResultVideo)
        } else {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            startActivityForResult(intent, requestIntentGalleryResultImage)
        }
    }

    private fun openCameraForFile(activity: Context, typeImageOrVideo: Int) {
        val captureIntent: Intent
        val requestIntentCameraResult: Int
        if (typeImageOrVideo == typeImage) {
            requestIntentCameraResult = requestIntentCameraResultImage
            // The name is fixed, so each new avatar capture replaces the previous one.
            cameraOutputFile = File(File(activity.filesDir, "images"), "USER_AVATAR.jpg")
            captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            requestIntentCameraResult = requestIntentCameraResultVideo
            // Names are unique only to the second, so two recordings in the same second share a
            // file and the later one replaces the earlier.
            cameraOutputFile = File(File(activity.filesDir, "videos"), getFileName())
            captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)

        }
        // A leftover file is removed so the capture starts from an empty file; otherwise the
        // parent directory is created so the capturing app has somewhere to write.
        if (cameraOutputFile!!.exists()) {
            cameraOutputFile!!.delete()
        } else {
            cameraOutputFile!!.parentFile!!.mkdirs()
        }
        if (cameraOutputFile != null) {
            // The authority must match the FileProvider declared for the app, and its paths must
            // cover the "images" and "videos" folders under filesDir, or getUriForFile throws
            // IllegalArgumentException.
            mSelectedFilePathUri = FileProvider.getUriForFile(
                    activity,
                    "com.collabera.CandidateApp.provider", cameraOutputFile!!)
            // The URI is kept in a field because the result handler reads it after the camera
            // returns.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mSelectedFilePathUri)
            // Let the capturing app write to the output URI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                captureIntent.addFlags(
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                val clip = ClipData.newUri(
                        activity.getContentResolver(), "A photo",
                        mSelectedFilePathUri)
                captureIntent.clipData = clip
                captureIntent.addFlags(
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } else {
                val resInfoList = activity.packageManager
                        .queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    activity.grantUriPermission(packageName, mSelectedFilePathUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
            }
            try {
                startActivityForResult(captureIntent, requestIntentCameraResult)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this.activity, "", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun getFileName(): String {
        val date = Date()
        // Gives "VID_" followed by a 15-character yyyyMMdd_HHmmss stamp and ".mp4", formatted in
        // the device's default locale and time zone.
        return "VID_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(date.time) + ".mp4"
    }

    /**
     * The toast shows alongside the system permission dialog, and the camera opens only after a
     * later grant.
     */
    private fun checkPermissionAndOpenCamera(activity: Activity, typeImageOrVideo: Int) {
        var requestPermissionCamera = requestPermissionCameraVideo
        if (typeImageOrVideo == typeImage) {
            requestPermissionCamera = requestPermissionCameraImage
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestPermissionCamera)
            Toast.makeText(activity, "Please provide Camera Permission to proceed", Toast.LENGTH_LONG).show()
        } else {
            openCameraForFile(activity, typeImageOrVideo)
        }
    }

    private fun launchMediaIntent(activity: Activity) {
        // The crop is a fixed square: a 500:500 ratio, so 1:1, with output requested at 400x400
        // pixels.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                .setActivityTitle("Profile Image")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("Confirm")
                .setRequestedSize(400, 400)
                .setAspectRatio(500, 500)
                .setFixAspectRatio(true)
                .start(activity, this)
    }

    // Handles the captured or picked file according to the request it came from
    private fun fileProviderResponse(requestIntent: Int) {
        // Camera results use the path of the file just captured; gallery results need
        // mSelectedFilePathUri to already point at the picked content. A missing URI or an
        // unresolvable path is ignored without notice.
        if (requestIntent == requestIntentCameraResultImage) {
            filePath = cameraOutputFile?.path
            if (filePath != null && mSelectedFilePathUri != null) {
                processImage(filePath!!, mSelectedFilePathUri!!)
            }
        } else if (requestIntent == requestIntentCameraResultVideo) {
            val path = cameraOutputFile?.path
            filePath = path
            if (path != null) {
                checkVideoSizeAndUpload(path)
                createThumbnail(path)
            }
        } else if (requestIntent == requestIntentGalleryResultImage) {
            if (null != mSelectedFilePathUri) {
                filePath = RealPathUtil.getRealPathFromURI(activity, mSelectedFilePathUri)
                if (filePath != null) {
                    processImage(filePath!!, mSelectedFilePathUri!!)
                }
            }
        } else if (requestIntent == requestIntentGalleryResultVideo) {
            if (null != mSelectedFilePathUri) {
                val path = RealPathUtil.getRealPathFromURI(activity, mSelectedFilePathUri)
                filePath = path
                if (path != null) {
                    checkVideoSizeAndUpload(path)
                    createThumbnail(path)
                }
            }
        }
    }

    private fun createThumbnail(filePath: String) {
        // Returns null when the video cannot be decoded, and the preview is then left unchanged.
        val bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND)
        if (bitmap != null) {
            // Scales to a fixed 90x80 without filtering, so the source aspect ratio is not kept.
            mBinding.video.ivVideoThumbnail.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 90, 80, false))
            mBinding.video.ivVideoPlay.visibility = View.VISIBLE
            bitMapToString(bitmap)
        }
    }

    /**
     * Returns "" for null. PNG is lossless, so the quality of 100 has no effect. Base64 output is
     * about 4/3 the size of the input, so 3000 bytes become 4000 characters, plus line breaks
     * every 76 characters under DEFAULT.
     */
    fun bitMapToString(thumb: Bitmap?): String {
        val stream = ByteArrayOutputStream()
        if (thumb == null) {
            return ""
        }
        thumb.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    private fun showProgressDialog(shouldShow: Boolean) {
        if (shouldShow) {
            // Throws if the fragment is no longer attached.
            progressBar.show(context!!, "Please Wait...")
        } else {
            progressBar.dialog.dismiss()
        }
    }

    private fun submitData(profile: UserProfileDetails) {
        // LiveData hands its last value to a new observer at once, so old observers and the
        // previous response are cleared first; a result from an earlier submit would otherwise
        // close the dialog straight away.
        mViewModel.profileSubmitApiResult.removeObservers(this)
        mViewModel.clearSubmitResponse()
        mViewModel.profileSubmitApiResult.observe(this, Observer<ResultDataEditProfile> { error ->
            if (error != null) {
                // errorMsg wins over successMsg. If both are null, nothing happens and the
                // progress dialog stays up.
                if (error.errorMsg != null) {
                    onUpdateProfileFail(error.errorMsg!!)
                } else if (error.successMsg != null) {
                    activityViewModel.setShouldRefreshViewProfile(true)
                    onUpdateProfileSuccess(error.successMsg!!)
                }
            }
        })
        // The dialog opens only after the observer is attached, so any result can close it.
        showProgressDialog(true)
        mViewModel.submitProfileApi(profile, StorageUtils.fetchString("USER_ID", null))
    }

    private fun onUpdateProfileFail(errorMsg: String) {
        showProgressDialog(false)
        SnackBarUtils.getInstance().showShortMessage(mBinding.scrollView, errorMsg)
    }

    private fun onUpdateProfileSuccess(successMsg: String) {
        showProgressDialog(false)
        SnackBarUtils.getInstance().showShortMessage(mBinding.scrollView, successMsg)

        // With no cached profile nothing is stored, but the save still counts as done.
        mViewModel.mProfile?.let {
            StorageUtils.storeString("USER_RESUME", it.resumeUrl)
            StorageUtils.storeString("USER_RESUME_NAME", it.resumeName)
            it.basicInfo?.let { info ->
                val fullName = "${info.firstName} ${info.lastName}"
                StorageUtils.storeString("FIRST_NAME", info.firstName)
                StorageUtils.storeString("USER_NAME", fullName)
                StorageUtils.storeString("USER_PROFILE", info.imageUrl)
            }
            // The video type and link are stored together and removed together, so the cache never
            // holds one without the other.
            it.videoLinkTypeId?.let { type ->
                StorageUtils.storeInt("USER_PROFILE_VIDEO_TYPE", type.toInt())
                StorageUtils.storeString("USER_PROFILE_VIDEO", it.videoLink)
            } ?: run {
                StorageUtils.removeKey("USER_PROFILE_VIDEO_TYPE")
                StorageUtils.removeKey("USER_PROFILE_VIDEO")
            }
        }
        // hasChanges is cleared only after a successful save, and only then does a pending exit go
        // back.
        hasChanges = false
        if (shouldExit) {
            activity?.onBackPressed()
        }
    }

}
