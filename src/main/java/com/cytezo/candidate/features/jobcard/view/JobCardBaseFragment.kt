/*
 * Base for fragments that list job cards. It turns card taps into job actions through
 * JobCardViewModel and reacts to the observed outcome. Shortlist and apply clicks build a request
 * map keyed by referrenceId, bucketId and status. Each outcome redraws the card through
 * updateAdapter and shows a Snackbar on parentView. Tapping a card opens job details and records
 * its position in app-wide job status fields, which onResume reads to mark the remembered item as
 * shortlisted or applied. Subclasses must call init() before any shortlist or apply click and must
 * supply parentView and updateAdapter.
 */
package com.cytezo.candidate.features.jobcard.view

import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.jobcard.model.JobCardActionResultData
import com.cytezo.candidate.features.jobcard.viewmodel.JobCardViewModel
import com.cytezo.candidate.features.jobcard.viewmodel.JobCardViewModelFactory
import com.cytezo.candidate.features.search.model.JobItem
import com.cytezo.candidate.utils.NavigationUtils
import com.google.android.material.snackbar.Snackbar

abstract class JobCardBaseFragment : BaseFragment(), JobCardClickListener {

    private lateinit var mJobListViewModel: JobCardViewModel
    /**
     * Item last opened in job details. onResume changes its flags in place and clears the shared
     * status fields only when it is set.
     */
    var mCurrentItem: JobItem? = null

    /**
     * mJobListViewModel is lateinit, so a shortlist or apply click that arrives before this runs
     * would throw.
     */
    open fun init() {
        mJobListViewModel = ViewModelProviders.of(this, JobCardViewModelFactory()).get(JobCardViewModel::class.java)
        subscribeToLiveData()
    }

    private fun subscribeToLiveData() {
        // errorMsg wins over result; if both are null, nothing is shown or redrawn.
        // init() runs again each time the list is shown, so the previous observer is dropped first.
        mJobListViewModel.jobActionApiResult.removeObservers(this)
        mJobListViewModel.jobActionApiResult.observe(this, Observer<JobCardActionResultData> {
            it?.let {
                if (it.errorMsg != null) {
                    onActionFailed(it.errorMsg, it.position, it.item)
                } else if (it.result != null) {
                    onActionSuccess(it.successMsg, it.position, it.item)
                }
            }
        })
    }

    override fun onItemClicked(position: Int, item: JobItem) {
        val pairs = HashMap<String, Any?>()
        item.bucketId?.let {
            pairs["bucketId"] = it
        }

        // Details get status 1 when the job is already shortlisted or applied, and 0 otherwise.
        if (item.isShortlisted == true || item.isApplyed == true) {
            pairs["status"] = 1
        } else {
            pairs["status"] = 0
        }
        mCurrentItem = item
        // These app-wide fields let onResume find and redraw this card after the user returns from
        // job details.
        CyteZoCandidateApp.instance.jobStatusRequired = true
        CyteZoCandidateApp.instance.jobStatusPosition = position
        pairs["referenceId"] = "${item.referrenceId}"
        NavigationUtils.openFeatureWithArguments(activity, "Job Details", pairs)
    }

    override fun onResume() {
        super.onResume()
        val state = CyteZoCandidateApp.instance.jobStatusType
        val position = CyteZoCandidateApp.instance.jobStatusPosition
        // -1 means no pending update. jobStatusType 1 marks the item shortlisted and 2 marks it
        // applied. Any other value leaves the item unchanged, but the flags are still cleared and
        // the card redrawn.
        if (CyteZoCandidateApp.instance.jobStatusRequired && state != -1 && position != -1) {
            when (state) {
                1 -> mCurrentItem?.isShortlisted = true
                2 -> mCurrentItem?.isApplyed = true
                else -> {}
            }

            // If mCurrentItem is null, the shared fields stay set, so a later onResume can still
            // act on them.
            mCurrentItem?.let {
                CyteZoCandidateApp.instance.jobStatusRequired = false
                CyteZoCandidateApp.instance.jobStatusPosition = -1
                CyteZoCandidateApp.instance.jobStatusType = -1
                updateAdapter(position, it)
            }
        }
    }

    override fun onShortlistClicked(position: Int, item: JobItem) {
        val pairs = HashMap<String, Any?>()
        item.referrenceId?.let {
            pairs["referrenceId"] = it
        } ?: run {
            // A missing referrenceId is sent as the string "0".
            pairs["referrenceId"] = "0"
        }
        pairs["bucketId"] = item.bucketId
        // Acts as a toggle: an item that is already shortlisted sends status 9, and any other item
        // sends status 1.
        if (item.isShortlisted == true) {
            pairs["status"] = 9
        } else {
            pairs["status"] = 1
        }

        mJobListViewModel.performJobAction(position, item, pairs)
    }

    override fun onApplyClicked(position: Int, item: JobItem) {
        val pairs = HashMap<String, Any?>()
        item.referrenceId?.let {
            pairs["referrenceId"] = it
        } ?: run {
            pairs["referrenceId"] = "0"
        }
        pairs["bucketId"] = item.bucketId
        // Status 18 is sent only if the item has not been applied to. An applied item gets a
        // Snackbar and no request.
        if (item.isApplyed != true) {
            pairs["status"] = 18
            mJobListViewModel.performJobAction(position, item, pairs)
        } else {
            Snackbar.make(parentView, "Already Applied", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * The card is redrawn on failure too, but only when both position and item came back.
     */
    private fun onActionFailed(errorMsg: String, position: Int?, item: JobItem?) {
        position?.let {
            item?.let {
                updateAdapter(position, it)
            }
        }
        Snackbar.make(parentView, errorMsg, Snackbar.LENGTH_SHORT).show()
    }

    abstract fun updateAdapter(position: Int, item: JobItem)

    /**
     * A server message stays on screen for LENGTH_LONG. Without one, a generic "Success" shows for
     * LENGTH_SHORT.
     */
    private fun onActionSuccess(message: String?, position: Int?, item: JobItem?) {
        position?.let {
            item?.let {
                updateAdapter(position, it)
            }
        }
        message?.let {
            Snackbar.make(parentView, it, Snackbar.LENGTH_LONG).show()
        } ?: kotlin.run {
            Snackbar.make(parentView, "Success", Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * The view every Snackbar in this class is attached to.
     */
    abstract val parentView: View
}
