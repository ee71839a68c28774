package com.cytezo.candidate.features.profile.view

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.search.view.adapters.SelectedSkillsListAdapter
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.utils.DecimalDigitsInputFilter
import com.cytezo.candidate.utils.afterTextChanged

class EditProfileFragment : BaseFragment(), View.OnClickListener, DeleteItemListener {

    lateinit var mBinding: EditProfileFragmentBinding
    lateinit var mViewModel: CandidateProfileViewModel
    private var mListTechSkill: ArrayList<String>? = ArrayList()
    private var mListOtherSkill: ArrayList<String>? = ArrayList()
    private var mListPermit: ArrayList<String>? = ArrayList()

    private var mPermitAdapter: SelectedSkillsListAdapter? = null

    private var mTechSkillAdapter: SelectedSkillsListAdapter? = null
    private var mOtherSkillAdapter: SelectedSkillsListAdapter? = null


    /**
     * These three type values must stay distinct so that each list's adapter carries its own type.
     */
    private val typeListTSkill = 1
    private val typeListOSkill = typeListTSkill + 1
    private val typeListPermit = typeListOSkill + 1

    /**
     * Nothing in this class resets this to false once an edit sets it.
     */
    var hasChanges = false




    /**
     * The progress indicator is hidden even when mProfile is null and nothing is shown.
     */
    private fun onFetchSuccessForProfileDetails() {
        mViewModel.mProfile?.let {
            showUIFromData(it)
        }
        showProgress(false)
    }


    private fun initWidgets() {
        setCardsAdapters()
        setClickListeners()
        handleScrollView()
        mBinding.professional.etTotalExp.filters = arrayOf(DecimalDigitsInputFilter(3, 2))

        mTechSkillAdapter = mBinding.professional.rvTechSkill.init(mListTechSkill, typeListTSkill)
        mBinding.professional.rvTechSkill.adapter = mTechSkillAdapter

        mOtherSkillAdapter = mBinding.professional.rvOtherSkills.init(mListOtherSkill, typeListOSkill)
        mBinding.professional.rvOtherSkills.adapter = mOtherSkillAdapter

        mPermitAdapter = mBinding.professional.rvWorkAuth.init(mListPermit, typeListPermit)
        mBinding.professional.rvWorkAuth.adapter = mPermitAdapter


        // Focusing the country code field opens a separate page instead of allowing typing.
        mBinding.contact.etCountryCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) openCountryCodePage()
        }

    }


    /**
     * Every field captures its current profile value as the baseline. If mProfile is still null,
     * every baseline is null and no edit marks the form changed.
     */
    private fun setListenersForAllInputs() {
        mBinding.basic.etFirstName.listenTo(mViewModel.mProfile?.basicInfo?.firstName)
        mBinding.basic.etMiddleName.listenTo(mViewModel.mProfile?.basicInfo?.middleName)
        mBinding.basic.etLastName.listenTo(mViewModel.mProfile?.basicInfo?.lastName)
        mBinding.basic.rgGender.listenTo()
        mBinding.basic.etHobby.listenTo(mViewModel.mProfile?.additionalInfo?.hobbies)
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
        this.afterTextChanged {
            if (this.text.toString().isNullOrEmpty()) {
                if (d.isNullOrEmpty()) return@afterTextChanged
            }
            if (d != null) {
                if (this.text.toString() != d) {
                    hasChanges = true
                }
            }
        }
    }


}
