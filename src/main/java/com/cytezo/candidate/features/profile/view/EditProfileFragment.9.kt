package com.cytezo.candidate.features.profile.view

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.cytezo.candidate.R
import com.cytezo.candidate.data.AppConstants
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.model.UserProfileVisaStatus
import com.cytezo.candidate.features.search.view.adapters.SelectedSkillsListAdapter
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.utils.GlideApp
import com.cytezo.candidate.utils.RelativeRadioGroup
import com.cytezo.candidate.utils.StorageUtils
import java.io.File

class EditProfileFragment : BaseFragment(), View.OnClickListener,
    DeleteItemListener {

    internal lateinit var mBinding: EditProfileFragmentBinding

    private var mPermitAdapter: SelectedSkillsListAdapter? = null
    private var mTechSkillAdapter: SelectedSkillsListAdapter? = null
    private var mOtherSkillAdapter: SelectedSkillsListAdapter? = null

    private var mListPermit: ArrayList<String>? = null
    private var mFullListPermit: ArrayList<UserProfileVisaStatus>? = null
    private val typeListPermit = 1

    private var mListTechSkill: ArrayList<String>? = null
    private val typeListTSkill = 2

    private var mListOtherSkill: ArrayList<String>? = null
    private val typeListOSkill = 3

    private fun showUiFromResume() {
        // When no name is stored, "Resume" is shown as the file name.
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
        // When no picture URL is stored, the empty string is passed to Glide, and the default
        // avatar is used as the placeholder.
        val imageURL = StorageUtils.fetchString("USER_PROFILE", "")

        GlideApp.with(this)
            .load(imageURL)
            .placeholder(R.drawable.avatar_default)
            .fitCenter()
            .into(mBinding.basic.ivProfilePic)

    }

    /**
     * Sizes are compared in whole KB, so the limit is 15 * 1024 = 15360 KB. Integer division
     * truncates, so a file of 15360 KB plus up to 1023 bytes still passes.
     */
    fun isValidFileSize(file: File): Boolean {
        val fileSizeInKB = file.length() / 1024
        return fileSizeInKB <= 15 * 1024 // 15MB
    }

    private fun isValidName(name: String): Boolean {
        val matcher = AppConstants.Regex.fileNamePattern.matcher(name.trim())
        matcher.matches()
        // Every name is accepted; the pattern result is not used
        return true
    }

    /**
     * The type selects which list is edited: 1 is permits, 2 is technical skills, 3 is other
     * skills. Any other value, including null, changes nothing.
     */
    override fun onItemDeleted(
        position: Int,
        selectedItem: String,
        skillList: ArrayList<String>?,
        type: Int?
    ) {
        when (type) {
            typeListPermit -> {
                val list = mListPermit
                if (!list.isNullOrEmpty() && list.contains(selectedItem)) {
                    // Only the first matching entry is removed. The list is edited in place, so
                    // the reassignment keeps the same reference.
                    list.remove(selectedItem)
                    mListPermit = list
                    mPermitAdapter?.updateData(mListPermit)

                    // Permits also live in the full visa-status list, which has to be rebuilt so
                    // its selected flags match the remaining names.
                    updateFullListFromListPermits(mListPermit)
                }
            }
            typeListTSkill -> {
                val list = mListTechSkill
                if (!list.isNullOrEmpty() && list.contains(selectedItem)) {
                    list.remove(selectedItem)
                    mListTechSkill = list
                    mTechSkillAdapter?.updateData(mListTechSkill)
                }
            }
            typeListOSkill -> {
                val list = mListOtherSkill
                if (!list.isNullOrEmpty() && list.contains(selectedItem)) {
                    list.remove(selectedItem)
                    mListOtherSkill = list
                    mOtherSkillAdapter?.updateData(mListOtherSkill)
                }
            }
        }

    }

    /**
     * Does nothing if either list is null. Otherwise every full-list entry is copied in its
     * original order, and visaSelected is set to whether its name is still in selectedList.
     */
    private fun updateFullListFromListPermits(selectedList: java.util.ArrayList<String>?) {
        if (selectedList == null || mFullListPermit == null)
            return
        val newUpdatedList = ArrayList<UserProfileVisaStatus>()
        mFullListPermit?.forEach {
            val obj = UserProfileVisaStatus()

            if (selectedList.any { permit -> permit == it.visaStatusName }) {
                obj.visaSelected = true
                obj.visaStatusName = it.visaStatusName
                obj.visaStatusId = it.visaStatusId

                newUpdatedList.add(obj)
            }
            // This check is the negation of the one above, so each entry is added exactly once.
            if (selectedList.none { permit -> permit == it.visaStatusName }) {
                obj.visaSelected = false
                obj.visaStatusName = it.visaStatusName
                obj.visaStatusId = it.visaStatusId

                newUpdatedList.add(obj)
            }
        }
        if (mFullListPermit != null) {
            // Clearing empties the old list for anyone still holding that reference before the new
            // list replaces it.
            mFullListPermit?.clear()
        }
        mFullListPermit = newUpdatedList
    }

    private fun handleScrollView() {
        mBinding.scrollView.viewTreeObserver.addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {
            // Runs on every scroll event, so the section ticks always reflect the current field
            // contents.
            override fun onScrollChanged() {
                calculateSetIcon()
                validateSections()
            }
        })
    }

    private fun validateSection(
        isCompleted: Boolean,
        tickImage: AppCompatImageView
    ) {
        if (isCompleted) {
            tickImage.setImageResource(R.drawable.ic_profile_green_tick)
        } else {
            tickImage.setImageResource(R.drawable.circle_grey_border)
        }
    }


    /**
     * Each section's completion check is paired with the tick icon for that step.
     */
    private fun validateSections() {
        validateSection(isCompleteBasic(),mBinding.stepBasicIvTick)
        validateSection(isCompleteProfessional(),mBinding.stepProfessionIvTick)
        validateSection(isCompleteContact(),mBinding.stepContactIvTick)
        validateSection(isCompleteSocial(),mBinding.stepSocialIvTick)
        validateSection(isCompleteWork(),mBinding.stepWorkIvTick)
        validateSection(isCompleteEducation(),mBinding.stepEducationIvTick)
        validateSection(isCompleteReference(),mBinding.stepReferIvTick)
    }


    private fun isCompleteBasic(): Boolean{
        return hasData(mBinding.basic.etFirstName) &&
                hasData(mBinding.basic.etLastName) &&
                hasData(mBinding.basic.etLocation)

    }

    private fun isCompleteProfessional(): Boolean{
        return hasData(mListTechSkill) &&
                hasData(mBinding.professional.etTotalExp)
    }

    private fun isCompleteContact(): Boolean{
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
        return editText.text.isNullOrEmpty().not()
    }

    private fun hasData(textView: TextView): Boolean {
        return textView.text.isNullOrEmpty().not()
    }

    private fun hasData(relativeRadioGroup: RelativeRadioGroup): Boolean {
        // A value of -1 means no button is checked.
        return relativeRadioGroup.checkedRadioButtonId != -1
    }

    private fun hasData(radioGroup: RadioGroup): Boolean {
        return radioGroup.checkedRadioButtonId != -1
    }

    private fun hasData(spinner: Spinner): Boolean {
        // A value of -1 is AdapterView.INVALID_POSITION, meaning nothing is selected.
        return spinner.selectedItemPosition != -1
    }

    private fun hasData(list: ArrayList<String>?): Boolean {
        return list.isNullOrEmpty().not()
    }

}
