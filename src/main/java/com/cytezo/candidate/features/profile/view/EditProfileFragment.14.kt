package com.cytezo.candidate.features.profile.view

import android.text.TextUtils
import android.view.View
import com.cytezo.candidate.data.AppConstants
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.view.adapters.EditSocialLinkAdapter
import com.cytezo.candidate.features.profile.view.adapters.EditWorkExperienceAdapter
import com.cytezo.candidate.features.profile.view.interfaces.DynamicItemClickListener
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.utils.DateTimeUtility

/**
 * Form validation runs every check without stopping at the first failure, so all field errors are
 * shown at once.
 */
class EditProfileFragment : BaseFragment(), View.OnClickListener,
    DeleteItemListener {

    internal lateinit var mBinding: EditProfileFragmentBinding
    internal lateinit var mViewModel: CandidateProfileViewModel

    // To check if already focus has been requested for some field
    private var focusAlreadyRequested = false

    /**
     * Result of the last full-form validation; the row validators clear it when a row has an
     * error.
     */
    private var allValid = false

    private var mListTechSkill: ArrayList<String>? = null

    // Validate the full form
    private fun validateAllFields(): Boolean {
        // Both flags are reset on each run, so the first invalid row found in this pass can take
        // focus again.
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

        // Presence is checked on etLocation, but the error is shown on the dummy view.
        val locationDummyBasic = mBinding.basic.etLocationDummy
        if (!hasData(mBinding.basic.etLocation)) {
            showError(locationDummyBasic, "Please Provide Location")
        } else {
            locationDummyBasic.error = null
        }

        //professional details part
        view = mBinding.professional.etTotalExp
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


        // Skills come from mListTechSkill rather than a text field, so the error is shown on the
        // dummy view.
        val techDummyProfessional = mBinding.professional.etTechSkillDummy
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
        // Each row validator runs even if an earlier section failed. Their return values are
        // ignored here; only allValid counts.
        validateWorkExperience(true)
        validateEducationHistory(true)
        validateReference(true)

        return allValid
    }

    // Validate all fields under social links
    private fun validateSocialLink(shouldShowError: Boolean): Boolean {
        // status is true when there is an error or the rows are not filled, so the method returns
        // true only for filled, error-free links. An untouched default row returns false without
        // clearing allValid, so it does not block the form.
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
                    // Maps typeId to url. HashMap accepts a null key, so two rows with a null
                    // typeId also count as a duplicate.
                    val map = HashMap<Int?, String?>()
                    for (socialModel in socialEntries) {
                        val errorList =
                            ArrayList<Int>()
                        val socialId = socialModel.typeId
                        // A social type may be used only once
                        if (!map.containsKey(socialId)) {
                            // The first row of a type is accepted. Each later row with the same
                            // type gets error code 41.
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
                    // When errors are to be shown, the method always returns here, so the filled
                    // check below runs only when shouldShowError is false.
                    if (shouldShowError) {
                        if (status && getActivity() != null) {
                            //Setup social link
                            val activity = getActivity()
                            if (activity != null) {
                                val listener: DynamicItemClickListener = socialItemCallback()
                                val dataList = mViewModel.mProfile?.socialSiteList

                                // The adapter is rebuilt and reattached so the rows redraw with
                                // their errors. Focus is requested only if this section holds the
                                // first error of the pass.
                                mViewModel.mSocialLinkAdapter = EditSocialLinkAdapter(activity,mViewModel.mSocialList, dataList, listener)

                                mViewModel.mSocialLinkAdapter?.setShouldRequestFocus(shouldFocus)
                                mBinding.rvSocialLinks.adapter = mViewModel.mSocialLinkAdapter

                            }
                        }
                        return !status
                    }

                    // Without errors a row with an empty url still counts as not filled
                    if (!status) {
                        // Any row with an empty url makes the section count as not filled.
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
        // status has the same meaning as in validateSocialLink. A default card returns false but
        // leaves allValid untouched.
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

                        // The dates are compared only when both are present. A missing date adds
                        // no error code.
                        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                            // A zero difference adds code 4 and a negative one adds code 5. Each
                            // row gets at most one of them.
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
                    // As with social links, the method always returns here when errors are shown,
                    // and the adapter is rebuilt so errorFields are displayed.
                    if (shouldShowError) {
                        if (status && getActivity() != null) {
                            //Setup work experience adapter
                            val activity = getActivity()
                            if (activity != null) {
                                val listener: DynamicItemClickListener = workItemCallback()
                                mViewModel.mWorkExperienceAdapter = EditWorkExperienceAdapter(activity,this,mViewModel.mExperienceList, listener)
                                mViewModel.mWorkExperienceAdapter?.setShouldRequestFocus(shouldFocus)
                                mBinding.rvExperience.adapter = mViewModel.mWorkExperienceAdapter
                            }

                        }
                        return !status
                    }
                }

                // If status is false then it can be default one. Needs to check it.
                if (!status) {
                    // Reached only when shouldShowError is false and no row had an error. A single
                    // fully blank row, description included, marks the section as not filled.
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
}
