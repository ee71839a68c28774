/*
 * Shows the About screen: it inflates a data-bound layout, then fills it from the app's config
 * details. The about-us URL is loaded into a web view, the update text and button are set, and the
 * contact text and app version are shown. The fragment registers itself as the binding's click
 * handler, and a tap on the update button opens this package's store listing. A page-load listener
 * hides the progress view on either outcome and reveals the web view only on success.
 */
package com.cytezo.candidate.features.about

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.AboutUsBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.utils.CustomWebViewClient
import com.cytezo.candidate.utils.OnPageLoadCompleteListener
import com.cytezo.candidate.utils.SystemUtils

class AboutUsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; init and the page listener read it, so they must run only after
     * the view is inflated.
     */
    private lateinit var mBinding: AboutUsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun onResume() {
        super.onResume()
        // Logging here rather than at creation records every return to this screen.
        EventLogger.getsInstance()?.trackScreenName("Scr_AboutUS")
    }

    private fun init() {
        mBinding.setHandler(this)

        val configDetails = CyteZoCandidateApp.instance.configDetails
        if (configDetails != null) {
            // Only a non-null, non-empty URL is loaded; otherwise the page listener never fires,
            // so this code does not hide the progress view.
            if (configDetails.aboutUs != null && configDetails.aboutUs!!.isNotEmpty()) {
                mBinding.bindAboutWebView.webViewClient = CustomWebViewClient(onPageLoadCompleted())
                mBinding.bindAboutWebView.loadUrl(configDetails.aboutUs)
            }

            // A null update field means no update is offered; any non-null value shows the update
            // button.
            if (configDetails.update == null) {
                // When the fragment is detached, the text becomes null instead of a string
                // resource.
                mBinding.bindAboutTvUpdate.text = if (activity != null && activity!!.resources != null) activity!!.resources.getString(R.string.updated) else null
            } else {
                mBinding.bindAboutBtnUpdate.visibility = View.VISIBLE
                mBinding.bindAboutTvUpdate.text = if (activity != null && activity!!.resources != null) activity!!.resources.getString(R.string.update_available) else null
            }

            mBinding.bindAboutTvContact.text = configDetails.contactUs
        }

        // Sits outside the config check, so the version is set even when no config details exist.
        mBinding.bindAboutTvVersion.text = SystemUtils.getAppVersion(activity as Activity?)
    }

    override fun onClick(selectedView: View?) {
        // Only the update button is handled; clicks on other views do nothing.
        if (selectedView == mBinding.bindAboutBtnUpdate) {
            val packageName = if (activity != null) activity!!.packageName else null
            try {
                // The market scheme targets an installed store app; if none can handle it,
                // startActivity throws ActivityNotFoundException, caught below.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
            } catch (anfe: ActivityNotFoundException) {
                // No store app installed: open the store page in a browser instead
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
            }

        }
    }

    /**
     * Both callbacks hide the progress view, but only success shows the web view, so a failed load
     * leaves both hidden.
     */
    private fun onPageLoadCompleted(): OnPageLoadCompleteListener {

        return object : OnPageLoadCompleteListener {
            override fun onPageLoadSuccess() {
                if (mBinding.bindAboutProgress != null) {
                    mBinding.bindAboutProgress.visibility = View.GONE
                }

                if (mBinding.bindAboutWebView != null) {
                    mBinding.bindAboutWebView.visibility = View.VISIBLE
                }
            }

            override fun onPageLoadFailed() {
                if (mBinding.bindAboutProgress != null) {
                    mBinding.bindAboutProgress.visibility = View.GONE
                }

                if (mBinding.bindAboutWebView != null) {
                    mBinding.bindAboutWebView.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        /**
         * Takes no arguments and puts nothing in a bundle, since the screen reads everything from
         * app config.
         */
        fun newInstance(): AboutUsFragment {
            return AboutUsFragment()
        }
    }
}
