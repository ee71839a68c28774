package com.cytezo.candidate.features.profile.view

import android.app.Activity
import android.text.Html
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.aspose.words.Document
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.profile.model.UserProfileEducationDetail
import com.cytezo.candidate.features.profile.model.UserProfileReference
import com.cytezo.candidate.features.profile.model.UserProfileSocialLink
import com.cytezo.candidate.features.profile.model.UserProfileSocialLinkList
import com.cytezo.candidate.features.profile.model.UserProfileWorkExperience
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.managers.DownloadBase64Manager
import com.cytezo.candidate.utils.StorageUtils
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class EditProfileFragment : BaseFragment(), View.OnClickListener, DeleteItemListener {
    lateinit var mBinding: EditProfileFragmentBinding
    lateinit var mViewModel: CandidateProfileViewModel

    private var socialLinkMasterList: ArrayList<UserProfileSocialLinkList>? = null
    private var payDurationCurrent: String? = null
    private var payDurationExpected: String? = null

    /**
     * Copies a loaded profile into the bindings and the view model. Each list section is seeded
     * with at least one row, and the resume preview is built from the base64 resume data.
     */
    private fun showUIFromData(profile: UserProfileDetails) {
        socialLinkMasterList = profile.socialSiteList
        mBinding.profile = profile
        mBinding.basic.profile = profile
        mBinding.professional.profile = profile
        mBinding.contact.profile = profile

        if (!profile.basicInfo?.countryCode.isNullOrEmpty()) {
            var data = handlePlus(profile.basicInfo?.countryCode!!)
            mBinding.contact.etCountryCode.setText(data)
        }

        mViewModel.resumeId = profile.resumeId
        mViewModel.resourceId = profile.resourceId
        mViewModel.lat=profile.professionalInfo?.lat
        mViewModel.lng=profile.professionalInfo?.lng
        if(profile.professionalInfo?.expectedPay != null){
            mBinding.professional.etDesiredPay.setText(profile.professionalInfo?.expectedPay.toString())
        }
        if(profile.professionalInfo?.currentPay != null){
            mBinding.professional.etCurrentPay.setText(profile.professionalInfo?.currentPay.toString())
        }
        payDurationCurrent = profile.professionalInfo?.currentPayInDuration
        payDurationExpected = profile.professionalInfo?.expectedPayInDuration

        mBinding.professional.etCurrentPaySymbol.hint = profile.professionalInfo?.currentPayUnitSymbol
        mBinding.professional.etDesiredPaySymbol.hint = profile.professionalInfo?.expectedPayUnitSymbol
        // These labels are matched exactly and case-sensitively against the saved duration
        // strings, so any other spelling leaves the spinner at its default.
        val payDurationList = arrayListOf("per Hour", "per Year")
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
                payDurationCurrent = payDurationList[i]
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        // A Spinner reports its initial position to the listener. If no label matches here, index
        // 0 stays selected and payDurationCurrent becomes "per Hour" even when the saved value was
        // null.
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
                payDurationExpected = payDurationList[i]
            }
            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }

        // Same restore as the current-pay spinner: an unmatched payDurationExpected ends up as
        // "per Hour".
        for(index in payDurationList.indices){
            if (payDurationList[index].equals(payDurationExpected)) {
                mBinding.professional.spDesiredPayDuration.setSelection(index)
                break
            }
        }
        if(profile.executiveSummary != null){
            mBinding.professional.etExecutiveSummary.setText(Html.fromHtml(profile.executiveSummary))
        }
        // Both keys are written on every load, even when the values are null.
        StorageUtils.storeString("USER_RESUME", profile.resumeUrl)
        StorageUtils.storeString("USER_RESUME_NAME", profile.resumeName)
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
            // The check is case-sensitive, so "CV.PDF" takes the conversion branch. For
            // "data:application/pdf;base64,QUJD", fileResume is "QUJD".
            if (profile.resumeName != null && profile.resumeName!!.endsWith("pdf")) {
                mBinding.resume.tvViewResume.visibility = GONE
                mBinding.resume.pdfViewer.visibility = VISIBLE
                try {
                    // Invalid base64 throws here. The exception is only logged, and the viewer
                    // stays visible but empty.
                    val extractedFileAsBytes = Base64.decode(fileResume, Base64.DEFAULT)
                    mBinding.resume.pdfViewer
                        .fromBytes(extractedFileAsBytes)
                        .load()
                    mBinding.resume.pdfViewer.setOnClickListener {
                        val mDownloadManager = DownloadBase64Manager()
                        mDownloadManager.downloadFile(activity as Activity, false)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                // Non-PDF resumes are written to disk and converted to PDF for preview
                val destFileName = profile.resumeName
                // resumeName comes from the profile. A null name yields a file literally named
                // "null".
                val path = activity!!.getExternalFilesDir(null).toString() + "/" + destFileName
                var bufferedOutputStream: BufferedOutputStream? = null
                try {
                    // The name is checked against the canonical external-files directory before
                    // anything is written.
                    val baseDirPath = File(activity!!.getExternalFilesDir(null).toString()).canonicalPath
                    // The trailing separator means only files strictly inside the directory pass.
                    // A name containing ".." that resolves elsewhere is rejected, and so is a
                    // sibling directory whose name merely starts with the same prefix.
                    if (!File(path).canonicalPath.startsWith(baseDirPath + File.separator)) {
                        throw IOException("Invalid resume file name: $destFileName")
                    }
                    val fileOutputStream = FileOutputStream(path)
                    Log.d("doInBackground", "Download Path: $path")
                    val pdfAsBytes = Base64.decode(fileResume, Base64.DEFAULT)
                    bufferedOutputStream = BufferedOutputStream(fileOutputStream)
                    bufferedOutputStream.write(pdfAsBytes)
                    val destFolderName = activity!!.getExternalFilesDir(null).toString()
                    // Each load overwrites the same fixed PDF file.
                    val pdfFileName = "TempFile.pdf"
                    val wordFileName = destFolderName + "/" + pdfFileName
                    // The file at path is converted to PDF so the same viewer can show non-PDF
                    // resumes.
                    val document = Document(path)
                    document.save(wordFileName)
                    val file = File(wordFileName)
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
                    // Any failure in writing, converting or rendering falls back to a tappable
                    // text link in place of the preview.
                    e.printStackTrace()
                    mBinding.resume.tvViewResume.visibility = VISIBLE
                    mBinding.resume.pdfViewer.visibility = GONE

                    mBinding.resume.tvViewResume.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            var mDownloadManager = DownloadBase64Manager()
                            // Unlike the preview click handlers, this call omits the false second
                            // argument.
                            mDownloadManager.downloadFile(activity as Activity)
                        }
                    })
                } finally {
                    // The stream is flushed and closed on both success and failure. Close errors
                    // are only logged.
                    try {
                        bufferedOutputStream?.flush()
                        bufferedOutputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        setBasicInfo(profile.basicInfo)
        setProfessionalInfo(profile)

        updateVideoCardUI(
            profile.videoLinkTypeId, profile.videoLink,
            profile.videoLinkCaption
        )

        // A null certificate list keeps whatever list the view model already holds.
        profile.certificate?.let {
            mViewModel.mCertificateList = it
        }
        setCertificatesAdapter()

        val socialLink = UserProfileSocialLink()
        if (profile.socialLink != null) {
            // An empty list gets one blank row so the section always shows an editable entry. The
            // row is added to the profile's own list, which is then shared with the view model.
            if (profile.socialLink!!.size == 0) profile.socialLink!!.add(socialLink)
            mViewModel.mSocialList = profile.socialLink!!
        } else {
            mViewModel.mSocialList = ArrayList<UserProfileSocialLink>()
            mViewModel.mSocialList.add(socialLink)
        }
        setSocialAdapter()
        // The add button is hidden once there is a row for every available site. A null master
        // list counts as zero, which always hides it.
        if (mViewModel.mSocialList.size >= (socialLinkMasterList?.size ?: 0)) {
            mBinding.btnAddSocialLink.visibility = GONE
        } else {
            mBinding.btnAddSocialLink.visibility = VISIBLE
        }

        val experience = UserProfileWorkExperience()
        profile.candidateWorkExperience?.let {
            // Same single-blank-row rule as the social links.
            if (it.size == 0) it.add(experience)
            mViewModel.mExperienceList = it
        } ?: run {
            mViewModel.mExperienceList = ArrayList<UserProfileWorkExperience>()
            mViewModel.mExperienceList.add(experience)
        }
        setExperienceAdapter()

        val education = UserProfileEducationDetail()
        profile.candidateEducationalHistory?.let {
            // Same single-blank-row rule as the social links.
            if (it.size == 0) it.add(education)
            mViewModel.mEducationList = it
        } ?: run {
            mViewModel.mEducationList = ArrayList<UserProfileEducationDetail>()
            mViewModel.mEducationList.add(education)
        }
        setEducationAdapter()

        val reference = UserProfileReference()
        profile.referenceList?.let {
            // Same single-blank-row rule as the social links.
            if (it.size == 0) it.add(reference)
            mViewModel.mReferenceList = it
        } ?: run {
            mViewModel.mReferenceList = ArrayList<UserProfileReference>()
            mViewModel.mReferenceList.add(reference)
        }
        // The add button only shows while there is at most one reference row.
        if (mViewModel.mReferenceList.size > 1) {
            mBinding.btnAddReference.visibility = GONE
        } else {
            mBinding.btnAddReference.visibility = VISIBLE
        }
        setReferenceAdapter()
        setListenersForAllInputs()
    }

}
