/*
 * Supplies a two-page pager. Page 0 builds a profile stat fragment from the item's user data and
 * initial progress, and every other position builds an assessments fragment from the user data. A
 * null item passes nulls to both.
 */
package com.cytezo.candidate.features.dashboard.view.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.cytezo.candidate.features.dashboard.model.DashboardUiItem
import com.cytezo.candidate.features.dashboard.view.DashboardStatAssessmentsFragment
import com.cytezo.candidate.features.dashboard.view.DashboardStatProfileFragment

class DashStatViewPagerAdapter(fm: FragmentManager, val item : DashboardUiItem?) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DashboardStatProfileFragment(item?.userData, item?.initialProgress)
            else -> DashboardStatAssessmentsFragment(item?.userData)
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
