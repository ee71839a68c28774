package com.cytezo.candidate.features.profile.view

import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.model.CertificateData
import com.cytezo.candidate.features.profile.model.ResultDataEditProfile
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.resume.ResumeUploadResultData
import com.cytezo.candidate.features.resume.model.UploadFileResponse
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.alerts.DialogUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.google.android.material.snackbar.Snackbar
import java.io.File
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class EditProfileFragment : BaseFragment(), View.OnClickListener, DeleteItemListener {

    private lateinit var mViewModel: CandidateProfileViewModel
    private lateinit var mBinding: EditProfileFragmentBinding

    /**
     * Throws on first access if the fragment has no "profile_data" argument.
     */
    val profileData: UserProfileDetails by lazy { arguments?.getSerializable("profile_data") as UserProfileDetails }
    /**
     * Falls back to the complete-profile type when there are no arguments or no "type" entry.
     */
    val toolTipType: String by lazy {
        arguments?.getString(
            "type",
            INTENT_VALUE_TYPE_COMPLETE_PROFILE
        ) ?: INTENT_VALUE_TYPE_COMPLETE_PROFILE
    }



    private fun checkVideoSizeAndUpload(filePath: String) {
        val file = File(filePath)
        val fileSizeInBytes = file.length()
        // Integer division truncates to whole megabytes, so 105,000,000 bytes gives 100 and still
        // passes the check below, while 105,906,176 bytes (101 MB) is rejected.
        val sizeInMb = fileSizeInBytes / (1024 * 1024)
        if (sizeInMb > 100) {
            DialogUtils.showAlertDialog(
                activity,
                "Video size cannot more then 100 MB ",
                R.string.ok,
                null
            )
            return
        }
        showProgressDialog(true)
        // Drops observers this fragment added on earlier uploads, so each result is handled once
        // rather than once per previous upload.
        mViewModel.uploadVideoApiResult.removeObservers(this)
        // Cleared before observing, because a newly added observer receives the current value at
        // once.
        mViewModel.clearUploadVideoResponse()
        mViewModel.uploadVideoApiResult.observe(this, Observer<ResultDataEditProfile> { data ->
            data?.let {
                val msg = it.errorMsg
                // An error takes precedence over a success link. If both are null, nothing runs
                // and the progress dialog stays shown.
                if (msg != null) {
                    onUpdateVideoFail(msg)
                } else {
                    it.successMsg?.let { link ->
                        onUpdateVideoSuccess(link)
                    }
                }
            }
        })
        mViewModel.uploadVideoApi(filePath)

    }

    private fun onUpdateVideoSuccess(videoLink: String) {
        activityViewModel.shouldRefreshViewProfile = true
        showProgressDialog(false)
        uploadVideoToServer(2, videoLink, "")
    }

    private fun onUpdateVideoFail(errorMsg: String) {
        showProgressDialog(false)
        SnackBarUtils.getInstance().showShortMessage(
            mBinding.scrollView,
            errorMsg
        )
    }

    private fun processImage(path: String, uri: Uri) {
        mBinding.basic.progressPic.visibility = View.VISIBLE
        Snackbar.make(mBinding.basic.ivProfilePic, "Uploading Image", Snackbar.LENGTH_SHORT).show()
        mViewModel.uploadImageApiResult.removeObservers(this)
        mViewModel.clearUploadImageResponse()
        mViewModel.uploadImageApiResult.observe(this, Observer<ResumeUploadResultData> { data ->
            data?.let {
                val msg = it.errorMsg
                if (msg != null) {
                    onUpdateAvatarFail(msg)
                } else {
                    // A result with no error and no response does nothing, leaving the progress
                    // indicator visible.
                    it.response?.let { response ->
                        onUpdateAvatarSuccess(it.successMsg, response)
                    }
                }
            }
        })
        val file = File(path)
        activity!!.contentResolver.getType(uri)
        val rbSize = RequestBody.create("text/plain".toMediaType(), "202")
        val rbFile = RequestBody.create("image/*".toMediaTypeOrNull(), file)
        val filePart: MultipartBody.Part = MultipartBody.Part.createFormData("file0", file.name, rbFile)
        mViewModel.uploadImageApi(filePart, rbSize, StorageUtils.fetchString("USER_ID", null))
    }

    private fun onUpdateAvatarFail(message: String) {
        mBinding.basic.progressPic.visibility = View.GONE
        Snackbar.make(mBinding.basic.ivProfilePic, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun onUpdateAvatarSuccess(successMsg: String?, response: UploadFileResponse) {
        activityViewModel.shouldRefreshViewProfile = true
        response.fileUrl?.let {
            // Nothing is updated locally when mProfile is null, though the upload itself already
            // succeeded.
            mViewModel.mProfile?.basicInfo.let { basicInfo ->
                basicInfo?.imageUrl = it
            }
        }
        response.fileId?.let {
            val resourceId = it.toInt()
            mViewModel.mProfile.let { profile ->
                profile?.resourceId = resourceId
            }
        }
        // Called even when fileUrl is null.
        updateAvatar(response.fileUrl)
        mBinding.basic.progressPic.visibility = View.GONE
        // Uses the server's message when present, otherwise a fixed text.
        successMsg?.let {
            Snackbar.make(mBinding.basic.ivProfilePic, successMsg, Snackbar.LENGTH_SHORT).show()
        } ?: Snackbar.make(mBinding.basic.ivProfilePic, "Profile picture uploaded", Snackbar.LENGTH_SHORT).show()

    }

    private fun updateCertificateToServer() {
        // Sends the whole certificate list.
        mViewModel.apiUpdateCertificate(mViewModel.mCertificateList, StorageUtils.fetchString("USER_ID", null))
    }



    private fun setResumeUi(name: String) {

    }

    private fun updateCertificateCardUI(certificate: ArrayList<CertificateData>) {

    }

}
