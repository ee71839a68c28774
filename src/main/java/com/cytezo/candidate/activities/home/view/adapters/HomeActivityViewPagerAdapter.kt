/*
 * Supplies the four pages of the home screen's view pager in order: dashboard, job search,
 * matching jobs and my jobs. It also tells each page when it becomes the shown one.
 * FragmentPagerAdapter calls getItem only for pages it has not created yet, so each construction
 * here runs once per page while the adapter holds that fragment.
 */
package com.cytezo.candidate.activities.home.view.adapters

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.dashboard.view.DashboardFragment
import com.cytezo.candidate.features.matching.view.MatchingJobFragment
import com.cytezo.candidate.features.myjobs.MyJobsTabsFragment
import com.cytezo.candidate.features.search.view.SearchJobFragment

class HomeActivityViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return DashboardFragment()
            }
            1 -> {
                return SearchJobFragment(true)
            }
            2 -> {
                return MatchingJobFragment(true)

            }

            3 -> {
                return MyJobsTabsFragment(true)
            }
            else -> {
                // Not reached while getCount returns 4. Any position outside 0 to 3 would get a
                // plain BaseFragment.
                return BaseFragment()
            }
        }
    }

    override fun getCount(): Int {
        return 4
    }

    /**
     * The page last told it became current. It is compared by identity, so repeated setPrimaryItem
     * calls for the same page do not fire onFragmentReady again.
     */
    private var mCurrentPage: Any? = null

    /**
     * The tab pages built with true set themselves up only when shown, so a page hears
     * onFragmentReady each time it becomes the current one, once its view exists.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // A page whose view does not exist yet is not recorded. A later setPrimaryItem for that
        // page then fires onFragmentReady once its view is created.
        if (`object` !== mCurrentPage && `object` is BaseFragment && `object`.view != null) {
            mCurrentPage = `object`
            `object`.onFragmentReady()
        }
    }
}
