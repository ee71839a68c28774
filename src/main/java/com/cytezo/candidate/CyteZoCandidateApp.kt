/*
 * Holds process-wide state for the app: a static handle to the running Application, the access
 * token and login flags, parsed profile and config data, dynamic-link parameters, the selected
 * notification, job-status values and Google Analytics tracking. Screens share this state by
 * reading and writing these fields through getInstance or instance. onCreate must run first. It
 * replaces the static handle with the real instance and creates the GoogleAnalytics object. Until
 * then getDefaultTracker returns null and tracking calls send nothing.
 */
package com.cytezo.candidate

import android.app.Application
import android.net.Uri
import android.util.Log
import com.cytezo.candidate.features.notifications.model.NotificationListItem
import com.cytezo.candidate.features.profile.model.UserProfileDetails
import com.cytezo.candidate.features.splash.model.ConfigData
import com.cytezo.candidate.utils.DynamicLinkUtils
import com.cytezo.candidate.utils.StorageUtils
import com.datatheorem.android.trustkit.TrustKit
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

class CyteZoCandidateApp : Application() {

    companion object {

        /**
         * Starts as a directly constructed object. onCreate replaces it with the system-created
         * instance.
         */
        private var mInstance: CyteZoCandidateApp = CyteZoCandidateApp()

        fun getInstance() = mInstance

        /**
         * Gives the getter the JVM name instance, so it does not clash with the getInstance()
         * function above.
         */
        @get:JvmName("instance")
        val instance get() = mInstance
    }

    var configDetails: ConfigData? = null

    /**
     * Google Analytics
     */
    private var googleAnalytics: GoogleAnalytics? = null
    private var googleAnalyticsTracker: Tracker? = null

    var mParsedData: UserProfileDetails? = null

    private var accessToken: String? = null

    var jobStatusRequired = false

    var dynamicLinkItems: HashMap<String, String>? = null

    private var havingDynamicLink = false

    private var mIsFromLogin = false

    var isFreshAccount = false

    override fun onCreate() {
        super.onCreate()

        // Application on create inits
        mInstance = this

        /**
         * Google Analytics
         */
        googleAnalytics = GoogleAnalytics.getInstance(this)

        initTrustKit()
    }

    /**
     * Any exception from TrustKit setup is printed and swallowed, so app startup continues without
     * it.
     */
    private fun initTrustKit() {
        try {
            TrustKit.initializeWithNetworkSecurityConfiguration(this)
        } catch(e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Update Access Token
     *
     * @param accessToken A new access token
     */
    fun setAccessToken(accessToken: String?) {
        this.accessToken = accessToken
    }

    /**
     * Fetch access token from this class, falling back to the stored one
     *
     * @return An access token if present else an empty string
     */
    fun getAccessToken(): String {
        // Reloads from the value stored under access_token whenever the cached token is null or
        // empty, and caches what it finds. So after setAccessToken(null) the next call reads
        // storage again.
        if (accessToken.isNullOrEmpty()) {
            accessToken = StorageUtils.fetchString("access_token", null)
        }
        // Returns an empty string rather than null when neither the field nor storage has a token.
        return accessToken ?: ""
    }

    fun getIsFromLogin() = mIsFromLogin

    fun setIsFromLogin(isFromLogin: Boolean) {
        mIsFromLogin = isFromLogin
    }

    val isHavingDynamicLink get() = havingDynamicLink

    fun setDynamicLinkItems(data: PendingDynamicLinkData?) {
        val deepLink: Uri?
        deepLink = data?.link

        // A null data or link leaves dynamicLinkItems null. havingDynamicLink then records whether
        // a map was produced.
        dynamicLinkItems = deepLink?.let {
            DynamicLinkUtils.setData(it)
        }
        havingDynamicLink = dynamicLinkItems != null
    }

    /**
     * Synchronized so concurrent first calls build only one tracker, which is then reused.
     */
    @Synchronized
    fun getDefaultTracker(): Tracker? {
        if (googleAnalyticsTracker == null) {
            googleAnalyticsTracker = googleAnalytics?.newTracker(R.xml.ga_global_prod_tracker)
        }
        return googleAnalyticsTracker
    }

    fun trackScreenView(screenName: String) {
        Log.i("frag","fragname $screenName")

        val t = getDefaultTracker()

        t?.setScreenName(screenName)
        t?.send(HitBuilders.ScreenViewBuilder().build())
        // Forces queued hits out at once for screen views; trackEvent does not.
        GoogleAnalytics.getInstance(this).dispatchLocalHits()
    }

    fun trackEvent(category: String?, action: String?, label: String?) {
        Log.i("frag","eventname $category + $action")

        val t = getDefaultTracker()

        // Build and send an Event.
        t?.send(HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build())
    }

    /** Default tracker end **/

    private var notificationItem : NotificationListItem?= null

    fun setNotificationItem(item: NotificationListItem) {
        notificationItem = item
    }

    fun getNotificationItem() = notificationItem

    var jobStatusType = -1
    var jobStatusPosition = -1
}
