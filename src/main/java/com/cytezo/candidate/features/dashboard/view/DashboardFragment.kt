/*
 * Runs the candidate dashboard as a RecyclerView of cards held in mItems: an optional stat card at
 * the front, then a user card, then a matching-jobs card. onViewCreated wires the view models,
 * builds the list and observes LiveData; dashboard and job results from DashboardViewModel replace
 * single cards in place. Stat clicks arriving through HomeActivityViewModel insert, swap or remove
 * the front card. Because the stat card is optional, every card position is found from the list
 * size: with 3 items the user card is at 1 and jobs at 2, otherwise at 0 and 1. The dashboard is
 * fetched again on later resumes, and a tips sheet may be shown after a fetch succeeds.
 */
package com.cytezo.candidate.features.dashboard.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.home.viewmodel.HomeActivityViewModel
import com.cytezo.candidate.databinding.DashboardFragmentBinding
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.dashboard.model.Assesments
import com.cytezo.candidate.features.dashboard.model.DashBoardData
import com.cytezo.candidate.features.dashboard.model.DashboardUiItem
import com.cytezo.candidate.features.dashboard.model.Profile
import com.cytezo.candidate.features.dashboard.view.adapters.DashboardPageAdapter
import com.cytezo.candidate.features.dashboard.view.interfaces.DashboardItemCallback
import com.cytezo.candidate.features.dashboard.viewmodel.DashboardViewModel
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.jobcard.view.JobCardBaseFragment
import com.cytezo.candidate.features.notifications.DeepLinkManager
import com.cytezo.candidate.features.notifications.model.NotificationListItem
import com.cytezo.candidate.features.search.model.JobItem
import com.cytezo.candidate.features.search.model.JobsListResponse
import com.cytezo.candidate.features.tips.ClikTipsBottomDialogFragment
import com.cytezo.candidate.features.tips.ClikTipsDialog
import com.cytezo.candidate.utils.StorageUtils

class DashboardFragment : JobCardBaseFragment(), DashboardItemCallback {

    private lateinit var mData: DashboardViewModel
    private lateinit var mBinding:DashboardFragmentBinding
    lateinit var mHomeActivityViewModel: HomeActivityViewModel
    private var mAdapter: DashboardPageAdapter?=null
    /**
     * Card models backing the adapter; its size, 2 or 3, tells whether the stat card is present
     * and so where the other cards sit.
     */
    private val mItems=ArrayList<DashboardUiItem>()
    /**
     * Set when the view is created so that the first onResume or visible hint skips a second
     * fetch; later ones refetch.
     */
    private var isOnCreate=true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding=DataBindingUtil.inflate(inflater,R.layout.dashboard_fragment,container,false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setViewModel must run first, because init reads mData through populateInitialViews and
        // subscribeToLiveData observes mHomeActivityViewModel.
        setViewModel()
        init()
        subscribeToLiveData()

        isOnCreate=true
        getCandidateDashboardApi()

        // When the application singleton holds a pending dynamic link with a notification item,
        // the link fields are cleared and the item's screen is opened through DeepLinkManager,
        // using the list as the anchor view.
        if (CyteZoCandidateApp.getInstance().isHavingDynamicLink && CyteZoCandidateApp.getInstance().getNotificationItem() != null) {
            CyteZoCandidateApp.getInstance().dynamicLinkItems=null
            val manager = DeepLinkManager()
            val item: NotificationListItem? = CyteZoCandidateApp.getInstance().getNotificationItem()
            manager.openDeepLinkScreen(item, mBinding.rvStatusCard, activity)
        }
    }

    private fun setViewModel() {
        mData = ViewModelProviders.of(this, BaseViewModelFactory())[DashboardViewModel::class.java]
        activity?.let {
            mHomeActivityViewModel = ViewModelProviders.of(it)[HomeActivityViewModel::class.java]
        }
    }

    override fun init() {
        super.init()
        val manager = LinearLayoutManager(activity)
        manager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rvStatusCard.setLayoutManager(manager)
        // A zero change duration keeps the in-place card swaps done by notifyItemChanged from
        // animating, while inserted cards still fade in over 400 ms.
        mBinding.rvStatusCard.getItemAnimator()?.setChangeDuration(0)
        mBinding.rvStatusCard.getItemAnimator()?.setAddDuration(400)
        populateInitialViews()
    }

    private fun subscribeToLiveData() {
        mData.dashboardDataApiResultData.observe(viewLifecycleOwner, Observer { data ->
            data?.let {
                if (it.errorMsg != null) onFetchDashboardDataFail(it.errorMsg)
                else  if (it.dashBoardData != null) onFetchDashboardDataSuccess(it.dashBoardData)
            }
        })
        mData.matchingJobsApiResult.observe(viewLifecycleOwner, Observer { data ->
            data?.let {
                if (it.errorMsg != null) onFetchMatchingJobsFail()
                else  if (it.jobsData != null) onFetchMatchingJobsSuccess(it.jobsData)
            }
        })
        mHomeActivityViewModel.cardSelected.observe(viewLifecycleOwner, Observer { pos ->
            pos?.let { onStatClicked(it) }
        })
    }

    private fun getCandidateDashboardApi() {
        mData.fetchDashboardDataApi()
    }

    private fun getMatchingJobsApi() {
        mData.fetchMatchingJobsApi()
    }

    /**
     * Starts with three entries that are the same object, so the list begins in the 3-card layout
     * before any data arrives.
     */
    private fun populateInitialViews() {
        mItems.clear()
        val item =DashboardUiItem()
        item.userData=mData.mDashboardData
        item.jobsData=mData.mMatchingJobs
        mItems.add(item)
        mItems.add(item)
        mItems.add(item)
        mAdapter= DashboardPageAdapter(
            activity as AppCompatActivity,mItems,this,this)
        mBinding.rvStatusCard.adapter=mAdapter
    }

    /**
     * Shows the stat card for statPosition. With 2 cards it is inserted at 0 and animates from
     * progress 0; with 3 cards the existing front card is replaced, marked as scrolling and
     * started from the stored progress.
     */
    private fun addFirstCard(statPosition: Int) {
        mData.mIsStatCardVisible = true
        mData.mStatPosition = statPosition

        val item =DashboardUiItem()
        item.userData=mData.mDashboardData
        item.statPosition=statPosition
        if (mItems.size==2) {
            item.isScrollStat=false
            item.initialProgress=0f
            mItems.add(0, item)
            mAdapter?.notifyItemInserted(0)
        }  else {
            item.isScrollStat=true
            item.initialProgress=mData.mProgress
            mItems.set(0,item)
            mAdapter?.notifyItemChanged(0)
        }
        mBinding.rvStatusCard.smoothScrollToPosition(0)
    }

    /**
     * Hides the stat card; the size check keeps the user card from being removed when no stat card
     * is present.
     */
    private fun removeFirstCard() {
        mData.mIsStatCardVisible = false
        if (mItems.size>2) {
            mItems.removeAt(0)
            mAdapter?.notifyItemRemoved(0)
        }
    }

    private fun onFetchDashboardDataFail(message: String?) {
        // The stat card is added on failure only while the stored progress is negative; the user
        // card's loading state is always cleared.
        if (mData.mProgress<0) addFirstCard(0)
        showUpdatingProgress(false)
    }

    private fun onFetchDashboardDataSuccess(data: DashBoardData) {
        val progress=data.overallprofilestatus
        progress?.let {
            // The stat card is rebuilt only when the overall status changes. For example, stored
            // 40 and received 60 stores 60, so a replaced card starts from 60, and the new value
            // is published to the activity view model.
            if (mData.mProgress!=it.toFloat()) {
                mData.mProgress = it.toFloat()
                addFirstCard(0)
                mHomeActivityViewModel.setProfileProgress(it)
            }
        }
        data.assesments?.let { mHomeActivityViewModel?.setAssessmentStats(it) }

        // Jobs embedded in the dashboard response are used when their results are non-empty; a
        // null or empty list triggers a separate matching-jobs fetch instead.
        data.matchingJobs?.let {
            if (it.results.isNullOrEmpty()) getMatchingJobsApi()
            else {
                mData.mMatchingJobs = data.matchingJobs
                onFetchMatchingJobsSuccess(it)
            }
        } ?: getMatchingJobsApi()

        var userCardPosition=if (mItems.size==3) 1 else 0

        val item =DashboardUiItem()
        item.userData=data
        item.isLoading=false
        mItems.set(userCardPosition,item)
        mAdapter?.notifyItemChanged(userCardPosition)

        val assessments = data.assesments?:Assesments()
        // The tips sheet opens once after login, clearing the login flag, or when the stored
        // restart count is above 3, which resets it to 0.
        if (CyteZoCandidateApp.getInstance().getIsFromLogin()) {
            showClikTipBottomDialog(
                data.profile,
                assessments
            )
            CyteZoCandidateApp.getInstance().setIsFromLogin(false)
        } else if (StorageUtils.fetchInt("RESTART_COUNT", 0) > 3) {
            showClikTipBottomDialog(
                data.profile,
                assessments
            )
            StorageUtils.storeInt("RESTART_COUNT", 0)
        }

    }

    /**
     * showing tips dialog for the first incomplete profile section
     * @param profileData ,profile data
     * @param assessments ,assessment counts
     */
    private fun showClikTipBottomDialog(profileData: Profile?, assessments: Assesments) {
        // Resume and video count as done at 100 or more, social links at more than 0, and
        // assessments when any are completed, pending or expiring.
        if (profileData != null) {
            val social = profileData.sociallinks > 0

            var assessmentsAvailable =
                    (assessments.completed + assessments.pending + assessments.expiring) > 0

            val video = profileData.videoprofile >= 100

            val resume = profileData.resumeupload >= 100

            val isProfilesCompleted =
                    profileData.basicinfo >= 100 && profileData.professionalinfo >= 100
            if (!(isProfilesCompleted && resume && video && assessmentsAvailable && social)) {
                // Picks the first gap in a fixed order. Resume and video both incomplete gives
                // "F", resume alone "R", video "V", no assessments "A", no social links "S". "B"
                // remains only when those four pass, so basic or professional info is below 100.
                var type = if (!resume) if (!video) "F" else "R" else if (!video) "V" else if (!assessmentsAvailable) "A" else if (!social) "S" else "B"
                val activity = activity
                if (activity != null) {
                    val sheet = ClikTipsBottomDialogFragment()
                    sheet.setTipType(type)
                    // Not cancelable, so the sheet can only close through its own controls.
                    sheet.isCancelable = false
                    sheet.show(activity.supportFragmentManager, null)
                }
            }
        }
    }

    /** showing tips dialog for incomplete profile sections
     */
    private fun checkAdditionalDialog(profileData: Profile?){
        if (activity != null && profileData != null) {
            // Unlike the bottom sheet check, each section counts as done only at exactly 100. When
            // basic, professional and resume are all 100 the type is the social/video suffix
            // alone; otherwise it is prefixed with "R". For example, resume 50 with video 0 and
            // social 100 gives "RV".
            if (100 != profileData.basicinfo || 100 != profileData.professionalinfo || 100 != profileData.resumeupload || 100 != profileData.sociallinks || 100 != profileData.videoprofile) {
                if (100 == profileData.basicinfo && 100 == profileData.professionalinfo && 100 == profileData.resumeupload) {
                    showClickTipsDialogFor(
                        getSocialVideoStatus(profileData))
                } else {
                    showClickTipsDialogFor("R" + getSocialVideoStatus(profileData))
                }
            }
        }

    }

    /**
     * Returns "SV" when both social and video are below 100, "S" or "V" when only one is, and an
     * empty string when both are at 100.
     */
    private fun getSocialVideoStatus(profileData: Profile): String {
        return if (100 != profileData.sociallinks && 100 != profileData.videoprofile) "SV" else if (100 != profileData.sociallinks) "S" else if (100 != profileData.videoprofile) "V" else ""
    }

    private fun showClickTipsDialogFor(type: String?) {
        // Shown only when the stored count equals exactly 3; the type reaches the dialog through
        // its arguments under the key "type".
        if (com.cytezo.candidate.utils.StorageUtils.fetchInt("COUNT",0)==3) {
            val dialog: ClikTipsDialog = ClikTipsDialog()
            val bundle: Bundle = Bundle()
            bundle.putString("type", type)
            dialog.arguments = bundle
            activity?.let {
                dialog.show(it.supportFragmentManager,null)
            }
        }

    }

    override val parentView: View get() {
      return mBinding.rvStatusCard
    }

    /**
     * Forwards a single job change to the adapter without rebuilding the card list.
     */
    override fun updateAdapter(position: Int, item: JobItem) {
        mAdapter?.updateItem(position,item)

    }

    private fun onFetchMatchingJobsSuccess(data: JobsListResponse) {
        updateJobsCard(data)
    }

    private fun onFetchMatchingJobsFail() {
        // With no list, the jobs card is still marked fetched, so it stops showing as loading even
        // when no data came back.
        updateJobsCard()
    }

    private fun updateJobsCard(list: JobsListResponse?=null) {
        var pos=if (mItems.size==3) 2 else 1
        val item =DashboardUiItem()
        item.jobsData=list
        item.isJobsFetched=true
        mItems.set(pos,item)
        mAdapter?.notifyItemChanged(pos)

    }

    private fun onStatClicked(statPosition: Int) {
        // Clicking the visible stat again hides the card; clicking a different stat, or any stat
        // while hidden, shows that stat.
        if (mData.mIsStatCardVisible) {
            if (mData.mStatPosition == statPosition) removeFirstCard() else addFirstCard(statPosition)
        } else addFirstCard(statPosition)

    }

    override fun doSwitchTab( tabPosition: Int, index: Int) {
        mHomeActivityViewModel?.switchTab(tabPosition,index)
    }

    override fun onStatScrolled(position: Int) {
       // Records the stat the user scrolled to, so a later click on that same stat hides the card
       // instead of reloading it.
       mData.mStatPosition = position
    }

    override fun onResume() {
        super.onResume()
        EventLogger.getsInstance()?.trackScreenName("Scr_Dashboard")
        // Skips the first resume after view creation, since onViewCreated has already fetched;
        // later resumes refetch and show the loading state.
        if (!isOnCreate) {
            getCandidateDashboardApi()
            showUpdatingProgress(true)
        } else isOnCreate=false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Uses the same rule as onResume but only while resumed, so refetches happen when the page
        // becomes visible again.
        if (isVisibleToUser && isResumed) {
            if (!isOnCreate) {
                getCandidateDashboardApi()
                showUpdatingProgress(true)
            } else isOnCreate=false
        }
    }

    override fun showPreLoginPopup() {
        TODO("Not yet implemented")
    }

    /**
     * Rebuilds the user card from the last stored dashboard data with the loading flag set as
     * requested, at the position the current list size gives.
     */
    private fun showUpdatingProgress(toShow:Boolean) {
        var pos=if (mItems.size==3) 1 else 0
        val item =DashboardUiItem()
        item.userData=mData.mDashboardData
        item.isLoading=toShow
        mItems.set(pos,item)
        mAdapter?.notifyItemChanged(pos)
    }


}
