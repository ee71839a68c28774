package com.cytezo.candidate.features.profile.view

import android.view.View
import android.widget.ArrayAdapter
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.model.UserProfileAvailabilityList
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.model.UserProfileVisaStatus
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.search.view.adapters.SelectedSkillsListAdapter
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener

class EditProfileFragment : BaseFragment(), View.OnClickListener, DeleteItemListener {

    private var mListPermit: ArrayList<String>? = null
    private var mFullListPermit: ArrayList<UserProfileVisaStatus>? = null
    private var mPermitAdapter: SelectedSkillsListAdapter? = null
    private var mListTechSkill: ArrayList<String>? = null
    private var mTechSkillAdapter: SelectedSkillsListAdapter? = null
    private var mListOtherSkill: ArrayList<String>? = null
    private var mOtherSkillAdapter: SelectedSkillsListAdapter? = null

    lateinit var mBinding: EditProfileFragmentBinding
    lateinit var mViewModel: CandidateProfileViewModel

    /**
     * This method will set professional information
     */
    private fun setProfessionalInfo(profile: UserProfileDetails) {
        /**
         * This block will set availability
         */
        mViewModel.mSelectedAvailabilityId = profile.additionalInfo?.availableId
        if (profile.availabilityList != null) {
            // The map is rebuilt on every call. If two entries share an id, the later name wins.
            mViewModel.availabilityMap = HashMap<Int?, String?>()
            for (i in 0 until profile.availabilityList!!.size) {
                mViewModel.availabilityMap?.put(
                    profile.availabilityList!![i].id,
                    profile.availabilityList!![i].name
                )
            }
            mViewModel.mSelectedAvailabilityId = profile.additionalInfo?.availableId
            // This throws if the fragment is not attached to an activity.
            val availabilityAdapter: ArrayAdapter<UserProfileAvailabilityList?> =
                ArrayAdapter(
                    activity ?: throw NullPointerException(),
                    R.layout.edit_profile_spinner_textview_selected,
                    profile.availabilityList!!
                )
            availabilityAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)

            mBinding.professional.spAvailability.adapter = availabilityAdapter
            mBinding.professional.spAvailability.onItemSelectedListener =
                AvailabilitySelectionListener(profile.availabilityList!!, this, profile)
            for (i in 0 until profile.availabilityList!!.size) {
                if (profile.availabilityList!![i].id == mViewModel.mSelectedAvailabilityId) {
                    mBinding.professional.spAvailability.setSelection(i)
                    // After a match, the view model holds the 1-based list position rather than
                    // the server id, e.g. a match at index 0 stores 1. When nothing matches, the
                    // raw availableId stays.
                    mViewModel.mSelectedAvailabilityId = i + 1
                    break
                }
            }
        }

        /** Permit Visa List */
        profile.visaStatus?.let {
            // The full list keeps every status, while mListPermit keeps only the names of selected
            // ones. A selected status with a null name is skipped.
            mFullListPermit = it
            mListPermit = arrayListOf()
            it.forEach { permit ->
                if (permit.visaSelected) {
                    permit.visaStatusName?.let { string ->
                        mListPermit?.add(string)
                    }
                }
            }
            // Adapters that have not been created yet are not updated, but the lists are still
            // stored.
            mListPermit?.let {
                mPermitAdapter?.updateData(it)
            }
        }

        // The let block ends with a loop and so yields Unit. The run branch below therefore runs
        // only when additionalInfo is null.
        profile.additionalInfo?.let {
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
            it.willingToTravelList?.let { list ->
                val travelAdapter: ArrayAdapter<String?> = ArrayAdapter(
                    activity ?: throw NullPointerException(),
                    R.layout.edit_profile_spinner_textview_selected,
                    list
                )
                travelAdapter.setDropDownViewResource(R.layout.edit_profile_spinner_textview)
                mBinding.professional.spTravel.adapter = travelAdapter
                mBinding.professional.spTravel.onItemSelectedListener =
                    TravelSelectionListener(list, this, profile)
                // Travel matching is exact and case-sensitive, unlike the preference match below.
                // If no entry matches, the spinner keeps its default position.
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
            // This order must match the id mapping in the when below and the i + 1 step further
            // down. Reordering these entries changes which job type id gets stored.
            preferenceList.add("Full Time")
            preferenceList.add("Contract")
            preferenceList.add("Both")
            if (profile.professionalInfo != null) {
                if (profile.professionalInfo!!.preferredJobTypeId != null) {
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
            val preferenceAdapter: ArrayAdapter<String?> = ArrayAdapter(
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
            for (i in preferenceList.indices) {
                if (mViewModel.mSelectedPreference.equals(preferenceList[i], true)) {
                    mBinding.professional.spPreference.setSelection(i)
                    // The list is ordered to match ids 1..3, so i + 1 gives the job type id back.
                    // For example, "Contract" at index 1 gives 2.
                    mViewModel.mSelectedPreferenceJobType = i + 1
                    break
                }
            }
        } ?: run {
            // This branch runs after availability was set above, so the availability spinner is
            // put back to position 0 even when a stored availability matched.
            mBinding.professional.rgRelocate.clearCheck()
            mBinding.professional.rgTelecommute.clearCheck()
            // The spinners get adapters only on an earlier call that had the matching lists, so
            // each reset checks for an adapter first.
            if (null != mBinding.professional.spTravel.adapter)
                mBinding.professional.spTravel.setSelection(0)
            if (null != mBinding.professional.spPreference.adapter)
                mBinding.professional.spPreference.setSelection(0)
            if (null != mBinding.professional.spAvailability.adapter)
                mBinding.professional.spAvailability.setSelection(0)
        }

    }
}
