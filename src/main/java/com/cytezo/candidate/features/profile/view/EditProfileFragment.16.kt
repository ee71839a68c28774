package com.cytezo.candidate.features.profile.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.model.UserProfileAdditionalInfo
import com.cytezo.candidate.features.profile.model.UserProfileBasicInfo
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.model.UserProfileProfessionalInfo
import com.cytezo.candidate.features.profile.model.UserProfileVisaStatus
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.utils.DateTimeUtility
import com.cytezo.candidate.utils.StorageUtils

/**
 * Edit form for the candidate profile; form fields, skill and permit lists and view-model adapter
 * entries are combined into one UserProfileDetails on submit.
 */
class EditProfileFragment : BaseFragment(), View.OnClickListener, DeleteItemListener {
    private var payDurationCurrent: String? = null
    private var payDurationExpected: String? = null
    internal lateinit var mViewModel: CandidateProfileViewModel
    internal lateinit var mBinding: EditProfileFragmentBinding
    private var mListPermit: ArrayList<String>? = null
    private var mFullListPermit: ArrayList<UserProfileVisaStatus>? = null
    private var mListTechSkill: ArrayList<String>? = null
    private var mListOtherSkill: ArrayList<String>? = null

    /**
     * Gathers the form fields and adapter contents into the profile details and submits them.
     */
    private fun prepareProfileData() {
        var basicInfo = UserProfileBasicInfo()
        var professionalInfo = UserProfileProfessionalInfo()
        val additionalInfo = UserProfileAdditionalInfo()
        var profile = UserProfileDetails()

        if (StorageUtils.fetchString(
                "USER_PROFILE", null).isNullOrEmpty()) {
            basicInfo.imageUrl = StorageUtils.fetchString("USER_PROFILE", "")
        }

        basicInfo.firstName = getData(mBinding.basic.etFirstName)
        basicInfo.middleName = getData(mBinding.basic.etMiddleName)
        basicInfo.lastName = getData(mBinding.basic.etLastName)
        basicInfo.dob = DateTimeUtility.getServerFormatFromUiFormat(
            getData(mBinding.basic.etDob))
        professionalInfo.preferredLocation = getData(
            mBinding.basic.etLocation)
        basicInfo.gender = getData(mBinding.basic.rgGender)
        profile.videoLink = mViewModel.videoLink
        profile.videoLinkCaption = getData(mBinding.video.tvCaption)
        profile.videoLinkTypeId = mViewModel.videoLinkTypeId
        // If neither radio button is checked, willingToRelocate keeps the model's default, so "no
        // answer" stays distinct from an explicit no. The same holds for telecommute.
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
        additionalInfo.totalExperience = getData(
            mBinding.professional.etTotalExp)?.toDoubleOrNull()

        additionalInfo.technicalSkills = mListTechSkill
        additionalInfo.otherSkills = mListOtherSkill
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
        profile.socialLink = mViewModel.mSocialLinkAdapter?.mEntries
        val workExpList = mViewModel.mWorkExperienceAdapter?.mEntries
        // A list holding only the default placeholder card is sent as null, so the empty card is
        // not submitted as real work experience. The same rule applies to education below.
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
        profile.referenceList = mViewModel.mReferencesAdapter?.entries
        professionalInfo.lat = mViewModel.lat
        professionalInfo.lng = mViewModel.lng
        profile.resumeId = mViewModel.resumeId
        profile.resourceId = mViewModel.resourceId
        profile.basicInfo = basicInfo
        profile.professionalInfo = professionalInfo
        profile.additionalInfo = additionalInfo
        profile.certificate = mViewModel.mCertificateList

        // The view model keeps the assembled profile before submitData runs.
        mViewModel.mProfile = profile

        submitData(profile)
    }

    /**
     * Empty text becomes null so blank fields are omitted rather than sent as "". Whitespace-only
     * text is kept as is.
     */
    private fun getData(editText: EditText): String? {
        val `val` = editText.text.toString()
        return if (`val`.isEmpty()) null else `val`
    }

    /**
     * EditText is a TextView, but calls with an EditText argument resolve to the more specific
     * overload above. Both behave the same.
     */
    private fun getData(textView: TextView): String? {
        val `val` = textView.text.toString()
        return if (`val`.isEmpty()) null else `val`
    }

}
