package com.cytezo.candidate.features.profile.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.lifecycle.Observer
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.resume.model.UploadFileResponse
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.managers.file.UploadPhotoManager
import com.cytezo.candidate.managers.file.UploadResumeManager
import com.cytezo.candidate.utils.RealPathUtil
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.views.crop.CropImage
import com.google.android.material.snackbar.Snackbar
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

// Handles activity results, image cropping, and the selection and upload of
// profile pictures and resumes.
class EditProfileFragment : BaseFragment() ,View.OnClickListener, DeleteItemListener {

    internal lateinit var mBinding: EditProfileFragmentBinding
    lateinit var mViewModel: CandidateProfileViewModel
    var mSelectedFilePathUri: Uri? = null
    private var filePath: String? = null
    internal var hasChanges: Boolean = false

    /**
     * RESULT_FIRST_USER is 1, so these two codes are -1 and -2, and the four codes below are 1 to
     * 4. Each must stay distinct for the routing in onActivityResult.
     */
    private val requestCodePlacesAutoComplete = Activity.RESULT_FIRST_USER - 2
    private val requestCodePlacesAutoCompleteFromList = Activity.RESULT_FIRST_USER - 3

    /**
     * Index into the work experience entries whose location a list-origin place result is written
     * to. It must be a valid index when that result arrives.
     */
    private var workLocationRequestPosition = 0

    private val requestIntentCameraResultVideo = Activity.RESULT_FIRST_USER
    private val requestIntentCameraResultImage = Activity.RESULT_FIRST_USER + 1
    private val requestIntentGalleryResultVideo = Activity.RESULT_FIRST_USER + 2
    private val requestIntentGalleryResultImage = Activity.RESULT_FIRST_USER + 3

    private var shouldParse = false


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode,
            resultCode,
            data)
        // Both managers see every result, whatever its request code, before this fragment does its
        // own routing.
        UploadPhotoManager.instance.onActivityResult(requestCode,resultCode, data)
        UploadResumeManager.instance.onActivityResult(requestCode,resultCode, data)
        // crop image request
        if (requestCode == 203) {
            imageActivityResult(resultCode, data)
        }else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodePlacesAutoComplete || requestCode == requestCodePlacesAutoCompleteFromList) {
                val location = data?.extras?.getString("address","")
                if (!location.isNullOrEmpty()) {
                    val focusedView = activity?.currentFocus
                    focusedView?.clearFocus()
                    hasChanges = true
                    if (requestCode == requestCodePlacesAutoComplete) {
                        mBinding.basic.etLocation.setText(location)
                        // getDouble returns 0.0 when the key is absent. Coordinates are kept only
                        // for the main location, not for experience rows.
                        mViewModel.lat = data?.extras?.getDouble("latitude", 0.0)
                        mViewModel.lng = data?.extras?.getDouble("longitude", 0.0)
                    } else {
                        val experienceList = mViewModel.mWorkExperienceAdapter?.mEntries
                        if (experienceList != null) {
                            experienceList[workLocationRequestPosition].location = location
                            mViewModel.mExperienceList = experienceList
                            mViewModel.mWorkExperienceAdapter?.notifyItemChanged(workLocationRequestPosition)
                        }
                    }
                }
            } else if (requestCode == requestIntentCameraResultImage || requestCode == requestIntentCameraResultVideo) {
                fileProviderResponse(requestCode)
            } else if (requestCode == requestIntentGalleryResultImage || requestCode == requestIntentGalleryResultVideo) {
                // Gallery results carry their URI in the intent. The camera branch uses whatever
                // mSelectedFilePathUri already holds.
                mSelectedFilePathUri = data?.data
                fileProviderResponse(requestCode)

            }
        }
    }

    private fun imageActivityResult(resultCode: Int, data: Intent?) {
        // Read before checking resultCode so the error is available for the 204 branch.
        val result = CropImage.getActivityResult(data)
        if (resultCode == Activity.RESULT_OK) {
            try {
                val resultUri = result.uri
                 // Stored even when the real path cannot be resolved. In that case processImage is
                 // not called.
                 mSelectedFilePathUri = resultUri
                resultUri?.let{uri ->
                    filePath = RealPathUtil.getRealPathFromURI(activity, uri)
                    filePath?.let{filePath->
                        processImage(filePath, uri)
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Hides the picture progress indicator when processing throws.
                mBinding.basic.progressPic.visibility = View.GONE
            }
        } else if (resultCode == 204) {
            //Error
            Toast.makeText(
                activity, "Cropping failed: " + result.error,
                Toast.LENGTH_LONG
            ).show()
        }
    }


    /**
     * Forwards every file picked through UploadResumeManager to processResume.
     */
    internal fun onResumeReceived(): UploadResumeManager.FileSelectedCallback {
        return object : UploadResumeManager.FileSelectedCallback {
            override fun onFileSelected(path: String, mUri: Uri?) {
                processResume(path, mUri)
            }

        }
    }

    /**
     * Requires both a path and a URI. Accepts only pdf, doc, txt or docx, case-insensitive; a file
     * with no extension is rejected.
     */
    private fun processResume(filePath: String?, mUri: Uri?) {
        mSelectedFilePathUri = mUri
        if (filePath != null && mSelectedFilePathUri != null) {
            val file = File(filePath)
            // The incoming URI is replaced by a file URI built from the path, so the extension
            // check and the upload both work from the path.
            mSelectedFilePathUri = Uri.fromFile(file)
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(mSelectedFilePathUri.toString())
            if (fileExtension.equals("pdf", ignoreCase = true) ||
                fileExtension.equals("doc", ignoreCase = true) ||
                fileExtension.equals("txt", ignoreCase = true) ||
                fileExtension.equals("docx", ignoreCase = true)) {


                if (isValidFileSize(file)) {

                    try {
                        val name = filePath
                            .substring(filePath.lastIndexOf("/") + 1)
                        if (isValidName(name)) {
                            Log.d("<Is a valid file name> ", name)
                            val origName = file.name
                            setResumeUi(origName)
                            validateUploadFile(true, mSelectedFilePathUri)
                        } else {
                            Log.d("<Not a valid file name>", name)
                            Snackbar.make(
                                mBinding.scrollView,
                                "Not a valid file",
                                Snackbar.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Log.e("Exception error: ", e.toString())
                        Snackbar.make(
                            mBinding.scrollView,
                            "Not a valid file",
                            Snackbar.LENGTH_SHORT).show()
                    }


                } else {
                    Snackbar.make(
                        mBinding.scrollView,
                        "Please select file up to 15 MB only",
                        Snackbar.LENGTH_SHORT).show()
                }
            } else {
                Snackbar.make(
                    mBinding.scrollView,
                    "This File Type is not supported for upload",
                    Snackbar.LENGTH_SHORT).show()
            }
        }
        else{
            Snackbar.make(
                mBinding.scrollView,
                "This file type is not supported",
                Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * UPLOAD FILE TO SERVER
     */
    private fun validateUploadFile(isResumeFile: Boolean, selectedPathURI: Uri?) {
        //FILE PATH AND URI
        val realPath: String? =
            RealPathUtil.getRealPathFromURI(activity, selectedPathURI)
        // An unresolved path or null URI does nothing: no progress dialog, no message.
        if (realPath != null && selectedPathURI != null) {
            showProgressDialog(true)

            //FILE TYPE PARAMETER
            val typeStr: String = if (isResumeFile) "201" else "202"
            val requestType =
                RequestBody.create("text/plain".toMediaTypeOrNull(), typeStr)

            //FILE UPLOAD PARAMETER
            val file_upload = File(realPath)
            val mimeType =
                this@EditProfileFragment.activity!!.contentResolver
                    .getType(selectedPathURI)
            // Falls back to "doc" when the resolver reports no type.
            val mFile = RequestBody.create((mimeType ?: "doc").toMediaTypeOrNull(), file_upload)
            val fileToUpload = MultipartBody.Part.createFormData("file0", file_upload.name, mFile)
            // LiveData delivers its latest value to a new observer. Dropping old observers and
            // clearing the last response stops an earlier result from firing again or being
            // handled twice.
            mViewModel.uploadResumeApiResult.removeObservers(this)
            mViewModel.clearUploadResumeResponse()
            mViewModel.uploadResumeApiResult.observe(this, Observer { resultDataUploadResume ->
                if(resultDataUploadResume != null) {
                    if (resultDataUploadResume.errorMsg != null) {
                        // errorMsg takes precedence when both it and data are set.
                        onUpdateResumeFail(resultDataUploadResume.errorMsg!!)
                    } else if (resultDataUploadResume.data != null) {
                        getActivityViewModel().shouldRefreshViewProfile = true
                        onUpdateResumeSuccess(
                            resultDataUploadResume.data!!,
                            resultDataUploadResume.uri,
                            resultDataUploadResume.isResume
                        )
                    }
                }
            })
            //api call
            mViewModel.uploadResumeToServer(
                fileToUpload,
                requestType,
                isResumeFile,
                selectedPathURI, StorageUtils.fetchString("USER_ID", null)
            )
        }
    }

    private fun onUpdateResumeFail(errorMsg: String) {
        showProgressDialog(false)
        Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show()
    }

    private fun onUpdateResumeSuccess(
        fileResponse: UploadFileResponse,
        uri: Uri?,
        isResume: Boolean?
    ) {
        if (fileResponse.fileUrl != null) {
            // False stores the profile picture URL and true handles a resume. A null value matches
            // neither branch.
            if(isResume == false) {
                StorageUtils.storeString("USER_PROFILE", fileResponse.fileUrl?.trim())
                showUiFromProfilePic()
            } else if (isResume == true) {
                // When parsing, these fields come from the loaded profile and stored email rather
                // than the parsed resume, so the form keeps them. The resume id, name and URL come
                // from the upload response.
                if (shouldParse) {
                    val parsedData = fileResponse.parsedData
                    parsedData?.let {
                        showUiFromResume()
                        parsedData.resumeId = fileResponse.fileId
                        parsedData.resumeName = fileResponse.fileName
                        parsedData.resumeUrl = fileResponse.fileUrl
                        parsedData.videoLink = mViewModel.mProfile?.videoLink
                        parsedData.videoLinkCaption = mViewModel.mProfile?.videoLinkCaption
                        parsedData.videoLinkTypeId = mViewModel.mProfile?.videoLinkTypeId
                        parsedData.managerCapacityList =
                            mViewModel.mProfile?.managerCapacityList
                        parsedData.basicInfo?.emailId =
                            StorageUtils.fetchString("USER_EMAIL", null)
                        showUIFromData(parsedData)
                    }
                    // The resume name and URL are stored even if parsedData is null.
                    if (fileResponse.fileUrl != null) {
                        StorageUtils.storeString("USER_RESUME_NAME", fileResponse.fileName?.trim())
                        StorageUtils.storeString("USER_RESUME", fileResponse.fileUrl?.trim())
                    }
                } else {
                    if (fileResponse.fileUrl != null) {
                        StorageUtils.storeString("USER_RESUME_NAME", fileResponse.fileName?.trim())
                        StorageUtils.storeString("USER_RESUME", fileResponse.fileUrl?.trim())
                    }
                    showUiFromResume()
                }
            }
        }
        // Runs after every success callback, including when fileUrl or isResume is null.
        Toast.makeText(activity, "Resume Uploaded", Toast.LENGTH_SHORT).show()
        showProgressDialog(false)
    }
}
