/*
 * Shows the terms of service in a web view, loading the URL from the app-wide config details once
 * the fragment's view is created, and logs the screen name on each resume. The web view and
 * progress bar are looked up by id from the fragment's root view rather than through the binding,
 * and a listener passed to CustomWebViewClient switches their visibility when loading finishes.
 * When the config details are null or the URL is null or empty, no page is loaded.
 */
package com.cytezo.candidate.features.login.termsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.TermsAndConditionsBinding
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.utils.CustomWebViewClient
import com.cytezo.candidate.utils.OnPageLoadCompleteListener

/**
 * This fragment is used to
 * 1). Terms and Conditions.
 *
 */
class TermsAndConditionsFragment : Fragment() {
    /**
     * Nullable, but set in onCreateView and dereferenced there with !! right after inflation.
     */
    private var mBinding: TermsAndConditionsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToParent since the fragment manager attaches the returned view.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_terms_conditions, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onResume() {
        super.onResume()
        EventLogger.getsInstance()?.trackScreenName("Scr_TermsAndConditions")
    }

    /**
     * Called from onViewCreated, when requireView already returns the inflated root.
     */
    private fun init() {
        val configDetails = CyteZoCandidateApp.getInstance().configDetails

        if (configDetails != null) {
            val termsOfServiceURL = configDetails.termsOfServiceURL
            if (null != termsOfServiceURL && termsOfServiceURL.isNotEmpty()) {

                // Installs the client before loadUrl, so the callbacks for this page load go to
                // the listener.
                requireView().findViewById<WebView>(R.id.bindAboutWebView).webViewClient =
                    CustomWebViewClient(
                        onPageLoadCompleted()
                    )
                requireView().findViewById<WebView>(R.id.bindAboutWebView).loadUrl(termsOfServiceURL)
            }
        }

    }

    /**
     * Both callbacks call requireView, which throws if they run after the fragment's view has been
     * destroyed.
     */
    private fun onPageLoadCompleted() = object : OnPageLoadCompleteListener {
        override fun onPageLoadSuccess() {
            requireView().findViewById<WebView>(R.id.bindAboutWebView)?.visibility = View.VISIBLE
        }

        override fun onPageLoadFailed() {
            // On failure only the progress bar is hidden; the web view's visibility is left as it
            // was.
            requireView().findViewById<ProgressBar>(R.id.bindAboutProgress)?.visibility = View.GONE
        }
    }


}
