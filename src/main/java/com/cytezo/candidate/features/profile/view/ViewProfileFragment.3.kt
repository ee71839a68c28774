package com.cytezo.candidate.features.profile.view

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cytezo.candidate.databinding.ViewProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.profile.model.UserProfileReference
import com.cytezo.candidate.features.profile.view.adapters.ViewEducationHistoryAdapter
import com.cytezo.candidate.features.profile.view.adapters.ViewReferenceAdapter
import com.cytezo.candidate.features.profile.view.adapters.ViewWorkExperienceAdapter
import com.cytezo.candidate.features.profile.view.adapters.ViewWorkPreferenceAdapter
import com.cytezo.candidate.features.profile.viewmodel.CandidateProfileViewModel
import com.cytezo.candidate.features.resume.view.ResumeUploadDialog
import java.util.regex.Pattern

class ViewProfileFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mViewModel: CandidateProfileViewModel
    private lateinit var mBinding: ViewProfileFragmentBinding

    // An address that already holds a six-digit zip code is shown as is,
    // otherwise the zip code is appended.
    private fun displayAddress(address: String?, zipCode: String?) {
        // The empty alternative leaves the group unanchored, so find() accepts six digits
        // anywhere: "Block 123456 Road" is shown unchanged. A null address leaves the view's text
        // untouched.
        val regex = Pattern.compile("(|^)\\d{6}")
        address?.let {
            val m = regex.matcher(address)
            if (m.find()) {
                Log.i("TAG", "Final OTP: " + m.group(0))
                mBinding.layoutPersonal.tvAddress.text = address
            } else {
                mBinding.layoutPersonal.tvAddress.text = "$address, $zipCode"
                Log.e("TAG", "Failed to extract the OTP!! ")
            }
        }
    }

    private fun openShareProfileDialog() {
        val shareProfileDialog = ShareProfileDialog()
        activity?.supportFragmentManager?.apply {
            shareProfileDialog.isCancelable = false
            shareProfileDialog.show(this, null)
        }
    }

    /**
     * True as soon as one reference has a non-empty comment; a null or empty list gives false.
     */
    private fun hasReference(referenceList: ArrayList<UserProfileReference>?): Boolean {
        referenceList?.forEach {
            if (!it.comment.isNullOrEmpty()) return true
        }
        return false
    }

    fun showPreviewDialog(decodedString: ByteArray) {
        // Does nothing while the fragment is detached, since activity is then null. With cancel
        // disabled, the dialog closes only through its own controls.
        activity?.supportFragmentManager?.apply {
            val resumeUploadDialog = ResumeUploadDialog(null, decodedString)
            resumeUploadDialog.isCancelable = false
            resumeUploadDialog.show(this, null)
        }
    }

    /**
     * "91" becomes "+91", and "+91" stays as is. A plus anywhere in the string counts, and null
     * gives "".
     */
    private fun handlePlus(countryCode: String?): String {
        if (countryCode == null) return ""
        var code = countryCode
        if (code.contains("+").not()) code = "+$code"
        return code
    }
    private fun setExperienceAdapter() {
        val expAdapter = ViewWorkExperienceAdapter(
            mViewModel.mProfile?.candidateWorkExperience
        )
        mBinding.layoutEmployment.rvWorkExperience.adapter = expAdapter
    }

    private fun setPreferenceAdapter() {
        val prefAdapter = ViewWorkPreferenceAdapter(activity, mViewModel.mProfile)
        mBinding.layoutEmployment.rvWorkPreference.adapter = prefAdapter
    }

    private fun setEducationAdapter() {
        val eduAdapter = ViewEducationHistoryAdapter(
            mViewModel.mProfile?.candidateEducationalHistory
        )
        mBinding.layoutEducation.rvEducationHistoryList.adapter = eduAdapter
    }

    private fun setReferenceAdapter() {
        val refAdapter = ViewReferenceAdapter(
            mViewModel.mProfile?.referenceList
            , mViewModel.mProfile?.managerCapacityList
        )
        mBinding.layoutReference.rvReferenceHistoryList.adapter = refAdapter
    }

    private fun handleScrollView() {
        // Recomputes the active step on every scroll change.
        mBinding.scrollView.viewTreeObserver.addOnScrollChangedListener {
            calculateSetIcon()
        }
    }

    /**
     * Relies on the four section titles being laid out top to bottom. Above the personal title no
     * branch matches, so the indicator keeps its last state.
     */
    private fun calculateSetIcon() {
        val scrollPosition: Int = mBinding.scrollView.scrollY
        if (scrollPosition >= mBinding.tvTitlePersonal.top
                && scrollPosition < mBinding.tvTitleEmployment.top) {
            // Pulls the stepper back to its first step, which a rightward scroll may have hidden.
            mBinding.layoutStepper.fullScroll(View.FOCUS_LEFT)
            updateIndicator(mBinding.stepBasicTvTitle, mBinding.stepBasicView)
        } else if (scrollPosition >= mBinding.tvTitleEmployment.top
                && scrollPosition < mBinding.tvTitleEducation.top) {
            updateIndicator(mBinding.stepWorkTvTitle, mBinding.stepWorkView)
        } else if (scrollPosition >= mBinding.tvTitleEducation.top
                && scrollPosition < mBinding.tvTitleReference.top) {
            updateIndicator(mBinding.stepEducationTvTitle, mBinding.stepEducationView)
        } else if (scrollPosition >= mBinding.tvTitleReference.top) {
            mBinding.layoutStepper.fullScroll(View.FOCUS_RIGHT)
            updateIndicator(mBinding.stepReferTvTitle, mBinding.stepReferView)
        }
    }

    private fun scrollToSection(y: Int, textView: AppCompatTextView, indicator: View) {
        // Posted so the scroll runs after pending layout. The indicator is set at once, and the
        // scroll listener then recomputes it from the new position.
        mBinding.scrollView
                .post {
                    mBinding.scrollView.scrollTo(0, y)
                }
        updateIndicator(textView, indicator)
    }

    private fun updateIndicator(textView: AppCompatTextView, indicator: View) {
        // Everything is cleared first so that only the chosen step ends up highlighted.
        mBinding.stepBasicView.visibility = View.GONE
        mBinding.stepWorkView.visibility = View.GONE
        mBinding.stepEducationView.visibility = View.GONE
        mBinding.stepReferView.visibility = View.GONE

        setInactiveColor(mBinding.stepBasicTvTitle)
        setInactiveColor(mBinding.stepWorkTvTitle)
        setInactiveColor(mBinding.stepEducationTvTitle)
        setInactiveColor(mBinding.stepReferTvTitle)
        setActiveColor(textView)

        indicator.visibility = View.VISIBLE
    }

    private fun setInactiveColor(textView: AppCompatTextView) {
        textView.setTextColor(Color.parseColor("#acaec1"))
    }

    private fun setActiveColor(textView: AppCompatTextView) {
        textView.setTextColor(Color.parseColor("#515468"))
    }

}
