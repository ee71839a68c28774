/*
 * Shows a two-tab assessments screen. onCreateView inflates the data-bound layout. onViewCreated
 * then fills a state pager adapter with a My Assessments page and a Browse All page, and ties the
 * tab strip to the pager. Selecting a tab moves the pager to that page and pops the top entry of
 * the activity's back stack when one exists.
 */
package com.cytezo.candidate.features.assessment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.AssessmentsFragmentBinding
import com.cytezo.candidate.features.assessment.browse.view.BrowseAssessmentsFragment
import com.cytezo.candidate.features.assessment.myassessment.view.MyAssessmentsFragment
import com.cytezo.candidate.features.base.BaseFragment
import com.google.android.material.tabs.TabLayout

class AssessmentsFragment : BaseFragment() {
    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AssessmentsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment host adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.assessments_fragment, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the pages and tabs first; the listener below is added alongside the one
        // setupWithViewPager installs, so both react to a selection.
        setStatePageAdapter()

        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.assessmentPager.setCurrentItem(tab.position)
                // Returns without popping when the fragment is not attached to an activity.
                val manager = activity?.supportFragmentManager ?: return
                val transaction = manager.beginTransaction()
                // pop the top back stack entry whenever a tab is selected
                if (manager.backStackEntryCount >= 1) {
                    activity?.supportFragmentManager?.popBackStack()
                }
                transaction.commit()
            }
        })

    }


    private fun setStatePageAdapter() {
        // Uses this fragment's child fragment manager, so the pages follow this fragment's view
        // lifecycle.
        val manager = childFragmentManager
        val adapter = AssessmentsViewPagerStateAdapter(manager)
        adapter.addFragment(MyAssessmentsFragment(), "My Assessments")
        // The spaces are part of the title and show on the tab, widening its label.
        adapter.addFragment(BrowseAssessmentsFragment(), "    Browse All    ")
        binding.assessmentPager.adapter = adapter
        // Creates one tab per adapter page from its title; true makes the tabs rebuild when the
        // adapter's data changes.
        binding.tabs.setupWithViewPager(binding.assessmentPager, true)
    }
}
