package com.cytezo.candidate.features.profile.view

import android.app.Activity
import android.view.View
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.profile.model.UserProfileVisaStatus
import com.cytezo.candidate.features.search.view.adapters.SelectedSkillsListAdapter
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.features.selection.view.SelectionPagesFragment
import com.cytezo.candidate.features.selection.view.interfaces.OnSelectionDoneDomain
import com.cytezo.candidate.features.selection.view.interfaces.OnSelectionDoneSkill
import com.cytezo.candidate.managers.DownloadManager
import com.cytezo.candidate.managers.file.UploadResumeManager
import com.cytezo.candidate.utils.CommonUtils

class EditProfileFragment : BaseFragment(), View.OnClickListener,
    DeleteItemListener {

    lateinit var mBinding: EditProfileFragmentBinding
    private var mFullListPermit: ArrayList<UserProfileVisaStatus> = ArrayList()
    private var mListPermit: ArrayList<String> = ArrayList()
    private var mListTechSkill: ArrayList<String> = ArrayList()
    private var mListOtherSkill: ArrayList<String> = ArrayList()
    private var mPermitAdapter: SelectedSkillsListAdapter? = null
    private var mTechSkillAdapter: SelectedSkillsListAdapter? = null
    private var mOtherSkillAdapter: SelectedSkillsListAdapter? = null
    private var shouldExit = false

    private var shouldParse = false

    override fun onClick(v: View?) {
        // Views are matched by equality against the binding's views, so a null or unlisted view
        // matches no branch and the click is ignored.
        when (v) {
            mBinding.ivBack -> {
                goBack()
            }
            // These three buttons set shouldParse to true and the add-resume button sets it to
            // false, so the flag always reflects the last resume button pressed.
            mBinding.btnUploadResume, mBinding.btnReset, mBinding.btnUploadResumeNew -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Update_Resume")
                shouldParse = true
                showUpdateResumeWarning()
            }
            mBinding.resume.btnAddResume -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Add_Resume")
                shouldParse = false
                // initialize runs on every click, before getInstance, so the picker is shown from
                // an instance built with this fragment and a fresh callback.
                UploadResumeManager.initialize(this,onResumeReceived())
                UploadResumeManager.getInstance().showFilePicker()
            }
            mBinding.btnViewResume -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_View_Resume")
                // The fragment must be attached here: a null activity fails the cast.
                DownloadManager().downloadFile(activity as Activity)
            }
            // Each step scrolls to the top of its section and passes that step's title and view.
            // Basic, profession and contact target a title; the later steps target their list.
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
                // Mode 1 with no domain list and no title. The dialog gets the current list, so it
                // opens with the existing selections.
                val dialog =
                    SelectionPagesFragment(
                        1,
                        mListTechSkill,
                        null,
                        null,
                        object : OnSelectionDoneSkill {
                            override fun onConfirmedSkills(skillList: ArrayList<String>) {
                                // The field is replaced with the dialog's list, then the adapter
                                // is given that same list so it shows what was confirmed.
                                mListTechSkill = skillList
                                mTechSkillAdapter?.updateData(mListTechSkill)
                            }
                        })
                // The dialog is shown only while an activity is attached; otherwise the click does
                // nothing. All three selection dialogs use the same tag.
                activity?.let {
                    dialog.show(
                        it.supportFragmentManager,
                        "SelectionPage"
                    )
                }
            }
            mBinding.professional.ivOtherSkills -> {
                val dialog =
                    SelectionPagesFragment(
                        1,
                        mListOtherSkill,
                        null,
                        null,
                        object : OnSelectionDoneSkill {
                            override fun onConfirmedSkills(skillList: ArrayList<String>) {
                                mListOtherSkill = skillList
                                mOtherSkillAdapter?.updateData(mListOtherSkill)
                            }
                        })
                activity?.let {
                    dialog.show(
                        it.supportFragmentManager,
                        "SelectionPage"
                    )
                }
            }

            // The icon and the dummy field open the same picker.
            mBinding.professional.ivWorkAuth, mBinding.professional.etDummyWorkAuth -> {
                // Mode 2 is the only picker here that gets a choice list, built from
                // mFullListPermit, and a title.
                val dialog =
                    SelectionPagesFragment(
                        2,
                        mListPermit,
                        getDomainFormat(mFullListPermit),
                        "Work Authorization",
                        object : OnSelectionDoneDomain {
                            override fun onConfirmedDomain(selectedList: ArrayList<String>) {
                                mListPermit = selectedList
                                mPermitAdapter?.updateData(mListPermit)
                                // mListPermit holds only the selected strings, so the full
                                // UserProfileVisaStatus list is updated from it after each
                                // confirmation.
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
                // The keyboard is hidden before validation runs.
                CommonUtils.hideKeyboard(activity)
                EventLogger.getsInstance()?.trackScreenEvent("Scr_EditProfile","Btn_Update_Profile_Submit")
                // shouldExit is reset on every submit, and profile data is prepared only when
                // every field validates.
                shouldExit = false
                if (validateAllFields())
                    prepareProfileData()
            }
        }
    }

}
