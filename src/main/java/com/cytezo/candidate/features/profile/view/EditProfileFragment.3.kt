package com.cytezo.candidate.features.profile.view

import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.places.PlacesAutoCompleteActivity
import com.cytezo.candidate.features.profile.model.UserProfileEducationDetail
import com.cytezo.candidate.features.profile.model.UserProfileReference
import com.cytezo.candidate.features.profile.model.UserProfileSocialLink
import com.cytezo.candidate.features.profile.model.UserProfileSocialLinkList
import com.cytezo.candidate.features.profile.model.UserProfileWorkExperience
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.search.view.adapters.SelectedSkillsListAdapter
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.features.selection.model.CountryItem
import com.cytezo.candidate.features.selection.view.SelectionPagesFragment
import com.cytezo.candidate.features.selection.view.interfaces.OnSelectionDoneCountry
import com.cytezo.candidate.managers.ImageEnlargeManager
import com.cytezo.candidate.utils.RelativeRadioGroup
import java.util.Calendar

class EditProfileFragment : BaseFragment(), View.OnClickListener,
    DeleteItemListener {

    private val requestCodePlacesAutoComplete: Int
    private var socialLinkMasterList: ArrayList<UserProfileSocialLinkList>? = null

    private lateinit var mViewModel: CandidateProfileViewModel
    private lateinit var mBinding: EditProfileFragmentBinding
    private var hasChanges: Boolean = false
    private var mImageBitmap: Bitmap? = null
    private var isPageLoaded: Boolean = false

    // region event listeners

    private fun listenTo(editText: AppCompatEditText, integer: Int?) {
        // A null value attaches nothing; otherwise the number is passed on as its text, e.g. 5 as
        // "5".
        integer?.let {
            listenTo(editText, integer.toString())
        }
    }

    private fun listenTo(editText: AppCompatEditText, double: Double?) {
        double?.let {
            // Doubles keep Kotlin's formatting, so 3.0 is shown as "3.0".
            listenTo(editText, double.toString())
        }
    }

    private fun listenTo(radioGroup: RelativeRadioGroup) {
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (isPageLoaded) {
                hasChanges = true
            }
        }
    }

    //endregion

    //region app flow logic
    private fun openCountryCodePage() {

        val countrySelectionPageFragment =
            SelectionPagesFragment(
                3, null, null, null,
                object : OnSelectionDoneCountry {
                    override fun onConfirmedCountry(country: CountryItem) {
                        onCountrySelected(country)
                    }
                }
            )

        // Nothing is shown when the fragment has no activity.
        activity?.supportFragmentManager?.let {
            countrySelectionPageFragment.show(it, "SelectionPage")
        }
    }

    private fun onCountrySelected(country: CountryItem) {
        mBinding.contact.etCountryCode.setText("+" + country.phonecode)
        // Focus moves to the mobile number with the cursor at its end, so typing continues after
        // any digits already entered.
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
    private fun init(rvSelectedList: RecyclerView, selectedList: ArrayList<String>, typeList: Int): SelectedSkillsListAdapter {
        // Only the layout manager is set here; the returned adapter is not attached to
        // rvSelectedList, so the caller must do that.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvSelectedList.layoutManager = layoutManager

        return SelectedSkillsListAdapter(this, selectedList, typeList)
    }

    private fun setCardsAdapters() {
        // When the fragment is detached, none of the card lists get a layout manager.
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
            // Tapping does nothing until a profile bitmap has been loaded.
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

        mBinding.basic.etDob.setOnClickListener {
            val calendar = Calendar.getInstance()
            // Opens on today's date; Calendar.MONTH is zero-based, which is what DatePickerDialog
            // expects. Throws if the fragment is no longer attached to an activity.
            val datePickerDialog =
                DatePickerDialog(activity!!, android.R.style.Theme,
                    DatePickerDialog.OnDateSetListener { view, year, month, _ ->
                        datePickerCallback(view, year, month)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH))

            datePickerDialog.show()

            // Dialog buttons exist only after show(), so the colouring has to follow it.
            datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.colorTextGray))
            datePickerDialog.getButton(DatePickerDialog.BUTTON_POSITIVE)?.setTextColor(resources.getColor(R.color.colorPrimaryDark))
        }

        mBinding.basic.etLocation.setOnClickListener{
            // The chosen place comes back through onActivityResult under
            // requestCodePlacesAutoComplete.
            startActivityForResult(
                Intent(activity, PlacesAutoCompleteActivity::class.java),
                requestCodePlacesAutoComplete
            )
        }
    }

    private fun onAddSocialLinkClicked() {
        val socialLink = UserProfileSocialLink()

        mViewModel.mSocialList.add(socialLink)
        mViewModel.mSocialLinkAdapter?.notifyItemInserted(
            mViewModel.mSocialList.size
        )

        var socialLinkSize = 0

        socialLinkMasterList?.let { socialLinkList ->
            socialLinkSize = socialLinkList.size
        }

        // Hides the add button once the local list holds as many links as the master list. With no
        // master list the limit is 0, so the button hides after the first add.
        if (mViewModel.mSocialList.size >= socialLinkSize) {
            mBinding.btnAddSocialLink.visibility = View.GONE
        }
    }

    private fun onAddExperienceClicked() {
        val experience = UserProfileWorkExperience()

        mViewModel.mExperienceList.add(experience)
        mViewModel.mWorkExperienceAdapter?.notifyItemInserted(
            mViewModel.mExperienceList.size
        )
    }

    private fun onAddEducationClicked() {
        val educationDetail = UserProfileEducationDetail()

        mViewModel.mEducationList.add(educationDetail)
        mViewModel.mEducationHistoryAdapter?.notifyItemInserted(
            mViewModel.mEducationList.size
        )
    }

    private fun onAddReferenceClicked() {
        val reference = UserProfileReference()

        mViewModel.mReferenceList.add(reference)
        mViewModel.mReferencesAdapter?.notifyItemInserted(
            mViewModel.mReferenceList.size
        )

        val totalCount = mViewModel.mReferenceList.size

        // At most two references: the add button hides once a second reference is added.
        if (totalCount > 1)
            mBinding.btnAddReference.visibility = View.GONE
    }
    //endregion

    //region private helper methods
    private fun handlePlus(code: String?): String {
        // A null code yields an empty string rather than a bare "+".
        var newCode = ""

        if (code != null) {
            // Adds "+" only when absent anywhere in the code: "44" becomes "+44", while "+44" is
            // returned unchanged.
            newCode = if (!code.contains("+")) {
                "+$code"
            } else {
                code
            }
        }

        return newCode
    }
    //endregion
}
