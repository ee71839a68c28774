package com.cytezo.candidate.features.profile.view

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.cytezo.candidate.databinding.EditProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener

// Scroll-position logic that moves the section indicator, plus the helpers that
// scroll to a section and recolour the section titles.
class EditProfileFragment : BaseFragment(), View.OnClickListener, DeleteItemListener {
    private lateinit var mBinding: EditProfileFragmentBinding

    /**
     * Ranges are half-open, so a section owns its title's top up to, not including, the next
     * one's. If scrollY is above the basic title's top, no branch matches and the indicator stays
     * as it was. A section whose top is not below the next one's gets an empty range and is never
     * picked.
     */
    private fun calculateSetIcon() {
        val scrollY = mBinding.scrollView.scrollY

        when {
            scrollY in mBinding.tvTitleBasic.top until mBinding.tvTitleProfessional.top -> {
                updateIndicator(mBinding.stepBasicTvTitle, mBinding.stepBasicView)
            }
            scrollY in mBinding.tvTitleProfessional.top until mBinding.tvTitleContact.top -> {
                updateIndicator(mBinding.stepProfessionTvTitle, mBinding.stepProfessionView)
            }
            scrollY in mBinding.tvTitleContact.top until mBinding.rvSocialLinks.top -> {
                updateIndicator(mBinding.stepContactTvTitle, mBinding.stepContactView)
            }
            scrollY in mBinding.rvSocialLinks.top until mBinding.rvExperience.top -> {
                updateIndicator(mBinding.stepSocialTvTitle, mBinding.stepSocialView)
            }
            scrollY in mBinding.rvExperience.top until mBinding.rvEducation.top -> {
                updateIndicator(mBinding.stepWorkTvTitle, mBinding.stepWorkView)
            }
            scrollY in mBinding.rvEducation.top until mBinding.rvReference.top -> {
                updateIndicator(
                    mBinding.stepEducationTvTitle, mBinding.stepEducationView
                )
            }
            // The last section has no upper bound, so any scroll past its top selects it.
            scrollY >= mBinding.rvReference.top -> {
                updateIndicator(mBinding.stepReferTvTitle, mBinding.stepReferView)
            }
        }
    }

    private fun scrollToSection(y: Int, textView: AppCompatTextView, indicator: View) {
        // The scroll is posted so it runs after pending layout, while the indicator below changes
        // at once, before the view has moved.
        mBinding.scrollView.post {
            mBinding.scrollView.scrollTo(0, y)
        }
        updateIndicator(textView, indicator)
    }

    /**
     * All seven are reset first, then the chosen pair is set; reversing the order would hide the
     * one just shown.
     */
    private fun updateIndicator(textView: AppCompatTextView, indicator: View) {
        mBinding.stepBasicView.visibility = View.GONE
        mBinding.stepProfessionView.visibility = View.GONE
        mBinding.stepContactView.visibility = View.GONE
        mBinding.stepSocialView.visibility = View.GONE
        mBinding.stepWorkView.visibility = View.GONE
        mBinding.stepEducationView.visibility = View.GONE
        mBinding.stepReferView.visibility = View.GONE

        setInactiveColor(mBinding.stepBasicTvTitle)
        setInactiveColor(mBinding.stepProfessionTvTitle)
        setInactiveColor(mBinding.stepContactTvTitle)
        setInactiveColor(mBinding.stepSocialTvTitle)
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
