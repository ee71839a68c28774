/*
 * Shows a feedback screen where the user gives a star rating and text. Tapping submit sends both
 * to FeedBackViewModel.feedBackSubmit, whose boolean says whether a request started or validation
 * failed. Results come back through the feedbackResultData LiveData. An error is toasted; a
 * success is toasted and cleared, and a rating of four or more then offers a Play Store rating
 * dialog. While a request is pending, the progress bar replaces the submit button and the rating
 * bar is disabled.
 */
package com.cytezo.candidate.features.feedback

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.FeedBackDialogFragBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.utils.alerts.DialogUtils
import com.cytezo.candidate.utils.alerts.ToastUtils

class AppFeedBackFragment : BaseFragment(), View.OnClickListener {


    private lateinit var feedBackViewModel: FeedBackViewModel
    private lateinit var mBinding: FeedBackDialogFragBinding

    companion object {
        fun newInstance(): AppFeedBackFragment {
            return AppFeedBackFragment()
        }


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_feedback, container, false);
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order is required: subscribeToLiveData reads the lateinit feedBackViewModel, which
        // would throw if setViewModel had not run first.
        init()
        setViewModel()
        subscribeToLiveData()
    }


    private fun init() {

        // The layout's click bindings reach onClick through this handler.
        mBinding.handler = this
    }

    private fun setViewModel() {
        // Scoped to the fragment, so the same view model survives a recreated view or
        // configuration change.
        feedBackViewModel =
            ViewModelProviders.of(this, BaseViewModelFactory()).get(FeedBackViewModel::class.java)

    }

    private fun subscribeToLiveData() {
        // The owner is the fragment, not its view, so observers added on an earlier onViewCreated
        // would still be live. Removing them first keeps one observer and one toast per result.
        feedBackViewModel.feedbackResultData.removeObservers(this)
        feedBackViewModel.feedbackResultData.observe(
            this,
            Observer {
                if (it != null) {
                    // errorMsg wins over successMessage. If both are null, nothing is shown, but
                    // the progress bar is still reset.
                    val failure = it.errorMsg
                    val success = it.successMessage
                    if (failure != null) {
                        showFeedBackResult(failure)
                    } else if (success != null) {
                        showFeedBackResult(success)
                        feedBackViewModel.clearFeedBackData()
                        goToPlaystoreRating()
                    }
                    showProgress(false)
                }

            }
        )
    }

    private fun apiCallsendFeedback() {
        SystemUtils.closeKeyboard(activity, mBinding.ratingBar)
        // The rating is a float and is truncated below, e.g. 3.5 stars is sent as 3.
        val rating = mBinding.ratingBar.rating
        val feedback = mBinding.etFeedback.text.toString()

        // True means a request is in flight. False means validation rejected the input, and
        // ratingValidation describes why.
        if (feedBackViewModel.feedBackSubmit(
                rating.toInt(),
                feedback
            )
        ) {
            showProgress(true)
        } else {
            val stateData = feedBackViewModel.ratingValidation
            // A zero rating uses the message resource from isRatingError, which must be set in
            // this case or !! throws. Any other rejection gets the generic invalid_feedback text.
            if (mBinding.ratingBar.rating.toInt() == 0) {
                val ratingErrorMsg = stateData.isRatingError
                showFeedBackResult(getString(ratingErrorMsg!!))
            } else {
                showFeedBackResult(getString(R.string.invalid_feedback))
            }
        }
    }

    private fun showFeedBackResult(failure: String) {
        ToastUtils.getInstance().showLongToast(failure)
    }

    private fun goToPlaystoreRating() {

        // The rating bar was disabled during the request, so it still holds the submitted value.
        // 4.0 qualifies; 3.5 does not.
        if (mBinding.ratingBar.rating >= 4) {
            // Skipped when the fragment is detached and activity is null.
            activity?.let {
                DialogUtils.showAlertDialogTitleWithTwoButtons(
                    it,
                    resources.getString(R.string.rate_message),
                    resources.getString(R.string.rate_cytezo),
                    resources.getString(R.string.not_now),
                    DialogInterface.OnClickListener { dialog, id ->
                        dialog.cancel()
                    },
                    resources.getString(R.string.rate_now), { dialogInterface, i ->
                        redirectToPlayStore()
                        // The dialog is dismissed after the store intent is launched.
                        dialogInterface.cancel();
                    }
                )
            }
        }
    }



    private fun redirectToPlayStore() {
        // The market URI targets the Play Store app. If no app handles it,
        // ActivityNotFoundException falls back to the web page. A null package name can only come
        // with a null activity, in which case both launches are skipped.
        val appPackageName = activity?.packageName // package name of the app

        try {
            activity?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: android.content.ActivityNotFoundException) {
            activity?.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    /*Show the progress bar in place of the submit button, or restore the button*/
    private fun showProgress(isShowProgress: Boolean) {
        if (isShowProgress) {
            mBinding.tvSubmit.visibility = View.INVISIBLE
            mBinding.ratingBar.isEnabled = false
            mBinding.progressBar.visibility = View.VISIBLE

        } else {
            mBinding.tvSubmit.visibility = View.VISIBLE
            mBinding.ratingBar.isEnabled = true
            mBinding.progressBar.visibility = View.INVISIBLE
        }

    }


    override fun onClick(v: View?) {
        // Only the submit view is handled; clicks from any other bound view are ignored.
        when (v) {
            mBinding.tvSubmit -> {
                EventLogger.getsInstance()?.trackScreenEvent("Scr_Feedback","Btn_Feedback_Submit")
                apiCallsendFeedback()
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from the Play Store records the screen again.
        EventLogger.getsInstance()?.trackScreenName("Scr_Feedback")
    }

}
