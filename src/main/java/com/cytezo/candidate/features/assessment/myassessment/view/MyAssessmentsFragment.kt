/*
 * Shows the user's assessments in a paged RecyclerView, with a shimmer placeholder list that runs
 * until loading ends. onViewCreated creates the view model, wires the list adapter and the shimmer
 * list, starts the shimmer, and then observes the view model's LiveData. Each emitted PagedList
 * goes to the adapter. Each network state also goes to the adapter, and a SUCCESS or FAILED state
 * hides the shimmer. The adapter's page-load callbacks hide the shimmer as well, and item clicks
 * rebind the clicked row.
 */
package com.cytezo.candidate.features.assessment.myassessment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.MyAssessmentsFragmentBinding
import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.features.assessment.myassessment.viewmodel.MyAssessmentsViewModel
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.notifications.view.adapters.NotificationShimmerAdapter
import com.cytezo.candidate.utils.pagination.NetworkState
import com.cytezo.candidate.utils.pagination.PagerInitialPageLoadedCallback
import com.cytezo.candidate.utils.pagination.PagerItemClickListener

class MyAssessmentsFragment : BaseFragment(), PagerInitialPageLoadedCallback, PagerItemClickListener {

    private var adapter: MyAssessmentsListAdapter? = null
    private lateinit var mBinding: MyAssessmentsFragmentBinding
    /**
     * Holds the latest PagedList from the view model and stays null until the first emission.
     * onItemClicked bounds-checks against it.
     */
    private var mItems: PagedList<AssessmentsListItem>? = null
    private lateinit var myAssessmentsViewModel: MyAssessmentsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.assessments_tab_my_list, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model must be set before subscribeToLiveData runs. The property is lateinit, so
        // reading it earlier would throw.
        setViewModel()
        init()
        initShimmerLayout()
        showProgress(true)
        subscribeToLiveData()
    }

    override fun onResume() {
        super.onResume()
        EventLogger.getsInstance()?.trackScreenName("Scr_Asses_MyAssessments")
    }

    private fun setViewModel() {
        // Created directly rather than through a ViewModelProvider, so each new view gets a fresh
        // instance that does not survive configuration changes.
        myAssessmentsViewModel = MyAssessmentsViewModel()
    }

    private fun init() {
        // The fragment is passed for both arguments. It implements both
        // PagerInitialPageLoadedCallback and PagerItemClickListener.
        adapter = MyAssessmentsListAdapter(this, this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity?.applicationContext)
        mBinding.recyclerView.adapter = adapter
    }

    private fun subscribeToLiveData() {
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and do not stack up when it is recreated.
        myAssessmentsViewModel.assessmentsListItemsLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            mItems = it
            adapter?.submitList(mItems)
        })
        myAssessmentsViewModel.networkState.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            adapter?.setNetworkState(it)
            // Statuses other than SUCCESS and FAILED leave the shimmer running.
            if (it.status == NetworkState.Status.SUCCESS) {
                showProgress(false)
            } else if (it.status == NetworkState.Status.FAILED) {
                showProgress(false)
            }
        })
        myAssessmentsViewModel.loadedData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
        })
    }

    override fun onPageLoadSuccess() {
        showProgress(false)
    }

    override fun onPageLoadFailed() {
        showProgress(false)
    }

    override fun onItemClicked(position: Int) {
        // Rebinds the row only if the index is inside the current list and the item is loaded,
        // because PagedList returns null for placeholders. For example, position 5 in a list of
        // size 5 is ignored.
        if (mItems != null && mItems!!.size > position && mItems!![position] != null) {
            adapter?.notifyItemChanged(position)
        }
    }

    private fun showProgress(shouldShow: Boolean) {
        if (shouldShow)
            startShimmer()
        else
            stopShimmer()
    }

    private fun initShimmerLayout() {
        // The shimmer list has its own vertical layout manager and adapter, separate from the real
        // list.
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.orientation = RecyclerView.VERTICAL
        mBinding.rvShimmer.layoutManager = layoutManager
        val adapter = NotificationShimmerAdapter()
        mBinding.rvShimmer.adapter = adapter
    }

    private fun stopShimmer() {
        // This may run several times per load, from the network-state observer and from both
        // page-load callbacks.
        mBinding.shimmerLayout.visibility = View.GONE
        mBinding.shimmerLayout.stopShimmer()
        mBinding.shimmerLayout.stopNestedScroll()
    }

    private fun startShimmer() {
        mBinding.shimmerLayout.visibility = View.VISIBLE
        mBinding.shimmerLayout.startShimmer()
        mBinding.shimmerLayout.startNestedScroll(View.SCROLL_AXIS_VERTICAL)
    }
}
