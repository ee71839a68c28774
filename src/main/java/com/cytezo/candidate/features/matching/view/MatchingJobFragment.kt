/*
 * Shows a paged list of matching jobs with a shimmer placeholder, an empty-state panel when the
 * total is zero, and a filter dialog that restarts the query. After onActivityCreated gets the
 * view model, onFragmentReady runs init and then getJobsList. When the dashboard flag is set,
 * onActivityCreated skips that call, so onFragmentReady must be invoked from elsewhere before
 * anything loads. init builds the adapter and observes networkState and loadedData, while
 * getJobsList observes pagedList and submits each list. The view model holds the adapter, items,
 * filter and request, so they outlive the view and are shared with the dialog callback.
 */
package com.cytezo.candidate.features.matching.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.MatchingJobFragmentBinding
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.filter.FilterCallback
import com.cytezo.candidate.features.filter.FilterData
import com.cytezo.candidate.features.filter.FilterDialogFragment
import com.cytezo.candidate.features.jobcard.view.JobCardBaseFragment
import com.cytezo.candidate.features.matching.viewmodel.MatchingJobBaseViewModelFactory
import com.cytezo.candidate.features.matching.viewmodel.MatchingJobViewModel
import com.cytezo.candidate.features.search.model.JobItem
import com.cytezo.candidate.features.search.view.adapters.JobsPagedListAdapter
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.pagination.NetworkState
import com.cytezo.candidate.utils.pagination.PagerInitialPageLoadedCallback
import com.google.android.material.snackbar.Snackbar

class MatchingJobFragment : JobCardBaseFragment, PagerInitialPageLoadedCallback, View.OnClickListener {
    private lateinit var mViewModel: MatchingJobViewModel
    private var isFromDashboard: Boolean = false
    /**
     * Total from the last non-null loadedData value; onPageLoadSuccess prints it, so the title
     * reads 0 until loadedData has arrived.
     */
    private var mTotalResults: Int = 0

    /**
     * Reading this before onCreateView throws, because mBinding is lateinit.
     */
    override val parentView: View get() {
        return mBinding.cvResult
    }

    constructor() : super() {}
    /**
     * The flag only decides whether onActivityCreated starts loading by itself.
     */
    constructor(isFromDashBoard: Boolean) : super() {
        this.isFromDashboard = isFromDashBoard
    }

    /**
     * Replaces one row in the shared adapter; nothing happens if init has not created the adapter
     * yet.
     */
    override fun updateAdapter(position: Int, item: JobItem) {
        mViewModel.mJobsAdapter?.updateItem(position, item)
    }

    private lateinit var mBinding: MatchingJobFragmentBinding


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_matching_job, container, false
        )
        // Clicks from the main layout and from the empty-state include both reach onClick, which
        // tells them apart by comparing views.
        mBinding.handler = this
        mBinding.run {
            matchingJobsEmpty.handler = this@MatchingJobFragment
        }
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Get the ViewModel.
        mViewModel = ViewModelProviders.of(
            this, MatchingJobBaseViewModelFactory()
        ).get(
            MatchingJobViewModel::class.java
        )
        // mViewModel must be assigned before onFragmentReady, since init and getJobsList both read
        // it.
        if(!isFromDashboard)
        onFragmentReady()
    }

    override fun showPreLoginPopup() {
        TODO("Not yet implemented")
    }

    override fun onFragmentReady() {
        // init must come first: it creates the adapter that the pagedList observer submits to, and
        // the null-safe call would otherwise drop the list.
        init()
        getJobsList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first creation; a null logger instance means nothing
        // is logged.
        EventLogger.getsInstance()?.trackScreenName("Scr_MatchingJobs")
    }

    override fun init() {
        super.init()
        // A new adapter replaces the one kept in the view model, so rows appear only through the
        // next submitList.
        mViewModel.mJobsAdapter = JobsPagedListAdapter(this, this)
        mBinding.rvJobs.layoutManager = LinearLayoutManager(activity?.applicationContext)
        mBinding.rvJobs.adapter = mViewModel.mJobsAdapter


        subscribeToLiveData()
        initShimmerLayout()
    }

    /**
     * The placeholder list gets its own vertical layout manager and adapter, separate from rvJobs.
     */
    private fun initShimmerLayout() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mBinding.rvShimmer.layoutManager = layoutManager
        val jobsAdapter = MatchingJobsShimmerAdapter()
        mBinding.rvShimmer.adapter = jobsAdapter
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            startShimmer()

        } else {
            stopShimmer()
        }
    }

    /**
     * Hiding the layout is paired with stopping its animation and nested scroll, mirroring
     * startShimmer.
     */
    private fun stopShimmer() {
        mBinding.shimmerLayout.visibility = View.GONE
        mBinding.shimmerLayout.stopShimmer()
        mBinding.shimmerLayout.stopNestedScroll()
    }

    private fun startShimmer() {
        mBinding.shimmerLayout.visibility = View.VISIBLE
        mBinding.shimmerLayout.startShimmer()
        mBinding.shimmerLayout.startNestedScroll(View.SCROLL_AXIS_VERTICAL)
    }

    private fun subscribeToLiveData() {
        // it!! throws if a null state is ever posted.
        // init() runs again on every onFragmentReady, so the previous observers are dropped first.
        mViewModel.networkState.removeObservers(this)
        mViewModel.networkState.observe(this, Observer {
            mViewModel.mJobsAdapter?.setNetworkState(it!!)
            // A failure takes the error path only when no items are held (mItems null or size 0);
            // with 20 rows already loaded, a failed later page only updates the adapter's state.
            when {
                it.status == NetworkState.Status.FAILED -> {
                    if(mViewModel.mItems==null){
                        onPageLoadFailed()
                    }else{
                        if(mViewModel.mItems!!.size==0){
                            onPageLoadFailed()
                        }
                    }
                }
                // Other statuses, such as loading, leave the shimmer and card as they are.
                it.status == NetworkState.Status.SUCCESS -> showProgress(false)
            }
        })


        mViewModel.loadedData.removeObservers(this)
        mViewModel.loadedData.observe(this, Observer {
            if (it != null) {

                showProgress(false)
                mBinding.cvResult.setVisibility(View.VISIBLE)
                // For example, a total of 0 shows the empty panel and hides the card, while 12
                // shows the list.
                mTotalResults = it.totalResult
                if (mTotalResults > 0) {
                    displayJobUI()
                } else {
                    displayNoJobUI()
                }
            }


        })
    }

    private fun getJobsList() {
        // Resets the view for a new query: shimmer on, card hidden and title cleared until
        // loadedData or onPageLoadSuccess fill them again.
        mViewModel.clearList()
        showProgress(true)
        mBinding.cvResult.setVisibility(View.GONE)
        mBinding.tvTitle.text = ""
        // Removing the old observer first keeps a repeat call, such as after a filter is applied,
        // from submitting through two observers.
        mViewModel.pagedList.removeObservers(this)
        mViewModel.pagedList.observe(this, Observer { myPagedList ->
            mViewModel.mItems = myPagedList
            mViewModel.mJobsAdapter?.submitList(mViewModel.mItems)
        })
    }

    override fun onPageLoadSuccess() {
        showProgress(false)
        // A total of 12 gives "12 Matching Jobs".
        val result = "$mTotalResults Matching Jobs"
        mBinding.cvResult.setVisibility(View.VISIBLE)
        mBinding.tvTitle.text = result
    }

    override fun onPageLoadFailed() {
        showProgress(false)
        Snackbar.make(
            mBinding.cvResult,
            "Could not load data.", Snackbar.LENGTH_SHORT
        ).show()

        showProgress(false)
        // The card comes back only when the current paged list has at least one row, so earlier
        // results stay visible after a failure.
        if (mViewModel.pagedList.value != null && mViewModel.pagedList.value!!.size > 0) {
            mBinding.cvResult.setVisibility(View.VISIBLE)
        }
    }

    private fun displayJobUI() {
        showProgress(false)
        mBinding.matchingJobsEmpty.container.visibility = View.GONE
        mBinding.rvJobs.visibility = View.VISIBLE
        mBinding.cvResult.setVisibility(View.VISIBLE)

    }

    private fun displayNoJobUI() {
        showProgress(false)
        mBinding.matchingJobsEmpty.container.visibility = View.VISIBLE
        mBinding.rvJobs.visibility = View.GONE
        mBinding.cvResult.setVisibility(View.GONE)

    }


    override fun onClick(view: View?) {
        if (view == mBinding.matchingJobsEmpty.tvBtnUpdateProfile) {
            NavigationUtils.openFeature(activity, "Edit Profile")

        } else if (view == mBinding.tvFilter) {
            // With no filter in the view model, no dialog is built and the snackbar below is
            // shown.
            if (mViewModel.filter != null) {
                val dialogFragment = FilterDialogFragment(
                    mViewModel.filter!!,
                    object : FilterCallback {
                        override fun onFilterApplied(
                            searchRequest: HashMap<String, Any>,
                            filter: FilterData
                        ) {
                            // The chosen filter is kept for the next time the dialog opens, and
                            // the request is set on the data factory before getJobsList restarts
                            // the list.
                            mViewModel.filter=filter
                            mViewModel.matchingJobDataFactory.request = searchRequest
                            mViewModel.clearList()
                            getJobsList()
                        }
                    })
                // Without a fragment manager the dialog cannot be shown, so fall through to the error
                val shown = activity?.supportFragmentManager?.let { dialogFragment.show(it, "FilterPage") }
                // show returns Unit, so shown is non-null exactly when a fragment manager was
                // available.
                if (shown != null) {
                    return
                }
            }
            Snackbar.make(
                mBinding.cvResult,
                "Unable to apply filters",
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }
}
