/*
 * Drives the candidate's profile-editing screen. A profile comes from the navigation arguments or
 * from a fetch through CandidateProfileViewModel and lands in mViewModel.mProfile. showUIFromData
 * then spreads it over the basic, professional, contact, video, certificate and resume sections
 * and over four card lists, whose rows live on the view model. Each upload, delete and submit
 * first drops the old observer on its view-model LiveData and attaches a new one, and only then
 * calls the API, so the reply is not lost. On submit, validateAllFields checks every section and
 * records failures in the shared allValid and focusAlreadyRequested flags, which it resets first;
 * if all pass, prepareProfileData builds a new UserProfileDetails from the widgets and adapter
 * entries and submitData sends it. hasChanges records edits so that leaving asks for confirmation,
 * and it is cleared only after a successful submit.
 */
package com.cytezo.candidate.features.profile.view

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Html
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.MimeTypeMap
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aspose.words.Document
import com.cytezo.candidate.R
import com.cytezo.candidate.data.AppConstants
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.jobdetail.view.adapters.EditCertificateListAdapter
import com.cytezo.candidate.features.places.PlacesAutoCompleteActivity
import com.cytezo.candidate.features.profile.model.CertificateData
import com.cytezo.candidate.features.profile.model.ResultDataDeleteFile
import com.cytezo.candidate.features.profile.model.ResultDataEditProfile
import com.cytezo.candidate.features.profile.model.ResultDataUploadResume
import com.cytezo.candidate.features.profile.model.UploadVideoRequest
import com.cytezo.candidate.features.profile.model.UserProfileAdditionalInfo
import com.cytezo.candidate.features.profile.model.UserProfileAvailabilityList
import com.cytezo.candidate.features.profile.model.UserProfileBasicInfo
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.model.UserProfileEducationDetail
import com.cytezo.candidate.features.profile.model.UserProfileProfessionalInfo
import com.cytezo.candidate.features.profile.model.UserProfileReference
import com.cytezo.candidate.features.profile.model.UserProfileSocialLink
import com.cytezo.candidate.features.profile.model.UserProfileSocialLinkList
import com.cytezo.candidate.features.profile.model.UserProfileVisaStatus
import com.cytezo.candidate.features.profile.model.UserProfileWorkExperience
import com.cytezo.candidate.features.profile.view.adapters.EditEducationHistoryAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditReferenceAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditSocialLinkAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditWorkExperienceAdapter
import com.cytezo.candidate.features.profile.view.interfaces.CertificateCallback
import com.cytezo.candidate.features.profile.view.interfaces.DynamicItemClickListener
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModelFactory
import com.cytezo.candidate.features.resume.ResumeUploadResultData
import com.cytezo.candidate.features.resume.model.UploadFileResponse
import com.cytezo.candidate.features.resume.view.ResumeUploadDialog
import com.cytezo.candidate.features.search.view.adapters.SelectedSkillsListAdapter
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.features.selection.model.CountryItem
import com.cytezo.candidate.features.selection.model.DomainItem
import com.cytezo.candidate.features.selection.view.SelectionPagesFragment
import com.cytezo.candidate.features.selection.view.interfaces.OnSelectionDoneCountry
import com.cytezo.candidate.features.selection.view.interfaces.OnSelectionDoneDomain
import com.cytezo.candidate.features.selection.view.interfaces.OnSelectionDoneSkill
import com.cytezo.candidate.managers.DownloadBase64Manager
import com.cytezo.candidate.managers.DownloadManager
import com.cytezo.candidate.managers.ImageEnlargeManager
import com.cytezo.candidate.managers.VideoManager
import com.cytezo.candidate.managers.file.UploadPhotoManager
import com.cytezo.candidate.managers.file.UploadResumeManager
import com.cytezo.candidate.utils.CommonUtils
import com.cytezo.candidate.utils.CustomProgressBar
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.DecimalDigitsInputFilter
import com.cytezo.candidate.utils.GlideApp
import com.cytezo.candidate.utils.RealPathUtil
import com.cytezo.candidate.utils.RelativeRadioGroup
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.utils.addOnScrollChangedWhileAttached
import com.cytezo.candidate.utils.afterTextChanged
import com.cytezo.candidate.utils.alerts.DialogUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.cytezo.candidate.views.crop.CropImage
import com.cytezo.candidate.views.crop.CropImageView
import com.google.android.material.snackbar.Snackbar
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The fragment is the click handler passed to the layout bindings, so onClick receives their taps.
 * It is also the DeleteItemListener of the three chip lists, and onItemDeleted routes each chip
 * removal by list type.
 */
class EditProfileFragment : BaseFragment(), View.OnClickListener, DeleteItemListener {

    /**
     * Read once, lazily, from the navigation arguments. When it is null, apiCallGetProfileDetails
     * fetches the profile from the server instead of using this object.
     */
    val profileData: UserProfileDetails? by lazy {
        arguments?.let {
            EditProfileFragmentArgs.fromBundle(it).profile
        }
    }

    /**
     * Checked once after init in onViewCreated. "S" scrolls to social links, "V" starts video
     * recording and "R" opens the resume picker; any other value, or null, does nothing.
     */
    val toolTipType: String? by lazy {
        arguments?.let {
            EditProfileFragmentArgs.fromBundle(it).toolTipType
        }
    }

    /**
     * A single progress dialog is reused by showProgressDialog, so every show(true) is expected to
     * be paired with a later show(false).
     */
    private val progressBar: CustomProgressBar = CustomProgressBar()

    lateinit var mBinding: EditProfileFragmentBinding
    lateinit var mViewModel: CandidateProfileViewModel
    /**
     * The chip adapters are created in initWidgets before any profile data exists.
     * setProfessionalInfo and the selection dialogs later push lists into them through updateData.
     */
    private var mOtherSkillAdapter: SelectedSkillsListAdapter? = null
    private var mTechSkillAdapter: SelectedSkillsListAdapter? = null
    /**
     * Holds spinner labels such as "per Hour", seeded from the profile and overwritten by the
     * spinner listeners. prepareProfileData submits them as the pay durations.
     */
    private var payDurationCurrent: String? = null
    private var payDurationExpected: String? = null
    /**
     * These start null. setProfessionalInfo and the selection dialogs replace them with list
     * objects, and chip deletions then remove entries from those lists in place.
     */
    private var mListTechSkill: ArrayList<String>? = null
    private var mListOtherSkill: ArrayList<String>? = null
    private var mListPermit: ArrayList<String>? = null
    /**
     * The full visa list with a selected flag per entry. updateFullListFromListPermits rebuilds it
     * whenever the chosen names change, and it is submitted as visaStatus.
     */
    private var mFullListPermit: ArrayList<UserProfileVisaStatus>? = null
    /**
     * The available social site types. Its size caps the number of social link rows: the add
     * button hides once the row count reaches it, and a null list counts as zero.
     */
    private var socialLinkMasterList: ArrayList<UserProfileSocialLinkList>? = null
    private var mPermitAdapter: SelectedSkillsListAdapter? = null
    /**
     * These values are passed to SelectedSkillsListAdapter and come back as the type argument of
     * onItemDeleted, which uses them to tell the three chip lists apart.
     */
    private val typeListPermit = 1
    private val typeListTechSkill = 2
    private val typeListOtherSkill = 3
    /**
     * Two codes start the same places screen. The first fills the basic location and its
     * coordinates; the second fills the location of the work row at workLocationRequestPosition.
     */
    private val requestCodePlacesAutoComplete = 1001
    private val requestCodePlacesAutoCompleteFromList = 1002
    /**
     * The work-experience row waiting for a picked place. It stays -1 until onLocationNeeded sets
     * it, and onActivityResult indexes the adapter entries with it.
     */
    private var workLocationRequestPosition  : Int = -1

    /**
     * The file the camera app writes to. openCameraForFile sets it and fileProviderResponse reads
     * its path back when the capture result arrives.
     */
    private var cameraOutputFile: File? = null
    private var filePath: String? = null
    /**
     * The decoded avatar used by the enlarge animation. Until downloadImage fills it, or after it
     * is reset to null, tapping the picture does nothing.
     */
    var mImageBitmap: Bitmap? = null
    /**
     * One URI shared by the camera, gallery, crop and resume flows; each flow overwrites it.
     * fileProviderResponse and processResume read whatever the latest flow stored.
     */
    private var mSelectedFilePathUri: Uri? = null

    /**
     * Set to true by the text and radio listeners and by a picked location, and cleared only in
     * onUpdateProfileSuccess. goBack shows the discard dialog while it is true.
     */
    var hasChanges: Boolean = false
    /**
     * Becomes true the first time showProgress(false) runs. The gender radio listener ignores
     * check changes made before then.
     */
    private var isPageLoaded: Boolean = false
    /**
     * Lets only the first failing field in a validation pass show its message and take focus.
     * validateAllFields resets it at the start of each pass.
     */
    private var focusAlreadyRequested: Boolean = false
    /**
     * Set by onClick: true for the update-resume buttons and false for add resume.
     * onUpdateResumeSuccess refills the whole form from the parsed resume only when it is true.
     */
    private var shouldParse: Boolean = false
    /**
     * onUpdateProfileSuccess leaves the screen only when this is true, and onClick sets it to
     * false just before submitting.
     */
    private var shouldExit: Boolean = false
    /**
     * Cleared by showError, isValidField and the card validators. validateAllFields returns it
     * after every check has run.
     */
    private var allValid: Boolean = true

    /**
     * The activity-result codes for camera and gallery, and the permission codes below them, each
     * pair with a media type. This lets onRequestPermissionsResult and onActivityResult resume the
     * right image or video flow.
     */
    private val requestIntentCameraResultVideo = 2001
    private val requestIntentCameraResultImage = 2002
    private val requestIntentGalleryResultVideo = 2003
    private val requestIntentGalleryResultImage = 2004
    private val requestPermissionCameraVideo = 31
    private val requestPermissionGalleryVideo = 32
    private val requestPermissionCameraImage = 33
    private val requestPermissionGalleryImage = 34
    /**
     * Passed as typeImageOrVideo to choose between the photo branch and the video branch of the
     * camera and gallery helpers.
     */
    private val typeImage = 1
    val typeVideo = 2

    /**
     * Inflates the whole form and passes this fragment as the handler variable to the root binding
     * and to five included section bindings.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.edit_profile_fragment, container, false)
        mBinding.handler = this

        mBinding.basic.handler = this
        mBinding.video.handler = this
        mBinding.certificate.handler = this
        mBinding.resume.handler = this
        mBinding.professional.handler = this
        return mBinding.root
    }

    /**
     * setViewModel has to run before subscribeToLiveData and init, because both use mViewModel.
     * The tooltip action runs after init, so a profile taken from the arguments is already drawn
     * by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setViewModel()
        subscribeToLiveData()
        init()
        if (toolTipType != null) {
            when (toolTipType) {
                "S" -> scrollToSection(mBinding.rvSocialLinks.top, mBinding.stepSocialTvTitle, mBinding.stepSocialView)
                "V" -> activity?.let {
                    // Goes through the permission check. Without camera permission the capture
                    // starts from onRequestPermissionsResult instead.
                    checkPermissionAndOpenCamera(it, typeVideo)
                }

                "R" -> {
                    // The chosen file reaches processResume through onResumeReceived. shouldParse
                    // keeps its current value, false unless an update-resume button set it, so the
                    // upload does not refill the form.
                    UploadResumeManager.initialize(this, onResumeReceived())
                    UploadResumeManager.getInstance().showFilePicker()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just once, so the toolbar stays hidden after returning from
        // pickers, dialogs or other activities.
        toggleToolbar(false)
        EventLogger.getsInstance()?.trackScreenName("Scr_EditProfile")
    }

    private fun setViewModel() {
        // Scoped to this fragment, so the lists and adapters stored on the view model last as long
        // as the fragment does.
        mViewModel = ViewModelProviders.of(this, CandidateProfileViewModelFactory())[CandidateProfileViewModel::class.java]
    }

    private fun subscribeToLiveData() {

        // A null emission is ignored, and errorMsg takes precedence over profileDetails. The
        // success path renders mViewModel.mProfile rather than the emitted profileDetails.
        mViewModel.profileDetailApiResult.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it.errorMsg != null) {
                    onFetchFailForProfileDetails(it.errorMsg)
                } else if (it.profileDetails != null) {
                    onFetchSuccessForProfileDetails()
                }
            }
        })

        mViewModel.updateCertificateError.observe(viewLifecycleOwner, Observer { errorMsg ->
            if (errorMsg != null) {
                // The error is cleared after it is shown, so a value that is still stored is not
                // shown again when the LiveData is observed anew.
                SnackBarUtils.getInstance().showLongMessage(mBinding.scrollView, errorMsg)
                mViewModel.clearUpdateCertificateError()
            }
        })
    }

    private fun init() {
        // The form is hidden behind the progress view first. Widgets and chip adapters are set up
        // before the data arrives, so showUIFromData finds non-null adapters to fill.
        showProgress(true)

        initWidgets()

        apiCallGetProfileDetails()
    }

    private fun showProgress(show: Boolean) {
        // In both branches the progress view and the form swap visibility. Only the show branch
        // touches the outer resume banners; otherwise showUIFromData sets them, and it runs just
        // before this.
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
                // Set only here. It enables the gender change listener, which would otherwise flag
                // changes while the profile is being drawn.
                isPageLoaded = true
            }
        }
    }

    private fun onFetchFailForProfileDetails(errorMsg: String) {
        // After the message the screen is left through goBack, which asks about unsaved edits only
        // if hasChanges is already true.
        Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show()
        goBack()
    }

    private fun goBack(){
        // The keyboard is closed before either the discard dialog or the back navigation.
        SystemUtils.closeKeyboard(activity, mBinding.scrollView)
        if (hasChanges) {
            showUnsavedWarning()
        } else {
            activity?.onBackPressed()
        }
    }

    private fun apiCallGetProfileDetails() {


        // A profile from the arguments becomes mViewModel.mProfile itself, so showUIFromData later
        // adds blank rows to the same list objects. Without it, the server fetch uses the stored
        // USER_ID, and profileDetailApiResult reports the result.
        profileData?.apply {
            mViewModel.mProfile = this
            onFetchSuccessForProfileDetails()
        } ?: run {
            mViewModel.fetchProfileDetailApi(StorageUtils.fetchString("USER_ID", null))
        }

    }

    private fun onFetchSuccessForProfileDetails() {
        // With no profile on the view model nothing is drawn, but the progress view is still
        // dismissed and the empty form is shown.
        mViewModel.mProfile?.let {
            showUIFromData(it)
        }
        showProgress(false)
    }


    private fun initWidgets() {
        // Layout managers, listeners and scroll tracking are set once here, before any data.
        // Adapters are attached later, once a profile is drawn.
        setCardsAdapters()
        setClickListeners()
        handleScrollView()
        mBinding.professional.etTotalExp.filters = arrayOf(DecimalDigitsInputFilter(3, 2))

        // The lists are still null at this point; setProfessionalInfo later replaces the adapter
        // data with updateData.
        mTechSkillAdapter = init(mBinding.professional.rvTechSkill, mListTechSkill, typeListTechSkill)
        mBinding.professional.rvTechSkill.adapter = mTechSkillAdapter

        mOtherSkillAdapter = init(mBinding.professional.rvOtherSkills, mListOtherSkill, typeListOtherSkill)
        mBinding.professional.rvOtherSkills.adapter = mOtherSkillAdapter

        mPermitAdapter = init(mBinding.professional.rvWorkAuth, mListPermit, typeListPermit)
        mBinding.professional.rvWorkAuth.adapter = mPermitAdapter


        // Gaining focus opens the country picker. onCountrySelected then moves focus to the mobile
        // field, so the next focus on the country code opens the picker again.
        mBinding.contact.etCountryCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) openCountryCodePage()
        }

    }


    /**
     * Every field captures its current profile value as the baseline. If mProfile is still null,
     * every baseline is null and any text typed into a plain text field marks the form changed.
     */
    private fun setListenersForAllInputs() {
        // Each baseline is the value from the loaded profile at the moment this runs. That is the
        // end of showUIFromData, after the fields have been filled.
        mBinding.basic.etFirstName.listenTo(mViewModel.mProfile?.basicInfo?.firstName)
        mBinding.basic.etMiddleName.listenTo(mViewModel.mProfile?.basicInfo?.middleName)
        mBinding.basic.etLastName.listenTo(mViewModel.mProfile?.basicInfo?.lastName)
        // Gender has no baseline: once the page has loaded, any check change counts as an edit,
        // even choosing the original option again.
        mBinding.basic.rgGender.listenTo()
        mBinding.basic.etHobby.listenTo(mViewModel.mProfile?.additionalInfo?.hobbies)
        // currentPay is a Double, so the Double overload applies and the baseline is its toString,
        // for example 45000.0 gives "45000.0". When the profile has no value, no listener is
        // attached at all.
        mBinding.professional.etCurrentPay.listenTo(mViewModel.mProfile?.professionalInfo?.currentPay)
        mBinding.professional.etDesiredPay.listenTo(mViewModel.mProfile?.professionalInfo?.expectedPay)
        mBinding.professional.etTotalExp.listenTo(mViewModel.mProfile?.additionalInfo?.totalExperience)
        mBinding.contact.etMobileNo.listenTo(mViewModel.mProfile?.basicInfo?.mobile)
        mBinding.contact.etPhoneNo.listenTo(mViewModel.mProfile?.basicInfo?.phone)
        mBinding.contact.etZipCode.listenTo(mViewModel.mProfile?.additionalInfo?.zipCode)
        mBinding.contact.etWebsiteUrl.listenTo(mViewModel.mProfile?.additionalInfo?.websiteUrl)
        mBinding.contact.etAddress.listenTo(mViewModel.mProfile?.basicInfo?.address)
        mBinding.contact.etAdditionalMobileNo.listenTo(mViewModel.mProfile?.additionalInfo?.mobileNumber)
        mBinding.contact.etAdditionalEmailId.listenTo(mViewModel.mProfile?.additionalInfo?.emailId)
    }



    // Marks the form as changed once the field's text differs from the loaded value
    private fun AppCompatEditText.listenTo(d: String?) {
        // hasChanges only ever moves to true here. If "Ann" is loaded and edited to "Anna", the
        // flag is set and stays set even after the text is changed back to "Ann".
        this.afterTextChanged {
            // Emptying a field whose loaded value was null or empty does not count as an edit.
            // Emptying a field that had a value does, because "" differs from that value.
            if (this.text.toString().isNullOrEmpty()) {
                if (d.isNullOrEmpty()) return@afterTextChanged
            }
            if (this.text.toString() != (d ?: "")) {
                hasChanges = true
            }
        }
    }

    // region event listeners

    private fun AppCompatEditText.listenTo(integer: Int?) {
        // A null baseline attaches no listener, so typing into that field never marks the form as
        // changed.
        integer?.let {
            listenTo(integer.toString())
        }
    }

    private fun AppCompatEditText.listenTo(double: Double?) {
        // The baseline is the Double's text form. If 5.0 was loaded, typing "5" marks a change
        // because "5" differs from "5.0".
        double?.let {
            listenTo(double.toString())
        }
    }

    private fun RelativeRadioGroup.listenTo() {
        // The listener ignores group and checkedId; only the isPageLoaded gate decides whether a
        // change is counted.
        setOnCheckedChangeListener { group, checkedId ->
            if (isPageLoaded) {
                hasChanges = true
            }
        }
    }

    //endregion

    //region app flow logic
    private fun openCountryCodePage() {

        // The selection page is opened with mode 3, no lists and a country callback. The chosen
        // country comes back through onCountrySelected.
        val countrySelectionPageFragment =
            SelectionPagesFragment(
                3, null, null, null,
                object : OnSelectionDoneCountry {
                    override fun onConfirmedCountry(country: CountryItem) {
                        onCountrySelected(country)
                    }
                }
            )

        activity?.supportFragmentManager?.let {
            countrySelectionPageFragment.show(it, "SelectionPage")
        }
    }

    private fun onCountrySelected(country: CountryItem) {
        // The country's phone code is written with a leading "+", then the cursor goes to the end
        // of the mobile number so typing continues there.
        mBinding.contact.etCountryCode.setText("+" + country.phonecode)
        mBinding.contact.etMobileNo.requestFocus()
        val editable = mBinding.contact.etMobileNo.text

        if (editable != null) {
            mBinding.contact.etMobileNo.setSelection(editable.length)
        }
    }

    /**
     * Called to set universal settings for the recyclerview so that it can show data.
     * Settings like layout manager, orientation of the recyclerview
     *
     * @param rvSelectedList
     */
    private fun init(rvSelectedList: RecyclerView, selectedList: ArrayList<String>?, typeList: Int): SelectedSkillsListAdapter {
        // Every chip list scrolls horizontally with its own layout manager.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvSelectedList.layoutManager = layoutManager

        // The adapter gets this fragment as its DeleteItemListener and the list type, so
        // onItemDeleted knows which list a removed chip came from.
        return SelectedSkillsListAdapter(this, selectedList, typeList)
    }

    private fun setCardsAdapters() {
        // Only layout managers are set here. Adapters are attached later by the set*Adapter
        // methods, and nothing is set if the fragment has no activity yet.
        activity?.let { activity ->
            val socialLinkLayoutManager = LinearLayoutManager(activity)
            socialLinkLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.rvSocialLinks.layoutManager = socialLinkLayoutManager

            val experienceLayoutManager = LinearLayoutManager(activity)
            experienceLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.rvExperience.layoutManager = experienceLayoutManager

            val educationHistoryLayoutManager = LinearLayoutManager(activity)
            educationHistoryLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.rvEducation.layoutManager = educationHistoryLayoutManager

            val referencesLayoutManager = LinearLayoutManager(activity)
            referencesLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.rvReference.layoutManager = referencesLayoutManager

            val certificationLayoutManager = LinearLayoutManager(activity)
            certificationLayoutManager.orientation = LinearLayoutManager.VERTICAL
            mBinding.certificate.rvCertificationList.layoutManager = certificationLayoutManager
        }
    }

    private fun setClickListeners() {
        mBinding.basic.ivProfilePic.setOnClickListener{
            // Works only once downloadImage has decoded the current avatar into mImageBitmap;
            // until then a tap does nothing.
            mImageBitmap?.let { bitmap ->
                val imageEnlargeManager = ImageEnlargeManager.getInstance(
                    resources.getInteger(android.R.integer.config_shortAnimTime))

                imageEnlargeManager.enlargeImage(
                    bitmap,
                    mBinding.basic.ivProfilePic,
                    mBinding.expandedProfilePic,
                    mBinding.container,
                    mBinding.expandPicContainer
                )
            }
        }

        mBinding.basic.etDob.setOnClickListener(DobClickListener(this))

        // The chosen place comes back in onActivityResult under requestCodePlacesAutoComplete,
        // which sets the text and the view model's lat and lng.
        mBinding.basic.etLocation.setOnClickListener{
            startActivityForResult(
                Intent(activity, PlacesAutoCompleteActivity::class.java),
                requestCodePlacesAutoComplete
            )
        }
    }

    private fun onAddSocialLinkClicked() {
        val socialLink = UserProfileSocialLink()

        // Only the new row is announced to the current adapter, so the rows already shown keep
        // their state.
        mViewModel.mSocialList.add(socialLink)
        mViewModel.mSocialLinkAdapter?.notifyItemInserted(
            mViewModel.mSocialList.size - 1
        )

        var socialLinkSize = 0

        // Without a master list the limit is 0, so the add button hides after any addition.
        socialLinkMasterList?.let { socialLinkList ->
            socialLinkSize = socialLinkList.size
        }

        // For example, with three site types the button disappears once a third row exists.
        if (mViewModel.mSocialList.size >= socialLinkSize) {
            mBinding.btnAddSocialLink.visibility = View.GONE
        }
    }

    private fun onAddExperienceClicked() {
        val experience = UserProfileWorkExperience()

        // Work-experience rows have no limit; the add button stays visible.
        mViewModel.mExperienceList.add(experience)
        mViewModel.mWorkExperienceAdapter?.notifyItemInserted(
            mViewModel.mExperienceList.size - 1
        )
    }

    private fun onAddEducationClicked() {
        val educationDetail = UserProfileEducationDetail()

        mViewModel.mEducationList.add(educationDetail)
        mViewModel.mEducationHistoryAdapter?.notifyItemInserted(
            mViewModel.mEducationList.size - 1
        )
    }

    private fun onAddReferenceClicked() {
        val reference = UserProfileReference()

        mViewModel.mReferenceList.add(reference)
        mViewModel.mReferencesAdapter?.notifyItemInserted(
            mViewModel.mReferenceList.size - 1
        )

        val totalCount = mViewModel.mReferenceList.size

        // References are limited to two. The button hides once a second row exists and reappears
        // in referenceItemCallback when the count drops below two.
        if (totalCount > 1)
            mBinding.btnAddReference.visibility = View.GONE
    }
    //endregion

    //region private helper methods
    private fun handlePlus(code: String?): String {
        // Null gives "". "91" becomes "+91", and any code that already contains a "+" anywhere is
        // returned as it is.
        var newCode = ""

        if (code != null) {
            newCode = if (!code.contains("+")) {
                "+$code"
            } else {
                code
            }
        }

        return newCode
    }
    //endregion

    private fun showUIFromData(profile: UserProfileDetails) {
        // The master list is taken first, because the social adapter and the add-button rule below
        // read it. This method is also called for a parsed resume and after a reset, each time
        // with that profile.
        socialLinkMasterList = profile.socialSiteList
        mBinding.profile = profile
        mBinding.basic.profile = profile
        mBinding.professional.profile = profile
        mBinding.contact.profile = profile

        if (!profile.basicInfo?.countryCode.isNullOrEmpty()) {
            // The stored code is shown with a guaranteed leading "+" even when the server sent it
            // without one.
            var data = handlePlus(profile.basicInfo?.countryCode!!)
            mBinding.contact.etCountryCode.setText(data)
        }

        // prepareProfileData submits these ids and coordinates from the view model, not from the
        // profile, so later changes only need to update the view model.
        mViewModel.resumeId = profile.resumeId
        mViewModel.resourceId = profile.resourceId
        mViewModel.lat=profile.professionalInfo?.lat
        mViewModel.lng=profile.professionalInfo?.lng
        // The Double's text form is written, so 50000.0 appears as "50000.0", which matches the
        // baseline used by its change listener.
        if(profile.professionalInfo?.expectedPay != null){
            mBinding.professional.etDesiredPay.setText(profile.professionalInfo?.expectedPay.toString())
        }
        if(profile.professionalInfo?.currentPay != null){
            mBinding.professional.etCurrentPay.setText(profile.professionalInfo?.currentPay.toString())
        }
        payDurationCurrent = profile.professionalInfo?.currentPayInDuration
        payDurationExpected = profile.professionalInfo?.expectedPayInDuration

        // The currency symbols are shown only as hints; they are never read back or submitted.
        mBinding.professional.etCurrentPaySymbol.hint = profile.professionalInfo?.currentPayUnitSymbol
        mBinding.professional.etDesiredPaySymbol.hint = profile.professionalInfo?.expectedPayUnitSymbol
        // These labels are what gets submitted. A profile value is matched with case-sensitive
        // equals, so "per hour" matches neither label and leaves the spinner where it is.
        val payDurationList = arrayListOf("per Hour", "per Year")
        // activity!! requires the fragment to be attached whenever this runs.
        val mArrayAdapter = ArrayAdapter(activity!!,
            R.layout.edit_profile_spinner_textview_selected, payDurationList
        )
        mArrayAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)
        mBinding.professional.spCurrentPayDuration.adapter = mArrayAdapter
        mBinding.professional.spCurrentPayDuration.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // Each selection replaces the field that prepareProfileData submits as
                // currentPayInDuration.
                payDurationCurrent = payDurationList[i]
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        // Selects the label equal to the loaded duration. With no match, setSelection is never
        // called.
        for(index in payDurationList.indices){
            if (payDurationList[index].equals(payDurationCurrent)) {
                mBinding.professional.spCurrentPayDuration.setSelection(index)
                break
            }
        }

        val mArrayExpAdapter = ArrayAdapter(activity!!,
            R.layout.edit_profile_spinner_textview_selected, payDurationList
        )
        mArrayExpAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)
        mBinding.professional.spDesiredPayDuration.adapter = mArrayExpAdapter
        mBinding.professional.spDesiredPayDuration.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                i: Int,
                l: Long
            ) {
                // Each selection replaces the field that prepareProfileData submits as
                // expectedPayInDuration.
                payDurationExpected = payDurationList[i]
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        for(index in payDurationList.indices){
            if (payDurationList[index].equals(payDurationExpected)) {
                mBinding.professional.spDesiredPayDuration.setSelection(index)
                break
            }
        }
        if(profile.executiveSummary != null){
            // The summary is stored as HTML and shown as styled text. getData later reads it back
            // with toString, which drops the markup.
            mBinding.professional.etExecutiveSummary.setText(Html.fromHtml(profile.executiveSummary))
        }
        // Both keys are written even when null. showUiFromResume reads the name back under the
        // same key.
        StorageUtils.storeString("USER_RESUME", profile.resumeUrl)
        StorageUtils.storeString("USER_RESUME_NAME", profile.resumeName)
        // Without a resume the reset button is hidden and both no-resume layouts are shown.
        if (profile.resumeUrl.isNullOrEmpty()) {
            mBinding.btnReset.visibility = GONE
            mBinding.layoutResume.visibility = GONE
            mBinding.layoutNoResume.visibility = VISIBLE
            mBinding.resume.layoutResume.visibility = GONE
            mBinding.resume.layoutNoResume.visibility = VISIBLE
        } else {
            mBinding.btnReset.visibility = VISIBLE
            mBinding.layoutResume.visibility = GONE
            mBinding.layoutNoResume.visibility = GONE
            mBinding.resume.layoutResume.visibility = VISIBLE
            mBinding.resume.layoutNoResume.visibility = GONE
            // The header banners stay hidden; only the resume card shows the file and its preview.
            mBinding.resume.tvFileName.text = profile.resumeName
            // Strip a data-URI prefix so only the raw base64 payload remains
            val fileResume =
                if (profile.resumeUrl!!.contains("base64,")) profile.resumeUrl!!.substring(
                    (profile
                        .resumeUrl!!
                        .indexOf("base64,"))
                ).replace(
                    "base64,",
                    ""
                ) else profile.resumeUrl ?: ""
            // The suffix check is case-sensitive, so a name such as "cv.PDF" goes to the
            // conversion branch instead of the direct PDF preview.
            if (profile.resumeName != null && profile.resumeName!!.endsWith("pdf")) {
                mBinding.resume.tvViewResume.visibility = GONE
                mBinding.resume.pdfViewer.visibility = VISIBLE
                try {
                    // Invalid base64 throws here, and the catch falls back to the text link, as
                    // for other resumes.
                    val extractedFileAsBytes = Base64.decode(fileResume, Base64.DEFAULT)
                    mBinding.resume.pdfViewer
                        .fromBytes(extractedFileAsBytes)
                        .load()
                    // Tapping the preview downloads the stored resume through
                    // DownloadBase64Manager.
                    mBinding.resume.pdfViewer.setOnClickListener {
                        val mDownloadManager = DownloadBase64Manager()
                        mDownloadManager.downloadFile(activity as Activity, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    mBinding.resume.tvViewResume.visibility = VISIBLE
                    mBinding.resume.pdfViewer.visibility = GONE
                }
            } else {
                // Non-PDF resumes are written to disk and converted to PDF for preview
                val destFileName = profile.resumeName
                // The file on disk takes the resume's own name, so the check below is needed
                // before any bytes are written.
                val path = activity!!.getExternalFilesDir(null).toString() + "/" + destFileName
                var bufferedOutputStream: BufferedOutputStream? = null
                try {
                    // Canonical paths resolve segments such as "..". A name like "../x.docx" ends
                    // up outside the app's external files directory and is rejected with an
                    // IOException, which the catch turns into the text link.
                    val baseDirPath = File(activity!!.getExternalFilesDir(null).toString()).canonicalPath
                    if (!File(path).canonicalPath.startsWith(baseDirPath + File.separator)) {
                        throw IOException("Invalid resume file name: $destFileName")
                    }
                    // Decoding happens before the output stream opens, so invalid base64 fails
                    // before any file is created.
                    val resumeBytes = Base64.decode(fileResume, Base64.DEFAULT)
                    val fileOutputStream = FileOutputStream(path)
                    Log.d("doInBackground", "Download Path: $path")
                    bufferedOutputStream = BufferedOutputStream(fileOutputStream)
                    bufferedOutputStream.write(resumeBytes)
                    bufferedOutputStream.flush()
                    val destFolderName = activity!!.getExternalFilesDir(null).toString()
                    // Every conversion writes the same TempFile.pdf, replacing the previous one.
                    val pdfFileName = "TempFile.pdf"
                    val pdfFilePath = destFolderName + "/" + pdfFileName
                    // The written file is loaded as a document and saved to the .pdf path, and the
                    // viewer below shows that PDF.
                    val document = Document(path)
                    document.save(pdfFilePath)
                    val file = File(pdfFilePath)
                    mBinding.resume.pdfViewer
                        .fromFile(file)
                        .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                        .swipeHorizontal(false)
                        .spacing(10)
                        .load()
                    mBinding.resume.tvViewResume.visibility = GONE
                    mBinding.resume.pdfViewer.visibility = VISIBLE
                    mBinding.resume.pdfViewer.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            var mDownloadManager = DownloadBase64Manager()
                            mDownloadManager.downloadFile(activity as Activity, false)
                        }
                    })
                } catch (e: Exception) {
                    // Any failure here, whether a bad name, bad base64 or a failed conversion,
                    // falls back to the text link. That link downloads the resume with the default
                    // downloadFile call.
                    e.printStackTrace()
                    mBinding.resume.tvViewResume.visibility = VISIBLE
                    mBinding.resume.pdfViewer.visibility = GONE

                    mBinding.resume.tvViewResume.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            var mDownloadManager = DownloadBase64Manager()
                            mDownloadManager.downloadFile(activity as Activity)
                        }
                    })
                } finally {
                    try {
                        // The stream is flushed and closed whatever happened; a failure while
                        // closing is only logged.
                        bufferedOutputStream?.flush()
                        bufferedOutputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        // Runs after the resume block, whether or not the preview succeeded.
        setBasicInfo(profile.basicInfo)
        setProfessionalInfo(profile)

        updateVideoCardUI(
            profile.videoLinkTypeId, profile.videoLink,
            profile.videoLinkCaption
        )

        // Certificates are replaced only when the profile has a list. A profile without one, such
        // as the one built by resetAllData, keeps the certificates already on the view model.
        profile.certificate?.let {
            mViewModel.mCertificateList = it
        }
        setCertificatesAdapter()

        val socialLink = UserProfileSocialLink()
        // An empty or missing list becomes a single blank row, so the section always shows one
        // card to fill. The view model list is the profile's own list object.
        if (profile.socialLink != null) {
            if (profile.socialLink!!.size == 0) profile.socialLink!!.add(socialLink)
            mViewModel.mSocialList = profile.socialLink!!
        } else {
            mViewModel.mSocialList = ArrayList<UserProfileSocialLink>()
            mViewModel.mSocialList.add(socialLink)
        }
        setSocialAdapter()
        // The same limit as in onAddSocialLinkClicked: the button shows only while rows are fewer
        // than the site types.
        if (mViewModel.mSocialList.size >= (socialLinkMasterList?.size ?: 0)) {
            mBinding.btnAddSocialLink.visibility = GONE
        } else {
            mBinding.btnAddSocialLink.visibility = VISIBLE
        }

        val experience = UserProfileWorkExperience()
        // An empty list gets one blank card, and the view model shares the profile's list object,
        // so edits in the adapter change that list.
        profile.candidateWorkExperience?.let {
            if (it.size == 0) it.add(experience)
            mViewModel.mExperienceList = it
        } ?: run {
            mViewModel.mExperienceList = ArrayList<UserProfileWorkExperience>()
            mViewModel.mExperienceList.add(experience)
        }
        setExperienceAdapter()

        val education = UserProfileEducationDetail()
        // Same rule as for experience: at least one card, sharing the profile's own list.
        profile.candidateEducationalHistory?.let {
            if (it.size == 0) it.add(education)
            mViewModel.mEducationList = it
        } ?: run {
            mViewModel.mEducationList = ArrayList<UserProfileEducationDetail>()
            mViewModel.mEducationList.add(education)
        }
        setEducationAdapter()

        val reference = UserProfileReference()
        // At least one reference card. The add button below allows at most two.
        profile.referenceList?.let {
            if (it.size == 0) it.add(reference)
            mViewModel.mReferenceList = it
        } ?: run {
            mViewModel.mReferenceList = ArrayList<UserProfileReference>()
            mViewModel.mReferenceList.add(reference)
        }
        if (mViewModel.mReferenceList.size > 1) {
            mBinding.btnAddReference.visibility = GONE
        } else {
            mBinding.btnAddReference.visibility = VISIBLE
        }
        setReferenceAdapter()
        // Listeners attach last, so the values filled in above become the baselines instead of
        // counting as edits.
        setListenersForAllInputs()
    }

    suspend fun downloadImage(profileUrl: String) {
        // Run on an IO coroutine from updateAvatar. Only a successful result with bytes is
        // decoded, and bytes that cannot be decoded give a null bitmap.
        val result = profileUrl.getDownLoadedFile()
        if (result?.isSuccess == true) {
            result.data?.let { it ->
                val bm =
                    BitmapFactory.decodeByteArray(it, 0, it.size)
                mImageBitmap = bm
            }
        }
    }

    fun showPreviewDialog(decodedBytes: ByteArray) {
        // Opens ResumeUploadDialog with the given bytes and no other argument; it cannot be
        // dismissed by tapping outside or pressing back.
        activity?.let { mActivity ->
            val fm: FragmentManager? = mActivity.supportFragmentManager
            if (fm != null) {
                val resumeUploadFragment = ResumeUploadDialog(null, decodedBytes)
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
        // These three view-model fields are what prepareProfileData submits for the video, so they
        // are updated before any UI change.
        mViewModel.videoLink = videoLink
        mViewModel.videoLinkCaption = videoLinkCaption
        mViewModel.videoLinkTypeId = videoLinkTypeId
        // Only link types 1 and 2 have a playable video
        if (videoLinkTypeId == 1 || videoLinkTypeId == 2) {
            mBinding.video.layoutVideo.visibility = View.VISIBLE
            mBinding.video.layoutNoVideo.visibility = View.GONE
            mBinding.video.layoutVideoProgress.visibility = View.GONE
            // The caption text changes only for a non-null caption; with null, the caption already
            // shown stays.
            videoLinkCaption?.let { caption ->
                mBinding.video.tvCaption.text = caption.toString()
            }
            // Update thumbnail
            val videoManager = VideoManager()
            videoManager.showThumbnail(
                activity, mBinding.video.ivVideoThumbnail, videoLink, videoLinkTypeId
            )
            // The click captures this call's link and type, so a later upload sets a new listener
            // with its own values.
            mBinding.video.ivVideoPlay.setOnClickListener {
                VideoManager().openVideo(
                    activity, videoLink, videoLinkTypeId
                )
            }
        } else {
            // Any other type, including null, hides the video card and shows the empty layout.
            mBinding.video.layoutVideo.visibility = View.GONE
            mBinding.video.layoutVideoProgress.visibility = View.GONE
            mBinding.video.layoutNoVideo.visibility = View.VISIBLE
        }
    }

    private fun setBasicInfo(basicInfo: UserProfileBasicInfo?) {
        // The add button is shown and the delete icon hidden first; updateAvatar then flips them
        // to match the image that is actually present.
        mBinding.basic.apply {
            btnAddProfilePic.visibility = View.VISIBLE
            ivDeleteProfilePic.visibility = View.GONE
            updateAvatar(basicInfo?.imageUrl)
            val gender = basicInfo?.gender
            if (basicInfo != null && gender != null) {
                // Several spellings are accepted when loading. getData later submits one fixed
                // form, so "other" is sent back as "Others". An unknown value leaves the group as
                // it was.
                when (gender) {
                    "Others", "others", "Other", "other" -> rbOther.isChecked = true
                    "female", "Female" -> rbFemale.isChecked = true
                    "Male", "male" -> rbMale.isChecked = true
                    "prefernottosay", "Prefer Not to Say" -> rbPreferNotToSay.isChecked = true
                }
            } else {
                rgGender.clearCheck()
            }
            // The stored date is converted for display; prepareProfileData converts the text back
            // with getServerFormatFromUiFormat.
            etDob.text = basicInfo?.dob?.let {
                DateTimeUtility.getFormattedDateToUI(it)
            } ?: ""
        }
    }

    private fun updateAvatar(imageUrl: String?) {
        // With no URL, the cached USER_PROFILE value decides what shows: the default avatar if
        // none is cached, otherwise the cached image with both picture buttons hidden.
        if (imageUrl.isNullOrEmpty()) {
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
                mBinding.basic.btnAddProfilePic.visibility = View.GONE
                mBinding.basic.ivDeleteProfilePic.visibility = View.GONE
            }
        } else {
            mBinding.basic.apply {
                btnAddProfilePic.visibility = View.GONE
                ivDeleteProfilePic.visibility = View.VISIBLE
            }
            // The URL is cached under USER_PROFILE, which prepareProfileData reads back as the
            // image URL to submit.
            StorageUtils.storeString("USER_PROFILE", imageUrl)
            GlideApp.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.avatar_default)
                .fitCenter()
                .into(mBinding.basic.ivProfilePic as ImageView)
            // The coroutine is launched in GlobalScope, so it is not cancelled with the fragment.
            // It only assigns mImageBitmap, for the enlarge animation.
            GlobalScope.launch(Dispatchers.IO) {
                downloadImage(imageUrl)
            }
        }
    }

    /**
     * This method will set professional information
     */
    private fun setProfessionalInfo(profile: UserProfileDetails) {
        /**
         * This block will set availability
         */
        mViewModel.mSelectedAvailabilityId = profile.additionalInfo?.availableId
        // The availability map goes from id to name. The spinner shows the list itself, and the
        // loop below selects the entry whose id equals the loaded availableId.
        if (profile.availabilityList != null) {
            mViewModel.availabilityMap = HashMap<Int?, String?>()
            for (i in 0 until profile.availabilityList!!.size) {
                mViewModel.availabilityMap?.put(
                    profile.availabilityList!![i].id,
                    profile.availabilityList!![i].name
                )
            }
            mViewModel.mSelectedAvailabilityId = profile.additionalInfo?.availableId
            val availabilityAdapter: ArrayAdapter<UserProfileAvailabilityList> =
                ArrayAdapter(
                    activity ?: throw NullPointerException(),
                    R.layout.edit_profile_spinner_textview_selected,
                    profile.availabilityList!!
                )
            availabilityAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)

            mBinding.professional.spAvailability.adapter = availabilityAdapter
            // Later picks are handled by AvailabilitySelectionListener, which is given the list,
            // this fragment and the profile.
            mBinding.professional.spAvailability.onItemSelectedListener =
                AvailabilitySelectionListener(profile.availabilityList!!, this, profile)
            // Stops at the first matching id. With no match the spinner stays at its default
            // position.
            for (i in 0 until profile.availabilityList!!.size) {
                if (profile.availabilityList!![i].id == mViewModel.mSelectedAvailabilityId) {
                    mBinding.professional.spAvailability.setSelection(i)
                    mViewModel.mSelectedAvailabilityId = i + 1
                    break
                }
            }
        }

        /** Permit Visa List */
        profile.visaStatus?.let {
            // The full list is kept for rebuilding flags later; the chip list gets only the names
            // flagged visaSelected, and entries without a name are skipped.
            mFullListPermit = it
            mListPermit = arrayListOf()
            it.forEach { permit ->
                if (permit.visaSelected) {
                    permit.visaStatusName?.let { string ->
                        mListPermit?.add(string)
                    }
                }
            }
            mListPermit?.let {
                mPermitAdapter?.updateData(it)
            }
        }

        // When additionalInfo is missing, the run branch below clears the radios and resets the
        // spinners instead.
        profile.additionalInfo?.let {
            // The list from the profile itself is kept and shown, so removing a chip later also
            // removes it from this profile's list.
            it.technicalSkills?.let { str ->
                mListTechSkill = str
                mTechSkillAdapter?.updateData(str)
            }
            it.otherSkills?.let { str ->
                mListOtherSkill = str
                mOtherSkillAdapter?.updateData(str)
            }

            /** Set Relocate */
            it.willingToRelocate?.let { result ->
                if (result) {
                    mBinding.professional.rbRelocateYes.isChecked = true
                } else {
                    mBinding.professional.rbRelocateNo.isChecked = true
                }
            }
            /** Set telecommute */
            it.willingToTelecommute?.let { result ->
                if (result) {
                    mBinding.professional.rbTelecommuteYes.isChecked = true
                } else {
                    mBinding.professional.rbTelecommuteNo.isChecked = true
                }
            }
            /**
             * This block will set traveling information
             */
            it.willingToTravelStr?.let { name ->
                mViewModel.mSelectedTravel = name
            }
            // The travel spinner is built only when the profile supplies options. The loop selects
            // the option equal to the loaded travel text.
            it.willingToTravelList?.let { list ->
                val travelAdapter: ArrayAdapter<String> = ArrayAdapter(
                    activity ?: throw NullPointerException(),
                    R.layout.edit_profile_spinner_textview_selected,
                    list
                )
                travelAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)
                mBinding.professional.spTravel.adapter = travelAdapter
                mBinding.professional.spTravel.onItemSelectedListener =
                    TravelSelectionListener(list, this, profile)
                for (pos in list.indices) {
                    if (list[pos] == mViewModel.mSelectedTravel) {
                        mBinding.professional.spTravel.setSelection(pos)
                        break
                    }
                }
            }
            /**
             * This block will set preference information
             */
            val preferenceList = ArrayList<String>()
            // The list order defines the job-type ids: position 0 is 1 (Full Time), 1 is 2
            // (Contract), 2 is 3 (Both).
            preferenceList.add("Full Time")
            preferenceList.add("Contract")
            preferenceList.add("Both")
            if (profile.professionalInfo != null) {
                if (profile.professionalInfo!!.preferredJobTypeId != null) {
                    // An id outside 1..3 gives "", which matches no label, so no selection is
                    // made.
                    when (profile.professionalInfo!!.preferredJobTypeId!!) {
                        1 -> mViewModel.mSelectedPreference = "Full Time"
                        2 -> mViewModel.mSelectedPreference = "Contract"
                        3 -> mViewModel.mSelectedPreference = "Both"
                        else -> mViewModel.mSelectedPreference = ""
                    }
                    mViewModel.mSelectedPreferenceJobType =
                        profile.professionalInfo!!.preferredJobTypeId!!
                }
            }
            val preferenceAdapter: ArrayAdapter<String> = ArrayAdapter(
                this.activity ?: throw NullPointerException(),
                R.layout.edit_profile_spinner_textview_selected,
                preferenceList
            )
            preferenceAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)

            mBinding.professional.spPreference.adapter = preferenceAdapter
            mBinding.professional.spPreference.onItemSelectedListener =
                PreferenceSelectionListener(
                    preferenceList,
                    this, profile
                )
            // Matching ignores case. For example, id 2 gives "Contract", found at index 1, so the
            // job type is stored again as 2.
            for (i in preferenceList.indices) {
                if (mViewModel.mSelectedPreference.equals(preferenceList[i], true)) {
                    mBinding.professional.spPreference.setSelection(i)
                    mViewModel.mSelectedPreferenceJobType = i + 1
                    break
                }
            }
        } ?: run {
            // Without additionalInfo, the preference spinner gets no adapter in this call, so its
            // reset only happens if an earlier call gave it one.
            mBinding.professional.rgRelocate.clearCheck()
            mBinding.professional.rgTelecommute.clearCheck()
            if (null != mBinding.professional.spTravel.adapter)
                mBinding.professional.spTravel.setSelection(0)
            if (null != mBinding.professional.spPreference.adapter)
                mBinding.professional.spPreference.setSelection(0)
            if (null != mBinding.professional.spAvailability.adapter)
                mBinding.professional.spAvailability.setSelection(0)
        }

    }

    // region Adapters

    private fun setCertificatesAdapter() {
        //certificate
        if (mViewModel.mCertificateList.isNullOrEmpty()) {
            // With no certificates only the hint shows. Otherwise a new adapter is built over the
            // view model's list each time.
            mBinding.certificate.tvAddCertificateHint.visibility = View.VISIBLE
            mBinding.certificate.rvCertificationList.visibility = View.GONE
        } else {
            mBinding.certificate.tvAddCertificateHint.visibility = View.GONE
            mBinding.certificate.rvCertificationList.visibility = View.VISIBLE
            mBinding.certificate.rvCertificationList.adapter = EditCertificateListAdapter(mViewModel.mCertificateList, certificateItemCallback())
        }
    }

    private fun setSocialAdapter() {
        // Validation and submission read mEntries from the adapter stored on the view model, so
        // the adapter and the RecyclerView are always replaced together.
        mViewModel.mSocialLinkAdapter = EditSocialLinkAdapter(activity!!, mViewModel.mSocialList, socialLinkMasterList, socialItemCallback())
        mBinding.rvSocialLinks.adapter = mViewModel.mSocialLinkAdapter
    }

    private fun setExperienceAdapter() {
        activity?.let {
            // Skipped while detached. The work adapter also gets this fragment, unlike the other
            // card adapters.
            mViewModel.mWorkExperienceAdapter = EditWorkExperienceAdapter(it, this, mViewModel.mExperienceList, workItemCallback())
            mBinding.rvExperience.adapter = mViewModel.mWorkExperienceAdapter
        }
    }

    private fun setEducationAdapter() {
        // Built over mEducationList, so the adapter's entries and the view-model list start as the
        // same list.
        mViewModel.mEducationHistoryAdapter = EditEducationHistoryAdapter(activity!!, mViewModel.mEducationList, educationItemCallback())
        mBinding.rvEducation.adapter = mViewModel.mEducationHistoryAdapter
    }

    private fun setReferenceAdapter() {
        // The reference adapter also gets the current mProfile alongside its rows.
        mViewModel.mReferencesAdapter = EditReferenceAdapter(activity!!, mViewModel.mReferenceList, mViewModel.mProfile, referenceItemCallback())
        mBinding.rvReference.adapter = mViewModel.mReferencesAdapter
    }

    // endregion

    // region dynamic item callback listener

    private fun certificateItemCallback(): DynamicItemClickListener {
        // Deleting a certificate changes the server right away through updateCertificateToServer,
        // without waiting for the form to be submitted.
        return object : DynamicItemClickListener {
            override fun onItemDeleted(position: Int) {
                val mAdapterItemList = mViewModel.mCertificateList
                mAdapterItemList.let {
                    // A position outside the list is ignored, but the list is still redrawn and
                    // sent.
                    if (it.size > position) {
                        it.removeAt(position)
                    }
                }

                mViewModel.mCertificateList = mAdapterItemList
                setCertificatesAdapter()
                updateCertificateToServer()
            }

            /**
             * Certificate rows do not use location or domain requests, so these do nothing.
             */
            override fun onLocationNeeded(position: Int) {

            }

            override fun onDomainNeeded(position: Int, currentList: ArrayList<String>) {
            }
        }
    }

    private fun socialItemCallback(): DynamicItemClickListener {
        return object : DynamicItemClickListener {
            override fun onItemDeleted(position: Int) {
                val mAdapterItemList = mViewModel.mSocialLinkAdapter
                mAdapterItemList?.let {
                    // The row is removed from the adapter's own entries, and the view model then
                    // points at that same list.
                    if (it.mEntries.size > position) {
                        it.mEntries.removeAt(position)
                    }
                    mViewModel.mSocialList = it.mEntries
                    // Removing the last row adds a blank one, so the section never becomes empty.
                    // The adapter is then rebuilt over the current list.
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
                    // Same pattern as social links: remove within bounds, share the list, and
                    // replace a removed last row with a blank one.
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
                // The row index is recorded first, because the result in onActivityResult uses it
                // to find the row to update.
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
                    // Same removal and refill rule as the other cards, then the adapter is
                    // rebuilt.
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
                    // After removal the add button comes back below two rows. If no row is left,
                    // onAddReferenceClicked adds a blank one and sets the button itself.
                    if (it.mEntries.size > position) {
                        it.mEntries.removeAt(position)
                    }

                    mViewModel.mReferenceList = it.mEntries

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
        // Both managers see every result first and react to their own codes; the four local codes
        // below then continue the camera or gallery flows.
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults)
        UploadPhotoManager.getInstance().onRequestPermissionsResult(requestCode, grantedResults)
        UploadResumeManager.getInstance().onRequestPermissionsResult(requestCode, grantedResults)
        if (requestCode == requestPermissionCameraVideo) {
            activity?.let {
                // An empty result array, as when the request is cancelled, counts as a denial.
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

    // Handles activity results, image cropping, and the selection and upload of
    // profile pictures and resumes.
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode,
            resultCode,
            data)
        // Both managers get every activity result before the local handling, whatever the request
        // code.
        UploadPhotoManager.getInstance().onActivityResult(requestCode,resultCode, data)
        UploadResumeManager.getInstance().onActivityResult(requestCode,resultCode, data)
        // crop image request
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            // The crop result is handled whatever resultCode is, because imageActivityResult tells
            // success, error and cancel apart itself.
            imageActivityResult(resultCode, data)
        }else if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodePlacesAutoComplete || requestCode == requestCodePlacesAutoCompleteFromList) {
                // A missing or empty address leaves everything as it was, including hasChanges.
                val location = data?.extras?.getString("address","")
                if (!location.isNullOrEmpty()) {
                    val focusedView = activity?.currentFocus
                    focusedView?.clearFocus()
                    hasChanges = true
                    if (requestCode == requestCodePlacesAutoComplete) {
                        mBinding.basic.etLocation.setText(location)
                        // A missing coordinate is stored as 0.0, not null.
                        mViewModel.lat = data?.extras?.getDouble("latitude", 0.0)
                        mViewModel.lng = data?.extras?.getDouble("longitude", 0.0)
                    } else {
                        // The picked place is written into the adapter's entry for the recorded
                        // row, and only that row is redrawn.
                        val experienceList = mViewModel.mWorkExperienceAdapter?.mEntries
                        if (experienceList != null) {
                            experienceList[workLocationRequestPosition].location = location
                            mViewModel.mExperienceList = experienceList
                            mViewModel.mWorkExperienceAdapter?.notifyItemChanged(workLocationRequestPosition)
                        }
                    }
                }
            } else if (requestCode == requestIntentCameraResultImage || requestCode == requestIntentCameraResultVideo) {
                // The camera writes to the file chosen in openCameraForFile, so no result data is
                // read here.
                fileProviderResponse(requestCode)
            } else if (requestCode == requestIntentGalleryResultImage || requestCode == requestIntentGalleryResultVideo) {
                // The gallery returns the picked item as the intent's data URI. Without it,
                // fileProviderResponse does nothing for that request.
                mSelectedFilePathUri = data?.data
                fileProviderResponse(requestCode)

            }
        }
    }

    private fun imageActivityResult(resultCode: Int, data: Intent?) {
        // Read before checking resultCode so the error is available for the crop error branch.
        val result = CropImage.getActivityResult(data)
        // A null URI or an unresolved real path ends quietly with no upload. An exception hides
        // the picture progress spinner.
        if (resultCode == Activity.RESULT_OK) {
            try {
                val resultUri = result.uri
                 mSelectedFilePathUri = resultUri
                resultUri?.let{uri ->
                    filePath = RealPathUtil.getRealPathFromURI(activity, uri)
                    filePath?.let{filePath->
                        processImage(filePath, uri)
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
                mBinding.basic.progressPic.visibility = View.GONE
            }
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            //Error
            Toast.makeText(
                activity, "Cropping failed: " + result.error,
                Toast.LENGTH_LONG
            ).show()
        }
    }


    internal fun onResumeReceived(): UploadResumeManager.FileSelectedCallback {
        // Wraps processResume so UploadResumeManager can hand back the picked path and URI.
        return object : UploadResumeManager.FileSelectedCallback {
            override fun onFileSelected(path: String, mUri: Uri?) {
                processResume(path, mUri)
            }

        }
    }

    private fun processResume(filePath: String?, mUri: Uri?) {
        // Both a path and a URI are required. The picked URI is then replaced by a file URI built
        // from the path, and that URI is what the upload uses.
        mSelectedFilePathUri = mUri
        if (filePath != null && mSelectedFilePathUri != null) {
            val file = File(filePath)
            mSelectedFilePathUri = Uri.fromFile(file)
            // The extension comes from the file URI, not from a MIME type. "cv.DOCX" passes
            // because the comparison ignores case.
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(mSelectedFilePathUri.toString())
            if (fileExtension.equals("pdf", ignoreCase = true) ||
                fileExtension.equals("doc", ignoreCase = true) ||
                fileExtension.equals("txt", ignoreCase = true) ||
                fileExtension.equals("docx", ignoreCase = true)) {


                if (isValidFileSize(file)) {

                    try {
                        // The name after the last "/" is checked, and the UI is then updated with
                        // the file's own name.
                        val name = filePath
                            .substring(filePath.lastIndexOf("/") + 1)
                        if (isValidName(name)) {
                            Log.d("<Is a valid file name> ", name)
                            val origName = file.name
                            setResumeUi(origName)
                            // true marks this upload as a resume, so validateUploadFile sends type
                            // "201".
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
        // The real path is resolved again from the URI. If it cannot be found nothing is uploaded
        // and no message is shown.
        if (realPath != null && selectedPathURI != null) {
            showProgressDialog(true)

            //FILE TYPE PARAMETER
            val typeStr: String = if (isResumeFile) "201" else "202"
            val requestType =
                RequestBody.create("text/plain".toMediaTypeOrNull(), typeStr)

            //FILE UPLOAD PARAMETER
            val file_upload = File(realPath)
            // When the resolver returns no type, the string "doc" is passed as the media type
            // instead.
            val mimeType =
                this@EditProfileFragment.activity!!.contentResolver
                    .getType(selectedPathURI)
            val mFile = RequestBody.create((mimeType ?: "doc").toMediaTypeOrNull(), file_upload)
            // The file is sent as the multipart field "file0" under its own name.
            val fileToUpload = MultipartBody.Part.createFormData("file0", file_upload.name, mFile)
            // LiveData hands its current value to a new observer straight away, so old observers
            // are dropped and the stored response cleared before observing.
            mViewModel.uploadResumeApiResult.removeObservers(this)
            mViewModel.clearUploadResumeResponse()
            // This observer is tied to the fragment itself, not to viewLifecycleOwner. A null
            // emission is ignored, and errorMsg takes precedence.
            mViewModel.uploadResumeApiResult.observe(this, Observer { resultDataUploadResume ->
                if(resultDataUploadResume != null) {
                    if (resultDataUploadResume.errorMsg != null) {
                        onUpdateResumeFail(resultDataUploadResume.errorMsg!!)
                    } else if (resultDataUploadResume.data != null) {
                        activityViewModel.shouldRefreshViewProfile = true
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
        // The progress dialog shown at upload start is dismissed before the message.
        showProgressDialog(false)
        Toast.makeText(activity, errorMsg, Toast.LENGTH_LONG).show()
    }

    private fun onUpdateResumeSuccess(
        fileResponse: UploadFileResponse,
        uri: Uri?,
        isResume: Boolean?
    ) {
        // isResume false means a profile-picture upload, whose URL is cached and shown. true
        // updates the resume id. A null isResume changes nothing but still shows the toast.
        if (fileResponse.fileUrl != null) {
            if(isResume == false) {
                StorageUtils.storeString("USER_PROFILE", fileResponse.fileUrl?.trim())
                showUiFromProfilePic()
            } else if (isResume == true) {
                mViewModel.mProfile?.resumeId = fileResponse.fileId
                // With shouldParse, the parsed profile redraws the whole form. Video, manager
                // capacities and the stored email are carried over from the current data first.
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
                        parsedData.setManagerCapacityList(
                            mViewModel.mProfile?.getManagerCapacityList())
                        // The email from the parsed resume is replaced by the signed-in email
                        // stored under USER_EMAIL.
                        parsedData.basicInfo?.emailId =
                            StorageUtils.fetchString("USER_EMAIL", null)
                        // The merged data is drawn, but mViewModel.mProfile is not replaced by it.
                        showUIFromData(parsedData)
                    }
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
        // This toast and the dialog dismissal run for every branch, including picture uploads and
        // a missing fileUrl.
        Toast.makeText(activity, "Resume Uploaded", Toast.LENGTH_SHORT).show()
        showProgressDialog(false)
    }

    private fun showUiFromResume() {
        // Falls back to "Resume" when no name is stored.
        val userResumeName = StorageUtils.fetchString("USER_RESUME_NAME", "Resume")

        mBinding.tvResumeName.text = userResumeName
        mBinding.resume.tvFileName.text = userResumeName
        mBinding.btnReset.visibility = View.VISIBLE

        mBinding.layoutResume.visibility = View.GONE
        mBinding.layoutNoResume.visibility = View.GONE
        mBinding.resume.layoutResume.visibility = View.VISIBLE
        mBinding.resume.layoutNoResume.visibility = View.GONE

    }

    private fun showUiFromProfilePic() {
        // The stored URL is loaded as it is; an empty value leaves the placeholder avatar.
        val imageURL = StorageUtils.fetchString("USER_PROFILE", "")

        GlideApp.with(this)
            .load(imageURL)
            .placeholder(R.drawable.avatar_default)
            .fitCenter()
            .into(mBinding.basic.ivProfilePic)

    }

    fun isValidFileSize(file: File): Boolean {
        // Integer division truncates to whole kilobytes. The limit is 15360 KB, so 15,729,663
        // bytes (15360 KB after truncation) passes and 15,729,664 bytes (15361 KB) fails.
        val fileSizeInKB = file.length() / 1024
        return fileSizeInKB <= 15 * 1024 // 15MB
    }

    private fun isValidName(name: String): Boolean {
        // The pattern runs on the trimmed name.
        val matcher = AppConstants.Regex.fileNamePattern.matcher(name.trim())
        matcher.matches()
        // Every name is accepted; the pattern result is not used
        return true
    }

    override fun onItemDeleted(
        position: Int,
        selectedItem: String,
        skillList: ArrayList<String>?,
        type: Int?
    ) {
        // The first element equal to the removed chip is taken out of the live list. A null or
        // empty list, or a missing item, leaves everything unchanged.
        when (type) {
            typeListPermit -> {
                val list = mListPermit
                if (!list.isNullOrEmpty() && list.contains(selectedItem)) {
                    list.remove(selectedItem)
                    mListPermit = list
                    mPermitAdapter?.updateData(list)

                    // Permits also rebuild the full visa list, so the selected flags that are
                    // submitted follow the chips.
                    updateFullListFromListPermits(mListPermit)
                }
            }
            typeListTechSkill -> {
                val list = mListTechSkill
                if (!list.isNullOrEmpty() && list.contains(selectedItem)) {
                    list.remove(selectedItem)
                    mListTechSkill = list
                    mTechSkillAdapter?.updateData(list)
                }
            }
            typeListOtherSkill -> {
                val list = mListOtherSkill
                if (!list.isNullOrEmpty() && list.contains(selectedItem)) {
                    list.remove(selectedItem)
                    mListOtherSkill = list
                    mOtherSkillAdapter?.updateData(list)
                }
            }
        }

    }

    private fun updateFullListFromListPermits(selectedList: java.util.ArrayList<String>?) {
        // Nothing happens until both lists exist.
        if (selectedList == null || mFullListPermit == null)
            return
        val newUpdatedList = ArrayList<UserProfileVisaStatus>()
        // Each entry is copied into a new object with its flag set from name membership. With full
        // [A, B, C] and selected [B], B is true and A and C are false. any and none are opposites,
        // so each entry is added exactly once.
        mFullListPermit?.forEach {
            val obj = UserProfileVisaStatus()

            if (selectedList.any { permit -> permit == it.visaStatusName }) {
                obj.visaSelected = true
                obj.visaStatusName = it.visaStatusName
                obj.visaStatusId = it.visaStatusId

                newUpdatedList.add(obj)
            }
            if (selectedList.none { permit -> permit == it.visaStatusName }) {
                obj.visaSelected = false
                obj.visaStatusName = it.visaStatusName
                obj.visaStatusId = it.visaStatusId

                newUpdatedList.add(obj)
            }
        }
        if (mFullListPermit != null) {
            // The old list object is emptied before the new list takes its place.
            mFullListPermit?.clear()
        }
        mFullListPermit = newUpdatedList
    }

    private fun handleScrollView() {
        val listener = object : ViewTreeObserver.OnScrollChangedListener {
            // Runs on every scroll event while the scroll view is attached, so the section ticks
            // always reflect the current field contents.
            override fun onScrollChanged() {
                calculateSetIcon()
                validateSections()
            }
        }
        // The tick icons and the section indicator are recalculated only on scroll events, not
        // while typing.
        mBinding.scrollView.addOnScrollChangedWhileAttached(listener)
    }

    private fun validateSection(
        isCompleted: Boolean,
        tickImage: AppCompatImageView
    ) {
        // A section is shown either as complete, with a green tick, or as incomplete, with a grey
        // circle; there is no third state.
        if (isCompleted) {
            tickImage.setImageResource(R.drawable.ic_profile_green_tick)
        } else {
            tickImage.setImageResource(R.drawable.circle_grey_border)
        }
    }


    private fun validateSections() {
        // The card validators run with false. They still write errorFields, allValid and
        // focusAlreadyRequested, which validateAllFields resets before its own pass.
        validateSection(isCompleteBasic(),mBinding.stepBasicIvTick)
        validateSection(isCompleteProfessional(),mBinding.stepProfessionIvTick)
        validateSection(isCompleteContact(),mBinding.stepContactIvTick)
        validateSection(isCompleteSocial(),mBinding.stepSocialIvTick)
        validateSection(isCompleteWork(),mBinding.stepWorkIvTick)
        validateSection(isCompleteEducation(),mBinding.stepEducationIvTick)
        validateSection(isCompleteReference(),mBinding.stepReferIvTick)
    }


    private fun isCompleteBasic(): Boolean{
        // The basic tick needs first name, last name and location; middle name, date of birth and
        // gender are not checked.
        return hasData(mBinding.basic.etFirstName) &&
                hasData(mBinding.basic.etLastName) &&
                hasData(mBinding.basic.etLocation)

    }

    private fun isCompleteProfessional(): Boolean{
        // The professional tick needs at least one technical skill and a total experience value.
        return hasData(mListTechSkill) &&
                hasData(mBinding.professional.etTotalExp)
    }

    private fun isCompleteContact(): Boolean{
        // The contact tick also requires the email field, which validateAllFields itself does not
        // check.
        return hasData(mBinding.contact.etMobileNo) &&
                hasData(mBinding.contact.etCountryCode) &&
                hasData(mBinding.contact.etEmailId) &&
                hasData(mBinding.contact.etZipCode)
    }

    private fun isCompleteSocial(): Boolean{
        return validateSocialLink(false)
    }

    private fun isCompleteWork(): Boolean{
        return validateWorkExperience(false)
    }

    private fun isCompleteEducation(): Boolean{
        return validateEducationHistory(false)
    }

    private fun isCompleteReference(): Boolean{
        return validateReference(false)
    }

    private fun hasData(editText: EditText): Boolean {
        // Empty means no text at all; a field holding only spaces counts as filled.
        return editText.text.isNullOrEmpty().not()
    }

    private fun hasData(textView: TextView): Boolean {
        return textView.text.isNullOrEmpty().not()
    }

    private fun hasData(relativeRadioGroup: RelativeRadioGroup): Boolean {
        // -1 means no button is checked.
        return relativeRadioGroup.checkedRadioButtonId != -1
    }

    private fun hasData(radioGroup: RadioGroup): Boolean {
        return radioGroup.checkedRadioButtonId != -1
    }

    private fun hasData(spinner: Spinner): Boolean {
        // -1 is the spinner's value for no selection.
        return spinner.selectedItemPosition != -1
    }

    private fun hasData(list: ArrayList<String>?): Boolean {
        return list.isNullOrEmpty().not()
    }

    // Scroll-position logic that moves the section indicator, plus the helpers that
    // scroll to a section and recolour the section titles.
    private fun calculateSetIcon() {
        // Each section spans from its own anchor's top up to, but not including, the next anchor's
        // top. With Professional at 800 and Contact at 1500, a scrollY of 1000 selects
        // Professional. Above the first anchor nothing changes.
        val scrollY = mBinding.scrollView.scrollY

        when {
            scrollY in mBinding.tvTitleBasic.top until mBinding.tvTitleProfessional.top -> {
                updateIndicator(mBinding.stepBasicTvTitle, mBinding.stepBasicView)
            }
            scrollY in mBinding.tvTitleProfessional.top until mBinding.tvTitleContact.top -> {
                updateIndicator(mBinding.stepProfessionTvTitle, mBinding.stepProfessionView)
            }
            scrollY in mBinding.tvTitleContact.top until mBinding.rvSocialLinks.top -> {
                updateIndicator(mBinding.stepContactTvTitle, mBinding.stepContactView)
            }
            scrollY in mBinding.rvSocialLinks.top until mBinding.rvExperience.top -> {
                updateIndicator(mBinding.stepSocialTvTitle, mBinding.stepSocialView)
            }
            scrollY in mBinding.rvExperience.top until mBinding.rvEducation.top -> {
                updateIndicator(mBinding.stepWorkTvTitle, mBinding.stepWorkView)
            }
            scrollY in mBinding.rvEducation.top until mBinding.rvReference.top -> {
                updateIndicator(
                    mBinding.stepEducationTvTitle, mBinding.stepEducationView
                )
            }
            scrollY >= mBinding.rvReference.top -> {
                updateIndicator(mBinding.stepReferTvTitle, mBinding.stepReferView)
            }
        }
    }

    private fun scrollToSection(y: Int, textView: AppCompatTextView, indicator: View) {
        // The scroll is posted so it runs after pending layout, while the indicator is updated at
        // once. The scroll itself then fires onScrollChanged, which may pick a section again.
        mBinding.scrollView.post {
            mBinding.scrollView.scrollTo(0, y)
        }
        updateIndicator(textView, indicator)
    }

    private fun updateIndicator(textView: AppCompatTextView, indicator: View) {
        // Every indicator is hidden and every title greyed before the chosen section is
        // highlighted, so exactly one section is shown as active.
        mBinding.stepBasicView.visibility = View.GONE
        mBinding.stepProfessionView.visibility = View.GONE
        mBinding.stepContactView.visibility = View.GONE
        mBinding.stepSocialView.visibility = View.GONE
        mBinding.stepWorkView.visibility = View.GONE
        mBinding.stepEducationView.visibility = View.GONE
        mBinding.stepReferView.visibility = View.GONE

        setInactiveColor(mBinding.stepBasicTvTitle)
        setInactiveColor(mBinding.stepProfessionTvTitle)
        setInactiveColor(mBinding.stepContactTvTitle)
        setInactiveColor(mBinding.stepSocialTvTitle)
        setInactiveColor(mBinding.stepWorkTvTitle)
        setInactiveColor(mBinding.stepEducationTvTitle)
        setInactiveColor(mBinding.stepReferTvTitle)

        setActiveColor(textView)
        indicator.visibility = View.VISIBLE
    }

    private fun setInactiveColor(textView: AppCompatTextView) {
        // The colour is parsed on each call.
        textView.setTextColor(Color.parseColor("#acaec1"))
    }

    private fun setActiveColor(textView: AppCompatTextView) {
        textView.setTextColor(Color.parseColor("#515468"))
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against the binding. A view with no branch is ignored.
        when (v) {
            mBinding.ivBack -> {
                goBack()
            }
            // All three buttons lead to the parse-and-replace flow: shouldParse is set before the
            // confirmation dialog.
            mBinding.btnUploadResume, mBinding.btnReset, mBinding.btnUploadResumeNew -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Update_Resume")
                shouldParse = true
                showUpdateResumeWarning()
            }
            mBinding.resume.btnAddResume -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Add_Resume")
                // Adding a resume uploads it without refilling the form.
                shouldParse = false
                UploadResumeManager.initialize(this,onResumeReceived())
                UploadResumeManager.getInstance().showFilePicker()
            }
            mBinding.btnViewResume -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_View_Resume")
                // Opens the stored resume through DownloadManager.
                DownloadManager().downloadFile(activity as Activity)
            }
            mBinding.stepBasicLayout -> {
                scrollToSection(mBinding.tvTitleBasic.top, mBinding.stepBasicTvTitle, mBinding.stepBasicView)
            }
            mBinding.stepProfessionLayout -> {
                scrollToSection(mBinding.tvTitleProfessional.top, mBinding.stepProfessionTvTitle, mBinding.stepProfessionView)
            }
            mBinding.stepContactLayout -> {
                scrollToSection(mBinding.tvTitleContact.top, mBinding.stepContactTvTitle, mBinding.stepContactView)
            }
            mBinding.stepSocialLayout -> {
                scrollToSection(mBinding.rvSocialLinks.top, mBinding.stepSocialTvTitle, mBinding.stepSocialView)
            }
            mBinding.stepWorkLayout -> {
                scrollToSection(mBinding.rvExperience.top, mBinding.stepWorkTvTitle, mBinding.stepWorkView)
            }
            mBinding.stepEducationLayout -> {
                scrollToSection(mBinding.rvEducation.top, mBinding.stepEducationTvTitle, mBinding.stepEducationView)
            }
            mBinding.stepReferLayout -> {
                scrollToSection(mBinding.rvReference.top, mBinding.stepReferTvTitle, mBinding.stepReferView)
            }
            mBinding.video.btnAddVideo -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Add_Video")
                videoChoosePopUpWindow()
            }
            mBinding.video.ivDeleteVideo -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Delete_Video")
                deleteVideo()
            }

            mBinding.certificate.btnAddCertificate -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Add_Certificate")
                doAddCertificate()
            }

            mBinding.professional.ivTechnicalSkills -> {
                // Mode 1 opens with the current technical skills. On confirm the returned list
                // replaces the field and the chips.
                val dialog =
                    SelectionPagesFragment(
                        1,
                        mListTechSkill,
                        null,
                        null,
                        object : OnSelectionDoneSkill {
                            override fun onConfirmedSkills(skillList: ArrayList<String>) {
                                mListTechSkill = skillList
                                mTechSkillAdapter?.updateData(skillList)
                            }
                        })
                activity?.let {
                    dialog.show(
                        it.supportFragmentManager,
                        "SelectionPage"
                    )
                }
            }
            mBinding.professional.ivOtherSkills -> {
                // Same dialog as technical skills, but for the other-skills list and adapter.
                val dialog =
                    SelectionPagesFragment(
                        1,
                        mListOtherSkill,
                        null,
                        null,
                        object : OnSelectionDoneSkill {
                            override fun onConfirmedSkills(skillList: ArrayList<String>) {
                                mListOtherSkill = skillList
                                mOtherSkillAdapter?.updateData(skillList)
                            }
                        })
                activity?.let {
                    dialog.show(
                        it.supportFragmentManager,
                        "SelectionPage"
                    )
                }
            }

            mBinding.professional.ivWorkAuth, mBinding.professional.etDummyWorkAuth -> {
                // Mode 2 gets the chosen names, the full visa list as DomainItems and a title. On
                // confirm the chips and the full list with its flags are both rebuilt.
                val dialog =
                    SelectionPagesFragment(
                        2,
                        mListPermit,
                        getDomainFormat(mFullListPermit),
                        "Work Authorization",
                        object : OnSelectionDoneDomain {
                            override fun onConfirmedDomain(selectedList: ArrayList<String>) {
                                mListPermit = selectedList
                                mPermitAdapter?.updateData(selectedList)
                                updateFullListFromListPermits(mListPermit)
                            }
                        })
                activity?.let {
                    dialog.show(
                        it.supportFragmentManager,
                        "SelectionPage"
                    )
                }
            }

            // The add buttons below each append one blank card to their section; the social and
            // reference buttons hide themselves at their limits.
            mBinding.btnAddSocialLink -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Add_Social_Link")
                onAddSocialLinkClicked()
            }
            mBinding.btnAddExperience -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Add_Experience")
                onAddExperienceClicked()
            }

            mBinding.btnAddEducation -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Add_Education")
                onAddEducationClicked()
            }

            mBinding.btnAddReference -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Add_Reference")
                onAddReferenceClicked()
            }

            mBinding.basic.btnAddProfilePic -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Add_Profile_Pic")
                addProfilePic()
            }
            mBinding.basic.ivDeleteProfilePic -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Delete_Profile_Pic")
                deleteProfilePic()
            }
            mBinding.resume.ivDeleteResume -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Delete_Resume")
                deleteResume()
            }
            mBinding.btnSubmit -> {
                // The profile is sent only when validateAllFields passes. Otherwise the first
                // failing field already shows its error and has focus.
                CommonUtils.hideKeyboard(activity)
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Update_Profile_Submit")
                shouldExit = false
                if (validateAllFields())
                    prepareProfileData()
            }
        }
    }

    private fun showUpdateResumeWarning() {
        // The shared dialog layout shows the resume warning. It cannot be cancelled by tapping
        // outside or pressing back, so only the close, cancel and confirm controls end it.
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

            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    private fun showUnsavedWarning() {
        // The same layout is reused with the title and close icon hidden. Only the buttons remain,
        // and discard is handled by UnsavedDiscardListener.
        activity?.let {
            val dialog = Dialog(it, R.style.DialogStyle)
            dialog.setContentView(R.layout.dialog_update_profile)

            val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
            ivClose.setOnClickListener(
                UnsavedCloseListener(dialog)
            )

            val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
            tvTitle.setText("Discard Changes")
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
        // A certificate added in the dialog is stored, sent to the server and shown through
        // addCertificateSuccess.
        val callback: CertificateCallback = object : CertificateCallback {
            override fun onCertificateAdded(data: CertificateData) {
                addCertificateSuccess(data)
            }
        }

        val certificateDialog = AddCertificateDialogFragment(requireActivity(), callback)
        activity?.supportFragmentManager?.let { certificateDialog.show(it, "CertificatePage") }
    }

    private fun addCertificateSuccess(addedData: CertificateData) {
        // The list is sent to the server right after the addition, then the card list is redrawn.
        mViewModel.mCertificateList.add(addedData)
        updateCertificateToServer()
        setCertificatesAdapter()
    }
    //endregion

    private fun getDomainFormat(list: ArrayList<UserProfileVisaStatus>?): ArrayList<DomainItem>? {
        // A null list gives null; otherwise each visa entry becomes a DomainItem with the same
        // name and selected flag.
        if (list == null) return null
        val outputList: ArrayList<DomainItem> = ArrayList()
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
        showProgressDialog(true)

        // The observer is attached before the request is sent, so the result cannot arrive before
        // anyone listens. It is tied to viewLifecycleOwner and goes away with this fragment's
        // view.
        // Earlier observers are dropped, and a value left from an earlier delete is ignored.
        mViewModel.deleteVideoResult.removeObservers(viewLifecycleOwner)
        val staleDeleteResult = mViewModel.deleteVideoResult.value
        mViewModel.deleteVideoResult.observe(viewLifecycleOwner) { resultData ->
            if (resultData != null && resultData !== staleDeleteResult) {
                if (resultData.successMsg != null) {
                    showProgressDialog(false)
                    activityViewModel.shouldRefreshViewProfile = true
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

        // The delete request is an upload request with every video field set to null.
        val obj = UploadVideoRequest()
        obj.videoLink = null
        obj.videoLinkCaption = null
        obj.videoLinkTypeId = null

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
        // The popup sizes itself to its content and closes on outside touches.
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.isOutsideTouchable = true
        popup.isFocusable = true

        val tvRecordVideo = customView.findViewById<TextView>(R.id.tvRecordVideo)
        val tvUploadVideo = customView.findViewById<TextView>(R.id.tvUploadVideo)
        val tvUploadYouTube = customView.findViewById<TextView>(R.id.tvUploadYouTube)

        //| Finally, set the popup window touch listener
        tvUploadYouTube.setOnClickListener {
            // Type 1 opens the dialog in its YouTube-link form.
            showUploadVideoDialog(1)
            popup.dismiss()
        }
        //| Finally, set the popup window touch listener
        tvUploadVideo.setOnClickListener {
            // Picking a file and recording both go through the permission check for video.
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
        popup.setBackgroundDrawable(drawable)
        popup.showAsDropDown(mBinding.video.btnAddVideo)
    }

    // new video dailog
    private fun showUploadVideoDialog(type: Int) {
        // The layout and fields depend on type: 1 hides the browse button, 2 hides the YouTube
        // field and its title. The submit, browse and cancel handling lives in the listener
        // classes.
        activity?.let {
            val dialog = Dialog(it, R.style.DialogStyle)
            dialog.setContentView(R.layout.edit_profile_video_upload_dialog)

            val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
            val btnBrowseVideo = dialog.findViewById<TextView>(R.id.btnBrowseVideo)
            val tvYouTubeTitle = dialog.findViewById<TextView>(R.id.tvYouTubeTitle)
            val etYouTube = dialog.findViewById<EditText>(R.id.etYouTube)
            val etCaption = dialog.findViewById<EditText>(R.id.etCaption)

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
            dialog.setOnCancelListener(
                UploadCancelDismissListener(it, etCaption)
            )
            dialog.show()
        }
    }

    fun uploadVideoToServer(type: Int, link: String, caption: String) {
        // The progress layout replaces the empty layout before the request is sent, and the
        // thumbnail below is drawn before the reply arrives.
        mBinding.video.layoutNoVideo.visibility = View.GONE
        mBinding.video.layoutVideoProgress.visibility = View.VISIBLE
        // The observer is attached before the request is sent, so the result is not missed. On
        // error the empty-video layout returns; on success the card shows this link and caption.
        // Earlier observers are dropped, and a value left from an earlier upload is ignored.
        mViewModel.getUploadVideoDataApiResult().removeObservers(viewLifecycleOwner)
        val staleUploadResult = mViewModel.getUploadVideoDataApiResult().value
        mViewModel.getUploadVideoDataApiResult().observe(viewLifecycleOwner, Observer<ResultDataUploadResume> { resume ->
            resume?.takeIf { it !== staleUploadResult }?.let {
                if (it.errorMsg != null) {
                    mBinding.video.layoutNoVideo.visibility = View.VISIBLE
                    mBinding.video.layoutVideoProgress.visibility = View.GONE
                    SnackBarUtils.getInstance().showLongMessage(mBinding.scrollView, it.errorMsg)
                } else if (it.successMsg != null) {
                    SnackBarUtils.getInstance().showLongMessage(mBinding.scrollView, it.successMsg)
                    updateVideoCardUI(type, link, caption)
                    // Raise flag to refresh the Profile Page
                    activityViewModel.shouldRefreshViewProfile = true
                }
            }
        })
        val request = UploadVideoRequest()
        request.videoLink = link
        request.videoLinkCaption = caption
        request.videoLinkTypeId = type
        mViewModel.apiUploadVideoData(request, StorageUtils.fetchString("USER_ID", null))
        VideoManager().showThumbnail(activity, mBinding.video.ivVideoThumbnail, link, type)
    }

    private fun uploadVideo() {
        // Shows the record-or-pick choice for a video.
        activity?.let { showVideoPicker(it) }
    }

    private fun addProfilePic() {
        // Goes straight to the crop screen; the cropped result comes back through
        // imageActivityResult.
        activity?.let { launchMediaIntent(it) }
    }

    private fun deleteProfilePic() {
        val builder = AlertDialog.Builder(activity as Activity)
        builder.setMessage("Are you sure you want to delete your profile picture ?")
        builder.setPositiveButton("Delete") { dialog, which ->
            dialog.cancel()
            // Type 202 deletes the profile picture.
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
            // Type 201 deletes the resume.
            doDeletePicture(201)
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()
    }

    // objectType: 201 deletes the resume, 202 deletes the profile picture
    private fun doDeletePicture(objectType: Int) {
        // The observer is attached even when no request is sent because the id is missing. The
        // progress dialog appears only when a request actually goes out.
        mViewModel.deleteResApiResult.removeObservers(this)
        mViewModel.clearDeleteResResponse()
        mViewModel.deleteResApiResult.observe(this, Observer<ResultDataDeleteFile> { data ->
            data?.let {
                if (it.errorMsg != null) {
                    onDeletePicFail(it.errorMsg!!)
                } else {
                    it.successMsg?.let {
                        // Raise flag to refresh the Profile Page
                       activityViewModel.shouldRefreshViewProfile = true
                        // objectType is captured by the observer, so the success path matches the
                        // kind of file this call deleted.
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
            if (mViewModel.mProfile?.resumeId != null) {
                val resumeId: Int = mViewModel.mProfile?.resumeId!!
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
        // Both the header and the resume-card layouts switch back to their no-resume state.
        mBinding.btnReset.visibility = View.GONE
        mBinding.layoutResume.visibility = View.GONE
        mBinding.layoutNoResume.visibility = View.VISIBLE

        mBinding.resume.layoutResume.visibility = View.GONE
        mBinding.resume.layoutNoResume.visibility = View.VISIBLE
        showProgressDialog(false)
        SnackBarUtils.getInstance().showShortMessage(mBinding.scrollView,"Resume deleted")
    }

    private fun onDeletePicSuccess() {
        // The cached bitmap, the stored URL and the profile's imageUrl are all cleared, so a later
        // submit sends no image.
        mImageBitmap = null
        StorageUtils.storeString("USER_PROFILE","")
        mBinding.basic.btnAddProfilePic.visibility = View.VISIBLE
        mBinding.basic.ivDeleteProfilePic.visibility = View.GONE
        GlideApp.with(this).load(R.drawable.avatar_default).placeholder(R.drawable.avatar_default).fitCenter().into(mBinding.basic.ivProfilePic)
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
        // The new profile keeps only video, resume, picture, names, email, mobile and manager
        // capacities. The chip lists are emptied in place, and showUIFromData then draws the
        // reduced profile.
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
            newProfile.setManagerCapacityList(mViewModel.mProfile?.getManagerCapacityList())
            mListPermit?.clear()
            mListTechSkill?.clear()
            mListOtherSkill?.clear()
            mViewModel.mProfile = newProfile
            mViewModel.mProfile?.let { showUIFromData(it) }
            dialog.cancel()
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()
    }

    /**
     * Form validation runs every check without stopping at the first failure; the first failing
     * field shows its message and takes focus (see showError).
     */
    // Validate the full form
    private fun validateAllFields(): Boolean {
        // Both flags are reset so that failures from an earlier pass, or from scroll-time checks,
        // do not affect this pass.
        allValid = true
        focusAlreadyRequested = false
        //Validate basic details part
        var view = mBinding.basic.etFirstName
        if (!hasData(view)) {
            showError(view, "Please Provide First Name")
        } else if (!matchesPattern(view, AppConstants.Regex.VALID_FIRST_NAME_REGEX)) {
            showError(view, "Please Provide Valid First Name")
        }
        view = mBinding.basic.etLastName
        if (!hasData(view)) {
            showError(view, "Please Provide Last Name")
        } else if (!matchesPattern(view, AppConstants.Regex.VALID_FIRST_NAME_REGEX)) {
            showError(view, "Please Provide Valid Last Name")
        }

        val locationDummyBasic = mBinding.basic.etLocationDummy
        // The location field is checked, but its error is shown on the dummy field next to it.
        if (!hasData(mBinding.basic.etLocation)) {
            showError(locationDummyBasic, "Please Provide Location")
        } else {
            locationDummyBasic.error = null
        }

        //professional details part
        view = mBinding.professional.etTotalExp
        // Lone "." or "-", and ".-" or "-.", are caught before the text is parsed. "50" passes,
        // while "50.01" and negative values fail.
        if (!hasData(view)) {
            showError(view, "Please Provide Total Years of Experience")
        } else if (getTextFromEditText(view).length == 1 && (getTextFromEditText(view) == "." || getTextFromEditText(
                view
            ) == "-")
        ) {
            showError(view, "Please Enter Valid Experience")
        } else if (getTextFromEditText(view).length == 2 && (getTextFromEditText(view) == ".-" || getTextFromEditText(
                view
            ) == "-.")
        ) {
            showError(view, "Please Enter Valid Experience")
        } else if (getTextFromEditText(view).toDouble() > 50) {
            showError(view, "Experience should not be more than 50 years")
        } else if (getTextFromEditText(view).toDouble() < 0) {
            showError(view, "Please Enter Valid Experience")
        }


        val techDummyProfessional = mBinding.professional.etTechSkillDummy
        // The technical-skills error goes on its dummy field.
        if (mListTechSkill == null || mListTechSkill!!.isEmpty()) {
            showError(techDummyProfessional, "Please Provide Technical Skills")
        } else {
            techDummyProfessional.error = null
        }

        view = mBinding.professional.etExecutiveSummary
        if (!hasData(view)) {
            showError(view, "Please Provide Summary")
        }

        //contact details part
        view = mBinding.contact.etCountryCode
        // Only presence is checked for country code, mobile and zip; their format is not checked
        // here.
        if (!hasData(view)) {
            showError(view, "Please Provide Country Code")
        }

        view = mBinding.contact.etMobileNo
        if (!hasData(view)) {
            showError(view, "Please Provide Mobile Number")
        }

        view = mBinding.contact.etZipCode
        if (!hasData(view)) {
            showError(view, "Please Provide Zip Code")
        }

        // Validate the social links
        validateSocialLink(true)
        // These card validators report through allValid and focusAlreadyRequested; their return
        // values are not used here.
        validateWorkExperience(true)
        validateEducationHistory(true)
        validateReference(true)

        return allValid
    }

    // Validate all fields under social links
    private fun validateSocialLink(shouldShowError: Boolean): Boolean {
        // status true means errors were found or the section is not filled in, and the method
        // returns its inverse.
        var status = false
        var shouldFocus = false
        if (mViewModel.mSocialLinkAdapter != null) {
            val socialEntries = mViewModel.mSocialLinkAdapter!!.mEntries
            if (socialEntries != null) {
                // Check if the row is default one
                if (socialEntries.size == 1 && (socialEntries[0].url == null || socialEntries[0].url!!.isEmpty())) {
                    status = true
                }
                else {
                    val map = HashMap<Int?, String?>()
                    // A social type may appear only once. With types [1, 2, 1], the third row gets
                    // code 41. Two rows with a null type also count as duplicates, because the map
                    // holds null keys.
                    for (socialModel in socialEntries) {
                        val errorList =
                            ArrayList<Int>()
                        val socialId = socialModel.typeId
                        // A social type may be used only once
                        if (!map.containsKey(socialId)) {
                            map[socialId] = socialModel.url
                        } else {
                            errorList.add(41)
                            allValid = false
                        }
                        // If error list has values then set that
                        if (errorList.size > 0) {
                            status = true
                            socialModel.errorFields = errorList
                            if (!focusAlreadyRequested) {
                                shouldFocus = true
                                focusAlreadyRequested = true
                            }
                        } else {
                            socialModel.errorFields = null
                        }
                    }
                    // When errors must be shown, the adapter is rebuilt only if some row has one,
                    // so the new errorFields appear, and the first failing row may take focus.
                    if (shouldShowError) {
                        if (status && getActivity() != null) {
                            //Setup social link
                            val activity = getActivity()
                            if (activity != null) {
                                val listener: DynamicItemClickListener = socialItemCallback()
                                val dataList = mViewModel.mProfile?.socialSiteList

                                // This rebuild passes the profile's socialSiteList as the site
                                // types, while setSocialAdapter passes socialLinkMasterList.
                                mViewModel.mSocialLinkAdapter = EditSocialLinkAdapter(activity,mViewModel.mSocialList, dataList, listener)

                                mViewModel.mSocialLinkAdapter?.shouldRequestFocus = shouldFocus
                                mBinding.rvSocialLinks.adapter = mViewModel.mSocialLinkAdapter

                            }
                        }
                        return !status
                    }

                    // Without errors a row with an empty url still counts as not filled
                    if (!status) {
                        // For the tick, any row with an empty URL leaves the section not filled
                        // in.
                        for (socialModel in socialEntries) {
                            if (socialModel.url == null || socialModel.url!!.isEmpty()) {
                                status = true
                                break
                            }
                        }
                    }
                }
            }
            else {
                status = true
            }
        }
        else {
            status = true
        }
        return !status
    }

    //Validate work experience row
    private fun validateWorkExperience(shouldShowError: Boolean): Boolean {
        var status = false
        var shouldFocus = false
        if (mViewModel.mWorkExperienceAdapter != null) {
            val workExperienceEntries = mViewModel.mWorkExperienceAdapter!!.mEntries
            if (workExperienceEntries != null) {
                // Check if the rows are default one
                if (isDefaultCardWorkExp(workExperienceEntries)) {
                    status = true
                } else {
                    for (workExperienceModel in workExperienceEntries) {
                        val errorList =
                            ArrayList<Int>()

                        // Validate the job title
                        if (!isValidField(workExperienceModel.jobTitle)) {
                            // Codes 1, 2 and 7 mark a missing title, company or location.
                            // isValidField also clears allValid.
                            errorList.add(1)
                            allValid = false
                        }

                        // Validate the company name
                        if (!isValidField(workExperienceModel.companyName)) {
                            errorList.add(2)
                            allValid = false
                        }

                        if (!isValidField(workExperienceModel.location)) {
                            errorList.add(7)
                            allValid = false
                        }


                        // Validate dates. Start date must be before end date
                        val startDate: String? = workExperienceModel.startDate
                        val endDate: String? = workExperienceModel.endDate

                        // Dates are compared only when both are set. A zero day difference adds
                        // code 4 and a negative one adds 5.
                        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                            if (DateTimeUtility.getDiffDays(startDate, endDate) == 0L) {
                                errorList.add(4)
                                allValid = false
                            } else if (DateTimeUtility.getDiffDays(
                                    startDate,
                                    endDate
                                ) < 0L
                            ) {
                                errorList.add(5)
                                allValid = false
                            }
                        }


                        // If error list has values then set that
                        if (errorList.size > 0) {
                            status = true
                            workExperienceModel.errorFields = errorList
                            if (!focusAlreadyRequested) {
                                focusAlreadyRequested = true
                                shouldFocus = true
                            }
                        } else {
                            workExperienceModel.errorFields = null
                        }
                    }
                    // When errors must be shown, the result is returned here and the fill check
                    // below is skipped.
                    if (shouldShowError) {
                        if (status && getActivity() != null) {
                            //Setup work experience adapter
                            val activity = getActivity()
                            if (activity != null) {
                                val listener: DynamicItemClickListener = workItemCallback()
                                // Rebuilt over mExperienceList so the new adapter shows the
                                // errorFields just assigned to each row.
                                mViewModel.mWorkExperienceAdapter = EditWorkExperienceAdapter(activity,this,mViewModel.mExperienceList, listener)
                                mViewModel.mWorkExperienceAdapter?.shouldRequestFocus = shouldFocus
                                mBinding.rvExperience.adapter = mViewModel.mWorkExperienceAdapter
                            }

                        }
                        return !status
                    }
                }

                // If status is false then it can be default one. Needs to check it.
                if (!status) {
                    // A row with title, company, location, both dates and description all empty
                    // leaves the section not filled in; the domain is not checked here.
                    for (workExperienceModel in workExperienceEntries) {
                        if ((workExperienceModel.jobTitle == null || workExperienceModel.jobTitle!!.isEmpty()) &&
                            (workExperienceModel.companyName == null || workExperienceModel.companyName!!.isEmpty()) &&
                            (workExperienceModel.location == null || workExperienceModel.location!!.isEmpty()) &&
                            (workExperienceModel.startDate == null || workExperienceModel.startDate!!.isEmpty()) &&
                            (workExperienceModel.endDate == null || workExperienceModel.endDate!!.isEmpty()) &&
                            (workExperienceModel.jobDescription == null || workExperienceModel.jobDescription!!.isEmpty())
                        ) {
                            status = true
                        }
                    }
                }
            }
            else {
                status = true
            }
        }
        else {
            status = true
        }
        return !status
    }

    private fun validateEducationHistory(requestRenderDynamicError: Boolean): Boolean{
        var hasErrors = false
        // Without an adapter the section reports false.
        val localListOfEducation = mViewModel.mEducationHistoryAdapter?.mEntries ?: return false

        // A single blank card returns false without touching allValid, so it never blocks a submit
        // but keeps the tick grey.
        if (localListOfEducation != null && isDefaultCardEducation(localListOfEducation)) {
            return !true
        }

        var shouldInvalidateFirstRender = false

        localListOfEducation?.let {
            for (educationCard in localListOfEducation) {
                val errorsList = ArrayList<Int>()
                val schoolName = educationCard.schoolName
                val degreeName = educationCard.degreeName
                val startDate = educationCard.startDate
                val endDate = educationCard.endDate
                val degreeDate = educationCard.degreeDate

                if (!isValidField(schoolName)){
                    errorsList.add(22) // school name missing
                    allValid = false
                }

                if (!isValidField(degreeName)){
                    errorsList.add(24) // degree name missing
                    allValid = false
                }

                // Start against end gives code 26 when equal and 27 when reversed. End against
                // degree date gives 28 and 29 the same way.
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)){
                    if (DateTimeUtility.getDiffDays(startDate, endDate) == 0.toLong()) {
                        errorsList.add(26) // start and end dates are equal
                        allValid = false
                    } else if (DateTimeUtility.getDiffDays(startDate, endDate) < 0.toLong()) {
                        errorsList.add(27) // start date after end date
                        allValid = false
                    }
                }

                if (!TextUtils.isEmpty(endDate) && !TextUtils.isEmpty(degreeDate)){
                    if (DateTimeUtility.getDiffDays(endDate, degreeDate) == 0.toLong()) {
                        errorsList.add(28) // end and degree dates are equal
                        allValid = false
                    } else if (DateTimeUtility.getDiffDays(endDate, degreeDate) < 0.toLong()) {
                        errorsList.add(29) // end date after degree date
                        allValid = false
                    }
                }

                if (errorsList.size > 0) {
                    educationCard.errorFields = errorsList
                    // Only the first failing card in the whole pass asks for focus; the new
                    // adapter learns this through shouldRequestFocus.
                    if (!focusAlreadyRequested) {
                        focusAlreadyRequested = true
                        shouldInvalidateFirstRender = true
                    }
                    hasErrors = true
                } else {
                    educationCard.errorFields = null
                }
            }
        }

        if (requestRenderDynamicError){
            if(hasErrors){
                activity?.let { activity ->
                    mViewModel.mEducationHistoryAdapter = EditEducationHistoryAdapter(activity, mViewModel.mEducationList, educationItemCallback())
                            .apply {
                                this.shouldRequestFocus = shouldInvalidateFirstRender
                            }
                    mBinding.rvEducation.adapter = mViewModel.mEducationHistoryAdapter
                }
            }
            return !hasErrors
        } else {
            // For the tick, any card with all six fields empty means not filled in.
            if (!hasErrors && localListOfEducation != null){
                for (educationCard in localListOfEducation) {
                    val schoolName = educationCard.schoolName
                    val degreeName = educationCard.degreeName
                    val speciality = educationCard.specialityIn
                    val startDate = educationCard.startDate
                    val endDate = educationCard.endDate
                    val degreeDate = educationCard.degreeDate

                    if (schoolName.isNullOrEmpty() && degreeName.isNullOrEmpty() && speciality.isNullOrEmpty() &&  startDate.isNullOrEmpty() && endDate.isNullOrEmpty() && degreeDate.isNullOrEmpty()){
                        return false
                    }
                }
            }
            return !hasErrors
        }
    }

    private fun isDefaultCardEducation(localListOfEducation: ArrayList<UserProfileEducationDetail>?): Boolean {
        // Only null, or exactly one card with all six fields empty, counts as default; two blank
        // cards do not.
        if (localListOfEducation == null){
            return true
        } else if (localListOfEducation.size == 1){
            if (localListOfEducation[0].schoolName.isNullOrEmpty() && localListOfEducation[0].degreeName.isNullOrEmpty() && localListOfEducation[0].specialityIn.isNullOrEmpty() &&  localListOfEducation[0].startDate.isNullOrEmpty() && localListOfEducation[0].endDate.isNullOrEmpty() && localListOfEducation[0].degreeDate.isNullOrEmpty()){
                return true
            }
        }
        return false
    }

    private fun isDefaultCardWorkExp(localListOfWorkExp: ArrayList<UserProfileWorkExperience>?): Boolean {
        // Like the education check but with seven fields, including the job domain.
        // prepareProfileData sends null for a default list.
        if (localListOfWorkExp == null) {
            return true
        } else if (localListOfWorkExp.size == 1){
            if (localListOfWorkExp[0].jobTitle.isNullOrEmpty() && localListOfWorkExp[0].companyName.isNullOrEmpty() && localListOfWorkExp[0].location.isNullOrEmpty() &&  localListOfWorkExp[0].jobDomain.isNullOrEmpty() && localListOfWorkExp[0].startDate.isNullOrEmpty() && localListOfWorkExp[0].endDate.isNullOrEmpty() && localListOfWorkExp[0].jobDescription.isNullOrEmpty()){
                return true
            }
        }
        return false
    }

    private fun validateReference(requestRenderDynamicError: Boolean) : Boolean{
        var hasErrors = false
        var shouldInvalidateFirstRender = false

        // Without an adapter the section reports false.
        val localListOfReference = mViewModel.mReferencesAdapter?.mEntries ?: return false

        localListOfReference?.let {
            for (referenceCard in localListOfReference){
                val errorsList = ArrayList<Int>()
                val name = referenceCard.name
                val emailId = referenceCard.emailId
                val phoneNumber = referenceCard.mobileNumber

                // A filled name, email or phone each require a valid email, and email or phone
                // also require a name. The same code can be added more than once, as when a name
                // and an invalid email each add 35.
                if (!name.isNullOrEmpty()) {
                    if (emailId.isNullOrEmpty()) {
                        errorsList.add(35) // reference email invalid
                        allValid = false
                    } else if (!AppConstants.Regex.VALID_EMAIL_ADDRESS_REGEX.matcher(emailId).matches()) { // not a valid email
                        errorsList.add(35)
                        allValid = false
                    }
                }

                if (!emailId.isNullOrEmpty()) {
                    if (name.isNullOrEmpty()) {
                        errorsList.add(33) // reference name missing
                        allValid = false
                    }

                    if (emailId.isNullOrEmpty()) {
                        errorsList.add(35)
                        allValid = false
                    } else if (!AppConstants.Regex.VALID_EMAIL_ADDRESS_REGEX.matcher(emailId).matches()) { // not a valid email
                        errorsList.add(35)
                        allValid = false
                    }
                }

                if (!phoneNumber.isNullOrEmpty()) {
                    if (name.isNullOrEmpty()) {
                        errorsList.add(33)
                        allValid = false
                    }

                    if (emailId.isNullOrEmpty()) {
                        errorsList.add(35)
                        allValid = false
                    } else if (!AppConstants.Regex.VALID_EMAIL_ADDRESS_REGEX.matcher(emailId).matches()) { // not a valid email
                        errorsList.add(35)
                        allValid = false
                    }
                }

                if (errorsList.size > 0) {
                    referenceCard.errorFields = errorsList
                    if (!focusAlreadyRequested) {
                        focusAlreadyRequested = true
                        shouldInvalidateFirstRender = true
                    }
                    hasErrors = true
                } else {
                    referenceCard.errorFields = null
                }
            }

            // Only the first two cards are compared, and only when no card already has errors. A
            // repeated email adds 31 and a repeated mobile adds 32, both marked on the second
            // card.
            if (!hasErrors && localListOfReference.size > 1) {
                val firstReferenceEmailId = localListOfReference[0].emailId
                val secondReferenceEmailId = localListOfReference[1].emailId
                val firstReferenceMobileNumber = localListOfReference[0].mobileNumber
                val secondReferenceMobileNumber = localListOfReference[1].mobileNumber
                val errorsList = ArrayList<Int>()

                if (!firstReferenceEmailId.isNullOrEmpty() && firstReferenceEmailId==secondReferenceEmailId){
                    errorsList.add(31) // duplicate reference email
                    allValid = false
                }
                if (!firstReferenceMobileNumber.isNullOrEmpty() && firstReferenceMobileNumber==secondReferenceMobileNumber){
                    errorsList.add(32) // duplicate reference mobile number
                    allValid = false
                }

                if (errorsList.size > 0) {
                    localListOfReference[1].errorFields = errorsList
                    if (!focusAlreadyRequested) {
                        focusAlreadyRequested = true
                        shouldInvalidateFirstRender = true
                    }
                    hasErrors = true
                } else {
                    localListOfReference[1].errorFields = null
                }
            }
        }

        if (requestRenderDynamicError){
            if(hasErrors){
                activity?.let { activity ->
                    mViewModel.mReferencesAdapter = EditReferenceAdapter(activity, mViewModel.mReferenceList, mViewModel.mProfile, referenceItemCallback())
                    mViewModel.mReferencesAdapter?.shouldRequestFocus = shouldInvalidateFirstRender
                    mBinding.rvReference.adapter = mViewModel.mReferencesAdapter
                }
            }
            return !hasErrors
        } else {
            // For the tick, a card with name, email and mobile all empty means not filled in.
            if (!hasErrors && localListOfReference != null){
                for (referenceRowItem in localListOfReference) {
                    val name = referenceRowItem.name
                    val emailId = referenceRowItem.emailId
                    val mobileNumber = referenceRowItem.mobileNumber

                    if (name.isNullOrEmpty() && emailId.isNullOrEmpty() && mobileNumber.isNullOrEmpty()){
                        return false
                    }
                }
            }
            return !hasErrors
        }

    }


    private fun getTextFromEditText(editText: EditText?): String {
        // Returns trimmed text, or "" when the field or its text is null.
        if (editText != null && editText.text != null) {
            return editText.text.toString().trim()
        }
        return ""
    }

    private fun matchesPattern(editText: EditText?, compiledPattern: Pattern): Boolean {
        // The whole untrimmed text must match the pattern, so a trailing space fails a pattern
        // that has no space.
        return editText != null && editText.text != null && compiledPattern.matcher(editText.text.toString()).matches()
    }

    private fun showError(editText: EditText, error: String) {
        // Every failure clears allValid, but only the first failing field gets the message and
        // focus. If first name and zip are both empty, only first name shows an error.
        allValid = false
        if (!focusAlreadyRequested) {
            editText.error = error
            editText.requestFocus()
            focusAlreadyRequested = true
        }
    }

    private fun isValidField(fieldValue: String?) : Boolean {
        // A null or empty value also clears allValid, as a side effect of the check.
        if (fieldValue.isNullOrEmpty()){
            allValid = false
            return false
        }
        return true
    }

    /**
     * Gathers the form fields and adapter contents into the profile details and submits them.
     */
    private fun prepareProfileData() {
        // Every section object is new, so values from the loaded profile that are not copied below
        // are not carried into the request.
        var basicInfo = UserProfileBasicInfo()
        var professionalInfo = UserProfileProfessionalInfo()
        val additionalInfo = UserProfileAdditionalInfo()
        var profile = UserProfileDetails()

        // The image URL is sent only when a non-empty value is cached under USER_PROFILE.
        if (!StorageUtils.fetchString(
                "USER_PROFILE", null).isNullOrEmpty()) {
            basicInfo.imageUrl = StorageUtils.fetchString("USER_PROFILE", "")
        }

        basicInfo.firstName = getData(mBinding.basic.etFirstName)
        basicInfo.middleName = getData(mBinding.basic.etMiddleName)
        basicInfo.lastName = getData(mBinding.basic.etLastName)
        // The date text shown in the form is converted back to the server format.
        basicInfo.dob = DateTimeUtility.getServerFormatFromUiFormat(
            getData(mBinding.basic.etDob))
        professionalInfo.preferredLocation = getData(
            mBinding.basic.etLocation)
        // Gender is sent in its single fixed form, for example "Others".
        basicInfo.gender = getData(mBinding.basic.rgGender)
        profile.videoLink = mViewModel.videoLink
        // The caption comes from the text on screen, while the link and type come from the view
        // model.
        profile.videoLinkCaption = getData(mBinding.video.tvCaption)
        profile.videoLinkTypeId = mViewModel.videoLinkTypeId
        if (mBinding.professional.rbRelocateYes.isChecked) {
            additionalInfo.willingToRelocate = true
        } else if (mBinding.professional.rbRelocateNo.isChecked) {
            additionalInfo.willingToRelocate = false
        }
        if (mBinding.professional.rbTelecommuteYes.isChecked) {
            additionalInfo.willingToTelecommute = true
        } else if (mBinding.professional.rbTelecommuteNo.isChecked) {
            additionalInfo.willingToTelecommute = false
        }
        // Both pay values share one try block. If the current pay text cannot be parsed, for
        // example "1,000", the expected pay is skipped too.
        try {
            professionalInfo.currentPayInDuration = payDurationCurrent
            professionalInfo.expectedPayInDuration = payDurationExpected
            getData(mBinding.professional.etCurrentPay)?.let {
                professionalInfo.currentPay = it.toDouble()
            }
            getData(mBinding.professional.etDesiredPay)?.let {
                professionalInfo.expectedPay = it.toDouble()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        additionalInfo.willingToTravelStr = mViewModel.mSelectedTravel
        additionalInfo.availableId = mViewModel.mSelectedAvailabilityId
        professionalInfo.preferredJobTypeId = mViewModel.mSelectedPreferenceJobType
        // A total experience that cannot be parsed is sent as null instead of failing.
        additionalInfo.totalExperience = getData(
            mBinding.professional.etTotalExp)?.toDoubleOrNull()

        additionalInfo.technicalSkills = mListTechSkill
        additionalInfo.otherSkills = mListOtherSkill
        // The full visa list with flags and the plain list of names are both sent.
        profile.visaStatus = mFullListPermit
        additionalInfo.workAuthorizations = mListPermit
        additionalInfo.hobbies = getData(mBinding.basic.etHobby)
        additionalInfo.mobileNumber = getData(
            mBinding.contact.etAdditionalMobileNo)
        additionalInfo.emailId = getData(mBinding.contact.etAdditionalEmailId)
        profile.executiveSummary = getData(
            mBinding.professional.etExecutiveSummary)
        basicInfo.mobile = getData(mBinding.contact.etMobileNo)
        basicInfo.countryCode = getData(mBinding.contact.etCountryCode)
        basicInfo.phone = getData(mBinding.contact.etPhoneNo)
        basicInfo.emailId = getData(mBinding.contact.etEmailId)
        additionalInfo.zipCode = getData(mBinding.contact.etZipCode)
        additionalInfo.websiteUrl = getData(mBinding.contact.etWebsiteUrl)
        basicInfo.address = getData(mBinding.contact.etAddress)
        // Social rows are sent as they are, including a blank default row.
        profile.socialLink = mViewModel.mSocialLinkAdapter?.mEntries
        val workExpList = mViewModel.mWorkExperienceAdapter?.mEntries
        // A default blank card is sent as null rather than as an empty entry.
        if (isDefaultCardWorkExp(workExpList)) {
            profile.candidateWorkExperience = null
        } else {
            profile.candidateWorkExperience = workExpList
        }
        val eduDetails = mViewModel.mEducationHistoryAdapter?.mEntries
        if (isDefaultCardEducation(eduDetails)) {
            profile.candidateEducationalHistory = null
        } else {
            profile.candidateEducationalHistory = eduDetails
        }
        profile.referenceList = mViewModel.mReferencesAdapter?.getEntries()
        professionalInfo.lat = mViewModel.lat
        professionalInfo.lng = mViewModel.lng
        profile.resumeId = mViewModel.resumeId
        profile.resourceId = mViewModel.resourceId
        profile.basicInfo = basicInfo
        profile.professionalInfo = professionalInfo
        profile.additionalInfo = additionalInfo
        profile.certificate = mViewModel.mCertificateList

        // The view model's profile is replaced before sending, so onUpdateProfileSuccess caches
        // values from what was submitted.
        mViewModel.mProfile = profile

        submitData(profile)
    }

    private fun getData(editText: EditText): String? {
        // Empty text becomes null; other text is returned untrimmed.
        val `val` = editText.text.toString()
        return if (`val`.isEmpty()) null else `val`
    }

    private fun getData(textView: TextView): String? {
        val `val` = textView.text.toString()
        return if (`val`.isEmpty()) null else `val`
    }

    private fun getData(relativeRadio: RelativeRadioGroup): String? {
        // Only the four known buttons map to values; no check gives null.
        return when (relativeRadio.checkedRadioButtonId) {
            mBinding.basic.rbMale.id -> "Male"
            mBinding.basic.rbFemale.id -> "Female"
            mBinding.basic.rbOther.id -> "Others"
            mBinding.basic.rbPreferNotToSay.id -> "Prefer Not to Say"
            else -> null
        }
    }

    private fun showImagePicker(activity: Activity) {
        val items = arrayOf<CharSequence>("Take a Photo", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        // The choice is matched by its label text.
        builder.setItems(items) { dialog, item ->
            when {
                items[item] == "Take a Photo" -> checkPermissionAndOpenCamera(activity, typeImage)
                items[item] == "Choose from Gallery" -> checkPermissionAndOpenGallery(activity, typeImage)
                items[item] == "Cancel" -> dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun showVideoPicker(activity: Activity) {
        val items = arrayOf<CharSequence>("Take a Video", "Choose from Gallery", "Cancel")
        val builder = AlertDialog.Builder(activity)
        // The choice is matched by its label text, as in showImagePicker.
        builder.setItems(items) { dialog, item ->
            when {
                items[item] == "Take a Video" -> checkPermissionAndOpenCamera(activity, typeVideo)
                items[item] == "Choose from Gallery" -> checkPermissionAndOpenGallery(activity, typeVideo)
                items[item] == "Cancel" -> dialog.dismiss()
            }
        }
        builder.show()
    }

    fun checkPermissionAndOpenGallery(activity: Activity, typeImageOrVideo: Int) {
        // Without storage permission it only asks, with the gallery code for this media type.
        // onRequestPermissionsResult opens the gallery if permission is granted.
        var requestPermissionGallery = requestPermissionGalleryVideo
        if (typeImageOrVideo == typeImage) {
            requestPermissionGallery = requestPermissionGalleryImage
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), requestPermissionGallery)
            Toast.makeText(activity, "Please provide Storage Permission to proceed", Toast.LENGTH_LONG).show()
        } else {
            openGalleryForFile(typeImageOrVideo)
        }
    }

    private fun openGalleryForFile(typeImageOrVideo: Int) {
        // Videos go through a chooser using GET_CONTENT; images use a MediaStore pick.
        if (typeImageOrVideo == typeVideo) {
            val intent = Intent()
            intent.type = "video/*"
            intent.action = Intent.ACTION_GET_CONTENT
            startActivityForResult(Intent.createChooser(intent, "Select Video"), requestIntentGalleryResultVideo)
        } else {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.type = "image/*"
            startActivityForResult(intent, requestIntentGalleryResultImage)
        }
    }

    private fun openCameraForFile(activity: Context, typeImageOrVideo: Int) {
        val captureIntent: Intent
        val requestIntentCameraResult: Int
        if (typeImageOrVideo == typeImage) {
            requestIntentCameraResult = requestIntentCameraResultImage
            // A photo always goes to the same images/USER_AVATAR.jpg. A video gets a new
            // timestamped name under videos.
            cameraOutputFile = File(File(activity.filesDir, "images"), "USER_AVATAR.jpg")
            captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        } else {
            requestIntentCameraResult = requestIntentCameraResultVideo
            cameraOutputFile = File(File(activity.filesDir, "videos"), getFileName())
            captureIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                    .putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)

        }
        // An old file with the same name is deleted; otherwise the parent folders are created so
        // the camera app can write.
        if (cameraOutputFile!!.exists()) {
            cameraOutputFile!!.delete()
        } else {
            cameraOutputFile!!.parentFile!!.mkdirs()
        }
        if (cameraOutputFile != null) {
            // The FileProvider URI is stored in mSelectedFilePathUri, where the camera-image
            // branch of fileProviderResponse reads it.
            mSelectedFilePathUri = FileProvider.getUriForFile(
                    activity,
                    "com.collabera.CandidateApp.provider", cameraOutputFile!!)
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mSelectedFilePathUri)
            // Let the capturing app write to the output URI
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                captureIntent.addFlags(
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                val clip = ClipData.newUri(
                        activity.getContentResolver(), "A photo",
                        mSelectedFilePathUri)
                captureIntent.clipData = clip
                captureIntent.addFlags(
                        Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            } else {
                val resInfoList = activity.packageManager
                        .queryIntentActivities(captureIntent, PackageManager.MATCH_DEFAULT_ONLY)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    activity.grantUriPermission(packageName, mSelectedFilePathUri,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                }
            }
            try {
                startActivityForResult(captureIntent, requestIntentCameraResult)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(this.activity, "", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * The name is "VID_", then the time as yyyyMMdd_HHmmss, then ".mp4", so captures made in
     * different seconds get different files.
     */
    private fun getFileName(): String {
        val date = Date()
        return "VID_" + SimpleDateFormat("yyyyMMdd_HHmmss").format(date.time) + ".mp4"
    }

    private fun checkPermissionAndOpenCamera(activity: Activity, typeImageOrVideo: Int) {
        // Without camera permission it only asks, with the code for this media type;
        // onRequestPermissionsResult continues the flow.
        var requestPermissionCamera = requestPermissionCameraVideo
        if (typeImageOrVideo == typeImage) {
            requestPermissionCamera = requestPermissionCameraImage
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), requestPermissionCamera)
            Toast.makeText(activity, "Please provide Camera Permission to proceed", Toast.LENGTH_LONG).show()
        } else {
            openCameraForFile(activity, typeImageOrVideo)
        }
    }

    private fun launchMediaIntent(activity: Activity) {
        // The crop screen uses a fixed square ratio with a 400 by 400 requested size. Its result
        // comes back to this fragment under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity()
                .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                .setActivityTitle("Profile Image")
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .setCropMenuCropButtonTitle("Confirm")
                .setRequestedSize(400, 400)
                .setAspectRatio(500, 500)
                .setFixAspectRatio(true)
                .start(activity, this)
    }

    // Handles the captured or picked file according to the request it came from
    private fun fileProviderResponse(requestIntent: Int) {
        if (requestIntent == requestIntentCameraResultImage) {
            // A photo is uploaded only when both the capture file's path and its FileProvider URI
            // are present.
            filePath = cameraOutputFile?.path
            if (filePath != null && mSelectedFilePathUri != null) {
                processImage(filePath!!, mSelectedFilePathUri!!)
            }
        } else if (requestIntent == requestIntentCameraResultVideo) {
            // A video first goes through the size check and upload, then gets its thumbnail.
            val path = cameraOutputFile?.path
            filePath = path
            if (path != null) {
                checkVideoSizeAndUpload(path)
                createThumbnail(path)
            }
        } else if (requestIntent == requestIntentGalleryResultImage) {
            // Gallery results are turned into a real path first; a path that cannot be resolved
            // does nothing.
            if (null != mSelectedFilePathUri) {
                filePath = RealPathUtil.getRealPathFromURI(activity, mSelectedFilePathUri)
                if (filePath != null) {
                    processImage(filePath!!, mSelectedFilePathUri!!)
                }
            }
        } else if (requestIntent == requestIntentGalleryResultVideo) {
            if (null != mSelectedFilePathUri) {
                val path = RealPathUtil.getRealPathFromURI(activity, mSelectedFilePathUri)
                filePath = path
                if (path != null) {
                    checkVideoSizeAndUpload(path)
                    createThumbnail(path)
                }
            }
        }
    }

    private fun createThumbnail(filePath: String) {
        // The mini thumbnail is shrunk to 90 by 80 pixels and the play icon is shown. A file that
        // yields no frame changes nothing.
        val bitmap = ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND)
        if (bitmap != null) {
            mBinding.video.ivVideoThumbnail.setImageBitmap(Bitmap.createScaledBitmap(bitmap, 90, 80, false))
            mBinding.video.ivVideoPlay.visibility = View.VISIBLE
            bitMapToString(bitmap)
        }
    }

    fun bitMapToString(thumb: Bitmap?): String {
        val stream = ByteArrayOutputStream()
        if (thumb == null) {
            return ""
        }
        // PNG compression is lossless, so the quality argument does not change the output. A null
        // bitmap returns "".
        thumb.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
    }

    private fun showProgressDialog(shouldShow: Boolean) {
        if (shouldShow) {
            // context!! requires the fragment to be attached when the dialog is shown.
            progressBar.show(context!!, "Please Wait...")
        } else {
            progressBar.dialog.dismiss()
        }
    }

    private fun submitData(profile: UserProfileDetails) {
        // Old observers are removed and the stored result cleared before observing again, so only
        // the reply to this request is handled.
        mViewModel.profileSubmitApiResult.removeObservers(this)
        mViewModel.clearSubmitResponse()
        mViewModel.profileSubmitApiResult.observe(this, Observer<ResultDataEditProfile> { error ->
            if (error != null) {
                if (error.errorMsg != null) {
                    onUpdateProfileFail(error.errorMsg!!)
                } else if (error.successMsg != null) {
                    activityViewModel.shouldRefreshViewProfile = true
                    onUpdateProfileSuccess(error.successMsg!!)
                }
            }
        })
        showProgressDialog(true)
        mViewModel.submitProfileApi(profile, StorageUtils.fetchString("USER_ID", null))
    }

    private fun onUpdateProfileFail(errorMsg: String) {
        // Dismisses the progress dialog before showing the error; the form keeps everything the
        // user entered.
        showProgressDialog(false)
        SnackBarUtils.getInstance().showShortMessage(mBinding.scrollView, errorMsg)
    }

    private fun onUpdateProfileSuccess(successMsg: String) {
        showProgressDialog(false)
        SnackBarUtils.getInstance().showShortMessage(mBinding.scrollView, successMsg)

        // Names, picture, resume and video of the submitted profile are cached. The video keys are
        // removed when no video type was sent.
        mViewModel.mProfile?.let {
            StorageUtils.storeString("USER_RESUME", it.resumeUrl)
            StorageUtils.storeString("USER_RESUME_NAME", it.resumeName)
            it.basicInfo?.let { info ->
                val fullName = "${info.firstName} ${info.lastName}"
                StorageUtils.storeString("FIRST_NAME", info.firstName)
                StorageUtils.storeString("USER_NAME", fullName)
                StorageUtils.storeString("USER_PROFILE", info.imageUrl)
            }
            it.videoLinkTypeId?.let { type ->
                StorageUtils.storeInt("USER_PROFILE_VIDEO_TYPE", type.toInt())
                StorageUtils.storeString("USER_PROFILE_VIDEO", it.videoLink)
            } ?: run {
                StorageUtils.removeKey("USER_PROFILE_VIDEO_TYPE")
                StorageUtils.removeKey("USER_PROFILE_VIDEO")
            }
        }
        // Clearing hasChanges lets goBack leave without the discard dialog.
        hasChanges = false
        if (shouldExit) {
            activity?.onBackPressed()
        }
    }

    private fun checkVideoSizeAndUpload(filePath: String) {
        val file = File(filePath)
        val fileSizeInBytes = file.length()
        // Integer division truncates. 100 MB plus a few bytes still counts as 100 and passes,
        // while 101 × 1048576 bytes fails.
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
        mViewModel.uploadVideoApiResult.removeObservers(this)
        mViewModel.clearUploadVideoResponse()
        // The success message is taken as the uploaded video's link and passed on to
        // onUpdateVideoSuccess.
        mViewModel.uploadVideoApiResult.observe(this, Observer<ResultDataEditProfile> { data ->
            data?.let {
                val msg = it.errorMsg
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
        // The link is saved as type 2 with an empty caption, through the same request
        // uploadVideoToServer uses.
        uploadVideoToServer(2, videoLink, "")
    }

    private fun onUpdateVideoFail(errorMsg: String) {
        // The progress dialog is dismissed before the message, and the video card is left
        // unchanged.
        showProgressDialog(false)
        SnackBarUtils.getInstance().showShortMessage(
            mBinding.scrollView,
            errorMsg
        )
    }

    private fun processImage(path: String, uri: Uri) {
        // The upload is sent with type "202" and the image part named "file0", both built below;
        // the result arrives through the new observer.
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
        // Only the picture's spinner is hidden; the avatar already shown stays.
        mBinding.basic.progressPic.visibility = View.GONE
        Snackbar.make(mBinding.basic.ivProfilePic, message, Snackbar.LENGTH_SHORT).show()
    }

    private fun onUpdateAvatarSuccess(successMsg: String?, response: UploadFileResponse) {
        // The new URL and id go into the current profile. updateAvatar then redraws the picture,
        // caches the URL and downloads the bitmap again.
        activityViewModel.shouldRefreshViewProfile = true
        response.fileUrl?.let {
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
        updateAvatar(response.fileUrl)
        mBinding.basic.progressPic.visibility = View.GONE
        successMsg?.let {
            Snackbar.make(mBinding.basic.ivProfilePic, successMsg, Snackbar.LENGTH_SHORT).show()
        } ?: Snackbar.make(mBinding.basic.ivProfilePic, "Profile picture uploaded", Snackbar.LENGTH_SHORT).show()

    }

    private fun updateCertificateToServer() {
        // The whole current list is sent on every add or delete, not just the changed item.
        mViewModel.apiUpdateCertificate(mViewModel.mCertificateList, StorageUtils.fetchString("USER_ID", null))
    }



    private fun setResumeUi(name: String) {

    }

    private fun updateCertificateCardUI(certificate: ArrayList<CertificateData>) {

    }
}
