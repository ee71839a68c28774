package com.cytezo.candidate.features.profile.view

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.Toast
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.jobdetail.view.adapters.EditCertificateListAdapter
import com.cytezo.candidate.features.places.PlacesAutoCompleteActivity
import com.cytezo.candidate.features.profile.model.UserProfileSocialLinkList
import com.cytezo.candidate.features.profile.view.adapters.EditEducationHistoryAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditReferenceAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditSocialLinkAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditWorkExperienceAdapter
import com.cytezo.candidate.features.profile.view.interfaces.DynamicItemClickListener
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.managers.file.UploadPhotoManager
import com.cytezo.candidate.managers.file.UploadResumeManager

class EditProfileFragment : BaseFragment(), View.OnClickListener,
    DeleteItemListener {

    private lateinit var mBinding: EditProfileFragmentBinding
    private lateinit var mViewModel: CandidateProfileViewModel

    /**
     * This list is passed to every EditSocialLinkAdapter built here, alongside the user's own
     * links in mSocialList.
     */
    private var socialLinkMasterList = ArrayList<UserProfileSocialLinkList>()

    private val requestCodePlacesAutoCompleteFromList: Int
    private var workLocationRequestPosition = 0
    private val requestPermissionCameraVideo: Int
    private val requestPermissionGalleryVideo: Int
    private val requestPermissionCameraImage: Int
    private val requestPermissionGalleryImage: Int
    private val typeImage: Int
    internal val typeVideo: Int

    // region Adapters

    private fun setCertificatesAdapter() {
        //certificate
        if (mViewModel.mCertificateList.isNullOrEmpty()) {
            // With a null or empty list the hint replaces the list, and the previous adapter is
            // left attached but hidden.
            mBinding.certificate.tvAddCertificateHint.visibility = View.VISIBLE
            mBinding.certificate.rvCertificationList.visibility = View.GONE
        } else {
            mBinding.certificate.tvAddCertificateHint.visibility = View.GONE
            mBinding.certificate.rvCertificationList.visibility = View.VISIBLE
            mBinding.certificate.rvCertificationList.adapter = EditCertificateListAdapter(mViewModel.mCertificateList, certificateItemCallback())
        }
    }

    private fun setSocialAdapter() {
        // activity!! throws if the fragment is not attached, unlike setExperienceAdapter, which
        // skips the rebuild in that case.
        mViewModel.mSocialLinkAdapter = EditSocialLinkAdapter(activity!!, mViewModel.mSocialList, socialLinkMasterList, socialItemCallback())
        mBinding.rvSocialLinks.adapter = mViewModel.mSocialLinkAdapter
    }

    private fun setExperienceAdapter() {
        // When detached, the previous adapter stays in place and the view model's reference is not
        // refreshed.
        activity?.let {
            mViewModel.mWorkExperienceAdapter = EditWorkExperienceAdapter(it, this, mViewModel.mExperienceList, workItemCallback())
            mBinding.rvExperience.adapter = mViewModel.mWorkExperienceAdapter
        }
    }

    private fun setEducationAdapter() {
        mViewModel.mEducationHistoryAdapter = EditEducationHistoryAdapter(activity!!, mViewModel.mEducationList, educationItemCallback())
        mBinding.rvEducation.adapter = mViewModel.mEducationHistoryAdapter
    }

    private fun setReferenceAdapter() {
        mViewModel.mReferencesAdapter = EditReferenceAdapter(activity!!, mViewModel.mReferenceList, mViewModel.mProfile, referenceItemCallback())
        mBinding.rvReference.adapter = mViewModel.mReferencesAdapter
    }

    // endregion

    // region dynamic item callback listener

    private fun certificateItemCallback(): DynamicItemClickListener {
        return object : DynamicItemClickListener {
            /**
             * Removes from the view model's own list and rebuilds the adapter from it, then pushes
             * the shortened list to the server. An out-of-range position removes nothing, but the
             * list is still reassigned, redrawn and sent.
             */
            override fun onItemDeleted(position: Int) {
                val mAdapterItemList = mViewModel.mCertificateList
                mAdapterItemList.let {
                    if (it.size > position) {
                        it.removeAt(position)
                    }
                }

                mViewModel.mCertificateList = mAdapterItemList
                setCertificatesAdapter()
                updateCertificateToServer()
            }

            override fun onLocationNeeded(position: Int) {

            }

            override fun onDomainNeeded(position: Int, currentList: ArrayList<String>) {
            }
        }
    }

    private fun socialItemCallback(): DynamicItemClickListener {
        return object : DynamicItemClickListener {
            /**
             * The adapter's mEntries is treated as the source of truth: the row is removed there
             * and the view model list is pointed at that same list. If the adapter has not been
             * built yet, the delete does nothing.
             */
            override fun onItemDeleted(position: Int) {
                val mAdapterItemList = mViewModel.mSocialLinkAdapter
                mAdapterItemList?.let {
                    // A position at or beyond the size is ignored rather than throwing, yet the
                    // adapter is still rebuilt.
                    if (it.mEntries.size > position) {
                        it.mEntries.removeAt(position)
                    }
                    mViewModel.mSocialList = it.mEntries
                    // When the last entry goes, the add handler runs before the adapter is
                    // rebuilt, so the new adapter is built from the list as it stands after that
                    // handler.
                    if (mViewModel.mSocialList.size == 0){
                        onAddSocialLinkClicked()
                    }
                    setSocialAdapter()
                }
            }

            override fun onLocationNeeded(position: Int) {

            }

            override fun onDomainNeeded(position: Int, currentList: ArrayList<String>) {
            }
        }
    }

    private fun workItemCallback(): DynamicItemClickListener {
        return object : DynamicItemClickListener {
            override fun onItemDeleted(position: Int) {
                val mAdapterItemList = mViewModel.mWorkExperienceAdapter
                mAdapterItemList?.let {
                    if (it.mEntries.size > position) {
                        it.mEntries.removeAt(position)
                    }

                    mViewModel.mExperienceList = it.mEntries

                    if (mViewModel.mExperienceList.size == 0){
                        onAddExperienceClicked()
                    }
                    setExperienceAdapter()
                }
            }

            override fun onLocationNeeded(position: Int) {
                // Remembers which row asked for a location, so the autocomplete result can be
                // applied to that row and not another.
                workLocationRequestPosition = position
                startActivityForResult(Intent(activity, PlacesAutoCompleteActivity::class.java), requestCodePlacesAutoCompleteFromList)
            }

            override fun onDomainNeeded(position: Int, currentList: ArrayList<String>) {
            }
        }
    }

    private fun educationItemCallback(): DynamicItemClickListener {
        return object : DynamicItemClickListener {
            override fun onItemDeleted(position: Int) {
                val mAdapterItemList = mViewModel.mEducationHistoryAdapter
                mAdapterItemList?.let {
                    if (it.mEntries.size > position) {
                        it.mEntries.removeAt(position)
                    }

                    mViewModel.mEducationList = it.mEntries

                    if (mViewModel.mEducationList.size == 0){
                        onAddEducationClicked()
                    }
                    setEducationAdapter()
                }
            }

            override fun onLocationNeeded(position: Int) {
            }

            override fun onDomainNeeded(position: Int, currentList: ArrayList<String>) {
            }
        }
    }

    private fun referenceItemCallback(): DynamicItemClickListener {
        return object : DynamicItemClickListener {
            override fun onItemDeleted(position: Int) {
                val mAdapterItemList = mViewModel.mReferencesAdapter
                mAdapterItemList?.let {
                    if (it.mEntries.size > position) {
                        it.mEntries.removeAt(position)
                    }

                    mViewModel.mReferenceList = it.mEntries

                    // Emptying the list triggers the add handler, and the rebuilt adapter then
                    // shows the list as that handler left it.
                    if (mViewModel.mReferenceList.size == 0){
                        onAddReferenceClicked()
                    } else if (mViewModel.mReferenceList.size < 2){
                        // below two references another one may be added again
                        mBinding.btnAddReference.visibility = View.VISIBLE
                    }
                    setReferenceAdapter()
                }
            }

            override fun onLocationNeeded(position: Int) {
            }

            override fun onDomainNeeded(position: Int, currentList: ArrayList<String>) {
            }
        }
    }

    // endregion

    //region request permission call back

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantedResults: IntArray) {
        // Every result is handed to both upload managers before this fragment checks its own
        // codes, whatever the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults)
        UploadPhotoManager.getInstance().onRequestPermissionsResult(requestCode, grantedResults)
        UploadResumeManager.getInstance().onRequestPermissionsResult(requestCode, grantedResults)
        // Only the first matching branch runs, so the four request codes must stay distinct from
        // one another. Only grantedResults[0] is read, so each request is expected to ask for a
        // single permission. An empty result, as when the request is interrupted, counts as a
        // denial and shows the toast.
        if (requestCode == requestPermissionCameraVideo) {
            // If the fragment is detached when the result arrives, neither the camera nor the
            // toast is shown.
            activity?.let {
                if (grantedResults.isNotEmpty() && grantedResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCameraForFile(it, typeVideo)
                } else {
                    Toast.makeText(it, "Please provide Camera Permission to proceed", Toast.LENGTH_LONG).show()
                }
            }

        } else if (requestCode == requestPermissionGalleryVideo) {
            activity?.let {
                if (grantedResults.isNotEmpty() && grantedResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGalleryForFile(typeVideo)
                } else {
                    Toast.makeText(it, "Please provide Storage Permission to proceed", Toast.LENGTH_LONG).show()
                }
            }
        } else if (requestCode == requestPermissionCameraImage) {
            activity?.let {
                if (grantedResults.isNotEmpty() && grantedResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openCameraForFile(it, typeImage)
                } else {
                    Toast.makeText(it, "Please provide Camera Permission to proceed", Toast.LENGTH_LONG).show()
                }
            }
        } else if (requestCode == requestPermissionGalleryImage) {
            activity?.let {
                if (grantedResults.isNotEmpty() && grantedResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openGalleryForFile(typeImage)
                } else {
                    Toast.makeText(it, "Please provide Storage Permission to proceed", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    //endregion
}
