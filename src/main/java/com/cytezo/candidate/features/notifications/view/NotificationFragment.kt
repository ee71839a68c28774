/*
 * Shows the paged notification list from NotificationViewModel, with a shimmer placeholder until
 * loading settles. onViewCreated builds the view model, the list adapter and the shimmer before
 * subscribing, so every observer finds its views ready. The observers feed the PagedList and
 * network state to the adapter, toggle the empty text and Clear all, redraw the tapped row once
 * marking it read succeeds, and report a failed clear. The adapter calls back into this fragment
 * for page-load results and item taps.
 */
package com.cytezo.candidate.features.notifications.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.NotificationFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.notifications.DeepLinkManager
import com.cytezo.candidate.features.notifications.model.NotificationListItem
import com.cytezo.candidate.features.notifications.view.adapters.NotificationShimmerAdapter
import com.cytezo.candidate.features.notifications.viewmodel.NotificationViewModel
import com.cytezo.candidate.utils.pagination.NetworkState
import com.cytezo.candidate.utils.pagination.PagerInitialPageLoadedCallback
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.cytezo.candidate.utils.pagination.PagerItemClickListener

/**
 * The paged notification list. A tap marks the notification read and opens the screen it points
 * to; "Clear all" deletes them all.
 */
class NotificationFragment : BaseFragment(), PagerInitialPageLoadedCallback, PagerItemClickListener {

    private var adapter: NotificationListAdapter? = null
    private lateinit var mBinding: NotificationFragmentBinding
    /**
     * Kept so that onItemClicked can look up the tapped item in the list the adapter was last
     * given.
     */
    private var mItems: PagedList<NotificationListItem>? = null
    private lateinit var mViewModel: NotificationViewModel
    /** The row last tapped, redrawn once the server has marked it read. */
    private var mReadPosition = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.notification_fragment, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setViewModel()
        init()
        initShimmerLayout()
        // The shimmer starts before the observers attach. It is hidden by a SUCCESS or FAILED
        // network state, or by the adapter's page-load callbacks, whichever comes first.
        showProgress(true)
        subscribeToLiveData()
    }

    private fun setViewModel() {
        mViewModel = ViewModelProviders.of(this, BaseViewModelFactory()).get(NotificationViewModel::class.java)
    }

    private fun init() {
        // This fragment is passed twice: once as the initial page callback and once as the item
        // click listener.
        adapter = NotificationListAdapter(activity, this, this)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerView.adapter = adapter
        // The outcome arrives through clearAllResult. A successful clear reloads the list through
        // the view model, not here.
        mBinding.tvClearAll.setOnClickListener { mViewModel.clearAll() }
    }

    private fun subscribeToLiveData() {
        mViewModel.notificationListLiveData.observe(viewLifecycleOwner, Observer {
            mItems = it
            adapter?.submitList(mItems)
        })
        mViewModel.networkState.observe(viewLifecycleOwner, Observer {
            adapter?.setNetworkState(it)
            // Any other status, such as loading, leaves the shimmer as it is.
            if (it.status == NetworkState.Status.SUCCESS || it.status == NetworkState.Status.FAILED) {
                showProgress(false)
            }
        })
        mViewModel.loadedData.observe(viewLifecycleOwner, Observer {
            // A totalCount of 0 shows the empty text and hides Clear all; any other count does the
            // reverse.
            val isEmpty = it.totalCount == 0
            mBinding.tvNoNotifications.visibility = if (isEmpty) View.VISIBLE else View.GONE
            mBinding.tvClearAll.visibility = if (isEmpty) View.GONE else View.VISIBLE
        })
        mViewModel.markAsReadResult.observe(viewLifecycleOwner, Observer {
            // mReadPosition stays -1 until an unread item is tapped, so a result with no tap
            // behind it redraws nothing. The view model sets item.isRead before it publishes
            // Success.
            if (it is BaseResult.Success && mReadPosition > -1) {
                adapter?.notifyItemChanged(mReadPosition)
            }
        })
        mViewModel.clearAllResult.observe(viewLifecycleOwner, Observer {
            if (it is BaseResult.Fail) {
                // Falls back to a fixed message when the server sent none.
                SnackBarUtils.instance.showShortMessage(mBinding.root, it.errorMsg ?: "Could not clear the notifications")
            }
        })
    }

    override fun onPageLoadSuccess() {
        showProgress(false)
    }

    override fun onPageLoadFailed() {
        showProgress(false)
    }

    override fun onItemClicked(position: Int) {
        val items = mItems
        // Bounds check: with 5 items, positions 0 to 4 pass, while 5 or -1 are ignored.
        if (items != null && items.size > position && position > -1) {
            items[position]?.let { item ->
                if (!item.isRead) {
                    // Stored before the request, so the success observer knows which row to
                    // redraw. A later tap overwrites it.
                    mReadPosition = position
                    mViewModel.markAsRead(item)
                }
                DeepLinkManager().openDeepLinkScreen(item, mBinding.root, activity)
            }
        }
    }

    private fun showProgress(shouldShow: Boolean) {
        if (shouldShow) {
            mBinding.shimmerLayout.visibility = View.VISIBLE
            mBinding.shimmerLayout.startShimmer()
        } else {
            mBinding.shimmerLayout.visibility = View.GONE
            mBinding.shimmerLayout.stopShimmer()
        }
    }

    private fun initShimmerLayout() {
        mBinding.rvShimmer.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        mBinding.rvShimmer.adapter = NotificationShimmerAdapter()
    }
}
