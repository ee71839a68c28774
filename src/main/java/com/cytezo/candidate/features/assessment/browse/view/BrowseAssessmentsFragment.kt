/*
 * Lists assessments from BrowseAssessmentsViewModel, searches them by skill set from the
 * keyboard's search action, and schedules a test when a row is tapped. onViewCreated must get the
 * view model before it subscribes to LiveData and before init sends the first browse request.
 * Browse and search results go to the same success and failure handlers, which rebuild the adapter
 * over the list kept in mAssessments. A schedule result updates that list by the position sent
 * with its request, so that position must still index the list currently shown.
 */
package com.cytezo.candidate.features.assessment.browse.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.BrowseAllAssessmentsFragmentBinding
import com.cytezo.candidate.features.assessment.browse.viewmodel.BrowseAssessmentsViewModel
import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.utils.CustomProgressBar
import com.cytezo.candidate.utils.SystemUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.cytezo.candidate.utils.pagination.PagerItemClickListener

/**
 * Serves as the data-binding handler for clicks (mBinding.handler) and as the row click listener
 * passed to each new adapter.
 */
class BrowseAssessmentsFragment : BaseFragment(), View.OnClickListener, PagerItemClickListener {

    private lateinit var mBinding: BrowseAllAssessmentsFragmentBinding
    private lateinit var data: BrowseAssessmentsViewModel
    private var mAdapter: BrowseAssessmentsAdapter? = null
    /**
     * Holds the list last given to the adapter, and row clicks and schedule results index into it.
     * It stays null until the first successful fetch, so taps before then do nothing.
     */
    private var mAssessments: ArrayList<AssessmentsListItem>? = null
    /**
     * Blocking dialog used only while a schedule request runs. The inline progress view is used
     * for browse and search instead.
     */
    val progressBar = CustomProgressBar()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.assessments_tab_browse_all, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters because subscribeToLiveData and init both dereference the lateinit
        // data field, which would throw if it were not yet set.
        setViewModel()
        subscribeToLiveData()
        init()
        showProgress(true)
    }

    override fun onResume() {
        super.onResume()
        EventLogger.getsInstance()?.trackScreenName("Scr_Asses_BrowseAll")
    }

    private fun setViewModel() {
        data = ViewModelProviders.of(this, BaseViewModelFactory()).get(BrowseAssessmentsViewModel::class.java)
    }

    private fun init() {
        mBinding.handler = this
        getBrowseAllResult()
        mBinding.etSearch.setText("")
        // Only the search action is consumed and returns true. Other IME actions return false, so
        // their default handling still runs.
        mBinding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchAssessment()
                return@OnEditorActionListener true
            }
            false
        })

        val viewManager = LinearLayoutManager(activity)
        viewManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rvResult.layoutManager = viewManager
    }

    private fun getBrowseAllResult() {
        showProgress(true)
        data.browseAssessmentsApi()
    }

    private fun searchAssessment() {
        val searchTxt = mBinding.etSearch.text.toString()
        // Whitespace-only input counts as empty. For example, "   " trims to "", so only the
        // snackbar appears and no request is sent.
        if (searchTxt.trim() == "") {
            SnackBarUtils.instance.showLongMessage(mBinding.etSearch, "Please enter Skill set")
        } else {
            showProgress(true)
            // The query is trimmed before it is sent, so " java " is searched as "java".
            val searchText = mBinding.etSearch.text.toString()
            data.searchAssessmentsApi(searchText.trim())
            SystemUtils.closeKeyboard(activity, mBinding.etSearch)
        }
    }

    /**
     * Shows either the spinner or the list, never both, so the list stays hidden until a handler
     * passes false.
     */
    private fun showProgress(shouldShow: Boolean) {
        if (shouldShow) {
            mBinding.progress.visibility = View.VISIBLE
            mBinding.rvResult.visibility = View.GONE
        } else {
            mBinding.progress.visibility = View.GONE
            mBinding.rvResult.visibility = View.VISIBLE
        }
    }

    private fun subscribeToLiveData() {
        // When a result has both an error message and details, the error takes precedence. A
        // non-null result with neither leaves the spinner showing.
        data.fetchBrowseAssessmentsApiResultData.observe(viewLifecycleOwner, Observer { browseAssessmentDetails ->
            if (browseAssessmentDetails != null) {
                if (browseAssessmentDetails.errorMsg != null) {
                    onFetchFailForSearchAssessment(browseAssessmentDetails.errorMsg)
                } else if (browseAssessmentDetails.assessmentDetails != null) {
                    onFetchSuccessForSearchAssessment(browseAssessmentDetails.assessmentDetails!!)
                }

            }
        })

        data.fetchSearchAssessmentsApiResultData.observe(viewLifecycleOwner, Observer { browseAssessmentDetails ->
            if (browseAssessmentDetails != null) {
                if (browseAssessmentDetails.errorMsg != null) {
                    onFetchFailForSearchAssessment(browseAssessmentDetails.errorMsg)
                } else if (browseAssessmentDetails.assessmentDetails != null) {
                    onFetchSuccessForSearchAssessment(browseAssessmentDetails.assessmentDetails!!)
                }

            }
        })

        // A success needs successMsg. The position travels back from the scheduleAssessmentApi
        // call so the right row can be updated.
        data.fetchScheduleTestApiResultData.observe(viewLifecycleOwner, Observer { scheduleTestDetails ->
            if (scheduleTestDetails != null) {
                if (scheduleTestDetails.errorMsg != null) {
                    onFetchFailForScheduleTest(scheduleTestDetails.errorMsg)
                } else if (scheduleTestDetails.successMsg != null) {
                    onFetchSuccessForScheduleTest(scheduleTestDetails.successMsg, scheduleTestDetails.position)
                }

            }
        })
    }

    private fun onFetchSuccessForSearchAssessment(assessmentDetails: ArrayList<AssessmentsListItem>) {
        showProgress(false)
        // A new adapter replaces the old one on every browse or search result, so row positions
        // always refer to the newest list.
        mAssessments = assessmentDetails
        mAdapter = BrowseAssessmentsAdapter(assessmentDetails, this)
        mBinding.rvResult.adapter = mAdapter
    }

    private fun onFetchFailForSearchAssessment(errorMsg: String?) {
        showProgress(false)
        SnackBarUtils.instance.showShortMessage(mBinding.rvResult, errorMsg.toString())
    }

    private fun onFetchSuccessForScheduleTest(successMsg: String?, position: Int?) {
        showProgressDialog(false)
        SnackBarUtils.instance.showShortMessage(mBinding.rvResult, successMsg.toString())
        // For example, scheduling row 3 sets its statusTypeId to 2 and redraws only row 3. If
        // position is null, only the message is shown.
        if (mAssessments != null && position != null) {
            // Mark the item as scheduled and refresh its row
            val detail = mAssessments!![position]
            detail.statusTypeId = 2
            mAssessments!![position] = detail
            if (mAdapter != null)
                mAdapter!!.notifyItemChanged(position)
        }
    }

    private fun onFetchFailForScheduleTest(errorMsg: String?) {
        showProgressDialog(false)
        SnackBarUtils.instance.showShortMessage(mBinding.rvResult, errorMsg.toString())
    }

    override fun onItemClicked(position: Int) {
        if (mAssessments != null) {
            // Only items with statusTypeId 0 can be scheduled. Any other value, including the 2
            // set after a successful schedule, shows the already-scheduled message instead.
            if (mAssessments!![position].statusTypeId == 0) {
                showProgressDialog(true)
                data.scheduleAssessmentApi(mAssessments!![position], position)
            } else {
                SnackBarUtils.instance.showLongMessage(mBinding.rvResult, getString(R.string.msg_already_schedule))
            }
        }
    }

    private fun showProgressDialog(shouldShow: Boolean) {
        if (shouldShow) {
            // With no attached activity no dialog appears, but onItemClicked still sends the
            // schedule request.
            if (activity != null)
                progressBar.show(activity!!, "Please Wait...")
        } else {
            progressBar.dialog.dismiss()
        }
    }

    override fun onClick(v: View?) {
        // Tapping the search card only focuses the field. A search starts only from the keyboard's
        // search action.
        if (v == mBinding.cvSearch) {
            mBinding.etSearch.requestFocus()
        }
    }
}
