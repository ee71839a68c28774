/*
 * Lets a fragment get a photo from the camera or the gallery and hands it back as a bitmap, a
 * Base64 JPEG string and its uri. The companion keeps the host fragment and callback in static
 * fields, so initialize must run before showPickerDialog. The host must also forward its
 * permission and activity results to getInstance(). Control runs from the picker dialog through a
 * permission check to a camera or pick intent, then back through onActivityResult to a decoder and
 * finally to processBitmap. The uri of the last capture or pick is held in mUri between launching
 * the intent and handling its result.
 */
package com.cytezo.candidate.managers.file

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.cytezo.candidate.R
import java.io.ByteArrayOutputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UploadPhotoManager private  constructor() {


    /**
     * Fragment and callback live in the companion, not the instance, so every instance returned by
     * getInstance() shares them until the next initialize call.
     */
    companion object {
        private var mFragment: Fragment? = null
        private var mCallback: ImageUploadCallback? = null
        private var instance: UploadPhotoManager? = null
        /**
         * This also replaces the instance, so an mUri set by the previous instance is dropped; a
         * camera result arriving afterwards finds mUri null and does nothing.
         */
        fun initialize(fragment: Fragment, callback: ImageUploadCallback) {
            mFragment = fragment
            mCallback = callback
            instance = UploadPhotoManager()
        }

        /**
         * Creates a bare instance when none exists; it uses whatever fragment and callback the
         * companion already holds, which are null if initialize never ran.
         */
        fun getInstance(): UploadPhotoManager {
            if ((instance == null)) {
                instance = UploadPhotoManager()
            }
            return instance!!
        }
    }

    /**
     * Set just before the camera intent starts, or when a gallery result arrives. The camera
     * result is read back from this uri because the capture app writes to it instead of returning
     * the image in the result intent.
     */
    private var mUri: Uri? = null
    private var imageString = ""

    /**
     * The permission request codes and activity request codes share the values 1 and 2; they do
     * not clash because permission results and activity results arrive through separate callbacks.
     */
    private val resultCameraImage = 1
    private val requestCameraPermission = 1
    private val resultGalleryImage = 2
    private val requestGalleryPermission = 2

    interface ImageUploadCallback {
        fun onImageReceived(bitmap: Bitmap?,image: String?,uri: Uri?)
    }

    /**
     * Does nothing when initialize has not supplied a fragment or the fragment has no activity.
     * Each option starts its own flow and then dismisses the dialog.
     */
    fun showPickerDialog() {
        if(mFragment != null) {
            mFragment?.activity?.let { activity ->
                val dialogTitle = Dialog(activity)
                dialogTitle.setContentView(R.layout.dialog_choose_image_picker)
                val tvFromCamera = dialogTitle.findViewById<View>(R.id.tvFromCamera) as TextView
                val tvFromGallery = dialogTitle.findViewById<View>(R.id.tvFromGallery) as TextView

                tvFromCamera.setOnClickListener {
                    checkPermissionAndOpenCamera(activity)
                    dialogTitle.dismiss()
                }

                tvFromGallery.setOnClickListener {
                    checkPermissionAndOpenGallery(activity)
                    dialogTitle.dismiss()
                }

                dialogTitle.show()
            }
        }
    }

    /**
     * If the camera permission is missing, this asks for it and shows the toast at the same time;
     * the camera then opens only later, from onRequestPermissionsResult, once the user grants it.
     */
    internal fun checkPermissionAndOpenCamera(activity: Activity) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.CAMERA),
                requestCameraPermission
            )
            Toast.makeText(
                activity,
                "Please provide Camera Permission to proceed",
                Toast.LENGTH_LONG
            ).show()
        } else
            openCameraForCapture(activity)
    }

    /**
     * Follows the same pattern as the camera check, but tests the storage write permission and
     * uses request code 2.
     */
    internal fun checkPermissionAndOpenGallery(activity: Activity) {
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                requestGalleryPermission
            )
            Toast.makeText(
                activity,
                "Please provide Storage Permission to proceed",
                Toast.LENGTH_LONG
            ).show()
        } else
            openGalleryForImage(activity)
    }

    /**
     * Must be forwarded from the host's own permission callback. An empty result array, as when
     * the request is interrupted, counts as denied and shows the toast.
     */
    fun onRequestPermissionsResult(requestCode: Int, grantedResults: IntArray) {
        if (requestCode == requestCameraPermission) {
            mFragment?.activity?.let { activity ->
                if ((grantedResults.isNotEmpty() && grantedResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openCameraForCapture(activity)
                } else {
                    Toast.makeText(
                        activity,
                        "Please provide Camera Permission to proceed",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        } else if (requestCode == requestGalleryPermission) {
            mFragment?.activity?.let { activity ->
                if ((grantedResults.isNotEmpty() && grantedResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    openGalleryForImage(activity)
                } else {
                    Toast.makeText(
                        activity,
                        "Please provide Storage Permission to proceed",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    /**
     * Reuses one fixed file name in the external cache, deleting and recreating the file, so each
     * capture overwrites the previous one.
     */
    private fun openCameraForCapture(activity: Activity) {
        val file =
            File(activity.externalCacheDir, "My_Captured_Photo.jpg")
        if (file.exists()) {
            file.delete()
        }
        file.createNewFile()
        // From Android N on, a FileProvider content uri is passed so the camera app can write to
        // the file; older versions take a plain file uri.
        mUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(
                activity,
                "com.collabera.CandidateApp.provider",
                file
            )
        } else {
            Uri.fromFile(file)
        }

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri)
        // Starting through the fragment routes the result to the fragment's onActivityResult,
        // which must then call this class's onActivityResult.
        if (mFragment != null)
            mFragment?.startActivityForResult(intent, resultCameraImage)
        else
            activity.startActivityForResult(intent, resultCameraImage)
    }

    private fun openGalleryForImage(activity: Activity) {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = "image/*"
        if (mFragment!=null)
            mFragment?.startActivityForResult(intent, resultGalleryImage)
        else
            activity.startActivityForResult(intent, resultGalleryImage)
    }

    /**
     * Results other than RESULT_OK are ignored without any message. Decoding is posted to the main
     * dispatcher, so it runs after this call returns, still on the main thread.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode == resultCameraImage) {
            if (resultCode == Activity.RESULT_OK) {
                GlobalScope.launch(Dispatchers.Main) {
                    onImageSelectedCamera()
                }

            }
        } else if (requestCode == resultGalleryImage && resultCode == Activity.RESULT_OK) {
            GlobalScope.launch(Dispatchers.Main) {
                onImageSelectedGallery(data)
            }
        }
    }

    /**
     * Does nothing when mUri is missing or the stream cannot be opened. A null bitmap from
     * decodeStream means the data could not be decoded as an image.
     */
    private fun onImageSelectedCamera() {
        if (mUri != null && mFragment?.activity != null) {
            mFragment?.activity?.let {
                val imageStream = it.contentResolver.openInputStream(
                    mUri!!
                )
                if (imageStream != null) {
                    val selectedImage =
                        BitmapFactory.decodeStream(imageStream)
                    imageStream.close()
                    if (selectedImage != null) {
                        processBitmap(selectedImage)

                    } else {
                        Toast.makeText(
                            it,
                            "Invalid file",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }


    /**
     * Resolves the picked uri to a file-system path and decodes the image from that path. A null
     * intent or missing data returns without any message.
     */
    private fun onImageSelectedGallery(data: Intent?) {
        val uri = data?.data ?: return
        mUri = uri
        var imagePath: String? = null

        mFragment?.activity?.let {
            if (DocumentsContract.isDocumentUri(it, uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                if ("com.android.providers.media.documents" == uri.authority) {
                    // document id has the form "type:id"
                    val id = docId.split(":")[1]
                    // For example, the document id "image:42" gives the id "42" and the selection
                    // "_id=42" against the external images table.
                    val selection = MediaStore.Images.Media._ID + "=" + id
                    imagePath = getImagePath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        selection
                    )

                } else if ("com.android.providers.downloads.documents" == uri.authority) {
                    // Only numeric Downloads document ids are looked up; any other id leaves
                    // imagePath null.
                    val downloadId = docId.toLongOrNull()
                    if (downloadId != null) {
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"),
                            downloadId
                        )
                        imagePath = getImagePath(contentUri, null)
                    }
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                imagePath = getImagePath(uri, null)
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                imagePath = uri.path
            }


            // getImagePath returns an empty string rather than null when no row matches, so that
            // case reaches decodeFile and ends in "Invalid file". "ImagePath is null" appears only
            // for other document authorities, non-numeric download ids, or schemes other than
            // content and file.
            if (imagePath != null) {
                val selectedImage = BitmapFactory.decodeFile(imagePath)
                if (selectedImage != null) {
                    processBitmap(selectedImage)
                } else {
                    Toast.makeText(
                        it,
                        "Invalid file",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                Toast.makeText(
                    it,
                    "ImagePath is null",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /**
     * Reads the DATA column of the first row that matches the selection; a null cursor or an empty
     * result yields "".
     */
    private fun getImagePath(uri: Uri, selection: String?): String {
        var path: String? = null
        val cursor = mFragment?.activity?.contentResolver?.query(uri, null, selection, null, null)
        if (cursor != null && cursor.moveToFirst()) {
            path =
                cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
        }
        cursor?.close()
        return path ?: ""
    }

    private fun processBitmap(selectedImage: Bitmap) {
        // JPEG quality 20 out of 100 gives a much smaller payload at the cost of detail. NO_WRAP
        // keeps the Base64 output on a single line with no line breaks.
        val baos = ByteArrayOutputStream()
        selectedImage.compress(Bitmap.CompressFormat.JPEG, 20, baos)
        val b: ByteArray = baos.toByteArray()
        imageString = Base64.encodeToString(b, Base64.NO_WRAP)
        // mUri is the captured file's uri for camera shots and the picked image's uri for
        // gallery picks.
        mCallback?.onImageReceived(selectedImage, imageString, mUri)
    }


}
