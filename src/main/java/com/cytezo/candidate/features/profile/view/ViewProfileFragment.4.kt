package com.cytezo.candidate.features.profile.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.cytezo.candidate.databinding.ViewProfileFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment

class ViewProfileFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: ViewProfileFragmentBinding

    /**
     * Highlights one of the four section tabs and scrolls to the given y; every tab is reset first
     * so exactly one stays highlighted.
     */
    private fun scrollToSection(y: Int, textView: AppCompatTextView, indicator: View) {
        mBinding.scrollView.smoothScrollTo(0,y)
        mBinding.stepBasicTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f);
        mBinding.stepWorkTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f);
        mBinding.stepEducationTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f);
        mBinding.stepReferTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15f);
        mBinding.stepBasicView.setVisibility(View.INVISIBLE);
        mBinding.stepWorkView.visibility = View.INVISIBLE
        mBinding.stepEducationView.visibility = View.INVISIBLE
        mBinding.stepReferView.visibility = View.INVISIBLE
        // Must follow the reset above, since the chosen tab is one of the four just shrunk and
        // hidden.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
        indicator.setVisibility(View.VISIBLE);
    }

    private fun goBack() {

        // When the fragment is detached, activity is null and the tap does nothing.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onClick(view: View?) {
        // Matches by identity against the bound views; a null or unlisted view falls through with
        // no effect.
        when (view) {
            mBinding.ivBack -> {
                goBack()
            }

            mBinding.stepBasicLayout -> {
                scrollToSection(
                    mBinding.tvTitlePersonal.top,
                    mBinding.stepBasicTvTitle,
                    mBinding.stepBasicView
                )
            }

            mBinding.stepWorkLayout -> {
                scrollToSection(
                    mBinding.tvTitleEmployment.top,
                    mBinding.stepWorkTvTitle,
                    mBinding.stepWorkView
                )
            }

            mBinding.stepEducationLayout -> {
                scrollToSection(
                    mBinding.tvTitleEducation.top,
                    mBinding.stepEducationTvTitle,
                    mBinding.stepEducationView
                )
            }

            mBinding.stepReferLayout -> {
                scrollToSection(
                    mBinding.tvTitleReference.top,
                    mBinding.stepReferTvTitle,
                    mBinding.stepReferView
                )
                scrollToSection(
                    mBinding.tvTitleReference.top,
                    mBinding.stepReferTvTitle,
                    mBinding.stepReferView
                )
            }
        }
    }

    // With a link, hides the block overlay and opens the link on tap; otherwise the overlay reports the missing account.
    private fun showLink(url: String?, ivBlock: AppCompatImageView, ivSocial: AppCompatImageView) {
        // Null and empty are both treated as no account.
        if (!url.isNullOrEmpty()) {

            ivBlock.visibility = View.GONE
            ivSocial.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // startActivity throws when no installed app can handle the URI, so that
                    // failure becomes a toast instead of a crash.
                    try {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(i)
                    } catch (e: Exception) {
                        Toast.makeText(activity as Context, "Invalid Link", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            })
        } else {

            // The overlay is only hidden in the link branch, so here it stays visible to receive
            // the tap.
            ivBlock.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    Toast.makeText(activity as Context, "No account added", Toast.LENGTH_SHORT)
                        .show()
                }
            })
        }
    }

}
