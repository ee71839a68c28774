package com.cytezo.candidate.features.profile.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.ViewProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModelFactory
import com.cytezo.candidate.managers.ImageEnlargeManager
import com.cytezo.candidate.managers.VideoManager
import com.cytezo.candidate.utils.CustomProgressBar
import com.cytezo.candidate.utils.GlideApp
import com.cytezo.candidate.utils.StorageUtils
import com.google.android.material.snackbar.Snackbar

// Shows the signed-in candidate's profile.
class ViewProfileFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: ViewProfileFragmentBinding
    private lateinit var mViewModel: CandidateProfileViewModel
    private var mImageBitmap: Bitmap? = null
    private var mLink: String? = null
    var progressBar: CustomProgressBar? = null
    private var mType: Int? = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_profile_fragment, container, false)
        mBinding.handler = this
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // mViewModel is lateinit, so it must be set before subscribing or calling init(), which
        // starts the fetch.
        setViewModel()
        subscribeToLiveData()

        init()
    }

    private fun setViewModel() {
        //create viewmodel
        mViewModel = ViewModelProviders.of(this, CandidateProfileViewModelFactory()).get(CandidateProfileViewModel::class.java)
    }

    //handle results from live data
    private fun subscribeToLiveData() {

        // An error message takes precedence over profile details; a null result or one with
        // neither field is ignored.
        mViewModel.getProfileDetailApiResult().observe(this, Observer { profile ->
            profile?.let {

                profile.errorMsg?.let { error ->
                    onFetchFailForProfileDetails(error)
                    return@Observer
                }
                // The success path reads mViewModel.mProfile rather than this value, so the view
                // model must have stored the profile before posting it.
                profile.profileDetails?.let { data ->
                    onFetchSuccessForProfileDetails()
                    return@Observer
                }
            }
        })

    }

    private fun init() {
        showProgress(true)
        initWidgets()
        handleScrollView()
        apiCallGetProfileDetails()
    }

    private fun showProgress(showProgress: Boolean) {

        if (showProgress) {
            mBinding.progress.visibility = View.VISIBLE
            mBinding.appBarLayout.visibility = View.GONE
            mBinding.scrollView.visibility = View.GONE
            mBinding.btnProfileShare.visibility = View.GONE
            mBinding.btnProfileEdit.visibility = View.GONE
        } else {
            toggleToolbar(false)
            mBinding.progress.visibility = View.GONE
            mBinding.appBarLayout.visibility = View.VISIBLE
            mBinding.scrollView.visibility = View.VISIBLE
            mBinding.btnProfileShare.visibility = View.VISIBLE
            mBinding.btnProfileEdit.visibility = View.VISIBLE
        }
    }


    private fun goBack() {
        activity?.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        EventLogger.getsInstance()?.trackScreenName("Scr_ViewProfile")
        // On returning to an already loaded profile, the toolbar is put back into its loaded
        // state.
        if (mViewModel.mProfile != null) {
            toggleToolbar(false)
        }
        // The flag is cleared before refetching so that a single edit triggers one reload, not one
        // per resume.
        if (activityViewModel.shouldRefreshViewProfile) {
            activityViewModel.shouldRefreshViewProfile = false
            progressBar = CustomProgressBar()
            showProgressDialog(true)
            // Clearing the cached profile means a reload that stores nothing ends in the retry
            // snackbar instead of redrawing old data.
            mViewModel.mProfile = null
            apiCallGetProfileDetails()
        }
    }

    /**
     * progressBar stays null until a refresh in onResume, so during the first load both branches
     * do nothing.
     */
    private fun showProgressDialog(shouldShow: Boolean) {
        if (shouldShow) {
            // This throws if the fragment is not attached to a context.
            progressBar?.show(context!!, "Updating changes...")
        } else {
            progressBar?.dialog?.dismiss()
        }
    }

    private fun apiCallGetProfileDetails() {
        // A missing stored id is passed on as null.
        val userId = StorageUtils.fetchString("USER_ID", null)
        mViewModel.fetchProfileDetailApi(userId)
    }

    /**
     * On failure the dialog is closed, the message shown, and the screen left through the
     * activity's back handling.
     */
    private fun onFetchFailForProfileDetails(errorMsg: String) {
        showProgressDialog(false)
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
        goBack()
    }

    private fun onFetchSuccessForProfileDetails() {
        showProgressDialog(false)
        val profile = mViewModel.mProfile
        if (profile != null) {
            showProgress(false)
            showUIFromData(profile)
        } else {
            // Only the spinner is hidden; the content views stay gone from showProgress(true), and
            // the indefinite snackbar remains until Retry starts another fetch.
            mBinding.progress.visibility = View.GONE
            Snackbar.make(mBinding.scrollView, "Could not fetch profile data", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Retry") {
                        showProgress(true)
                        apiCallGetProfileDetails()
                    }
                    .show()
        }
    }

    private fun initWidgets() {
        mBinding.tvTitle.text = "My 360° Profile"
        var layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.layoutEmployment.rvWorkExperience.layoutManager = layoutManager
        // Two columns, filled row by row.
        val gridLayoutManager = GridLayoutManager(activity, 2)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        mBinding.layoutEmployment.rvWorkPreference.layoutManager = gridLayoutManager

        //EducationHistory
        layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.layoutEducation.rvEducationHistoryList.layoutManager = layoutManager
        //RefferenceHistory
        layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.layoutReference.rvReferenceHistoryList.layoutManager = layoutManager

        //set profile photo
        GlideApp.with(this)
                .load(R.drawable.avatar_default)
                .into(mBinding.layoutPersonal.ivProfilePic)


        //set video thumbnail
        val videoType = StorageUtils.fetchInt("USER_PROFILE_VIDEO_TYPE", 0)
        val videoLink = StorageUtils.fetchString("USER_PROFILE_VIDEO", "")
        // The thumbnail is shown only when both a non-zero type and a non-empty link are stored.
        if (videoType != 0 && !videoLink.isNullOrEmpty())
            VideoManager().showThumbnail(activity, mBinding.layoutPersonal.ivVideoThumbnail, videoLink, videoType)

        //TechSkills
        layoutManager = GridLayoutManager(activity, 2)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.layoutPersonal.rvTechSkillList.layoutManager = layoutManager
        //OtherSkills
        layoutManager = GridLayoutManager(activity, 2)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.layoutPersonal.rvOtherSkillList.layoutManager = layoutManager
        //Tech assesments
        layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.layoutPersonal.rvTechAssessmentList.layoutManager = layoutManager
        //Certifications
        layoutManager = LinearLayoutManager(activity)
        // Certifications scroll sideways, unlike the other lists.
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.layoutPersonal.rvCertificationList.layoutManager = layoutManager

        mBinding.layoutPersonal.ivProfilePic.setOnClickListener {
            val bitmap = mImageBitmap
            // Tapping does nothing while mImageBitmap is null.
            if (bitmap != null) {
                val imageEnlargeManager = ImageEnlargeManager.getInstance(resources.getInteger(android.R.integer.config_shortAnimTime))
                imageEnlargeManager.enlargeImage(bitmap, mBinding.layoutPersonal.ivProfilePic
                        , mBinding.expandedProfilePic, mBinding.container, mBinding.expandPicContainer)
            }
        }
    }

}
