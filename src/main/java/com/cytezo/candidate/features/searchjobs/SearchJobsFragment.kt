/*
 * Lets the user pick a search location through a separate activity and pick job skills through a
 * dialog, then shows the chosen skills in a list where each can be deleted. onCreateView only
 * inflates the binding. onActivityCreated then sets the click handler, gets the view model, asks
 * it for skills and builds the adapter, so clicks and deletions rely on that setup having run. The
 * selected-skills list is shared state: the same list is handed to the adapter and the dialog, and
 * it is replaced when the dialog reports Done.
 */
package com.cytezo.candidate.features.searchjobs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.SearchJobsBinding
import com.cytezo.candidate.features.places.PlacesAutoCompleteActivity
import com.cytezo.candidate.features.profile.model.SearchSkills
import com.cytezo.candidate.features.searchjobs.adapters.SelectedItemsListAdapter
import com.cytezo.candidate.features.searchjobs.listeners.DeleteItemFromSelectedListListener
import com.cytezo.candidate.features.searchjobs.listeners.OnDoneClickListener
import com.cytezo.candidate.features.searchjobs.viewmodel.SearchJobsViewModel

import java.util.ArrayList

class SearchJobsFragment : Fragment(), View.OnClickListener, DeleteItemFromSelectedListListener {

    private lateinit var mBinding: SearchJobsBinding
    private lateinit var mViewModel: SearchJobsViewModel
    private lateinit var mSelectedSkillsListAdapter: SelectedItemsListAdapter
    /**
     * Current selection; the dialog's Done callback swaps in a new list object, after which
     * deletions change that list.
     */
    private var mSelectedSkillsList: ArrayList<SearchSkills> = ArrayList()
    /**
     * Matched in onActivityResult to tell the place-picker result apart from other results.
     */
    private val PLACE_AUTOCOMPLETE_REQUEST_CODE = 1003

    companion object {
        fun newInstance() = SearchJobsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.search_jobs_fragment,
                    container,
                    false
                )
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mBinding.handler = this
        // The dialog later reads the full skill list from mViewModel.mOriginalSkillsList, so the
        // view model must exist before any tvJobSkills click.
        mViewModel = ViewModelProviders.of(this).get(SearchJobsViewModel::class.java)
        mViewModel.getSkills()
        // The adapter must exist before OnDeleteClicked or updateSelectedSkillsList runs, since
        // both call updateData on it.
        initSelectedSkillsList()
    }

    private fun initSelectedSkillsList() {
        // This fragment is the adapter's delete listener, so row deletions come back to
        // OnDeleteClicked.
        mSelectedSkillsListAdapter =
                SelectedItemsListAdapter(this, mSelectedSkillsList, getActivity() as Context)
        mBinding.selectedSkillsList.adapter = mSelectedSkillsListAdapter
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvLocation -> {
                startActivityForResult(
                    Intent(getActivity(), PlacesAutoCompleteActivity::class.java),
                    PLACE_AUTOCOMPLETE_REQUEST_CODE
                )
            }
            R.id.tvJobSkills -> {
                val fragment = ListSelectionDialogFragment.newInstance()
                // The dialog gets the full skill list plus the current selection, and its Done
                // result replaces the selection.
                fragment.setParams(mViewModel.mOriginalSkillsList, mSelectedSkillsList)
                fragment.setOnItemSelectionListener(object : OnDoneClickListener {
                    override fun onDoneClicked(selectedItems: ArrayList<SearchSkills>) {
                        updateSelectedSkillsList(selectedItems)
                    }
                })
                // Shown on childFragmentManager so the dialog is nested under this fragment, with
                // the tag "Skills".
                fragment.show(childFragmentManager, "Skills")
            }
        }
    }

    /**
     * Removes the skill by equality and refreshes the list; only when the last skill is gone does
     * it switch the views back to the tvJobSkills prompt.
     */
    override fun OnDeleteClicked(position: Int, selectedItem: SearchSkills) {
        if (mSelectedSkillsList.contains(selectedItem)) {
            mSelectedSkillsList.remove(selectedItem)
        }
        mSelectedSkillsListAdapter.updateData(mSelectedSkillsList)
        if (mSelectedSkillsList.isEmpty()) {
            updateSelectedSkillsList(mSelectedSkillsList)
        }
    }

    private fun updateSelectedSkillsList(selectedItems: ArrayList<SearchSkills>) {
        // Example: two skills chosen shows the list and hides tvJobSkills; deleting both leaves an
        // empty list, which hides the list and shows tvJobSkills with its hint again.
        mSelectedSkillsList = selectedItems
        if (!selectedItems.isNullOrEmpty()) {
            mBinding.selectedSkillsList.visibility = View.VISIBLE
            mSelectedSkillsListAdapter.updateData(mSelectedSkillsList)
            mBinding.tvJobSkills.visibility = View.GONE
        } else {
            mBinding.tvJobSkills.visibility = View.VISIBLE
            mBinding.tvJobSkills.hint = "JOB SKILLS"
            mBinding.selectedSkillsList.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            // A missing intent or missing extras gives null, and a missing "address" key gives the
            // default "".
            val extras = data?.extras
            val result =
                if (data == null || extras == null) null else extras.getString("address", "")
            // Null or empty results only reset the hint; any other value becomes the location
            // text.
            if (result == null || result == "") {
                mBinding.tvLocation.hint = resources.getString(R.string.location)
            } else {
                mBinding.tvLocation.text = result
            }
        }
    }

}
