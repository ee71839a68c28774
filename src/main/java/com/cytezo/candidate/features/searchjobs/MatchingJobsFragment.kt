/*
 * Shows a paged list of matching jobs, with a shimmer placeholder until the first page has loaded.
 * A view model from BaseViewModelFactory supplies two LiveData streams: paged job items, passed to
 * the adapter, and network state, which sets the adapter's load status and flags failures. The
 * fragment handles PagerInitialPageLoadedCallback, and onPageLoadSuccess swaps the shimmer for the
 * list. Each resume rebuilds the adapter, restarts the shimmer and re-subscribes, and each pause
 * hides the list again.
 */
package com.cytezo.candidate.features.searchjobs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.MatchingJobsBinding
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.searchjobs.adapters.JobsListAdapter
import com.cytezo.candidate.features.searchjobs.models.Job
import com.cytezo.candidate.features.searchjobs.viewmodel.MatchingJobsViewModel
import com.cytezo.candidate.utils.pagination.NetworkState
import com.cytezo.candidate.utils.pagination.PagerInitialPageLoadedCallback

class MatchingJobsFragment : Fragment(), View.OnClickListener, PagerInitialPageLoadedCallback {
    private lateinit var mViewModel: MatchingJobsViewModel
    private lateinit var mBinding: MatchingJobsBinding
    private var mListItems: PagedList<Job>? = null
    private var mAdapter: JobsListAdapter? = null
    private var mData: ArrayList<Job>? = null
    /**
     * Filled by getPageType from the POSITION_TYPE argument.
     */
    private var mStatusId = 0
    private var mPageType = 0
    var alertDialog: AlertDialog? = null
    private var mPosition = 0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_matchingjobs,
            container,
            false
        )
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model exists before initialize and subscribeToLiveData run, since both read it.
        mViewModel = ViewModelProviders.of(this, BaseViewModelFactory())
            .get(MatchingJobsViewModel::class.java)
        initialize()
        subscribeToLiveData()
    }

    /**
     * Sets up the click handler and the jobs list.
     */
    private fun initialize() {
        mBinding.handler = this
        mAdapter = JobsListAdapter(this, activity)
        mBinding.rvMatchingJobsListShimmer.layoutManager =
            LinearLayoutManager(activity?.applicationContext)
        mBinding.rvMatchingJobsListShimmer.adapter = mAdapter
    }

    private fun setViewModel() {
        val arguments = arguments
        if (arguments != null) {
            mPageType = arguments.getInt("POSITION_TYPE")
            getPageType(mPageType)
        }
    }

    private fun subscribeToLiveData() {
        // Observers from an earlier subscription are removed first, so repeated calls from
        // onActivityCreated and onResume never stack duplicate observers.
        mViewModel.matchingJobsListItemsLiveData.removeObservers(this)
        mViewModel.networkState.removeObservers(this)
        // A new observer gets the latest list at once, so the fresh adapter from onResume is
        // filled again without a new request.
        mViewModel.matchingJobsListItemsLiveData.observe(this, Observer<PagedList<Job>> { it ->
            mListItems = it
            mAdapter?.submitList(mListItems)
        })

        mViewModel.networkState.observe(this, Observer<NetworkState> {
            mAdapter?.setNetworkState(it)
            // Failure counts as a page-load failure only when nothing has loaded: a null list or
            // one of size 0; later page failures just reach the adapter's network state.
            if (it.status.equals(NetworkState.Status.FAILED)) {
                if (mListItems == null) onPageLoadFailed()
                else if (mListItems!!.size == 0) onPageLoadFailed()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // A new adapter is created and attached on every resume, and the shimmer shows until
        // onPageLoadSuccess hides it.
        initialize()
        showShimmerEffect(true)
        subscribeToLiveData()
    }

    override fun onPause() {
        super.onPause()
        alertDialog?.dismiss()
        // Hides the list and stops the shimmer, leaving onResume to start again from the
        // placeholder.
        mBinding.rvMatchingJobsListShimmer.visibility = View.GONE
        mBinding.s2Parent.stopShimmer()
    }

    /**
     * true shows the running shimmer and hides the list; false stops and hides the shimmer and
     * shows the list.
     */
    private fun showShimmerEffect(shouldShow: Boolean) {
        if (shouldShow) {
            mBinding.s2Parent.startShimmer()
            mBinding.s2Parent.visibility = View.VISIBLE
            mBinding.rvMatchingJobsListShimmer.visibility = View.GONE
        } else {
            mBinding.s2Parent.stopShimmer()
            mBinding.s2Parent.visibility = View.GONE
            mBinding.rvMatchingJobsListShimmer.visibility = View.VISIBLE
        }
    }

    override fun onClick(view: View?) {

    }

    override fun onPageLoadSuccess() {
        showShimmerEffect(false)
    }

    override fun onPageLoadFailed() {

    }


    /**
     * Position 0 gives status id 1, position 1 gives 18, and any other value gives 0.
     */
    private fun getPageType(position: Int) {
        when (position) {
            0 -> mStatusId = 1
            1 -> mStatusId = 18
            else -> mStatusId = 0
        }
    }

    companion object {
        fun newInstance(): MatchingJobsFragment {

            return MatchingJobsFragment()
        }
    }
}
