package com.cytezo.candidate.features.profile.view

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.model.ResultDataDeleteFile
import com.cytezo.candidate.features.profile.model.ResultDataUploadResume
import com.cytezo.candidate.features.profile.model.UploadVideoRequest
import com.cytezo.candidate.features.profile.model.UserProfileBasicInfo
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.managers.VideoManager
import com.cytezo.candidate.utils.GlideApp
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils

class EditProfileFragment: BaseFragment(), View.OnClickListener, DeleteItemListener {

    private lateinit var mBinding: EditProfileFragmentBinding
    private var mImageBitmap: Bitmap? = null
    private var mListOtherSkill: ArrayList<String>? = null
    private var mListPermit: ArrayList<String>? = null
    private var mListTechSkill: ArrayList<String>? = null
    private lateinit var mViewModel: CandidateProfileViewModel

    fun uploadVideoToServer(type: Int, link: String, caption: String) {
        mBinding.video.layoutNoVideo.visibility = View.GONE
        mBinding.video.layoutVideoProgress.visibility = View.VISIBLE
        // The observer is attached before the request is sent, so the result is not missed. On
        // error the empty-video layout returns; on success the card shows this link and caption.
        mViewModel.uploadVideoDataApiResult.observe(viewLifecycleOwner, Observer<ResultDataUploadResume> { resume ->
            resume?.let {
                if (it.errorMsg != null) {
                    mBinding.video.layoutNoVideo.visibility = View.VISIBLE
                    mBinding.video.layoutVideoProgress.visibility = View.GONE
                    SnackBarUtils.getInstance().showLongMessage(mBinding.scrollView, it.errorMsg)
                } else if (it.successMsg != null) {
                    SnackBarUtils.getInstance().showLongMessage(mBinding.scrollView, it.successMsg)
                    updateVideoCardUI(1, link, caption)
                    // Raise flag to refresh the Profile Page
                    activityViewModel.shouldRefreshViewProfile = true
                }
            }
        })
        val request = UploadVideoRequest()
        request.videoLink = link
        request.videoLinkCaption = caption
        request.videoLinkTypeId = type
        // The user id is null if none was stored under "USER_ID".
        mViewModel.apiUploadVideoData(request, StorageUtils.fetchString("USER_ID", null))
        // The thumbnail is drawn right away from the link, before the server replies.
        VideoManager().showThumbnail(activity, mBinding.video.ivVideoThumbnail, link, type)
    }

    private fun uploadVideo() {
        activity?.let { showVideoPicker(it) }
    }

    private fun addProfilePic() {
        activity?.let { launchMediaIntent(it) }
    }

    private fun deleteProfilePic() {
        // The cast needs the fragment to be attached to an activity.
        val builder = AlertDialog.Builder(activity as Activity)
        builder.setMessage("Are you sure you want to delete your profile picture ?")
        builder.setPositiveButton("Delete") { dialog, which ->
            dialog.cancel()
            doDeletePicture(202)
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()
    }

    private fun deleteResume() {
        val builder = AlertDialog.Builder(activity as Activity)
        builder.setMessage("Are you sure you want to delete your resume ?")
        builder.setPositiveButton("Delete") { dialog, which ->
            dialog.cancel()
            doDeletePicture(201)
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()
    }

    // objectType: 201 deletes the resume, 202 deletes the profile picture
    private fun doDeletePicture(objectType: Int) {
        // Drop earlier observers and clear the stored result first; LiveData hands its last value
        // to a new observer at once, so an old delete result would otherwise fire this callback
        // straight away.
        mViewModel.deleteResApiResult.removeObservers(this)
        mViewModel.clearDeleteResResponse()
        // The callback keeps this call's objectType, which picks the success handler; the error
        // branch hides the progress dialog for both types.
        mViewModel.deleteResApiResult.observe(this, Observer<ResultDataDeleteFile> { data ->
            data?.let {
                if (it.errorMsg != null) {
                    onDeletePicFail(it.errorMsg!!)
                } else {
                    it.successMsg?.let {
                        // Raise flag to refresh the Profile Page
                       activityViewModel.shouldRefreshViewProfile = true
                        if (objectType == 202) {
                            onDeletePicSuccess()
                        } else if (objectType == 201) {
                            onDeleteResumeSuccess()
                        }
                    }
                }
            }
        })
        if (objectType == 201) {
            // With no resumeId no request is sent and no progress dialog is shown, only a message.
            if (mViewModel.mProfile?.resumeId != null) {
                val resumeId: Int = mViewModel.mProfile?.resumeId!!
                // The progress dialog is hidden again by onDeleteResumeSuccess or onDeletePicFail.
                showProgressDialog(true)
                mViewModel.deleteImageOrResumeApi(objectType, resumeId, StorageUtils.fetchString("USER_ID", null))
            } else {
                SnackBarUtils.getInstance().showShortMessage(mBinding.scrollView,"Could not delete the resume. Please try later.")
            }
        } else if (objectType == 202) {
            if (mViewModel.mProfile?.resourceId != null) {
                val imageId = mViewModel.mProfile?.resourceId
                showProgressDialog(true)
                mViewModel.deleteImageOrResumeApi(objectType, imageId!!, StorageUtils.fetchString("USER_ID", null))
            } else {
                SnackBarUtils.getInstance().showShortMessage(mBinding.scrollView,"Could not delete image at the moment. Please try later.")
            }
        }
    }

    private fun onDeleteResumeSuccess() {
        // Hide the resume UI both here and in the resume section so the two views agree.
        mBinding.btnReset.visibility = View.GONE
        mBinding.layoutResume.visibility = View.GONE
        mBinding.layoutNoResume.visibility = View.VISIBLE

        mBinding.resume.layoutResume.visibility = View.GONE
        mBinding.resume.layoutNoResume.visibility = View.VISIBLE
        showProgressDialog(false)
        SnackBarUtils.getInstance().showShortMessage(mBinding.scrollView,"Resume deleted")
    }

    private fun onDeletePicSuccess() {
        mImageBitmap = null
        // Clear the stored profile image value so it no longer holds the deleted picture.
        StorageUtils.storeString("USER_PROFILE","")
        mBinding.basic.btnAddProfilePic.visibility = View.VISIBLE
        mBinding.basic.ivDeleteProfilePic.visibility = View.GONE
        GlideApp.with(this).load(R.drawable.avatar_default).placeholder(R.drawable.avatar_default).fitCenter().into(mBinding.basic.ivProfilePic)
        // Null the URL in the cached profile so a later reset copies no deleted image.
        mViewModel.mProfile?.basicInfo?.imageUrl = null
        showProgressDialog(false)
        SnackBarUtils.getInstance().showShortMessage(mBinding.scrollView,"Image deleted")

    }

    private fun onDeletePicFail(errorMsg: String) {
        showProgressDialog(false)
        SnackBarUtils.getInstance().showShortMessage(mBinding.scrollView,errorMsg)
    }

    private fun resetAllData() {
        val builder = AlertDialog.Builder(activity as Activity)
        builder.setMessage("Are you sure you want to reset your profile?")
        builder.setPositiveButton("RESET")
        { dialog, which ->
            val newProfile = UserProfileDetails()
            newProfile.videoLink = mViewModel.mProfile?.videoLink
            newProfile.videoLinkCaption = mViewModel.mProfile?.videoLinkCaption
            newProfile.videoLinkTypeId = mViewModel.mProfile?.videoLinkTypeId
            newProfile.resumeUrl = mViewModel.mProfile?.resumeUrl
            newProfile.resumeId = mViewModel.mProfile?.resumeId
            newProfile.resumeName = mViewModel.mProfile?.resumeName
            val basicInfo = UserProfileBasicInfo()
            basicInfo.imageUrl = mViewModel.mProfile?.basicInfo?.imageUrl
            basicInfo.firstName = mViewModel.mProfile?.basicInfo?.firstName
            basicInfo.lastName = mViewModel.mProfile?.basicInfo?.lastName
            basicInfo.emailId = mViewModel.mProfile?.basicInfo?.emailId
            basicInfo.mobile = mViewModel.mProfile?.basicInfo?.mobile
            newProfile.basicInfo = basicInfo
            // Add stored manager Capacities
            newProfile.managerCapacityList = mViewModel.mProfile?.managerCapacityList
            // The lists are cleared in place, so anything holding these same list objects sees
            // them empty before the UI is redrawn.
            mListPermit?.clear()
            mListTechSkill?.clear()
            mListOtherSkill?.clear()
            // Replace the view model's profile before redrawing, so the screen and later saves use
            // the reset data.
            mViewModel.mProfile = newProfile
            mViewModel.mProfile?.let { showUIFromData(it) }
            dialog.cancel()
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()
    }
}
