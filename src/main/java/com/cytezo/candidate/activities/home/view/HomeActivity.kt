/*
 * Runs the home screen: a bottom bar that switches view pager pages, a drawer on the END edge
 * holding two side-menu lists, a header with avatar, name and an active/inactive status switch,
 * two donut charts, and in-app update checks. Data arrives through HomeActivityViewModel LiveData
 * observed in subscribeToLiveData, and user actions call back into the view model, whose
 * requestState also decides what the status popup shows. previousSelection ties the bottom bar to
 * back handling, and appUpdateManager with its listener is shared by checkForUpdate, onResume and
 * onDestroy. onCreate must create the binding and the view model before any other setup step runs.
 */
package com.cytezo.candidate.activities.home.view

import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import app.futured.donut.DonutSection
import app.futured.donut.DonutProgressView

import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.home.model.FirstCategory
import com.cytezo.candidate.activities.home.model.SecondCategory
import com.cytezo.candidate.activities.home.model.ThirdCategory
import com.cytezo.candidate.activities.home.view.adapters.HomeActivityViewPagerAdapter
import com.cytezo.candidate.activities.home.view.adapters.SideMenuItemAdapter
import com.cytezo.candidate.activities.home.view.interfaces.DrawerClickCallback
import com.cytezo.candidate.activities.home.viewmodel.HomeActivityViewModel
import com.cytezo.candidate.activities.prelogin.PreLoginActivity
import com.cytezo.candidate.databinding.HomeActivityBinding
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.dashboard.model.Assesments
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.resume.ResumeUploadedCallback
import com.cytezo.candidate.features.splash.model.ConfigData
import com.cytezo.candidate.utils.CommonUtils
import com.cytezo.candidate.utils.CustomProgressBar
import com.cytezo.candidate.utils.GlideApp
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.cytezo.candidate.utils.alerts.ToastUtils
import com.cytezo.candidate.views.behaviors.BottomNavigationBehavior
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Side-menu adapters report clicks through onItemClicked and openProfilePage from
 * DrawerClickCallback, and onClick handles taps by comparing the clicked view against the bound
 * notification icon and donuts.
 */
class HomeActivity : AppCompatActivity(), DrawerClickCallback, ResumeUploadedCallback, View.OnClickListener {

    private lateinit var mBinding: HomeActivityBinding
    /**
     * Set by the first back press on the home tab and cleared by a three-second timer; a second
     * press while it is true exits.
     */
    private var mBackPressed: Boolean = false
    /**
     * Set only by toggleDrawer. onBackPressed asks the drawer layout itself whether back closes
     * the drawer.
     */
    private var mDrawerOpen: Boolean = false
    private lateinit var activityViewModel: HomeActivityViewModel
    private var behaviour: BottomNavigationBehavior? = null
    /**
     * Last assessment counts drawn; the assessmentStats observer redraws and animates only when
     * completed, pending or expiring differs from these.
     */
    private var oldAssessmentData = Assesments()
    /**
     * Latest status popup, kept so the activationRequest observer can dismiss it once a request
     * succeeds.
     */
    private var statusChangePopUp: PopupWindow? = null
    /**
     * Index of the last chosen bottom tab, 0 for home to 3 for my jobs; opening the drawer does
     * not change it, and onBackPressed treats 0 as the exit case.
     */
    private var previousSelection: Int = 0
    /**
     * Passed to startUpdateFlowForResult and compared in onActivityResult.
     */
    private val MY_REQUEST_CODE = 1
    /**
     * Stays null until checkForUpdate runs, so onResume and onDestroy do nothing with updates
     * before then.
     */
    private var appUpdateManager: AppUpdateManager? = null
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    /**
     * Order matters: every later step reads views through mBinding, and profile fetching and
     * subscriptions need activityViewModel.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        mBinding.handler = this
        setViewModel()
        initToolBar()
        initBottomNavigation()
        initSideMenu()
        // The fetch starts before observers are attached; LiveData hands its latest value to an
        // observer once it becomes active, so a result set in between still reaches
        // subscribeToLiveData.
        getProfileImageApi()
        subscribeToLiveData()
        initContentViewPager()

        // The automatic check passes false, so no "up to date" toast appears when nothing is
        // available.
        if (CyteZoCandidateApp.instance.getIsFromLogin()) {
            checkForUpdate(false)
        }

    }

    /**
     * ViewModelProviders returns the same instance across configuration changes, so requestState
     * and the LiveData values survive rotation.
     */
    private fun setViewModel() {
        val factory = BaseViewModelFactory()

        activityViewModel = ViewModelProviders.of(this, factory).get(HomeActivityViewModel::class.java)

    }

    private fun initToolBar() {
        setSupportActionBar(mBinding.toolbar)
        // Goes through the overridden setTitle, which also writes tvTitle.
        title = "Dashboard"
    }

    private fun initBottomNavigation() {

        // The behavior is attached through the coordinator layout params; every tab selection asks
        // it to show the bar again.
        behaviour = BottomNavigationBehavior(this, null)
        (mBinding.navigation.layoutParams as CoordinatorLayout.LayoutParams).behavior = behaviour

        // Each tab stores its index in previousSelection, moves the pager to that same index,
        // shows the donuts only on home, takes its title from the menu item at that index and logs
        // a screen event. Returning true marks the item selected.
        mBinding.navigation.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(p0: MenuItem): Boolean {
                when (p0.itemId) {
                    R.id.navigation_home -> {
                        previousSelection = 0
                        mBinding.viewPager.currentItem = 0
                        showDonuts(true)
                        title = "Dashboard"
                        behaviour?.animateBarVisibility(mBinding.navigation, true)
                        EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_Home")

                        return true
                    }

                    R.id.navigation_search -> {
                        previousSelection = 1
                        mBinding.viewPager.currentItem = 1
                        showDonuts(false)
                        title = mBinding.navigation.menu.getItem(1)?.title
                        behaviour?.animateBarVisibility(mBinding.navigation, true)
                        EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_SearchJobs")

                        return true
                    }

                    R.id.navigation_matching -> {
                        previousSelection = 2
                        mBinding.viewPager.currentItem = 2
                        showDonuts(false)
                        title = mBinding.navigation.menu.getItem(2)?.title
                        behaviour?.animateBarVisibility(mBinding.navigation, true)
                        EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_MatchingJobs")
                        return true
                    }

                    R.id.navigation_my_jobs -> {
                        previousSelection = 3
                        mBinding.viewPager.currentItem = 3
                        showDonuts(false)
                        title = mBinding.navigation.menu.getItem(3)?.title
                        behaviour?.animateBarVisibility(mBinding.navigation, true)
                        EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_MyJobs")
                        return true
                    }

                    // Returns false so the drawer entry is never shown as selected and the last
                    // real tab stays highlighted.
                    R.id.navigation_drawer -> {
                        toggleDrawer(true)
                        EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Side_Menu")
                        return false
                    }
                }
                return false
            }

        })

    }

    /**
     * Mirrors every title change into the custom toolbar text view.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        mBinding.tvTitle.text = title
    }

    private fun showDonuts(show: Boolean) {
        if (show) {
            mBinding.donutProfile.visibility = View.VISIBLE
            mBinding.donutAssessment.visibility = View.VISIBLE
            mBinding.ivDonutProfile.visibility = View.VISIBLE
            mBinding.ivDonutAssessment.visibility = View.VISIBLE
        } else {
            mBinding.donutProfile.visibility = View.GONE
            mBinding.donutAssessment.visibility = View.GONE
            mBinding.ivDonutProfile.visibility = View.GONE
            mBinding.ivDonutAssessment.visibility = View.GONE
        }
    }

    /**
     * The drawer sits on the END edge; mDrawerOpen follows only the calls made here.
     */
    private fun toggleDrawer(show: Boolean) {
        mDrawerOpen = show

        if (show) {
            mBinding.drawerLayout.openDrawer(Gravity.END)
        } else {
            mBinding.drawerLayout.closeDrawer(Gravity.END)
        }
    }

    private fun initSideMenu() {

        val footerLayout = mBinding.layoutSideMenuFooter
        val tvAppVersion = footerLayout.findViewById<AppCompatTextView>(R.id.tvCurrentVersionName)
        tvAppVersion.text = "V 2.0.9.9"

        // Primary Menu
        val primaryMenuLayoutManager = LinearLayoutManager(this)
        primaryMenuLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.menuRvPrimary.layoutManager = primaryMenuLayoutManager
        // The third argument is 0 here and 1 for the secondary list, which matches the two
        // menuType branches in onItemClicked.
        val primaryMenuAdapter = SideMenuItemAdapter(this, this, 0)
        mBinding.menuRvPrimary.adapter = primaryMenuAdapter

        // Secondary Menu
        val secondaryMenuLayoutManager = LinearLayoutManager(this)
        secondaryMenuLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.menuRvSecondary.layoutManager = secondaryMenuLayoutManager
        val secondaryMenuAdapter = SideMenuItemAdapter(this, this, 1)
        mBinding.menuRvSecondary.adapter = secondaryMenuAdapter
    }

    private fun subscribeToLiveData() {

        // Fetch Profile Pic from fetchImageDataResultData liveData
        activityViewModel.fetchImageDataResultData.observe(this, Observer { result ->
            if (result != null) {
                // With no profileData, null is stored, and setAvatarAndName then loads the default
                // avatar.
                if (result.profileData != null) {
                    StorageUtils.storeString("USER_PROFILE", result.profileData.image)
                } else {
                    StorageUtils.storeString("USER_PROFILE", null)
                }

                setAvatarAndName()
            }

        })

        // Notification count
        activityViewModel.unreadNotificationCount.observe(this, Observer { it ->
            if (it?.count != null) {
                // Any positive count switches to the dot icon; a null count leaves the current
                // icon as it is.
                if (it.count.notificationCount > 0) {
                    mBinding.ivNotification.setImageDrawable(getDrawable(R.drawable.ic_notification_dot))
                } else {
                    mBinding.ivNotification.setImageDrawable(getDrawable(R.drawable.ic_notification))
                }
            }
        })

        // Switch Tab
        activityViewModel.switchTab.observe(this, Observer {
            // A position pushed by the view model is handled like a primary-menu click: 0 to 3
            // select a tab and 4 opens assessments.
            it?.let { position ->
                onItemClicked(0, position)
            }
        })

        // The range picks which section holds the whole value: 80 gives (0, 80, 0) in the second
        // section, 60 gives (60, 0, 0) in the first, 30 gives (0, 0, 30) in the third. No cap is
        // set for this donut here.
        activityViewModel.profileProgress.observe(this, Observer {
            it?.let { progress ->

                if (progress.toFloat() > 74) {
                    fillInitialData(mBinding.donutProfile, 0.toFloat(), progress.toFloat(), 0.toFloat())
                } else if (progress.toFloat() > 46) {
                    fillInitialData(mBinding.donutProfile, progress.toFloat(), 0.toFloat(), 0.toFloat())
                } else {
                    fillInitialData(mBinding.donutProfile, 0.toFloat(), 0.toFloat(), progress.toFloat())
                }
            }

        })

        activityViewModel.assessmentStats.observe(this, Observer { it ->
            it?.let { assesments ->
                if (assesments.completed != oldAssessmentData.completed ||
                        assesments.pending != oldAssessmentData.pending ||
                        assesments.expiring != oldAssessmentData.expiring) {
                    oldAssessmentData = assesments
                    val completed = assesments.completed
                    val pending = assesments.pending
                    val expiring = assesments.expiring
                    // The sum is used as the cap, so each section shows its share: completed 3,
                    // pending 1, expiring 1 give cap 5. Pending fills the first section, completed
                    // the second and expiring the third.
                    val total = completed + pending + expiring
                    mBinding.donutAssessment.cap = total.toFloat()
                    fillInitialData(mBinding.donutAssessment, assesments.pending.toFloat(), assesments.completed.toFloat(), assesments.expiring.toFloat())
                    runInitialAnimation(mBinding.donutAssessment)
                }
            }

        })
        // Either message hides the progress dialog; only success goes on to logoutSuccess. If both
        // are null the dialog stays up.
        activityViewModel.userLogoutActivityResult.observe(this, Observer { it ->
            if (it != null) {
                if (it.errorMsg != null) {
                    showProgressDialog(false)
                    SnackBarUtils.instance.showLongMessage(mBinding.toolbar, it.errorMsg)
                } else if (it.successMsg != null) {
                    showProgressDialog(false)
                    logoutSuccess()
                }
            }

        })

        // Any response with a count counts as success: requestState 3 makes the next inactive
        // popup show "Activation Requested".
        activityViewModel.activationRequest.observe(this, Observer { resultData ->
            if (resultData?.count != null) {
                activityViewModel.requestState = 3
                statusChangePopUp?.dismiss()
                Toast.makeText(this, "Successfully sent message for requesting activation", Toast.LENGTH_LONG).show()
            }
        })

    }

    /**
     * Always submits three sections in the same order, one for each category object, with colours
     * resolved from their colour resources.
     */
    private fun fillInitialData(donutView: DonutProgressView, yellow: Float, green: Float, red: Float) {

        donutView.submitData(
                listOf(
                        DonutSection(FirstCategory.name, ContextCompat.getColor(this, FirstCategory.colorRes), yellow),
                        DonutSection(SecondCategory.name, ContextCompat.getColor(this, SecondCategory.colorRes), green),
                        DonutSection(ThirdCategory.name, ContextCompat.getColor(this, ThirdCategory.colorRes), red)
                )
        )

    }

    /**
     * masterProgress and alpha both go from 0 to 1 over 1000 ms, so the sections draw in and fade
     * in together.
     */
    private fun runInitialAnimation(donutView: DonutProgressView) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener {
                donutView.masterProgress = it.animatedValue as Float
                donutView.alpha = it.animatedValue as Float
            }
            start()
        }
    }

    /**
     * Called from onResume, so the bell icon is refreshed each time the screen comes back.
     */
    private fun getNotificationCount() {
        activityViewModel.fetchUnreadCountApi()
    }

    private fun getProfileImageApi() {
        activityViewModel.fetchProfileImageData()
    }

    private fun initContentViewPager() {

        // Keeps pages up to four positions from the current one alive instead of recreating them
        // on tab switches.
        mBinding.viewPager.offscreenPageLimit = 4
        val adapter = HomeActivityViewPagerAdapter(supportFragmentManager)
        mBinding.viewPager.adapter = adapter

    }

    private fun setAvatarAndName() {
        var userName = StorageUtils.fetchString("USER_NAME", "User")
        // Removes every "null" substring, so "First null" becomes "First ".
        if (userName != null && userName.contains("null")) {
            userName = userName.replace("null", "")
        }
        mBinding.header.navUserName.text = userName

        val userDesignation = StorageUtils.fetchString("USER_DESIGNATION", "")
        // An empty or missing designation hides the line instead of showing a blank row.
        if (userDesignation.isNullOrEmpty()) {
            mBinding.header.navUserDesignation.visibility = View.GONE
        } else {
            mBinding.header.navUserDesignation.visibility = View.VISIBLE
            mBinding.header.navUserDesignation.text = userDesignation
        }

        val image: String? = StorageUtils.fetchString("USER_PROFILE", null)
        if (image != null) {

            // Decoding as Base64 is tried first; a string that Base64.decode rejects throws, and
            // the catch then hands the raw string to Glide to load as a URL or path.
            try {
                // Stored image is either Base64 data or a URL
                val imageBytes = Base64.decode(image, Base64.DEFAULT)

                GlideApp.with(this)
                        .load(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size))
                        .placeholder(R.drawable.avatar_default)
                        .fitCenter()
                        .into(mBinding.header.navUserImage)
            } catch (exception: Exception) {
                GlideApp.with(this)
                        .load(image)
                        .fitCenter()
                        .into(mBinding.header.navUserImage)

            } finally {
                if (image == null) {
                    GlideApp.with(this)
                            .load(R.drawable.avatar_default)
                            .fitCenter()
                            .into(mBinding.header.navUserImage)
                }
            }

        } else {
            GlideApp.with(this)
                    .load(R.drawable.avatar_default)
                    .fitCenter()
                    .into(mBinding.header.navUserImage)
        }

        // Reattaches the switch listeners on every call, and this method runs on each resume and
        // each profile result.
        setSwitchLayout()
    }

    /**
     * Takes a View so it can be bound as a click handler, and delegates to openProfilePage.
     */
    fun openProfile(view: View) {
        openProfilePage()
    }

    private fun setSwitchLayout() {

        val layoutSwitch = mBinding.header.switchLayout

        // The label changes only through isChecked writes in code, because the touch listener
        // below stops the user from toggling the switch directly.
        layoutSwitch.switchStatus.setOnCheckedChangeListener { compoundButton, isActive ->
            if (isActive) {
                layoutSwitch.tvStatusValue.text = "Active   "
            } else {
                layoutSwitch.tvStatusValue.text = "Inactive"
            }
        }

        // Returns true for every event, so the switch never flips on touch. Pressing it opens the
        // confirm-deactivate popup (3) when checked and the inactive popup (2) when not. Only the
        // confirm button unchecks it.
        layoutSwitch.switchStatus.setOnTouchListener(View.OnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (layoutSwitch.switchStatus.isChecked) {
                        showInfo(3)
                    } else {
                        showInfo(2)
                    }
                }

                MotionEvent.ACTION_UP -> {

                }
            }

            true
        })

        // The info icon shows the active info popup (1) when checked and the same inactive popup
        // (2) when not.
        layoutSwitch.ivInfo.setOnClickListener {
            if (layoutSwitch.switchStatus.isChecked) {
                showInfo(1)
            } else {
                showInfo(2)
            }
        }
    }

    /**
     * Each call builds a new PopupWindow and replaces statusChangePopUp. Type 1 gives active info,
     * 2 gives the activation request view, and any other value gives the deactivate confirmation.
     */
    internal fun showInfo(popUpType: Int) {

        val popUp = PopupWindow(this)
        statusChangePopUp = popUp
        if (statusChangePopUp != null) {
            var view: View? = null

            when (popUpType) {
                1 -> {
                    view = LayoutInflater.from(this).inflate(R.layout.pop_up_status_active, null)
                    statusChangePopUp?.contentView = view
                    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                    ivClose.setOnClickListener {
                        popUp.dismiss()
                    }
                }

                2 -> {
                    view = LayoutInflater.from(this).inflate(R.layout.pop_up_status_inactive, null)
                    statusChangePopUp?.contentView = view
                    val btnAccept = view.findViewById<Button>(R.id.btnSendMsg)
                    val pendingMsg = view.findViewById<AppCompatTextView>(R.id.pendingMsg)
                    val progressBar = view.findViewById<ProgressBar>(R.id.progressBar)

                    // 1 offers the send button, 2 shows the sending state and 3 shows that
                    // activation was requested. Other values leave the inflated layout's defaults.
                    when (activityViewModel.requestState) {
                        1 -> {
                            btnAccept.visibility = View.VISIBLE
                            pendingMsg.visibility = View.GONE
                            progressBar.visibility = View.GONE
                            // Switches to the sending state at once; requestActivation sets
                            // requestState to 2, so reopening the popup before the reply shows the
                            // same state.
                            btnAccept.setOnClickListener {
                                btnAccept.visibility = View.INVISIBLE
                                pendingMsg.text = "Sending..."
                                pendingMsg.visibility = View.VISIBLE
                                progressBar.visibility = View.VISIBLE
                                requestActivation()
                            }
                        }

                        2 -> {
                            btnAccept.visibility = View.INVISIBLE
                            pendingMsg.text = "Sending..."
                            pendingMsg.visibility = View.VISIBLE
                            progressBar.visibility = View.VISIBLE
                        }

                        3-> {
                            btnAccept.visibility = View.INVISIBLE
                            pendingMsg.text = "Activation Requested"
                            pendingMsg.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                        }

                    }
                    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                    ivClose.setOnClickListener {
                        popUp.dismiss()
                    }
                }

                else -> {
                    view = LayoutInflater.from(this).inflate(R.layout.pop_up_status_confirm_deactivate, null)
                    statusChangePopUp?.contentView = view
                    val btnConfirm = view.findViewById<Button>(R.id.btnConfirm)
                    // Unchecking fires the change listener, which sets the label to "Inactive"; no
                    // view model call is made here.
                    btnConfirm.setOnClickListener {
                        val switchLayout = mBinding.header.switchLayout
                        switchLayout.switchStatus.isChecked = false
                        popUp.dismiss()
                    }
                    val ivClose = view.findViewById<ImageView>(R.id.ivClose)
                    ivClose.setOnClickListener {
                        popUp.dismiss()
                    }
                }
            }

            statusChangePopUp?.height = WindowManager.LayoutParams.WRAP_CONTENT
            statusChangePopUp?.width = WindowManager.LayoutParams.WRAP_CONTENT
            statusChangePopUp?.isOutsideTouchable = true
            statusChangePopUp?.isFocusable = true

            // A background drawable is set so touches outside can dismiss the popup on platform
            // versions that need one for isOutsideTouchable.
            statusChangePopUp?.setBackgroundDrawable(BitmapDrawable())
            statusChangePopUp?.showAsDropDown(mBinding.header.switchLayout.switchStatus)
        }

    }

    /**
     * The state is set before the call so the popup reflects the pending request even if it is
     * rebuilt while the request runs.
     */
    internal fun requestActivation() {
        activityViewModel.requestState = 2
        activityViewModel.requestActivation()
    }

    /**
     * Closes the drawer for every click, including those routed from switchTab. Setting
     * selectedItemId runs the bottom bar listener, so tabs chosen here update the pager, title and
     * previousSelection just like a tap. The secondary list uses positions 0 to 7.
     */
    override fun onItemClicked(menuType: Int, position: Int) {
        toggleDrawer(false)

        if (menuType == 0) {
            when (position) {
                0 -> {
                    mBinding.navigation.selectedItemId = R.id.navigation_home
                }

                1 -> {
                    mBinding.navigation.selectedItemId = R.id.navigation_search

                }

                2 -> {
                    mBinding.navigation.selectedItemId = R.id.navigation_matching

                }

                3 -> {
                    mBinding.navigation.selectedItemId = R.id.navigation_my_jobs
                }

                4 -> {
                    //open assessments page
                    EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_Assessments")
                    NavigationUtils.openFeature(this, "Assessments")

                }
            }
        } else {
            when (position) {
                0 -> {
                    //open Feedback Page
                    EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_Feedback")
                    NavigationUtils.openFeature(this, "Feedback")
                }

                1 -> {
                    EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_Settings")
                    NavigationUtils.openFeature(this, "Settings")
                }

                2 -> {
                    EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_AboutUs")
                    openAboutUsPage(CyteZoCandidateApp.instance.configDetails, 2)
                }

                3 -> {
                    EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_TermsOfUse")
                    openAboutUsPage(CyteZoCandidateApp.instance.configDetails, 3)
                }

                4 -> {
                    EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_PrivacyPolicy")
                    openAboutUsPage(CyteZoCandidateApp.instance.configDetails, 4)
                }

                5 -> {
                    EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_ShareApp")
                    promptShareAppDialog()
                }

                6 -> {
                    EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_UpdateApp")
                    checkForUpdate(true)
                }

                7 -> {
                    EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_Logout")
                    promptLogoutDialog()
                }
            }
        }

    }

    private fun openAboutUsPage(configData: ConfigData?, pageType: Int?) {

        configData?.let { configData ->
            val value: String? = when (pageType) {
                2 -> configData.aboutUs
                4 -> configData.privacyPolicyURL
                3 -> configData.termsOfServiceURL
                else -> null
            }

            if (value != null) {
                val url = if (!value.startsWith("http")) {
                    "http://"
                } else ""
                startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url + value)))
            } else {
                Toast.makeText(this, "Link not found !", Toast.LENGTH_SHORT).show()

            }
        } ?: run {
            Toast.makeText(this, "Could not open link !", Toast.LENGTH_SHORT).show()
        }

    }

    override fun openProfilePage() {
        EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Menu_Profile")
        NavigationUtils.openFeature(this, "My Profile")
        // The drawer is closed after the profile screen is launched.
        toggleDrawer(false)
    }

    private fun promptShareAppDialog(): Boolean {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        // FLAG_ACTIVITY_NEW_DOCUMENT lets the chooser's target open as its own recents entry.
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Take a look at HireHub for Candidates. Search, Shortlist & Apply for Job. https://www.hirehub.example/candidate.html")
        startActivity(Intent.createChooser(sendIntent, "Share"))
        return false
    }

    private fun promptLogoutDialog(): Boolean {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.logout_msg))
        // The logout result comes back through the userLogoutActivityResult observer, which hides
        // the progress dialog shown here.
        builder.setPositiveButton("Logout") { dialog: DialogInterface, which: Int ->
            dialog.cancel()
            activityViewModel.performUserLogoutApi()
            showProgressDialog(true)
        }
        builder.setNegativeButton("Cancel") { dialog: DialogInterface, which: Int -> dialog.cancel() }
        builder.show()
        return false
    }

    /**
     * One dialog instance is shared by showProgressDialog and by callers of getProgressBar.
     */
    private val progressBar = CustomProgressBar()

    fun getProgressBar(): CustomProgressBar {
        return progressBar
    }

    private fun showProgressDialog(show: Boolean) {
        if (show) progressBar.show(this, "Please Wait...") else progressBar.dialog.dismiss()
    }

    /**
     * Remembered username, password and the saveLogin flag are read before clearAll and written
     * back only when saveLogin was true. The pre-login flags are written before clearing, and the
     * token and profile video are then set to null.
     */
    private fun logoutSuccess() {

        val tempUsername = StorageUtils.fetchStringRemember("username", "")
        val tempPassword = StorageUtils.fetchStringRemember("password", "")

        StorageUtils.storeBooleanRemember("PreLoginSearchResp", false)
        StorageUtils.storeBooleanRemember("isPreLogin", true)

        // During Logout go back to check Remember Option
        val isSaveLogin = StorageUtils.fetchBooleanRemember("saveLogin", false)

        // Clear Storage
        StorageUtils.clearAll()

        // If Save login / Remember Me option was selected then Retrieve back from permanent storage
        if (isSaveLogin) {
            StorageUtils.storeBoolean("saveLogin", true)
            StorageUtils.storeBooleanRemember("saveLogin", true)
            StorageUtils.storeStringRemember("username", tempUsername)
            StorageUtils.storeStringRemember("password", tempPassword)
        }

        StorageUtils.storeString("access_token", null)
        StorageUtils.storeString("USER_PROFILE_VIDEO", null)
        // The Logout extra tells PreLoginActivity how it was reached; finish keeps back from
        // returning here.
        val loginIntent = Intent(this, PreLoginActivity::class.java)
        loginIntent.putExtra("Logout", true)
        startActivity(loginIntent)
        finish()
    }


    /**
     * Donut taps tell the view model which card is selected, 0 for profile and 1 for assessment.
     */
    override fun onClick(view: View?) {
        when (view) {
            mBinding.ivNotification -> {
                NavigationUtils.openFeature(this, "Notifications")
                EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Btn_Notifications")
            }

            mBinding.donutProfile -> {
                activityViewModel.setCardSelected(0)

                EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Btn_Profile_Status")
            }
            mBinding.donutAssessment -> {
                activityViewModel.setCardSelected(1)
                EventLogger.sInstance?.trackScreenEvent("Scr_Dashboard", "Btn_Assessment_Completions")
            }


        }
    }


    /**
     * The drawer closes first. On the home tab, two presses within three seconds exit. On any
     * other tab, back selects home, and the bar listener resets previousSelection to 0.
     */
    override fun onBackPressed() {

        when {
            mBinding.drawerLayout.isDrawerOpen(Gravity.END) -> {
                toggleDrawer(false)
            }
            previousSelection == 0 -> {
                if (mBackPressed) {
                    super.onBackPressed()
                } else {
                    mBackPressed = true

                    // Only onFinish matters; the one-second ticks do nothing.
                    object : CountDownTimer(3000, 1000) {
                        override fun onTick(p0: Long) {
                        }

                        override fun onFinish() {
                            mBackPressed = false
                        }

                    }.start()

                    Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show()
                }
            }
            else -> mBinding.navigation.selectedItemId = R.id.navigation_home
        }
    }

    /**
     * calledFrom is true when the side menu asks, and then an "up to date" toast appears if no
     * flexible update can start. The old listener is removed before the manager and listener are
     * replaced, so repeated checks do not leave extra registrations. A finished download shows the
     * install snackbar.
     */
    private fun checkForUpdate(calledFrom: Boolean) {

        // Remove the listener from any earlier manager before replacing both
        appUpdateManager?.unregisterListener(installStateUpdatedListener)

        // Listener for handling update state
        installStateUpdatedListener = InstallStateUpdatedListener { state ->
            when (state.installStatus()) {
                InstallStatus.DOWNLOADING -> {
                    Log.d(CommonUtils.TAG, "Downloading")
                }
                InstallStatus.DOWNLOADED -> {
                    Log.d(CommonUtils.TAG, "Downloaded")
                    popupSnackbarForCompleteUpdate()
                }
                else -> {
                    Log.d(CommonUtils.TAG, "installStatus = " + state.installStatus())
                }
            }
        }

        // Create AppUpdateManager
        appUpdateManager = AppUpdateManagerFactory.create(this)

        // Register for update listener
        appUpdateManager?.registerListener(installStateUpdatedListener as InstallStateUpdatedListener)

        // Check if FlexibleUpdate is possible or not
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {

                // Start update flow for result
                appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.FLEXIBLE,
                        this,
                        MY_REQUEST_CODE)

            } else if (calledFrom) {

                ToastUtils.instance.showLongToast("Your app is up to date. Current version: 2.0.9.9")
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)



        if (requestCode == MY_REQUEST_CODE) {

        }
    }

    /**
     * Refreshes the header and notification icon. If a flexible download finished while the screen
     * was away, the install prompt is shown again.
     */
    override fun onResume() {
        super.onResume()

        setAvatarAndName()
        getNotificationCount()

        // Checks that the update is not stalled during 'onResume()'.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->

            // If the update is downloaded but not installed, notify the user to complete the update.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }
    }

    /**
     * The indefinite snackbar stays until its action is tapped; completeUpdate then installs the
     * downloaded update.
     */
    fun popupSnackbarForCompleteUpdate() {
        SnackBarUtils.instance.showIndefiniteMessageWithAction(
                mBinding.toolbar,
                "An update has just been downloaded.",
                "INSTALL",
                View.OnClickListener {
                    appUpdateManager?.completeUpdate()
                })
    }

    override fun onDestroy() {
        // Unregister for updates
        appUpdateManager?.unregisterListener(installStateUpdatedListener)
        super.onDestroy()
    }
}
