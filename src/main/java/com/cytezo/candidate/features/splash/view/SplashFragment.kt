/*
 * Runs the startup sequence: fetch the configuration, then check the stored access token, then
 * open the home screen, a deep-linked screen or the login graph. onViewCreated sets up the view
 * models and LiveData observers before init starts the config call, and each observed result
 * triggers the next step. A config error shows a snackbar with a retry action, while a token error
 * is handled as an invalid token. Deep link details come from notification extras on the activity
 * intent when present, otherwise from a Firebase Dynamic Link. When the token is invalid, the deep
 * link item is parked on the application object and the login graph opens.
 */
package com.cytezo.candidate.features.splash.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.activities.prelogin.PreLoginActivityViewModel
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.notifications.DeepLinkManager
import com.cytezo.candidate.features.notifications.model.NotificationListItem
import com.cytezo.candidate.features.splash.viewmodel.SplashFragmentViewModel
import com.cytezo.candidate.utils.DynamicLinkUtils
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

/**
 * Looks the view up by id on every access. Besides the progress indicator, it serves as the anchor
 * view for the keyboard, snackbar, deep link and navigation calls.
 */
private val View.bindSplashPbProgress: View get() = findViewById(R.id.bindSplashPbProgress)

class SplashFragment : Fragment() {

    private lateinit var splashFragmentViewModel: SplashFragmentViewModel
    private lateinit var mPostLoginActivityViewModel: PreLoginActivityViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_splash, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view models come first because subscribeToLiveData and init both read these lateinit
        // fields, and reading them unset would throw.
        setViewModel()
        subscribeToLiveData()
        init()
        // Counts how often the splash view has been created. The default of 0 means the first run
        // stores 1.
        val restartCount = StorageUtils.fetchInt("RESTART_COUNT", 0)
        StorageUtils.storeInt("RESTART_COUNT", 1 + restartCount)
    }

    private fun setViewModel() {
        // The splash view model is built through BaseViewModelFactory, while the second uses the
        // default factory; both are scoped to this fragment.
        splashFragmentViewModel = ViewModelProviders.of(this,
            BaseViewModelFactory()).get(SplashFragmentViewModel::class.java)
        mPostLoginActivityViewModel = ViewModelProviders.of(this).get(PreLoginActivityViewModel::class.java)
    }

    private fun init() {
        SystemUtils.closeKeyboard(activity, requireView().bindSplashPbProgress)
        apiCallGetConfig()
    }

    private fun subscribeToLiveData() {
        // An error message takes priority over data. Only a successful config moves on to token
        // validation, which shows the progress bar again, so the bar stays visible between the two
        // calls.
        splashFragmentViewModel.fetchConfigConfigResultData.observe(this, Observer { data ->
            if (data != null) {
                if (data.configErrorMsg != null) {
                    showProgressBar(false)
                    onConfigFetchFail(data.configErrorMsg)
                } else if (data.configData != null) {
                    apiCallValidateAccessToken()
                }
            }
        })
        // A token error hides the progress bar and continues as an invalid token; otherwise
        // isTokenValid picks the route. Null data, or data with neither field set, does nothing.
        splashFragmentViewModel.tokenValidityResultData.observe(this, Observer { data ->
            if (data != null) {
                if (data.tokenErrorMsg != null) {
                    showProgressBar(false)
                    onTokenVerificationFail(data.tokenErrorMsg)
                } else if (data.isTokenValid != null) {
                    onValidationStateReceived(data.isTokenValid)
                }
            }
        })
    }

    private fun apiCallGetConfig() {
        showProgressBar(true)
        splashFragmentViewModel.getConfigData()
    }

    private fun apiCallValidateAccessToken() {
        showProgressBar(true)
        splashFragmentViewModel.validateAccessToken()
    }

    private fun showProgressBar(shouldShow: Boolean) {
        if (shouldShow) {
            requireView().bindSplashPbProgress.visibility = View.VISIBLE
        } else {
            requireView().bindSplashPbProgress.visibility = View.GONE
        }
    }

    // The snackbar stays until the user taps retry, which reruns the whole config fetch with the
    // progress bar shown.
    private fun onConfigFetchFail(errorMsg: String) {
        SnackBarUtils.getInstance()
            .showIndefiniteMessageWithAction(
                requireView().bindSplashPbProgress,
                errorMsg,
                getString(R.string.retry),
                object : View.OnClickListener {
                    override fun onClick(view: View) {
                        apiCallGetConfig()
                    }
                })
    }

    // The message is ignored, and a failed check takes the same path as an invalid token, ending
    // at login when no deep link needs handling.
    private fun onTokenVerificationFail(errorMsg: String?) {
        onValidationStateReceived(false)
    }

    private fun onValidationStateReceived(isTokenValid: Boolean) {
        // Nothing happens if the fragment is no longer attached to an activity.
        activity?.let { activity ->
            val intent = activity.intent
            // Notification launches carry deeplinkScreen in the extras; their string values are
            // copied and take priority over any dynamic link.
            if (intent.hasExtra("deeplinkScreen")) {
                val notificationItem = NotificationListItem()
                notificationItem.bucketId = intent.extras?.getString("bucketId")
                notificationItem.metadata = intent.extras?.getString("metadata")
                notificationItem.deeplinkScreen = intent.extras?.getString("deeplinkScreen")
                handleDeepLink(isTokenValid, notificationItem, activity)

            } else {
                // Asynchronous: routing happens in a callback after this method returns. The link
                // data is stored on the application object, which then reports through
                // isHavingDynamicLink whether a link was present.
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(activity.intent)
                    .addOnSuccessListener { pendingDynamicLinkData ->
                        CyteZoCandidateApp.getInstance()
                            .setDynamicLinkItems(pendingDynamicLinkData)
                        if (CyteZoCandidateApp.getInstance().isHavingDynamicLink) {
                            val notificationItem = NotificationListItem()
                            // A link with bucketid or id gets the fixed screen value "18" and
                            // status 1. With both InterviewId and deeplinkScreenId, the screen
                            // comes from the link itself. If neither case matches, an empty item
                            // is still passed on to handleDeepLink.
                            if (DynamicLinkUtils.hasDynamicData("bucketid") || DynamicLinkUtils.hasDynamicData(
                                    "id"
                                )
                            ) {
                                notificationItem.bucketId =
                                    DynamicLinkUtils.getDynamicData("bucketid")
                                notificationItem.metadata =
                                    DynamicLinkUtils.getDynamicData("id")
                                notificationItem.isFromDeepLink = true
                                notificationItem.deeplinkScreen = "18"
                                notificationItem.status = 1
                            } else if (DynamicLinkUtils.hasDynamicData("InterviewId")
                                && DynamicLinkUtils.hasDynamicData("deeplinkScreenId")
                            ) {
                                notificationItem.bucketId =
                                    DynamicLinkUtils.getDynamicData("bucketid")
                                notificationItem.metadata =
                                    DynamicLinkUtils.getDynamicData("InterviewId")
                                notificationItem.isFromDeepLink = true
                                notificationItem.deeplinkScreen =
                                    DynamicLinkUtils.getDynamicData("deeplinkScreenId")
                            }
                            handleDeepLink(isTokenValid, notificationItem, activity)
                        } else {
                            openLoginOrDashboard(isTokenValid)
                        }
                    }
                    .addOnFailureListener(object : OnFailureListener {
                        // A lookup failure is only logged and falls back to plain login-or-home
                        // routing.
                        override fun onFailure(e: Exception) {
                            Log.i("SplashActivity", "getDynamicLink:onFailure: " + e.message)
                            openLoginOrDashboard(isTokenValid)
                        }
                    })
            }


        }
    }

    private fun handleDeepLink(
        isTokenValid: Boolean,
        notificationItem: NotificationListItem,
        activity: Activity
    ) {
        if (isTokenValid) {
//            open deeplink screen based on the details received
            DeepLinkManager().openDeepLinkScreen(
                notificationItem,
                requireView().bindSplashPbProgress,
                activity
            )
            // Finishing the splash activity keeps Back from returning to it after the deep-linked
            // screen opens.
            activity.finish()

        } else {
//            keep the item for after login, then open the login screen
            CyteZoCandidateApp.getInstance().setNotificationItem(notificationItem)
            // Passing false sends the user to login, which also clears the stored access token.
            openLoginOrDashboard(false)
        }
    }

    private fun openLoginOrDashboard(isTokenValid: Boolean) {
        if (isTokenValid) {
            // The splash activity is finished after Home starts, so it does not remain behind it.
            val mhomeActivityIntent = Intent(requireActivity(), HomeActivity::class.java)
            activity?.startActivity(mhomeActivityIntent)
            activity?.finish()
        } else {
            // The stored token is cleared every time the user is sent to login, including the
            // invalid-token deep link path.
            StorageUtils.storeString("access_token", null)
            // Replaces the splash destination with the login graph, using the progress view to
            // reach navigation.
            NavigationUtils.replaceFragment(requireView().bindSplashPbProgress, R.id.splashFragment, R.id.login_nav_graph)

        }
    }
}
