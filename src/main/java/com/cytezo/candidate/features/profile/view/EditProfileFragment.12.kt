package com.cytezo.candidate.features.profile.view

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.model.CertificateData
import com.cytezo.candidate.features.profile.model.UploadVideoRequest
import com.cytezo.candidate.features.profile.model.UserProfileVisaStatus
import com.cytezo.candidate.features.profile.view.interfaces.CertificateCallback
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.features.selection.model.DomainItem
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import java.util.ArrayList

class EditProfileFragment : BaseFragment(),
    View.OnClickListener,
    DeleteItemListener {

    private lateinit var mViewModel: CandidateProfileViewModel
    private val typeVideo: Int

    private lateinit var mBinding: EditProfileFragmentBinding

    private fun showUpdateResumeWarning() {
        activity?.let {
            val dialog = Dialog(it, R.style.DialogStyle)
            dialog.setContentView(R.layout.dialog_update_profile)

            dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener(
                CloseDialogListener(dialog)
            )
            dialog.findViewById<TextView>(R.id.tvHintMsg)
                .setText("Existing details will get updated. Are you sure you want to update the profile using new resume ?")

            dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener(
                CancelDialogListener(dialog)
            )
            dialog.findViewById<TextView>(R.id.btnConfirm).setOnClickListener(
                ConfirmUpdateResumeListener(dialog, this)
            )

            // Back presses and outside taps are ignored, so only the dialog's own buttons can
            // close it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    private fun showUnsavedWarning() {
        activity?.let {
            val dialog = Dialog(it, R.style.DialogStyle)
            dialog.setContentView(R.layout.dialog_update_profile)

            val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
            ivClose.setOnClickListener(
                UnsavedCloseListener(dialog)
            )

            val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
            tvTitle.setText("Discard Changes")
            // With the close icon and title hidden, the listener on ivClose cannot be triggered
            // and the title text never shows.
            ivClose.setVisibility(View.GONE)
            tvTitle.setVisibility(View.GONE)

            dialog.findViewById<TextView>(R.id.tvHintMsg).setText("There are unsaved changes which will be lost if you continue. Click cancel to return to the page or discard to continue.")

            dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener(
                UnsavedCancelListener(dialog)
            )

            val btnConfirm = dialog.findViewById<TextView>(R.id.btnConfirm)
            btnConfirm.setText("Discard")
            btnConfirm.setOnClickListener(
                UnsavedDiscardListener(dialog, it)
            )

            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    //region certificates
    private fun doAddCertificate() {
        val callback: CertificateCallback = object : CertificateCallback {
            override fun onCertificateAdded(data: CertificateData) {
                addCertificateSuccess(data)
            }
        }

        // requireActivity throws if the fragment is detached, before the null-safe show below is
        // reached.
        val certificateDialog = AddCertificateDialogFragment(requireActivity(), callback)
        activity?.supportFragmentManager?.let { certificateDialog.show(it, "CertificatePage") }
    }

    private fun addCertificateSuccess(addedData: CertificateData) {
        // The certificate goes into the list before the server update and the adapter refresh, so
        // both see it.
        mViewModel.mCertificateList.add(addedData)
        updateCertificateToServer()
        setCertificatesAdapter()
    }
    //endregion

    private fun getDomainFormat(list: ArrayList<UserProfileVisaStatus>?): ArrayList<DomainItem>? {
        // A null list gives null, and an empty list gives an empty list.
        if (list == null) return null
        val outputList: ArrayList<DomainItem> = ArrayList()
        // Builds one DomainItem per visa status, keeping the same order.
        for (it in list.indices) {
            val obj = list[it]
            val item = DomainItem()
            item.isSelected = obj.visaSelected
            item.name = obj.visaStatusName
            outputList.add(item)
        }
        return outputList
    }

    private fun deleteVideo() {
        // create an alert builder
        val builder = AlertDialog.Builder(requireActivity())

        builder.setMessage("Are you sure you want to delete your profile video ?")

        builder.setPositiveButton("Delete") { dialog, _ ->
            doDeleteVideo()

            dialog.cancel()
        }
        builder.setNegativeButton("Cancel") { _, _ ->
        }

        // show the alert dialog
        builder.show()
    }

    private fun doDeleteVideo() {
        // Hidden again only when a success or error message arrives.
        showProgressDialog(true)

        // The observer is attached before the request is sent, so the result cannot arrive before
        // anyone listens. It is tied to viewLifecycleOwner and goes away with this fragment's
        // view.
        mViewModel.deleteVideoResult.observe(viewLifecycleOwner) { resultData ->
            if (resultData != null) {
                // Success is checked first. If both messages are null, nothing changes and the
                // progress dialog stays on screen.
                if (resultData.successMsg != null) {
                    showProgressDialog(false)
                    activityViewModel.setShouldRefreshViewProfile(true)
                    // Clears the view model's video fields so they match the deleted state on the
                    // server.
                    mViewModel.videoLink = null
                    mViewModel.videoLinkCaption = null
                    mViewModel.videoLinkTypeId = null

                    mBinding.video.tvCaption.setText(null)
                    mBinding.video.layoutVideo.visibility = View.GONE
                    mBinding.video.layoutNoVideo.visibility = View.VISIBLE

                    SnackBarUtils.getInstance().showLongMessage(mBinding.scrollView, resultData.successMsg)

                } else if (resultData.errorMsg != null) {
                    showProgressDialog(false)
                    SnackBarUtils.getInstance().showLongMessage(mBinding.scrollView, resultData.errorMsg)
                }
            }
        }

        // The delete request carries all three video fields as null.
        val obj = UploadVideoRequest()
        obj.videoLink = null
        obj.videoLinkCaption = null
        obj.videoLinkTypeId = null

        // The user id is read from storage with a null default, so it may be null when nothing is
        // stored.
        mViewModel.apiDeleteVideoResult(obj, StorageUtils.fetchString("USER_ID", null))
    }

    // video dropdown -----------
    private fun videoChoosePopUpWindow() {
        //| Instance of popup
        val popup = PopupWindow(activity)
        //| Inflate the custom layout/view
        val customView = LayoutInflater.from(activity)
            .inflate(R.layout.edit_profile_video_choose_pop_up, null)
        //| Initialize the elements of our window, install the handler
        popup.contentView = customView
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Together with isFocusable, a tap outside the popup dismisses it.
        popup.isOutsideTouchable = true
        popup.isFocusable = true

        val tvRecordVideo = customView.findViewById<TextView>(R.id.tvRecordVideo)
        val tvUploadVideo = customView.findViewById<TextView>(R.id.tvUploadVideo)
        val tvUploadYouTube = customView.findViewById<TextView>(R.id.tvUploadYouTube)

        //| Finally, set the popup window touch listener
        tvUploadYouTube.setOnClickListener {
            // Type 1 opens the dialog in YouTube-link mode.
            showUploadVideoDialog(1)
            popup.dismiss()
        }
        //| Finally, set the popup window touch listener
        tvUploadVideo.setOnClickListener {
            // The permission check and picker open only while the fragment is attached to an
            // activity.
            activity?.let { checkPermissionAndOpenGallery(it, typeVideo) }
            popup.dismiss()
        }

        //| Finally, set the popup window touch listener
        tvRecordVideo.setOnClickListener {
            activity?.let { checkPermissionAndOpenCamera(it, typeVideo) }
            popup.dismiss()
        }

        //| Get a drawable and settings for the outside of popu window
        val drawable = BitmapDrawable()
        // On older Android versions a PopupWindow dismisses on an outside touch only if it has a
        // background drawable.
        popup.setBackgroundDrawable(drawable)
        popup.showAsDropDown(mBinding.video.btnAddVideo)
    }

    // new video dailog
    private fun showUploadVideoDialog(type: Int) {
        activity?.let {
            val dialog = Dialog(it, R.style.DialogStyle)
            dialog.setContentView(R.layout.edit_profile_video_upload_dialog)

            val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
            val btnBrowseVideo = dialog.findViewById<TextView>(R.id.btnBrowseVideo)
            val tvYouTubeTitle = dialog.findViewById<TextView>(R.id.tvYouTubeTitle)
            val etYouTube = dialog.findViewById<EditText>(R.id.etYouTube)
            val etCaption = dialog.findViewById<EditText>(R.id.etCaption)

            // Type 1 hides the browse button and type 2 hides the YouTube field. Any other value
            // leaves every control visible.
            if (type == 1) {
                tvTitle.text = "Add YouTube Video"
                btnBrowseVideo.visibility = View.GONE
            } else if (type == 2) {
                tvTitle.text = "Upload Video"
                tvYouTubeTitle.visibility = View.GONE
                etYouTube.visibility = View.GONE
            }

            dialog.findViewById<ImageView>(R.id.ivClose).setOnClickListener(
                UploadCloseListener(dialog)
            )

            dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener(
                UploadCancelListener(dialog)
            )

            dialog.findViewById<TextView>(R.id.btnSubmit).setOnClickListener(
                UploadSubmitListener(etYouTube, etCaption, dialog, this, type)
            )

            btnBrowseVideo.setOnClickListener(
                BrowseVideoListener(it, dialog, this, type)
            )

            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            // This runs only when the dialog is cancelled, not when it is dismissed. Because the
            // dialog is not cancelable, back presses and outside taps never trigger it.
            dialog.setOnCancelListener(
                UploadCancelDismissListener(it, etCaption)
            )
            dialog.show()
        }
    }


}
