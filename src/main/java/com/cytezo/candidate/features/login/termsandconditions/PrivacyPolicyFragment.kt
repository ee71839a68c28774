/*
 * Shows the privacy policy in a web view, loading the URL taken from the app-wide config details
 * once the fragment's view exists, and logs the screen name on each resume. A listener object is
 * wired into a CustomWebViewClient so page load results can reveal the web view or hide the
 * progress bar. If the config details are null or the URL is null or empty, nothing is loaded.
 */
package com.cytezo.candidate.features.login.termsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.PrivacyPolicyBinding
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.utils.CustomWebViewClient
import com.cytezo.candidate.utils.OnPageLoadCompleteListener

/**
 * This fragment is used to
 * 1). Privacy Policy web view.
 *
 */
class PrivacyPolicyFragment : Fragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var mBinding: PrivacyPolicyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_privacy_policy, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        EventLogger.getsInstance()?.trackScreenName("Scr_PrivacyPolicy")
    }

    /**
     * Runs from onViewCreated, so the binding is already inflated here.
     */
    private fun init() {
        val configDetails = CyteZoCandidateApp.getInstance().configDetails

        if (configDetails != null) {
            val privacyPolicyURL = configDetails.privacyPolicyURL
            if (null != privacyPolicyURL && privacyPolicyURL.isNotEmpty()) {
                // The client is set before loadUrl so that this load's callbacks reach the
                // listener.
                mBinding.bindPrivacyPolicyWebView.webViewClient =
                    CustomWebViewClient(onPageLoadCompleted())
                mBinding.bindPrivacyPolicyWebView.loadUrl(privacyPolicyURL)
            }
        }
    }

    /**
     * Builds a new listener on each call; success makes the web view visible, failure hides the
     * progress bar.
     */
    private fun onPageLoadCompleted() = object : OnPageLoadCompleteListener {
        override fun onPageLoadSuccess() {
            mBinding.bindPrivacyPolicyWebView?.visibility = View.VISIBLE
        }

        override fun onPageLoadFailed() {
            mBinding.bindPrivacyPolicyProgress?.visibility = View.GONE
        }
    }
}
