/*
 * Loads the profile for the user id stored under USER_ID through CandidateProfileViewModel and
 * shows it as one scrolling screen with personal, employment, education and reference sections.
 * onViewCreated creates the view model, subscribes to its profile result, then shows a loader and
 * starts the request. The observer sends an error to a toast and back navigation, and sends
 * success to showUIFromData, which fills every section and caches several values in StorageUtils.
 * A stepper above the scroll view follows the visible section while scrolling and scrolls to a
 * section when tapped, through onClick. onResume requests the profile again when the activity view
 * model flags a refresh.
 */
package com.cytezo.candidate.features.profile.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.ViewProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.jobdetail.view.adapters.SkillsListAdapter
import com.cytezo.candidate.features.jobdetail.view.adapters.TechAssessmentListAdapter
import com.cytezo.candidate.features.jobdetail.view.adapters.ViewCertificateListAdapter
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.model.UserProfileReference
import com.cytezo.candidate.features.profile.view.adapters.ViewEducationHistoryAdapter
import com.cytezo.candidate.features.profile.view.adapters.ViewReferenceAdapter
import com.cytezo.candidate.features.profile.view.adapters.ViewWorkExperienceAdapter
import com.cytezo.candidate.features.profile.view.adapters.ViewWorkPreferenceAdapter
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModelFactory
import com.cytezo.candidate.features.resume.view.ResumeUploadDialog
import com.cytezo.candidate.managers.DownloadBase64Manager
import com.cytezo.candidate.managers.ImageEnlargeManager
import com.cytezo.candidate.managers.VideoManager
import com.cytezo.candidate.utils.CustomProgressBar
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.GlideApp
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.addOnScrollChangedWhileAttached
import com.google.android.material.snackbar.Snackbar
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Shows the signed-in candidate's profile.
class ViewProfileFragment : BaseFragment(), View.OnClickListener {

    /**
     * Data-binding root for the whole screen. It is assigned in onCreateView, so every other
     * method must run after that.
     */
    internal lateinit var mBinding: ViewProfileFragmentBinding
    /**
     * Holds the loaded profile (mProfile) and the lists the adapters read. It is created in
     * setViewModel, which runs before the subscription and the request.
     */
    private lateinit var mViewModel: CandidateProfileViewModel
    /**
     * Source for the enlarged profile picture. A tap on the photo does nothing while this is null.
     */
    internal var mImageBitmap: Bitmap? = null
    /**
     * Compared, together with mType, with the profile's video link and type in showUIFromData. The
     * result picks between the branch that reuses these fields and the branch that caches the new
     * video in StorageUtils.
     */
    private var mLink: String? = null
    /**
     * Null until onResume sees a refresh request, so the show and dismiss calls in
     * showProgressDialog do nothing during the first load.
     */
    var progressBar: CustomProgressBar? = null
    /**
     * Starts at 0; see mLink for how the pair is used.
     */
    private var mType: Int? = 0


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflates without attaching to the container, then exposes this fragment to the layout as
        // its handler variable.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_profile_fragment, container, false)
        mBinding.handler = this
        return mBinding.root
    }

    /**
     * Order matters: setViewModel creates mViewModel, subscribeToLiveData observes it, and only
     * then does init start the request. Both of the earlier steps depend on mViewModel.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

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

        // Observes with the view lifecycle, so updates stop once the view is destroyed. An error
        // message wins when both fields are set. When neither is set nothing changes and the
        // loader stays up. Success only acts as a signal; the details themselves are read from
        // mViewModel.mProfile.
        mViewModel.profileDetailApiResult.observe(viewLifecycleOwner, Observer { profile ->
            profile?.let {

                profile.errorMsg?.let { error ->
                    onFetchFailForProfileDetails(error)
                    return@Observer
                }
                profile.profileDetails?.let { data ->
                    onFetchSuccessForProfileDetails()
                    return@Observer
                }
            }
        })

    }

    /**
     * Shows the loader and prepares the list layout managers before the request, since
     * showUIFromData only attaches adapters to those lists.
     */
    private fun init() {
        showProgress(true)
        initWidgets()
        handleScrollView()
        apiCallGetProfileDetails()
    }

    /**
     * true hides the app bar, the content and both action buttons behind the loader. false
     * reverses this and also resets the toolbar through toggleToolbar(false).
     */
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


    /**
     * Logs the screen name on every resume and resets the toolbar once a profile is loaded. The
     * refresh flag is cleared before the request, so one flag triggers exactly one reload.
     * Clearing mProfile means that if it is not set again before success is reported, the Snackbar
     * branch runs instead of redrawing old data.
     */
    override fun onResume() {
        super.onResume()
        EventLogger.getsInstance()?.trackScreenName("Scr_ViewProfile")
        if (mViewModel.mProfile != null) {
            toggleToolbar(false)
        }
        if (activityViewModel.shouldRefreshViewProfile) {
            activityViewModel.shouldRefreshViewProfile = false
            progressBar = CustomProgressBar()
            showProgressDialog(true)
            mViewModel.mProfile = null
            apiCallGetProfileDetails()
        }
    }

    /**
     * The ?. calls make this a no-op while progressBar is null. Showing also needs an attached
     * context.
     */
    private fun showProgressDialog(shouldShow: Boolean) {
        if (shouldShow) {
            progressBar?.show(context!!, "Updating changes...")
        } else {
            progressBar?.dialog?.dismiss()
        }
    }

    /**
     * Reads the id stored under USER_ID, which may be null, and passes it on unchanged.
     */
    private fun apiCallGetProfileDetails() {
        val userId = StorageUtils.fetchString("USER_ID", null)
        mViewModel.fetchProfileDetailApi(userId)
    }

    /**
     * Dismisses any refresh dialog, shows the message and leaves the screen through the back
     * dispatcher.
     */
    private fun onFetchFailForProfileDetails(errorMsg: String) {
        showProgressDialog(false)
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
        goBack()
    }

    /**
     * With mProfile set, the content replaces the loader. Otherwise the loader is hidden and an
     * indefinite Snackbar offers Retry, which brings the loader back and repeats the request.
     */
    private fun onFetchSuccessForProfileDetails() {
        showProgressDialog(false)
        val profile = mViewModel.mProfile
        if (profile != null) {
            showProgress(false)
            showUIFromData(profile)
        } else {
            mBinding.progress.visibility = View.GONE
            Snackbar.make(mBinding.scrollView, "Could not fetch profile data", Snackbar.LENGTH_INDEFINITE)
                    .setAction("Retry") {
                        showProgress(true)
                        apiCallGetProfileDetails()
                    }
                    .show()
        }
    }

    /**
     * Work preferences and both skill lists use two-column grids, certifications scroll
     * horizontally and the other lists are vertical. This also sets the default avatar and the
     * click that enlarges the photo.
     */
    private fun initWidgets() {
        mBinding.tvTitle.text = "My 360° Profile"
        var layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.layoutEmployment.rvWorkExperience.layoutManager = layoutManager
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
        // Uses the video cached by an earlier showUIFromData, so the thumbnail can appear before
        // the network result arrives. Type 0 or an empty link skips it.
        val videoLink = StorageUtils.fetchString("USER_PROFILE_VIDEO", "")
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
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mBinding.layoutPersonal.rvCertificationList.layoutManager = layoutManager

        // ImageEnlargeManager uses the platform short animation time and animates from the
        // thumbnail into expandedProfilePic inside the container views.
        mBinding.layoutPersonal.ivProfilePic.setOnClickListener {
            val bitmap = mImageBitmap
            if (bitmap != null) {
                val imageEnlargeManager = ImageEnlargeManager.getInstance(resources.getInteger(android.R.integer.config_shortAnimTime))
                imageEnlargeManager.enlargeImage(bitmap, mBinding.layoutPersonal.ivProfilePic
                        , mBinding.expandedProfilePic, mBinding.container, mBinding.expandPicContainer)
            }
        }
    }


    // Resolves a file name against a directory, keeping the result inside that directory.
    private fun resolveInDirectory(directory: String, name: String?): String {
        // Both paths are made canonical, which resolves ".." and symbolic links, before the prefix
        // check. Directory /d with name "cv.doc" gives /d/cv.doc. Name "../cv.doc" resolves to
        // /cv.doc, fails the check and throws IOException. An empty name resolves to the directory
        // itself, which also fails because a separator must follow it. A null name becomes the
        // file "null" through toString.
        val base = File(directory).canonicalFile
        val target = File(base, name.toString()).canonicalFile
        if (!target.path.startsWith(base.path + File.separator))
            throw IOException("Invalid file name: $name")
        return target.path
    }


    // Fills the profile screen from the loaded profile details: resume, video, social links,
    // basic info, employment, education, references and the action buttons.
    private fun showUIFromData(profile: UserProfileDetails) {

        // Collects the names of selected visa statuses, skipping unnamed ones, into
        // additionalInfo.workAuthorizations and replaces any earlier list. That list later helps
        // decide whether the work-preferences section shows. Nothing is written when visaStatus or
        // additionalInfo is null.
        val authList = profile.visaStatus

        authList?.let {

            val workAuthorizations: ArrayList<String> = ArrayList()

            authList.forEach {

                if (it.visaSelected && it.visaStatusName != null)
                    workAuthorizations.add(it.visaStatusName!!)
            }

            profile.additionalInfo?.workAuthorizations = workAuthorizations

        }

        // A null or empty lastUpdated leaves the label untouched. A value without a trailing Z
        // gets one appended, so both forms reach the formatter ending in Z. A null formatter
        // result shows an empty date after the prefix.
        val dateTime = profile.lastUpdated

        if (dateTime != null) {

            if (dateTime.isNotEmpty()) {

                var date: String? = dateTime

                if (!dateTime.endsWith("Z"))
                    date = "${dateTime}Z"

                mBinding.tvLastUpdate.text =
                    " | Last Updated: ${DateTimeUtility.getFormattedDateMMDDYYYY(date!!).orEmpty()}"

            }
        }

        // Both values are stored before any check, so null or empty values replace whatever was
        // cached before.
        StorageUtils.storeString("USER_RESUME", profile.resumeUrl)
        StorageUtils.storeString("USER_RESUME_NAME", profile.resumeName)
        if (profile.resumeUrl != null && profile.resumeUrl!!.isNotEmpty()) {
            mBinding.layoutPersonal.tvTitleResume.visibility = View.VISIBLE
            mBinding.layoutPersonal.viewFileBorder.visibility = View.VISIBLE
            mBinding.layoutPersonal.layoutPreview.visibility = View.VISIBLE
            mBinding.layoutPersonal.tvBtnDownload.visibility = View.VISIBLE
            // Logs the event and hands the download to DownloadBase64Manager with the hosting
            // activity.
            mBinding.layoutPersonal.tvBtnDownload.setOnClickListener {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_ViewProfile", "Btn_Resume_Download")
                DownloadBase64Manager().downloadFile(activity as Activity)
            }

            // Strips a data-URI style prefix: "data:type;base64,XYZ" becomes "XYZ". A value
            // without "base64," is decoded as it is. replace removes every occurrence of the
            // marker, not only the first.
            var base64: String = profile.resumeUrl ?: ""
            if (base64.contains("base64,")) {
                base64 = base64.substring(base64.indexOf("base64,"))
                base64 = base64.replace("base64,", "")
            }

            // Names ending in "pdf" (case-sensitive) render the decoded bytes directly. Any other
            // name, including one ending in "PDF", is converted to PDF first.
            if (profile.resumeName != null && profile.resumeName?.endsWith("pdf") == true) {

                mBinding.layoutPersonal.tvBtnView.visibility = View.VISIBLE
                mBinding.layoutPersonal.tvResumeName.visibility = View.GONE
                mBinding.layoutPersonal.pdfViewer.visibility = View.VISIBLE
                if (profile.resumeUrl != null) {
                    try {
                        // Malformed input throws, and the catch falls back to showing the resume
                        // name.
                        val base64Bytes: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                        mBinding.layoutPersonal.pdfViewer.fromBytes(base64Bytes).load()
                        mBinding.layoutPersonal.tvBtnView.setOnClickListener {
                            EventLogger.getsInstance()?.trackScreenEvent("Scr_ViewProfile", "Btn_Resume_Full_View")
                            DownloadBase64Manager().downloadFile(activity as Activity, false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        mBinding.layoutPersonal.tvBtnView.visibility = View.GONE
                        mBinding.layoutPersonal.tvResumeName.visibility = View.VISIBLE
                        mBinding.layoutPersonal.pdfViewer.visibility = View.GONE
                        mBinding.layoutPersonal.tvResumeName.text = profile.resumeName
                    }
                }

            } else {

                // Non-PDF path: the decoded resume is written to the app's external files
                // directory under resumeName. Aspose.Words then converts it into TempFile.pdf in
                // the same directory, and that file is rendered. Any failure falls back to showing
                // only the resume name: an escaping name, bad Base64, an I/O error or a conversion
                // error.
                var out: BufferedOutputStream? = null

                try {
                    // resolveInDirectory throws for a name that would leave the directory, which
                    // sends control to the catch before anything is written.
                    val file = resolveInDirectory("${activity!!.getExternalFilesDir(null)}", profile.resumeName)
                    val base64Bytes: ByteArray = Base64.decode(base64, Base64.DEFAULT)
                    val fileOut = FileOutputStream(file)

                    Log.d("doInBackground", "Download Path: $file")
                    out = BufferedOutputStream(fileOut)
                    out.write(base64Bytes)
                    // The document is read back from disk below, so push buffered bytes out first
                    out.flush()

                    val rootPath = "${activity!!.getExternalFilesDir(null)}"
                    val filePath = "$rootPath/TempFile.pdf"

                    // Aspose.Words loads the file just written, and save picks the output format
                    // from the .pdf extension of the target path.
                    val pdfDocument = com.aspose.words.Document(file)
                    pdfDocument.save(filePath)

                    mBinding.layoutPersonal.tvBtnView.visibility = View.VISIBLE
                    mBinding.layoutPersonal.tvResumeName.visibility = View.GONE
                    mBinding.layoutPersonal.pdfViewer.visibility = View.VISIBLE
                    val newFile = File(filePath)

                    // Renders with annotations, pages flowing vertically and a spacing of 10
                    // between pages.
                    mBinding.layoutPersonal.pdfViewer.fromFile(newFile)
                        .enableAnnotationRendering(true)
                        .swipeHorizontal(false)
                        .spacing(10)
                        .load()

                    mBinding.layoutPersonal.tvBtnView.setOnClickListener {
                        EventLogger.getsInstance()?.trackScreenEvent("Scr_ViewProfile", "Btn_Resume_Full_View")
                        DownloadBase64Manager().downloadFile(activity as Activity, false)
                    }


                } catch (exception: Exception) {
                    exception.printStackTrace()
                    mBinding.layoutPersonal.tvBtnView.visibility = View.GONE
                    mBinding.layoutPersonal.tvResumeName.visibility = View.VISIBLE
                    mBinding.layoutPersonal.pdfViewer.visibility = View.GONE
                    mBinding.layoutPersonal.tvResumeName.text = profile.resumeName
                } finally {

                    // Runs after both success and failure. The stream is closed even after a
                    // failed write, and an IOException from closing is only printed.
                    try {
                        out?.flush()
                        out?.close()
                    } catch (ioException: IOException) {
                        ioException.printStackTrace()

                    }
                }
            }
        } else {
            // No resume: the whole resume block is hidden, including both buttons and the viewer.
            mBinding.layoutPersonal.tvTitleResume.visibility = View.GONE
            mBinding.layoutPersonal.viewFileBorder.visibility = View.GONE
            mBinding.layoutPersonal.layoutPreview.visibility = View.GONE
            mBinding.layoutPersonal.tvResumeName.visibility = View.GONE
            mBinding.layoutPersonal.tvBtnDownload.visibility = View.GONE
            mBinding.layoutPersonal.tvBtnView.visibility = View.GONE
            mBinding.layoutPersonal.pdfViewer.visibility = View.GONE
        }

        /*video load*/

        if (mType == profile.videoLinkTypeId && mLink == profile.videoLink) {

            // Reached only when the profile's video type and link equal mType and mLink. This
            // branch leaves StorageUtils alone, and its play button opens mLink rather than the
            // profile's link. Types 1 and 2 show the caption view here even when the caption is
            // empty.
            when (profile.videoLinkTypeId) {

                1 -> {

                    mBinding.layoutPersonal.ivVideoThumbnail.visibility = View.VISIBLE
                    mBinding.layoutPersonal.ivVideoPlay.visibility = View.VISIBLE
                    mBinding.layoutPersonal.tvVideoCaption.visibility = View.VISIBLE
                    mBinding.layoutPersonal.tvVideoCaption.text = profile.videoLinkCaption
                    mBinding.layoutPersonal.ivVideoPlay.setOnClickListener {
                        EventLogger.getsInstance()?.trackScreenEvent("Scr_ViewProfile", "Btn_Play_Video")
                        VideoManager().openVideo(activity, this@ViewProfileFragment.mLink, 1)
                    }

                }

                2 -> {

                    mBinding.layoutPersonal.ivVideoThumbnail.visibility = View.VISIBLE
                    mBinding.layoutPersonal.ivVideoPlay.visibility = View.VISIBLE
                    mBinding.layoutPersonal.tvVideoCaption.visibility = View.VISIBLE
                    mBinding.layoutPersonal.tvVideoCaption.text = profile.videoLinkCaption
                    mBinding.layoutPersonal.ivVideoPlay.setOnClickListener {
                        EventLogger.getsInstance()?.trackScreenEvent("Scr_ViewProfile", "Btn_Play_Video")
                        VideoManager().openVideo(activity, this@ViewProfileFragment.mLink, 2)
                    }

                }

                else -> {
                    mBinding.layoutPersonal.ivVideoThumbnail.visibility = View.GONE
                    mBinding.layoutPersonal.ivVideoPlay.visibility = View.GONE
                    mBinding.layoutPersonal.tvVideoCaption.visibility = View.GONE
                }
            }
        } else {

            // Types 1 and 2 cache the type and link for initWidgets, load a thumbnail, and on play
            // open the same link with the same type. The caption and the basic divider show only
            // for a non-empty caption. Any other type clears the cached video and hides the player
            // but leaves the divider visible.
            val videoUrl = profile.videoLink

            when (profile.videoLinkTypeId) {

                1 -> {
                    StorageUtils.storeInt("USER_PROFILE_VIDEO_TYPE", 1)
                    StorageUtils.storeString("USER_PROFILE_VIDEO", profile.videoLink)
                    mBinding.layoutPersonal.ivVideoThumbnail.visibility = View.VISIBLE
                    mBinding.layoutPersonal.ivVideoPlay.visibility = View.VISIBLE
                    if (profile.videoLinkCaption.isNullOrEmpty()) {
                        mBinding.layoutPersonal.tvVideoCaption.visibility = View.GONE
                        mBinding.layoutPersonal.dividerBasic.visibility = View.GONE
                    } else {
                        mBinding.layoutPersonal.tvVideoCaption.visibility = View.VISIBLE
                        mBinding.layoutPersonal.tvVideoCaption.text =
                            profile.videoLinkCaption
                        mBinding.layoutPersonal.dividerBasic.visibility = View.VISIBLE
                    }

                    VideoManager().showThumbnail(
                        activity,
                        mBinding.layoutPersonal.ivVideoThumbnail, videoUrl, 1
                    )
                    mBinding.layoutPersonal.ivVideoPlay.setOnClickListener {
                        EventLogger.getsInstance()?.trackScreenEvent("Scr_ViewProfile", "Btn_Play_Video")
                        VideoManager().openVideo(activity, videoUrl, 1)
                    }
                }

                2 -> {
                    StorageUtils.storeInt("USER_PROFILE_VIDEO_TYPE", 2)
                    StorageUtils.storeString("USER_PROFILE_VIDEO", profile.videoLink)
                    mBinding.layoutPersonal.ivVideoThumbnail.visibility = View.VISIBLE
                    mBinding.layoutPersonal.ivVideoPlay.visibility = View.VISIBLE
                    if (profile.videoLinkCaption.isNullOrEmpty()
                    ) {
                        mBinding.layoutPersonal.tvVideoCaption.visibility = View.GONE
                        mBinding.layoutPersonal.dividerBasic.visibility = View.GONE
                    } else {
                        mBinding.layoutPersonal.tvVideoCaption.visibility = View.VISIBLE
                        mBinding.layoutPersonal.tvVideoCaption.text =
                            profile.videoLinkCaption
                        mBinding.layoutPersonal.dividerBasic.visibility = View.VISIBLE
                    }

                    VideoManager().showThumbnail(
                        activity,
                        mBinding.layoutPersonal.ivVideoThumbnail, videoUrl, 2
                    )
                    mBinding.layoutPersonal.ivVideoPlay.setOnClickListener {
                        EventLogger.getsInstance()?.trackScreenEvent("Scr_ViewProfile", "Btn_Play_Video")
                        VideoManager().openVideo(activity, videoUrl, 2)
                    }

                }

                else -> {
                    StorageUtils.removeKey("USER_PROFILE_VIDEO_TYPE")
                    StorageUtils.removeKey("USER_PROFILE_VIDEO")
                    mBinding.layoutPersonal.ivVideoThumbnail.visibility = View.GONE
                    mBinding.layoutPersonal.ivVideoPlay.visibility = View.GONE
                    mBinding.layoutPersonal.tvVideoCaption.visibility = View.GONE
                    mBinding.layoutPersonal.dividerBasic.visibility = View.VISIBLE
                }
            }

        }

        // Type ids 3, 5, 6 and 7 fill the LinkedIn, GitHub, Stack and Others icons. Null entries
        // and other ids are skipped, and an icon without a matching entry is not touched here.
        val socialLinkList = profile.socialLink

        if (socialLinkList != null) {
            socialLinkList.forEach {

                when (it?.typeId) {
                    3 -> {
                        val link: String? = it.url
                        showLink(
                            link,
                            mBinding.layoutPersonal.ivSocialLinkedInBlock,
                            mBinding.layoutPersonal.ivLinkedin
                        )
                    }

                    5 -> {
                        val link: String? = it.url
                        showLink(
                            link,
                            mBinding.layoutPersonal.ivSocialGitHubBlock,
                            mBinding.layoutPersonal.ivGitHub
                        )
                    }

                    6 -> {
                        val link: String? = it.url
                        showLink(
                            link,
                            mBinding.layoutPersonal.ivSocialStackBlock,
                            mBinding.layoutPersonal.ivSocialStack
                        )
                    }

                    7 -> {
                        val link: String? = it.url
                        showLink(
                            link,
                            mBinding.layoutPersonal.ivSocialOthersBlock,
                            mBinding.layoutPersonal.ivSocialOthers
                        )
                    }
                }
            }
        }

        val basicInfo = profile.basicInfo

        if (basicInfo != null) {

            // The displayed name joins first, middle and last names with single spaces and skips
            // empty parts. For example, first A, empty middle and last C give "A C".
            var name = basicInfo.firstName

            if (!basicInfo.middleName.isNullOrEmpty())
                name = "$name ${basicInfo.middleName}"

            if (!basicInfo.lastName.isNullOrEmpty())
                name = "$name ${basicInfo.lastName}"

            mBinding.layoutPersonal.tvCandidateName.text = name

            // Unlike the displayed name, this leaves out the middle name, and a missing lastName
            // is left out.
            val userName = "${basicInfo.firstName} ${basicInfo.lastName.orEmpty()}".trim()

            // USER_NAME example: first A with a null last name gives "A ", trimmed to "A".
            // FIRST_NAME is stored as given.
            StorageUtils.storeString("FIRST_NAME", basicInfo.firstName)
            StorageUtils.storeString("USER_NAME", userName)

            // A non-null URL is cached under USER_PROFILE and loaded with the default avatar as
            // placeholder. When it is absent, the last cached URL is reused and written back into
            // basicInfo, so later readers of mProfile see it.
            val profileImageUrl = basicInfo.imageUrl
            if (profileImageUrl != null) {
                StorageUtils.storeString("USER_PROFILE", "")
                StorageUtils.storeString("USER_PROFILE", profileImageUrl)
                GlobalScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        GlideApp.with(this@ViewProfileFragment)
                            .load(profileImageUrl)
                            .placeholder(R.drawable.avatar_default)
                            .fitCenter()
                            .into(mBinding.layoutPersonal.ivProfilePic)
                    }
                }
            } else {
                val imageUrl =
                    StorageUtils.fetchString("USER_PROFILE", null)
                basicInfo.imageUrl = imageUrl
                GlideApp.with(this)
                    .load(imageUrl)
                    .placeholder(R.drawable.avatar_default)
                    .fitCenter()
                    .into(mBinding.layoutPersonal.ivProfilePic)
                    ?: GlideApp.with(this)
                        .load(R.drawable.avatar_default)
                        .placeholder(R.drawable.avatar_default)
                        .fitCenter()
                        .into(mBinding.layoutPersonal.ivProfilePic)
            }

            if (basicInfo.gender != null)
                mBinding.layoutPersonal.tvGender.text = basicInfo.gender

            if (basicInfo.dob != null)
                mBinding.layoutPersonal.tvDobDate.text =
                    DateTimeUtility.getFormattedDateToUI(basicInfo.dob!!)

            // The mobile number is prefixed with the country code from handlePlus and a space:
            // code "44" and mobile "7000" give "+44 7000". Without a mobile number nothing is set.
            if (!basicInfo.mobile.isNullOrEmpty()) {

                var number = ""

                if (!basicInfo.countryCode.isNullOrEmpty())
                    number = handlePlus(basicInfo.countryCode!!) + " "

                mBinding.layoutPersonal.tvMobileNo.text =
                    "$number${basicInfo.mobile}"
            }

            if (!basicInfo.phone.isNullOrEmpty())
                mBinding.layoutPersonal.tvPhoneNumber.text = basicInfo.phone

            if (!basicInfo.emailId.isNullOrEmpty()) {
                mBinding.layoutPersonal.tvEmail.text = basicInfo.emailId
                mBinding.layoutPersonal.tvEmail.visibility = View.VISIBLE
                mBinding.layoutPersonal.tvEmailKey.visibility = View.VISIBLE
            } else {
                mBinding.layoutPersonal.tvEmail.visibility = View.GONE
                mBinding.layoutPersonal.tvEmailKey.visibility = View.GONE
            }

            // Without a zip code, the address is shown as it stands.
            if (!basicInfo.address.isNullOrEmpty() && !profile.additionalInfo?.zipCode.isNullOrEmpty())
                displayAddress(basicInfo.address!!, profile.additionalInfo?.zipCode.toString())
            else if (!basicInfo.address.isNullOrEmpty())
                mBinding.layoutPersonal.tvAddress.text = basicInfo.address
            else {
                mBinding.layoutPersonal.tvAddress.visibility = View.GONE
                mBinding.layoutPersonal.tvAddressKey.visibility = View.GONE
            }
        }

        // Location starts hidden and shows only for a non-empty preferred location. Only the part
        // before the first comma is shown: "X, Y" shows "X".
        mBinding.layoutPersonal.tvLocation.visibility = View.GONE

        // A non-empty designation is cached under USER_DESIGNATION and shown, otherwise it is
        // hidden. When professionalInfo is null, both views keep their current state.
        if (profile.professionalInfo != null) {
            if (!profile.professionalInfo!!.designation.isNullOrEmpty()) {
                StorageUtils.storeString("USER_DESIGNATION", profile.professionalInfo?.designation)
                mBinding.layoutPersonal.tvCandidateDesignation.visibility = View.VISIBLE
                mBinding.layoutPersonal.tvCandidateDesignation.text =
                    profile.professionalInfo?.designation
            } else
                mBinding.layoutPersonal.tvCandidateDesignation.visibility = View.GONE

            if (!profile.professionalInfo?.preferredLocation.isNullOrEmpty()) {
                mBinding.layoutPersonal.tvLocation.visibility = View.VISIBLE
                mBinding.layoutPersonal.tvLocation.text =
                    profile.professionalInfo?.preferredLocation!!.split(",")[0]
            }

        }

        // Rebuilds the view model's id-to-name availability map from availabilityList, where a
        // later entry replaces an earlier one with the same id. It then shows the name for
        // additionalInfo.availableId. An id missing from the map leaves the label unchanged.
        profile.availabilityList?.let {

            mViewModel.availabilityMap = HashMap()

            it.forEach { s ->
                mViewModel.availabilityMap?.put(s.id, s.name)
            }

            val availabilityId = profile.additionalInfo?.availableId

            if (mViewModel.availabilityMap != null && mViewModel.availabilityMap!!.containsKey(availabilityId)) {
                mBinding.layoutPersonal.tvAvailability.text =
                    mViewModel.availabilityMap?.get(availabilityId)
            }
        }

        if (profile.additionalInfo != null) {

            // A totalExperience of 5 gives "5 Yrs Exp" in the header and "Experience (5 yrs)"
            // above the employment list.
            if (profile.additionalInfo?.totalExperience != null) {
                mBinding.layoutPersonal.tvCandidateExp.text =
                    "${profile.additionalInfo?.totalExperience} Yrs Exp"
                mBinding.layoutEmployment.tvWorkExperience.text =
                    "Experience (${profile.additionalInfo?.totalExperience} yrs)"
            }

            // The hobbies value alone decides whether the hobbies row, its divider view2 and the
            // tvBasicDetails header are visible.
            if (!profile.additionalInfo?.hobbies.isNullOrEmpty()) {
                mBinding.layoutPersonal.tvHobbies.text =
                    profile.additionalInfo?.hobbies
                mBinding.layoutPersonal.tvHobbies.visibility = View.VISIBLE
                mBinding.layoutPersonal.tvHobbyKey.visibility = View.VISIBLE
                mBinding.layoutPersonal.view2.visibility = View.VISIBLE
                mBinding.layoutPersonal.tvBasicDetails.visibility = View.VISIBLE
            } else {
                mBinding.layoutPersonal.tvHobbies.visibility = View.GONE
                mBinding.layoutPersonal.tvHobbyKey.visibility = View.GONE
                mBinding.layoutPersonal.view2.visibility = View.GONE
                mBinding.layoutPersonal.tvBasicDetails.visibility = View.GONE
            }

            if (!profile.additionalInfo?.websiteUrl.isNullOrEmpty()) {
                mBinding.layoutPersonal.tvWebsite.text =
                    profile.additionalInfo?.websiteUrl
                mBinding.layoutPersonal.tvWebsite.visibility = View.VISIBLE
                mBinding.layoutPersonal.tvWebsiteKey.visibility = View.VISIBLE
            } else {
                mBinding.layoutPersonal.tvWebsite.visibility = View.GONE
                mBinding.layoutPersonal.tvWebsiteKey.visibility = View.GONE
            }

            if (!profile.additionalInfo?.zipCode.isNullOrEmpty()) {
                mBinding.layoutPersonal.tvZipCode.text =
                    profile.additionalInfo?.zipCode
            }

        }

        // Any non-null skill list shows the section, even an empty one; only null hides it. The
        // other-skills block below follows the same rule.
        if (profile.additionalInfo?.technicalSkills != null) {

            mBinding.layoutPersonal.tvTechSkills.visibility = View.VISIBLE
            mBinding.layoutPersonal.rvTechSkillList.visibility = View.VISIBLE
            mBinding.layoutPersonal.viewTechSkill.visibility = View.VISIBLE
            val groupListAdapter = SkillsListAdapter(profile.additionalInfo!!.technicalSkills!!)
            mBinding.layoutPersonal.rvTechSkillList.adapter = groupListAdapter
        } else {
            mBinding.layoutPersonal.tvTechSkills.visibility = View.GONE
            mBinding.layoutPersonal.rvTechSkillList.visibility = View.GONE
            mBinding.layoutPersonal.viewTechSkill.visibility = View.GONE
        }

        // Assessments need a non-empty list. Null and empty both hide the list, its header, its
        // divider and the View all link, which navigates with actionAssessments.
        if (profile.techAssessment != null) {

            if (!profile.techAssessment.isNullOrEmpty()) {
                mBinding.layoutPersonal.tvViewAllAss.visibility = View.VISIBLE
                mBinding.layoutPersonal.tvViewAllAss.setOnClickListener {
                    EventLogger.getsInstance()?.trackScreenEvent("Scr_ViewProfile", "Btn_View_All_Assessments")

                    NavigationUtils.addFragment(
                        view,
                        ViewProfileFragmentDirections.actionAssessments()
                    )
                }

                mBinding.layoutPersonal.tvTechAssessment.visibility = View.VISIBLE
                mBinding.layoutPersonal.rvTechAssessmentList.visibility = View.VISIBLE
                mBinding.layoutPersonal.viewTechAss.visibility = View.VISIBLE

                val groupListAdapter = TechAssessmentListAdapter(profile.techAssessment!!)
                mBinding.layoutPersonal.rvTechAssessmentList.adapter = groupListAdapter
            } else {
                mBinding.layoutPersonal.tvViewAllAss.visibility = View.GONE
                mBinding.layoutPersonal.tvTechAssessment.visibility = View.GONE
                mBinding.layoutPersonal.rvTechAssessmentList.visibility = View.GONE
                mBinding.layoutPersonal.viewTechAss.visibility = View.GONE
            }

        } else {
            mBinding.layoutPersonal.tvViewAllAss.visibility = View.GONE
            mBinding.layoutPersonal.tvTechAssessment.visibility = View.GONE
            mBinding.layoutPersonal.rvTechAssessmentList.visibility = View.GONE
            mBinding.layoutPersonal.viewTechAss.visibility = View.GONE
        }

        // Both the title and the view link open the assessment video with type 2.
        val videoAssesment = profile.videotechAssessment
        if (videoAssesment != null) {
            mBinding.layoutPersonal.tvVideoAssessment.visibility = View.VISIBLE
            mBinding.layoutPersonal.tvVideoAssessmentTitle.visibility = View.VISIBLE
            mBinding.layoutPersonal.tvViewAssessmentVideo.visibility = View.VISIBLE
            mBinding.layoutPersonal.viewVideoAss.visibility = View.VISIBLE
            mBinding.layoutPersonal.tvVideoAssessmentTitle.text = videoAssesment.assessmentName
            mBinding.layoutPersonal.tvVideoAssessmentTitle.setOnClickListener {
                VideoManager().openVideo(activity, videoAssesment.videoUrl, 2)
            }

            mBinding.layoutPersonal.tvViewAssessmentVideo.setOnClickListener {
                VideoManager().openVideo(activity, videoAssesment.videoUrl, 2)
            }
        } else {
            mBinding.layoutPersonal.tvVideoAssessment.visibility = View.GONE
            mBinding.layoutPersonal.tvVideoAssessmentTitle.visibility = View.GONE
            mBinding.layoutPersonal.tvViewAssessmentVideo.visibility = View.GONE
            mBinding.layoutPersonal.viewVideoAss.visibility = View.GONE
        }

        // Certificates follow the assessment rule: null or empty hides the header, list and
        // divider.
        if (profile.certificate != null) {

           if (!profile.certificate.isNullOrEmpty()) {
                mBinding.layoutPersonal.tvCertification.visibility = View.VISIBLE
                mBinding.layoutPersonal.rvCertificationList.visibility = View.VISIBLE
                mBinding.layoutPersonal.viewCertificate.visibility = View.VISIBLE

                val groupListAdapter = ViewCertificateListAdapter(profile.certificate!!)
               mBinding.layoutPersonal.rvCertificationList.adapter = groupListAdapter
            } else {
               mBinding.layoutPersonal.tvCertification.visibility = View.GONE
               mBinding.layoutPersonal.rvCertificationList.visibility = View.GONE
               mBinding.layoutPersonal.viewCertificate.visibility = View.GONE
            }

        } else {
           mBinding.layoutPersonal.tvCertification.visibility = View.GONE
           mBinding.layoutPersonal.rvCertificationList.visibility = View.GONE
           mBinding.layoutPersonal.viewCertificate.visibility = View.GONE
        }

        if (profile.additionalInfo?.otherSkills != null) {

           mBinding.layoutPersonal.tvOtherSkills.visibility = View.VISIBLE
           mBinding.layoutPersonal.rvOtherSkillList.visibility = View.VISIBLE
           mBinding.layoutPersonal.viewOtherSkill.visibility = View.VISIBLE

            val groupListAdapter = SkillsListAdapter(profile.additionalInfo!!.otherSkills!!)
           mBinding.layoutPersonal.rvOtherSkillList.adapter = groupListAdapter
        } else {
           mBinding.layoutPersonal.tvOtherSkills.visibility = View.GONE
           mBinding.layoutPersonal.rvOtherSkillList.visibility = View.GONE
           mBinding.layoutPersonal.viewOtherSkill.visibility = View.GONE
        }

        // These flags record which employment parts are shown. They decide afterwards whether the
        // employment header, its stepper step and the view4 divider appear.
        var isSummary = false
        var workExperience = false
        var workPreference = false
        var reference: Boolean

        // The summary is treated as HTML and rendered through Html.fromHtml.
        if (!profile.executiveSummary.isNullOrEmpty()) {

            if (!profile.executiveSummary.isNullOrEmpty())
                mBinding.layoutEmployment.tvExecutiveSummary.text = Html.fromHtml(profile.executiveSummary)
            mBinding.layoutEmployment.tvExecutiveSummaryTitle.visibility = View.VISIBLE
            mBinding.layoutEmployment.tvExecutiveSummary.visibility = View.VISIBLE
            mBinding.layoutEmployment.viewSummary.visibility = View.VISIBLE
            isSummary = true
        } else {
            mBinding.layoutEmployment.tvExecutiveSummaryTitle.visibility = View.GONE
            mBinding.layoutEmployment.tvExecutiveSummary.visibility = View.GONE
            mBinding.layoutEmployment.viewSummary.visibility = View.GONE
        }

        // The list is stored in mExperienceList, while setExperienceAdapter reads mProfile. Both
        // refer to the same data only when the profile passed in is mViewModel.mProfile, which
        // holds when the call comes from onFetchSuccessForProfileDetails.
        if (profile.candidateWorkExperience != null && profile.candidateWorkExperience!!.isNotEmpty()) {
            mBinding.layoutEmployment.tvWorkExperience.visibility = View.VISIBLE
            mBinding.layoutEmployment.rvWorkExperience.visibility = View.VISIBLE
            mBinding.layoutEmployment.view4.visibility = View.VISIBLE
            mViewModel.mExperienceList = profile.candidateWorkExperience!!
            setExperienceAdapter()
            workExperience = true
        } else {
            mBinding.layoutEmployment.tvWorkExperience.visibility = View.GONE
            mBinding.layoutEmployment.rvWorkExperience.visibility = View.GONE
            mBinding.layoutEmployment.view4.visibility = View.GONE
        }

        // The preferences grid shows if any one of these is present: a job type, the
        // work-authorization list built above (non-empty), or a relocation, travel or telecommute
        // preference. Its adapter receives the whole mProfile.
        if (profile.professionalInfo?.preferredJobTypeId != null || !profile.additionalInfo?.workAuthorizations.isNullOrEmpty() ||
            profile.additionalInfo?.willingToRelocate != null || profile.additionalInfo?.willingToTravelStr != null ||
            profile.additionalInfo?.willingToTelecommute != null
        ) {
            mBinding.layoutEmployment.tvWorkPreferences.visibility = View.VISIBLE
            mBinding.layoutEmployment.rvWorkPreference.visibility = View.VISIBLE
            setPreferenceAdapter()
            workPreference = true
        } else {
            mBinding.layoutEmployment.tvWorkPreferences.visibility = View.GONE
            mBinding.layoutEmployment.rvWorkPreference.visibility = View.GONE
        }

        // view4 separates experience from preferences, so it is kept only when both are present.
        // This overrides the value set in the experience block.
        if (isSummary || workExperience || workPreference) {
            mBinding.tvTitleEmployment.visibility = View.VISIBLE
            mBinding.stepWorkLayout.visibility = View.VISIBLE
            if (workExperience && workPreference) {
                mBinding.layoutEmployment.view4.visibility = View.VISIBLE
            } else
                mBinding.layoutEmployment.view4.visibility = View.GONE
        } else {
            mBinding.stepWorkLayout.visibility = View.GONE
            mBinding.tvTitleEmployment.visibility = View.GONE
            mBinding.layoutEmployment.view4.visibility = View.GONE
        }

        // A null or empty education history hides the section, its title and its stepper step.
        if (profile.candidateEducationalHistory == null || profile.candidateEducationalHistory!!.isEmpty()) {
            mBinding.stepEducationLayout.visibility = View.GONE
            mBinding.tvTitleEducation.visibility = View.GONE
            mBinding.layoutEducation.cvEducationHistory.visibility = View.GONE
        } else {
            mBinding.stepEducationLayout.visibility = View.VISIBLE
            mBinding.tvTitleEducation.visibility = View.VISIBLE
            mBinding.layoutEducation.cvEducationHistory.visibility = View.VISIBLE
            mViewModel.mEducationList = profile.candidateEducationalHistory!!
            setEducationAdapter()
        }

        // hasReference decides by comments, not by count: a list whose comments are all empty
        // hides the section.
        reference = hasReference(profile.referenceList)

        if (reference) {
            mBinding.stepReferLayout.visibility = View.VISIBLE
            mBinding.tvTitleReference.visibility = View.VISIBLE
            mBinding.layoutReference.cvReference.visibility = View.VISIBLE
            mViewModel.mReferenceList = profile.referenceList!!
            setReferenceAdapter()
        } else {
            mBinding.stepReferLayout.visibility = View.GONE
            mBinding.tvTitleReference.visibility = View.GONE
            mBinding.layoutReference.cvReference.visibility = View.GONE
        }

        // Edit navigates with actionEditProfile, and share opens the share dialog. Both listeners
        // are attached again on every render.
        mBinding.btnProfileEdit.setOnClickListener {
            EventLogger.getsInstance()?.trackScreenEvent("Scr_ViewProfile", "Btn_Edit_Profile")
            NavigationUtils.addFragment(
                view,
                ViewProfileFragmentDirections.actionEditProfile()
            )
        }

        mBinding.btnProfileShare.setOnClickListener {
            EventLogger.getsInstance()?.trackScreenEvent("Scr_ViewProfile", "Btn_Share_Profile")
            openShareProfileDialog()
        }
    }


    // An address that already holds a six-digit zip code is shown as is,
    // otherwise the zip code is appended.
    private fun displayAddress(address: String?, zipCode: String?) {
        // The pattern finds any six consecutive digits anywhere in the address. "Block 7, 123456"
        // is shown unchanged, while "Block 7" with zip 123456 becomes "Block 7, 123456". A null
        // address sets nothing, and the log lines only report which case ran.
        val regex = Pattern.compile("(|^)\\d{6}")
        address?.let {
            val m = regex.matcher(address)
            if (m.find()) {
                Log.i("TAG", "Final OTP: " + m.group(0))
                mBinding.layoutPersonal.tvAddress.text = address
            } else {
                mBinding.layoutPersonal.tvAddress.text = "$address, $zipCode"
                Log.e("TAG", "Failed to extract the OTP!! ")
            }
        }
    }

    /**
     * The dialog can't be dismissed with back or an outside touch. Without an activity nothing is
     * shown.
     */
    private fun openShareProfileDialog() {
        val shareProfileDialog = ShareProfileDialog()
        activity?.supportFragmentManager?.apply {
            shareProfileDialog.isCancelable = false
            shareProfileDialog.show(this, null)
        }
    }

    /**
     * Returns true at the first reference with a non-empty comment. Null, an empty list or only
     * empty comments give false.
     */
    private fun hasReference(referenceList: ArrayList<UserProfileReference>?): Boolean {
        referenceList?.forEach {
            if (!it.comment.isNullOrEmpty()) return true
        }
        return false
    }

    /**
     * Opens ResumeUploadDialog with the given bytes and a null first argument. The dialog can't be
     * dismissed with back or an outside touch.
     */
    fun showPreviewDialog(decodedBytes: ByteArray) {
        activity?.supportFragmentManager?.apply {
            val resumeUploadDialog = ResumeUploadDialog(null, decodedBytes)
            resumeUploadDialog.isCancelable = false
            resumeUploadDialog.show(this, null)
        }
    }

    /**
     * Adds a leading plus only when the code has no plus anywhere: "44" becomes "+44", "+44" stays
     * the same, and null gives an empty string.
     */
    private fun handlePlus(countryCode: String?): String {
        if (countryCode == null) return ""
        var code = countryCode
        if (code.contains("+").not()) code = "+$code"
        return code
    }
    /**
     * Each set*Adapter builds a fresh adapter from mViewModel.mProfile, so these must run after
     * the profile is stored there.
     */
    private fun setExperienceAdapter() {
        val expAdapter = ViewWorkExperienceAdapter(
            mViewModel.mProfile?.candidateWorkExperience
        )
        mBinding.layoutEmployment.rvWorkExperience.adapter = expAdapter
    }

    private fun setPreferenceAdapter() {
        val prefAdapter = ViewWorkPreferenceAdapter(activity, mViewModel.mProfile)
        mBinding.layoutEmployment.rvWorkPreference.adapter = prefAdapter
    }

    private fun setEducationAdapter() {
        val eduAdapter = ViewEducationHistoryAdapter(
            mViewModel.mProfile?.candidateEducationalHistory
        )
        mBinding.layoutEducation.rvEducationHistoryList.adapter = eduAdapter
    }

    private fun setReferenceAdapter() {
        val refAdapter = ViewReferenceAdapter(
            mViewModel.mProfile?.referenceList
            , mViewModel.mProfile?.getManagerCapacityList()
        )
        mBinding.layoutReference.rvReferenceHistoryList.adapter = refAdapter
    }

    private fun handleScrollView() {
        // Recomputes the active step on every scroll change while the scroll view is attached.
        val listener = ViewTreeObserver.OnScrollChangedListener {
            calculateSetIcon()
        }
        // Registers through the project extension; calculateSetIcon then runs on each scroll
        // change.
        mBinding.scrollView.addOnScrollChangedWhileAttached(listener)
    }

    /**
     * Compares scrollY with the top of each section title. With titles at 0, 800, 1500 and 2100,
     * scrollY 900 selects the work step and 2200 selects the reference step. The stepper strip
     * jumps fully left for the first section and fully right for the last. A position above the
     * first title changes nothing.
     */
    private fun calculateSetIcon() {
        val scrollPosition: Int = mBinding.scrollView.scrollY
        if (scrollPosition >= mBinding.tvTitlePersonal.top
                && scrollPosition < mBinding.tvTitleEmployment.top) {
            mBinding.layoutStepper.fullScroll(View.FOCUS_LEFT)
            updateIndicator(mBinding.stepBasicTvTitle, mBinding.stepBasicView)
        } else if (scrollPosition >= mBinding.tvTitleEmployment.top
                && scrollPosition < mBinding.tvTitleEducation.top) {
            updateIndicator(mBinding.stepWorkTvTitle, mBinding.stepWorkView)
        } else if (scrollPosition >= mBinding.tvTitleEducation.top
                && scrollPosition < mBinding.tvTitleReference.top) {
            updateIndicator(mBinding.stepEducationTvTitle, mBinding.stepEducationView)
        } else if (scrollPosition >= mBinding.tvTitleReference.top) {
            mBinding.layoutStepper.fullScroll(View.FOCUS_RIGHT)
            updateIndicator(mBinding.stepReferTvTitle, mBinding.stepReferView)
        }
    }

    /**
     * The scroll is posted so it runs after any pending layout. The indicator updates at once, and
     * the scroll listener then recomputes it from the new position.
     */
    private fun scrollToSection(y: Int, textView: AppCompatTextView, indicator: View) {
        mBinding.scrollView
                .post {
                    mBinding.scrollView.scrollTo(0, y)
                }
        updateIndicator(textView, indicator)
    }

    /**
     * Hides all four indicators and greys all four titles, then marks the given step, so exactly
     * one step is active after each call.
     */
    private fun updateIndicator(textView: AppCompatTextView, indicator: View) {
        mBinding.stepBasicView.visibility = View.GONE
        mBinding.stepWorkView.visibility = View.GONE
        mBinding.stepEducationView.visibility = View.GONE
        mBinding.stepReferView.visibility = View.GONE

        setInactiveColor(mBinding.stepBasicTvTitle)
        setInactiveColor(mBinding.stepWorkTvTitle)
        setInactiveColor(mBinding.stepEducationTvTitle)
        setInactiveColor(mBinding.stepReferTvTitle)
        setActiveColor(textView)

        indicator.visibility = View.VISIBLE
    }

    /**
     * Inactive and active step titles use two fixed colors.
     */
    private fun setInactiveColor(textView: AppCompatTextView) {
        textView.setTextColor(Color.parseColor("#acaec1"))
    }

    private fun setActiveColor(textView: AppCompatTextView) {
        textView.setTextColor(Color.parseColor("#515468"))
    }


    /**
     * Goes through the back dispatcher, so registered back callbacks treat it as a back press.
     * Nothing happens without an activity.
     */
    private fun goBack() {

        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * Dispatches by view identity across the back arrow and the four stepper steps; other views
     * are ignored. Each step scrolls to the top of its section title.
     */
    override fun onClick(view: View?) {
        when (view) {
            mBinding.ivBack -> {
                goBack()
            }

            mBinding.stepBasicLayout -> {
                scrollToSection(
                    mBinding.tvTitlePersonal.top,
                    mBinding.stepBasicTvTitle,
                    mBinding.stepBasicView
                )
            }

            mBinding.stepWorkLayout -> {
                scrollToSection(
                    mBinding.tvTitleEmployment.top,
                    mBinding.stepWorkTvTitle,
                    mBinding.stepWorkView
                )
            }

            mBinding.stepEducationLayout -> {
                scrollToSection(
                    mBinding.tvTitleEducation.top,
                    mBinding.stepEducationTvTitle,
                    mBinding.stepEducationView
                )
            }

            mBinding.stepReferLayout -> {
                scrollToSection(
                    mBinding.tvTitleReference.top,
                    mBinding.stepReferTvTitle,
                    mBinding.stepReferView
                )
                scrollToSection(
                    mBinding.tvTitleReference.top,
                    mBinding.stepReferTvTitle,
                    mBinding.stepReferView
                )
            }
        }
    }

    // With a link, hides the block overlay and opens the link on tap; otherwise the overlay reports the missing account.
    private fun showLink(url: String?, ivBlock: AppCompatImageView, ivSocial: AppCompatImageView) {
        // With a URL, the block overlay is hidden and the icon opens the URL with ACTION_VIEW. If
        // starting that activity throws, for example when nothing can handle the link, an "Invalid
        // Link" toast appears. Without a URL, the overlay's visibility is left as it is.
        if (!url.isNullOrEmpty()) {

            ivBlock.visibility = View.GONE
            ivSocial.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    try {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(i)
                    } catch (e: Exception) {
                        Toast.makeText(activity as Context, "Invalid Link", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            })
        } else {

            ivBlock.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    Toast.makeText(activity as Context, "No account added", Toast.LENGTH_SHORT)
                        .show()
                }
            })
        }
    }

}
