package com.cytezo.candidate.features.profile.view

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.model.UserProfileBasicInfo
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.resume.view.ResumeUploadDialog
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.managers.VideoManager
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.GlideApp
import com.cytezo.candidate.utils.StorageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditProfileFragment : BaseFragment(), View.OnClickListener, DeleteItemListener {
    lateinit var mViewModel: CandidateProfileViewModel
    lateinit var mBinding: EditProfileFragmentBinding
    var mImageBitmap: Bitmap? = null

    suspend fun downloadImage(profileUrl: String) {
        val result = profileUrl.getDownLoadedFile()
        // The bitmap changes only on a successful result with data; otherwise it keeps its
        // previous value.
        if (result?.isSuccess == true) {
            result.data?.let { it ->
                val bm =
                    BitmapFactory.decodeByteArray(it, 0, it.size)
                mImageBitmap = bm
            }
        }
    }

    fun showPreviewDialog(decodedString: ByteArray) {
        activity?.let { mActivity ->
            val fm: FragmentManager? = mActivity.supportFragmentManager
            if (fm != null) {
                val resumeUploadFragment = ResumeUploadDialog(null, decodedString)
                resumeUploadFragment.isCancelable = false
                resumeUploadFragment.show(fm, null)
            }
        }
    }

    fun updateVideoCardUI(
        videoLinkTypeId: Int?,
        videoLink: String?,
        videoLinkCaption: String?
    ) {
        // The link values are kept even for types that hide the video card.
        mViewModel.videoLink = videoLink
        mViewModel.videoLinkCaption = videoLinkCaption
        mViewModel.videoLinkTypeId = videoLinkTypeId
        // Only link types 1 and 2 have a playable video
        if (videoLinkTypeId == 1 || videoLinkTypeId == 2) {
            mBinding.video.layoutVideo.visibility = View.VISIBLE
            mBinding.video.layoutNoVideo.visibility = View.GONE
            mBinding.video.layoutVideoProgress.visibility = View.GONE
            // A null caption leaves the earlier caption text in place.
            videoLinkCaption?.let { caption ->
                mBinding.video.tvCaption.text = caption.toString()
            }
            // Update thumbnail
            val videoManager = VideoManager()
            videoManager.showThumbnail(
                activity, mBinding.video.ivVideoThumbnail, videoLink, videoLinkTypeId
            )
            // Each call replaces the listener, so play always opens the latest link and type.
            mBinding.video.ivVideoPlay.setOnClickListener {
                VideoManager().openVideo(
                    activity, videoLink, videoLinkTypeId
                )
            }
        } else {
            mBinding.video.layoutVideo.visibility = View.GONE
            mBinding.video.layoutVideoProgress.visibility = View.GONE
            mBinding.video.layoutNoVideo.visibility = View.VISIBLE
        }
    }

    private fun setBasicInfo(basicInfo: UserProfileBasicInfo?) {
        mBinding.basic.apply {
            // These defaults come first because updateAvatar may override them.
            btnAddProfilePic.visibility = View.VISIBLE
            ivDeleteProfilePic.visibility = View.GONE
            updateAvatar(basicInfo?.imageUrl)
            val gender = basicInfo?.gender
            if (basicInfo != null && gender != null) {
                // Matching is exact per spelling; an unlisted value leaves the previous radio
                // selection as it was.
                when (gender) {
                    "Others", "others", "Other", "other" -> rbOther.isChecked = true
                    "female", "Female" -> rbFemale.isChecked = true
                    "Male", "male" -> rbMale.isChecked = true
                    "prefernottosay", "Prefer Not to Say" -> rbPreferNotToSay.isChecked = true
                }
            } else {
                rgGender.clearCheck()
            }
            // A null dob blanks the field.
            etDob.text = basicInfo?.dob?.let {
                DateTimeUtility.getFormattedDateToUI(it)
            } ?: ""
        }
    }

    private fun updateAvatar(imageUrl: String?) {
        if (imageUrl.isNullOrEmpty()) {
            // With no URL from the profile, the cached "USER_PROFILE" value decides the avatar;
            // the default image shows only when the cache is also null or empty.
            if (StorageUtils.fetchString("USER_PROFILE", null).isNullOrEmpty()) {
                mImageBitmap = null
                StorageUtils.storeString("USER_PROFILE", "")
                GlideApp.with(this)
                    .load(R.drawable.avatar_default)
                    .placeholder(R.drawable.avatar_default)
                    .fitCenter()
                    .into(mBinding.basic.ivProfilePic as ImageView)
            } else {
                GlideApp.with(this)
                    .load(StorageUtils.fetchString("USER_PROFILE", null))
                    .placeholder(R.drawable.avatar_default)
                    .fitCenter()
                    .into(mBinding.basic.ivProfilePic as ImageView)
                // A cached image shows with neither the add nor the delete button visible.
                mBinding.basic.btnAddProfilePic.visibility = View.GONE
                mBinding.basic.ivDeleteProfilePic.visibility = View.GONE
            }
        } else {
            mBinding.basic.apply {
                btnAddProfilePic.visibility = View.GONE
                ivDeleteProfilePic.visibility = View.VISIBLE
            }
            // Caching the URL lets later calls without an imageUrl still show this picture.
            StorageUtils.storeString("USER_PROFILE", imageUrl)
            // The download runs on the IO dispatcher, so mImageBitmap is still unset or stale when
            // this method returns and is filled in later.
            GlobalScope.launch(Dispatchers.IO) {
                downloadImage(imageUrl)
            }
        }
    }
}
