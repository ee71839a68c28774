/*
 * Shows a six-tab pager of MyJobsFragment pages under a tab layout, each page told its tab index
 * through "POSITION_TYPE". onCreateView builds the pager by calling onFragmentReady itself, unless
 * the fragment was made with isFromDashboard set, in which case building waits for an outside
 * call. The starting tab comes from the navigation arguments. After that, the activity-scoped
 * HomeActivityViewModel can move the pager by posting a switchIndex.
 */
package com.cytezo.candidate.features.myjobs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.cytezo.candidate.R
import com.cytezo.candidate.activities.home.view.HomeActivity
import com.cytezo.candidate.activities.home.viewmodel.HomeActivityViewModel
import com.cytezo.candidate.databinding.MyJobsTabsFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.fcm.EventLogger

class MyJobsTabsFragment() : BaseFragment() {
    /**
     * Index of the selected page, from 0 to 5. It is set from the arguments in onFragmentReady or
     * from the shared switch index.
     */
    var tabPosition: Int = 0
    lateinit var mBinding: MyJobsTabsFragmentBinding
    var mHomeActivityViewModel: HomeActivityViewModel? = null
    /**
     * This is only set through the secondary constructor. A fragment that the system recreates
     * through the no-argument constructor gets false here again.
     */
    private var isFromDashboard: Boolean = false

    constructor(isFromDashboard: Boolean) : this() {
        this.isFromDashboard = isFromDashboard
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is taken from the activity's scope, so the index this fragment observes
        // is shared with the activity and with its other fragments.
        activity?.let {
            if (activity is HomeActivity) {
                mHomeActivityViewModel = ViewModelProviders.of(
                    it
                ).get(HomeActivityViewModel::class.java)

                mHomeActivityViewModel?.run {
                    // The observer is tied to this fragment's lifecycle, and mBinding must already
                    // be inflated when an index arrives. Negative or null indexes are ignored, and
                    // the index is reset after it is applied.
                    switchIndex.observe(this@MyJobsTabsFragment, Observer { index ->
                        if (index != null && index >= 0) {
                            tabPosition = index
                            mBinding.vpMyJobsPager.currentItem = tabPosition
                            resetSwitchIndex()
                        }
                    })
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_myjobs_tabs, container, false)
        // When this is false the pager stays without an adapter and tabs until onFragmentReady is
        // called from somewhere else.
        if(!isFromDashboard) {
            onFragmentReady()
        }
        return mBinding.root
    }

    override fun onFragmentReady() {
        var adapter: MyJobsTabsFragment.MyPagerAdapter? = null

        // Without arguments this uses 0. Otherwise it uses the parsed index, so an index of 3
        // opens the fourth tab, titled with R.string.finalist.
        tabPosition = if (arguments == null) 0 else arguments?.let { MyJobsTabsFragmentArgs.fromBundle(it).index } ?: 0

        // If no activity is attached, adapter stays null and the pager is given no adapter.
        activity?.let {
            adapter = MyPagerAdapter(childFragmentManager, it)
        }
        mBinding.vpMyJobsPager.adapter = adapter
        // setupWithViewPager creates one tab per page, titled by getPageTitle, so it has to come
        // after the adapter is set.
        mBinding.tlMyJobsTabs.setupWithViewPager(mBinding.vpMyJobsPager)
        // The page is selected after the tabs are linked, so the highlighted tab follows the
        // pager.
        mBinding.vpMyJobsPager.currentItem = tabPosition
    }

    /**
     * Supplies the pages by position. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on
     * screen reaches the resumed state.
     */
    class MyPagerAdapter(fm: FragmentManager, var activity: FragmentActivity) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * FragmentPagerAdapter calls this only when it first creates a page's fragment. The
         * screen-name event is therefore logged when a page is created, not every time its tab is
         * shown.
         */
        override fun getItem(position: Int): MyJobsFragment {
            val bundle = Bundle()
            when (position) {
                0 -> {
                    EventLogger.getsInstance()?.trackScreenName("Tab_Shortlisted")
                    bundle.putInt("POSITION_TYPE", 0)
                }

                1 -> {
                    EventLogger.getsInstance()?.trackScreenName("Tab_Applied")
                    bundle.putInt("POSITION_TYPE", 1)
                }

                2 -> {
                    EventLogger.getsInstance()?.trackScreenName("Tab_Interview")
                    bundle.putInt("POSITION_TYPE", 2)
                }

                3 -> {
                    EventLogger.getsInstance()?.trackScreenName("Tab_Finalist")
                    bundle.putInt("POSITION_TYPE", 3)
                }

                4 -> {
                    EventLogger.getsInstance()?.trackScreenName("Tab_Hired")
                    bundle.putInt("POSITION_TYPE", 4)
                }

                5 -> {
                    EventLogger.getsInstance()?.trackScreenName("Tab_Rejected")
                    bundle.putInt("POSITION_TYPE", 5)
                }
            }

            val myJobsFragment = MyJobsFragment()
            myJobsFragment.arguments = bundle
            return myJobsFragment
        }

        /**
         * This must agree with the six positions that getItem and getPageTitle handle.
         */
        override fun getCount(): Int {
            return 6
        }

        override fun getPageTitle(position: Int): String {
            return when (position) {
                0 -> activity.getString(R.string.shortlisted)
                1 -> activity.getString(R.string.applied)
                2 -> activity.getString(R.string.interview)
                3 -> activity.getString(R.string.finalist)
                4 -> activity.getString(R.string.hired)
                else -> {
                    activity.getString(R.string.rejected)
                }
            }
        }
    }


}
