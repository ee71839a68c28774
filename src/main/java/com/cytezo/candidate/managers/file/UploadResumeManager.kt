/*
 * Lets a fragment pick a resume document, copy it, and pass the copied file's path and its source
 * Uri to a registered callback. The fragment and callback are shared through the companion object,
 * so initialize must run before showFilePicker. The hosting fragment must also forward its
 * onRequestPermissionsResult and onActivityResult calls here. Control runs from showFilePicker
 * through a storage permission check, asking for the permission when needed, to a system picker
 * limited to four document types. The picker result then goes to CopyFileInBackground, whose
 * completion either notifies the callback or shows an error toast.
 */
package com.cytezo.candidate.managers.file

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cytezo.candidate.utils.doOnDestroy

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UploadResumeManager private constructor() {
    /**
     * Both request codes equal 3, so the two requests are told apart only by which forwarded
     * method the code arrives in: onActivityResult or onRequestPermissionsResult.
     */
    private val resultFilePicker = 3
    private val requestStoragePermission = 3
    /**
     * Holds the last picked Uri. It is set from the picker result and read again when the copy
     * finishes, so the callback gets whatever this field holds at that moment.
     */
    var mUri: Uri? = null


    /**
     * Interface to notify the File Uploading
     */
    interface FileSelectedCallback {
        fun onFileSelected(
            filePath: String,
            mUri: Uri?,
        )
    }

    /**
     * Shows the file picker for resume
     */
    fun showFilePicker() {
        // Does nothing if initialize never set a fragment, if the fragment was cleared on destroy,
        // or if the fragment is no longer attached to an activity.
        if (mFragment != null) {
            val activity = mFragment!!.activity
            if (activity != null) {
                checkPermissionAndOpenFiles(activity)
            }
        }
    }

    private fun checkPermissionAndOpenFiles(activity: Activity) {
        val context: Context = activity
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // The outcome comes back through the fragment, which must forward it to
            // onRequestPermissionsResult before the picker can open. The toast appears at once,
            // next to the system prompt, and still appears when mFragment is null and nothing is
            // requested.
            mFragment?.requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                requestStoragePermission)
            Toast.makeText(context, "Please provide Storage Permission to proceed",
                Toast.LENGTH_LONG).show()
        } else {
            openFilesForResume(activity)
        }
    }

    /**
     * Call this from the Fragment's onRequestPermissionsResult
     */
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        when (requestCode) {
            requestStoragePermission -> {
                if (mFragment != null) {
                    val activity = mFragment!!.activity
                    if (activity != null) {
                        // Only one permission is requested, so only the first result is checked.
                        // An empty array, which is delivered when the request is interrupted,
                        // counts as a denial.
                        if (grantResults.isNotEmpty()
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        ) {
                            openFilesForResume(activity)
                        } else {
                            Toast.makeText(activity,
                                "Please provide Storage Permission to proceed",
                                Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }

    private fun openFilesForResume(activity: Activity) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        val mimeTypes = arrayOf(
            "application/pdf",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/msword",
            "text/plain")
        // The wildcard type lets the picker accept any file, while EXTRA_MIME_TYPES narrows the
        // choice to PDF, both Word formats and plain text.
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // Starting the picker from the fragment sends the result to the fragment's own
        // onActivityResult, which must forward it to this manager.
        if (mFragment != null) {
            mFragment!!.startActivityForResult(intent, resultFilePicker)
        } else {
            activity.startActivityForResult(intent, resultFilePicker)
        }
    }

    /**
     * Handles the file returned by the picker
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == resultFilePicker && resultCode == Activity.RESULT_OK) {
            // The work is posted to the main thread. A null Intent, or a result with no Uri, stops
            // here with no callback and no toast.
            GlobalScope.launch (Dispatchers.Main) {
                if (data != null) {
                    mUri = data.data
                    mUri?.let { copyFileAndPreview(it) }
                }
            }
        }
    }

    /**
     * Copy picked file in order to upload later.
     */
    private fun copyFileAndPreview(uri: Uri) {
        if (mFragment != null) {
            val activity = mFragment!!.activity
            if (activity != null) {
                // Only the completion hook is used; the pre-execute and progress hooks are left
                // empty.
                val callback = object : CopyFileInBackground.CopyFileTaskCallBack {
                    override fun onCopyPreExecute() {}
                    override fun onCopyProgressUpdate(progress: Int) {}
                    override fun onCopyPostExecute(filePath: String,
                                                   isSuccess: Boolean,
                                                   fileSize: String?,
                    ) {
                        // The error toast appears whenever the copy reports failure or no callback
                        // is registered at that moment.
                        if (isSuccess && mCallback != null) {
                            mCallback?.onFileSelected(filePath, mUri)
                        } else {
                            Toast.makeText(activity,
                                "Please upload a valid file",
                                Toast.LENGTH_LONG).show()
                        }
                    }
                }
                CopyFileInBackground(uri, activity, callback).execute()
            }
        }
    }


    companion object {
        /**
         * current fragment
         */
        private var mFragment: Fragment? = null
        var mCallback: FileSelectedCallback? = null
        private var instance: UploadResumeManager? = null

        /**
         * initialize the Upload Manager class
         */
        fun initialize(fragment: Fragment, callback: FileSelectedCallback) {
            // mFragment and mCallback live in the companion object, so every instance, including
            // one made by getInstance, uses the fragment that was initialized last.
            mFragment = fragment
            mCallback = callback
            // Each call replaces the shared instance, which drops any mUri held by the previous
            // one.
            instance = UploadResumeManager()
            // The shared fragment and callback are cleared when this fragment is destroyed.
            fragment.doOnDestroy {
                // The identity checks stop a newer initialize call from being undone when an
                // earlier fragment is destroyed.
                if (mFragment === fragment) mFragment = null
                if (mCallback === callback) mCallback = null
            }
        }

        /**
         * get Instance of Upload Manager
         */
        fun getInstance(): UploadResumeManager {
            // Creates an instance lazily when initialize has not run. Such an instance cannot pick
            // files while mFragment is null.
            if (instance == null) {
                instance = UploadResumeManager()
            }
            return instance!!
        }
    }
}
