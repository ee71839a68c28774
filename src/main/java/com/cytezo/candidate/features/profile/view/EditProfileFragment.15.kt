package com.cytezo.candidate.features.profile.view

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.cytezo.candidate.data.AppConstants
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.model.UserProfileEducationDetail
import com.cytezo.candidate.features.profile.model.UserProfileWorkExperience
import com.cytezo.candidate.features.profile.view.adapters.EditEducationHistoryAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditReferenceAdapter
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.utils.DateTimeUtility
import java.util.regex.Pattern

class EditProfileFragment : BaseFragment(),
        View.OnClickListener,
        DeleteItemListener{

    lateinit var mViewModel : CandidateProfileViewModel
    lateinit var mBinding: EditProfileFragmentBinding
    /**
     * This flag is shared by every validator and is only set in this code. Once one field takes
     * focus, later errors are recorded but do not move focus.
     */
    private var focusAlreadyRequested: Boolean = false
    private var allValid: Boolean = false

    /**
     * Validates every education card and stores its error codes in errorFields, or null when the
     * card is clean. Returns true only when no card has errors.
     */
    private fun validateEducationHistory(requestRenderDynamicError: Boolean): Boolean{
        var hasErrors = false
        // A missing adapter counts as invalid rather than as empty.
        val localListOfEducation = mViewModel.mEducationHistoryAdapter?.mEntries ?: return false

        // A null list or a single card with every field blank counts as the untouched default
        // card, so validation fails without marking any field.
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

                // Dates are compared only when both are present. A zero day difference is reported
                // as code 26 and a negative difference as code 27.
                if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)){
                    if (DateTimeUtility.getDiffDays(startDate, endDate) == 0.toLong()) {
                        errorsList.add(26) // start and end dates are equal
                        allValid = false
                    } else if (DateTimeUtility.getDiffDays(startDate, endDate) < 0.toLong()) {
                        errorsList.add(27) // start date after end date
                        allValid = false
                    }
                }

                // Same rule between end date and degree date: equal gives code 28 and earlier
                // gives code 29.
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

        // On errors the adapter is rebuilt so each card's errorFields get drawn. Focus is
        // requested only if this list held the first error on the form.
        if (requestRenderDynamicError){
            if(hasErrors){
                activity?.let { activity ->
                    mViewModel.mEducationHistoryAdapter = EditEducationHistoryAdapter(activity, mViewModel.mEducationList, educationItemCallback())
                            .apply {
                                this.setShouldRequestFocus(shouldInvalidateFirstRender)
                            }
                    mBinding.rvEducation.adapter = mViewModel.mEducationHistoryAdapter
                }
            }
            return !hasErrors
        } else {
            // In the silent check, any card with every field blank fails the whole list, even
            // though no field error was recorded.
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

    /**
     * Returns true for a null list, or for exactly one card whose six fields are all null or
     * empty.
     */
    private fun isDefaultCardEducation(localListOfEducation: ArrayList<UserProfileEducationDetail>?): Boolean {
        if (localListOfEducation == null){
            return true
        } else if (localListOfEducation.size == 1){
            if (localListOfEducation[0].schoolName.isNullOrEmpty() && localListOfEducation[0].degreeName.isNullOrEmpty() && localListOfEducation[0].specialityIn.isNullOrEmpty() &&  localListOfEducation[0].startDate.isNullOrEmpty() && localListOfEducation[0].endDate.isNullOrEmpty() && localListOfEducation[0].degreeDate.isNullOrEmpty()){
                return true
            }
        }
        return false
    }

    /**
     * Same rule for work experience, checked across seven fields.
     */
    private fun isDefaultCardWorkExp(localListOfWorkExp: ArrayList<UserProfileWorkExperience>?): Boolean {
        if (localListOfWorkExp == null) {
            return true
        } else if (localListOfWorkExp.size == 1){
            if (localListOfWorkExp[0].jobTitle.isNullOrEmpty() && localListOfWorkExp[0].companyName.isNullOrEmpty() && localListOfWorkExp[0].location.isNullOrEmpty() &&  localListOfWorkExp[0].jobDomain.isNullOrEmpty() && localListOfWorkExp[0].startDate.isNullOrEmpty() && localListOfWorkExp[0].endDate.isNullOrEmpty() && localListOfWorkExp[0].jobDescription.isNullOrEmpty()){
                return true
            }
        }
        return false
    }

    /**
     * Validates each reference card, then checks the first two for a duplicate email or mobile
     * number. It returns false when the adapter is missing.
     */
    private fun validateReference(requestRenderDynamicError: Boolean) : Boolean{
        var hasErrors = false
        var shouldInvalidateFirstRender = false

        val localListOfReference = mViewModel.mReferencesAdapter?.mEntries ?: return false

        localListOfReference?.let {
            for (referenceCard in localListOfReference){
                val errorsList = ArrayList<Int>()
                val name = referenceCard.name
                val emailId = referenceCard.emailId
                val phoneNumber = referenceCard.mobileNumber

                // A named reference needs a well-formed email. Because the three blocks below
                // repeat the email check, one card can collect code 35 more than once. For
                // example, name and phone filled with email "abc" gives [35, 35, 35].
                if (!name.isNullOrEmpty()) {
                    if (emailId.isNullOrEmpty()) {
                        errorsList.add(35) // reference email invalid
                        allValid = false
                    } else if (!AppConstants.Regex.VALID_EMAIL_ADDRESS_REGEX.matcher(emailId).matches()) { // not a valid email
                        errorsList.add(35)
                        allValid = false
                    }
                }

                // An email without a name is reported as code 33.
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

                // A phone number alone is not enough: it requires both a name and a valid email.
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

            // Duplicates are checked only after every card passes, and only between the first two
            // references; a third reference is never compared. The error codes go on the second
            // card, so it is the one flagged.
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
            // In the silent check, a reference row with name, email and mobile all blank makes the
            // list invalid.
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


    /**
     * Returns trimmed text, or "" when the view or its text is null.
     */
    private fun getTextFromEditText(editText: EditText?): String {
        if (editText != null && editText.text != null) {
            return editText.text.toString().trim()
        }
        return ""
    }

    /**
     * The pattern must match the whole untrimmed text, so surrounding spaces can make it fail.
     */
    private fun matchesPattern(editText: EditText?, compiledPattern: Pattern): Boolean {
        return editText != null && editText.text != null && compiledPattern.matcher(editText.text.toString()).matches()
    }

    /**
     * Every call clears allValid, but only the first error on the form shows its message and takes
     * focus.
     */
    private fun showError(editText: EditText, error: String) {
        allValid = false
        if (!focusAlreadyRequested) {
            editText.error = error
            editText.requestFocus()
            focusAlreadyRequested = true
        }
    }

    /**
     * Besides returning the result, this clears allValid when the value is null or empty.
     */
    private fun isValidField(fieldValue: String?) : Boolean {
        if (fieldValue.isNullOrEmpty()){
            allValid = false
            return false
        }
        return true
    }
}
