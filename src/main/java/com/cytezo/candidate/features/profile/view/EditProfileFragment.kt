package com.cytezo.candidate.features.profile.view

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.model.UserProfileSocialLinkList
import com.cytezo.candidate.features.profile.model.UserProfileVisaStatus
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModelFactory
import com.cytezo.candidate.features.search.view.adapters.SelectedSkillsListAdapter
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.managers.file.UploadResumeManager
import com.cytezo.candidate.utils.CustomProgressBar
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.SystemUtils
import java.io.File

class EditProfileFragment : BaseFragment(), View.OnClickListener, DeleteItemListener {

    /**
     * This is null when the fragment has no arguments. It is read once and then cached.
     */
    val profileData: UserProfileDetails? by lazy {
        arguments?.let {
            EditProfileFragmentArgs.fromBundle(it).profile
        }
    }

    val toolTipType: String? by lazy {
        arguments?.let {
            EditProfileFragmentArgs.fromBundle(it).toolTipType
        }
    }

    private val progressBar: CustomProgressBar = CustomProgressBar()

    lateinit var mBinding: EditProfileFragmentBinding
    lateinit var mViewModel: CandidateProfileViewModel
    private var mOtherSkillAdapter: SelectedSkillsListAdapter? = null
    private var mTechSkillAdapter: SelectedSkillsListAdapter? = null
    private var payDurationCurrent: String? = null
    private var payDurationExpected: String? = null
    private var mListTechSkill: ArrayList<String>? = null
    private var mListOtherSkill: ArrayList<String>? = null
    private var mListPermit: ArrayList<String>? = null
    private var mFullListPermit: ArrayList<UserProfileVisaStatus>? = null
    private var socialLinkMasterList: ArrayList<UserProfileSocialLinkList>? = null
    private var mPermitAdapter: SelectedSkillsListAdapter? = null
    private val typeListPermit = 1
    private val typeListTSkill = 2
    private val typeListOSkill = 3
    private val requestCodePlacesAutoComplete = 1001
    private val requestCodePlacesAutoCompleteFromList = 1002
    private var workLocationRequestPosition  : Int = -1

    private var cameraOutputFile: File? = null
    private var filePath: String? = null
    var mImageBitmap: Bitmap? = null
    private var mSelectedFilePathUri: Uri? = null

    var hasChanges: Boolean = false
    private var isPageLoaded: Boolean = false
    private var focusAlreadyRequested: Boolean = false
    private var shouldParse: Boolean = false
    private var shouldExit: Boolean = false
    private var allValid: Boolean = true

    private val requestIntentCameraResultVideo = 2001
    private val requestIntentCameraResultImage = 2002
    private val requestIntentGalleryResultVideo = 2003
    private val requestIntentGalleryResultImage = 2004
    private val requestPermissionCameraVideo = 31
    private val requestPermissionGalleryVideo = 32
    private val requestPermissionCameraImage = 33
    private val requestPermissionGalleryImage = 34
    private val typeImage = 1
    val typeVideo = 2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.edit_profile_fragment, container, false)
        mBinding.handler = this

        // Each included section gets this fragment as its handler, so its clicks come here too.
        mBinding.basic.handler = this
        mBinding.video.handler = this
        mBinding.certificate.handler = this
        mBinding.resume.handler = this
        mBinding.professional.handler = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters. The view model must exist before it is observed, and the observer
        // must be attached before init() starts the fetch, or the result would not reach this
        // fragment.
        setViewModel()
        subscribeToLiveData()
        init()
        // Tooltip codes other than "S", "V" and "R" are ignored.
        if (toolTipType != null) {
            when (toolTipType) {
                "S" -> scrollToSection(mBinding.rvSocialLinks.top, mBinding.stepSocialTvTitle, mBinding.stepSocialView)
                "V" -> activity?.let {
                    checkPermissionAndOpenCamera(it, typeVideo)
                }

                "R" -> {
                    // The manager has to be initialized with this fragment and its callback before
                    // getInstance() can show the picker.
                    UploadResumeManager.initialize(this, onResumeReceived())
                    UploadResumeManager.getInstance().showFilePicker()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        toggleToolbar(false)
        EventLogger.getsInstance()?.trackScreenName("Scr_EditProfile")
    }

    private fun setViewModel() {
        mViewModel = ViewModelProviders.of(this, CandidateProfileViewModelFactory())[CandidateProfileViewModel::class.java]
    }

    private fun subscribeToLiveData() {

        mViewModel.getProfileDetailApiResult().observe(this, Observer {
            if (it != null) {
                // An error message wins even when profile details are also present. A null result
                // is ignored.
                if (it.errorMsg != null) {
                    onFetchFailForProfileDetails(it.errorMsg)
                } else if (it.profileDetails != null) {
                    onFetchSuccessForProfileDetails()
                }
            }
        })

    }

    private fun init() {
        // The form, stepper and submit button stay hidden until the profile is loaded.
        showProgress(true)

        initWidgets()

        apiCallGetProfileDetails()
    }

    private fun showProgress(show: Boolean) {
        when {
            show -> {
                mBinding.progress.visibility = View.VISIBLE
                mBinding.layoutStepper.visibility = View.GONE
                mBinding.scrollView.visibility = View.GONE
                mBinding.btnSubmit.visibility = View.GONE
                mBinding.layoutResume.visibility = View.GONE
                mBinding.layoutNoResume.visibility = View.GONE
            }

            else -> {
                mBinding.progress.visibility = View.GONE
                mBinding.layoutStepper.visibility = View.VISIBLE
                mBinding.scrollView.visibility = View.VISIBLE
                mBinding.btnSubmit.visibility = View.VISIBLE
                isPageLoaded = true
            }
        }
    }

    private fun onFetchFailForProfileDetails(errorMsg: String) {
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
        // A failed load leaves the screen. If edits were already marked, the unsaved-changes
        // warning is shown instead of going back.
        goBack()
    }

    private fun goBack(){
        SystemUtils.closeKeyboard(activity, mBinding.scrollView)
        // Any recorded change makes leaving go through the warning rather than closing directly.
        if (hasChanges) {
            showUnsavedWarning()
        } else {
            activity?.onBackPressed()
        }
    }

    private fun apiCallGetProfileDetails() {


        // A profile passed in the navigation arguments is used as is and no request is made.
        // Success handling then runs at once, while still inside init(). Only when no profile was
        // passed is it fetched with the stored USER_ID, which may be null.
        profileData?.apply {
            mViewModel.setMProfile(this)
            onFetchSuccessForProfileDetails()
        } ?: run {
            mViewModel.fetchProfileDetailApi(StorageUtils.fetchString("USER_ID", null))
        }

    }

}
