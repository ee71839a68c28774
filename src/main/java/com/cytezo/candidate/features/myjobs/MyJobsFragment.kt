/*
 * Shows a paged list of the candidate's jobs for one tab, chosen by the POSITION_TYPE argument,
 * and lets the user act on each job. Each onResume reads the page type, maps it to a status id,
 * builds a new MyJobsViewModel and adapter, and subscribes to the paged items, the network state
 * and the loaded data. These switch the screen between the shimmer placeholder, the list and the
 * no-data view. A job action goes from an adapter callback through a confirmation dialog to
 * updateDataForApplyJobListner, which calls ApplyJobViewModel. Its result LiveData then removes
 * the row at mPosition, rebuilds the screen and shows a snackbar or an error dialog. Card and
 * interview taps are packed into a map and handed to NavigationUtils by feature name.
 */
package com.cytezo.candidate.features.myjobs

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.MyJobsFragmentBinding
import com.cytezo.candidate.features.base.BaseFragment
import com.cytezo.candidate.features.base.BaseViewModelFactory
import com.cytezo.candidate.features.myjobs.adapter.MyJobsAdapter
import com.cytezo.candidate.features.myjobs.applyjob.ApplyJobLister
import com.cytezo.candidate.features.myjobs.applyjob.ApplyJobResultData
import com.cytezo.candidate.features.myjobs.applyjob.ApplyJobViewModel
import com.cytezo.candidate.features.myjobs.model.MyJobs
import com.cytezo.candidate.features.myjobs.viewmodel.MyJobsViewModel
import com.cytezo.candidate.utils.CustomProgressBar
import com.cytezo.candidate.utils.NavigationUtils
import com.cytezo.candidate.utils.alerts.DialogUtils
import com.cytezo.candidate.utils.alerts.SnackBarUtils
import com.cytezo.candidate.utils.pagination.NetworkState
import com.cytezo.candidate.utils.pagination.PagerInitialPageLoadedCallback
import com.cytezo.candidate.utils.pagination.PagerItemClickListener
import com.cytezo.talentmobility.views.dialogs.MyJobsContactPersonDialog

/**
 * Implements the paging callbacks, ApplyJobLister and MyJobsListener, so the fragment can pass
 * itself into every listener slot the adapter takes.
 */
class MyJobsFragment : BaseFragment(), PagerInitialPageLoadedCallback, PagerItemClickListener, ApplyJobLister,
    MyJobsListener {
    private lateinit var binding: MyJobsFragmentBinding
    private var adapter: MyJobsAdapter? = null
    private lateinit var myJobsViewModel: MyJobsViewModel
    /**
     * Latest paged list given to the adapter. It stays null until the first emission, and the
     * network-state observer uses that to tell "nothing loaded yet" apart from "loaded but empty".
     */
    private var mItems: PagedList<MyJobs>? = null
    private var mData: ArrayList<MyJobs>? = null
    private lateinit var applyJobViewModel: ApplyJobViewModel
    /**
     * Adapter position of the job whose action request is pending. It is set before the request
     * and read when the result arrives, to delete that row.
     */
    private var mPosition: Int = 0
    /**
     * Tab index taken from the arguments. It decides the status id, and a value of 2 makes card
     * clicks pass the interview extras.
     */
    private var mPageType: Int = 0
    /**
     * Holds the most recent confirmation or error dialog so onPause can dismiss it.
     */
    var alertDialog: AlertDialog? = null
    var contactPersonDialog: AlertDialog? = null
    private var jobStatusID: Int = 0
    private var mStatusId: Int = 0
    /**
     * One shared instance, so the hide branch of showProgressBar dismisses the same dialog the
     * show branch opened.
     */
    val progressBar = CustomProgressBar()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_myjobs, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setViewModel() {
        arguments?.apply {
            // Bundle.getInt returns 0 when the key is missing, so a bundle without POSITION_TYPE
            // behaves as page type 0.
            getPageType(this.getInt("POSITION_TYPE").also { mPageType = it })
        }

    }

    /*
    *Function for adapter initialisation
     */
    private fun init() {
        // A new adapter is built on every resume. The fragment fills all four listener parameters,
        // and the page type is passed through.
        adapter = MyJobsAdapter(this, this, this, this, this.activity, mPageType)
        binding.rvMyJobsList.layoutManager = LinearLayoutManager(this.activity?.applicationContext)
        binding.rvMyJobsList.adapter = adapter
    }

    private fun subscribeToLiveData() {
        // Observed with the fragment as lifecycle owner. submitList lets the paged adapter diff
        // the new list against the old one.
        myJobsViewModel.myJobsListItemsLiveData.observe(
            this@MyJobsFragment,
            Observer<PagedList<MyJobs>> { items ->
                mItems = items
                adapter?.submitList(mItems)
            })
        myJobsViewModel.networkState.observe(
            this@MyJobsFragment,
            Observer<NetworkState> { state ->
                adapter?.setNetworkState(state)
                // Failure shows the no-data view only when nothing has arrived yet or the list is
                // empty. Success shows it only for an empty list. For example, a first load that
                // fails before any items leaves mItems null, so onPageLoadFailed runs.
                if (state.status == NetworkState.Status.FAILED) {
                    if (mItems == null) {
                        onPageLoadFailed()
                    } else {
                        if (mItems != null && mItems!!.size == 0)
                            onPageLoadFailed()
                    }
                } else if (state.status == NetworkState.Status.SUCCESS) {
                    if (mItems != null && mItems!!.size == 0) {
                        onPageLoadFailed()
                    }
                }

            })

        // Any emission of the loaded data ends the shimmer and reveals the list.
        myJobsViewModel.loadedData.observe(this@MyJobsFragment, Observer<ArrayList<MyJobs>> { items ->
            mData = items
            /**
             * To controll shimmer
             */
            showShimmerEffect(false)
        })
    }

    /**
     * The order matters: setViewModel must set mPageType and create the view models before init
     * builds the adapter and before the subscribe calls read the LiveData. The shimmer starts
     * before subscribing, so an emission that comes right away can hide it.
     */
    override fun onResume() {
        super.onResume()
        setViewModel()
        init()
        showShimmerEffect(true)
        subscribeToLiveData()
        subscribeToInterviewAvailableLiveData()
    }

    /*
    * Maps the page type to a status id and creates the view models
     */
    private fun getPageType(mPageType: Int) {
        // Example: page type 1 gives status id 18, and page type 2 falls into the else branch and
        // gives 0.
        when (mPageType) {
            0 -> {
                mStatusId = 1
            }
            1 -> {
                mStatusId = 18
            }
            3 -> {
                mStatusId = 4
            }
            else -> {
                mStatusId = 0
            }
        }

        // Detaches the fragment from the previous view model's LiveData before replacing it, so
        // the old instance stops driving the UI. isInitialized guards the first call.
        if (::myJobsViewModel.isInitialized) {
            myJobsViewModel.myJobsListItemsLiveData.removeObservers(this)
            myJobsViewModel.networkState.removeObservers(this)
            myJobsViewModel.loadedData.removeObservers(this)
        }
        myJobsViewModel = MyJobsViewModel(mStatusId, mPageType)
        // ViewModelProviders scopes this to the fragment, so repeated calls return the same
        // ApplyJobViewModel while the fragment lives.
        applyJobViewModel = ViewModelProviders.of(this, BaseViewModelFactory())
            .get(ApplyJobViewModel::class.java)
    }


    override fun onItemClicked(position: Int) {
    }

    override fun onPageLoadSuccess() {
        showShimmerEffect(false)
    }

    /**
     * Also called from the network-state observer when the list is empty or failed to load.
     */
    override fun onPageLoadFailed() {
        showShimmerEffect(false)
        showErrorUI()
    }

    /*
     * To show error UI if no items in the list
     */
    private fun showErrorUI() {
        // Runs after showShimmerEffect(false) in onPageLoadFailed, so it overrides the list being
        // made visible there.
        binding.rvMyJobsList.visibility = View.GONE
        binding.clMyJobsNoDataFound.visibility = View.VISIBLE
    }

    /**
     * Hides the list and stops the shimmer. The next onResume rebuilds both.
     */
    override fun onPause() {
        super.onPause()
        alertDialog?.dismiss()
        binding.rvMyJobsList.visibility = View.GONE
        binding.slParent.stopShimmer()
    }

    override fun onDestroy() {
        // Cleared so contactPersonInfoDialog builds a new dialog if it is asked for again.
        contactPersonDialog?.dismiss()
        contactPersonDialog = null
        super.onDestroy()
    }

    /*
     * To show and hide shimmer effect
     */
    private fun showShimmerEffect(shouldShow: Boolean) {
        // true hides both the no-data view and the list. false reveals the list but leaves the
        // no-data view as it was.
        if (shouldShow) {
            binding.clMyJobsNoDataFound.visibility = View.GONE
            binding.slParent.startShimmer()
            binding.slParent.visibility = View.VISIBLE
            binding.rvMyJobsList.visibility = View.GONE
        } else {
            binding.slParent.stopShimmer()
            binding.slParent.visibility = View.GONE
            binding.rvMyJobsList.visibility = View.VISIBLE
        }
    }

    private fun subscribeToInterviewAvailableLiveData() {
        // Removing the observer first keeps repeated onResume calls from stacking observers on the
        // same fragment-scoped view model.
        applyJobViewModel.interviewAvailableResultData.removeObservers(this)
        applyJobViewModel.interviewAvailableResultData.observe(this, object : Observer<ApplyJobResultData> {
            override fun onChanged(interviewAvailableResultData: ApplyJobResultData?) {
                interviewAvailableResultData?.apply {
                    // An error message wins over any data. clearData is called after the result is
                    // handled.
                    if (errorMsg != null) {
                        jobApplyFailure(errorMsg)
                        applyJobViewModel.clearData()
                    } else if (this.jobActionData != null || this.interviewAvailableResponse != null) {
                        // Either response object counts as success. The row is deleted, then
                        // onResume rebuilds the view model, the adapter and the subscriptions.
                        adapter?.deleteItem(mPosition)
                        onResume()
                        Log.e("mPosition", "mPosition $mPosition")
                        jobApplySuccess(this.successMsg)
                        applyJobViewModel.clearData()
                    }
                    // Hidden for every non-null result, including one that carries neither an
                    // error nor data.
                    showProgressBar(false)
                }
            }
        })
    }


    /**
     * Records the position, shows the progress dialog and chooses the request. jobStatusId 16
     * calls getInterviewAvailableDetails, and any other value calls getActionDetails. A null
     * bucketId is sent as an empty string.
     */
    fun updateDataForApplyJobListner(
        bucketId: String?,
        referrenceId: Int,
        statusId: Int,
        position: Int,
        jobStatusId: Int
    ) {
        mPosition = position
        showProgressBar(true)
        when (jobStatusId) {
            16 -> {
                applyJobViewModel.getInterviewAvailableDetails(
                    bucketId ?: "", referrenceId, statusId
                )
            }
            else -> {
                applyJobViewModel.getActionDetails(
                    bucketId ?: "", referrenceId, statusId
                )
            }
        }
    }

    /**
     * Receives the result's successMsg. Nothing is shown when it is null.
     */
    private fun jobApplySuccess(errorMsg: String?) {
        if (errorMsg != null) {
            SnackBarUtils.getInstance().showLongMessage(binding.clParent, errorMsg)
        }
    }

    private fun jobApplyFailure(errorMsg: String?) {
        this.activity?.apply {
            // The second button closes the dialog and opens the "My Profile" feature.
            alertDialog = DialogUtils.showAlertDialogWithTwoButtons(
                this,
                errorMsg, resources.getString(R.string.alert_cancel),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                },
                resources.getString(R.string.alert_update),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                    loadProfileFrag()
                })
        }
    }

    private fun loadProfileFrag() {
        NavigationUtils.openFeature(this.activity, "My Profile")
    }

    override fun applyJobConfirmationAlertDialog(
        myJobs: MyJobs,
        position: Int,
        statusID: Int,
        ConfirmationMessage: String
    ) {
        // On OK the job's own bucketId, referrenceId and jobStatusId are forwarded, along with the
        // statusID this method received.
        jobStatusID = statusID
        this.activity?.apply {
            alertDialog = DialogUtils.showAlertDialogWithTwoButtons(
                this,
                ConfirmationMessage, resources.getString(R.string.alert_cancel),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                },
                resources.getString(R.string.alert_ok),
                DialogInterface.OnClickListener { dialog, _ ->
                    dialog.cancel()
                    removeApplyJob(myJobs.bucketId, myJobs.referrenceId, statusID, position, myJobs.jobStatusId)
                })
        }
    }

    override fun removeApplyJob(
        bucketId: String?,
        referrenceId: Int,
        statusID: Int,
        position: Int,
        jobStatusId: Int
    ) {
        // Both branches forward the same arguments. The split on 16 is made again inside
        // updateDataForApplyJobListner.
        when (jobStatusId) {
            16 -> {
                updateDataForApplyJobListner(
                    bucketId,
                    referrenceId,
                    statusID,
                    position,
                    jobStatusId
                )
            }
            else -> {
                updateDataForApplyJobListner(
                    bucketId,
                    referrenceId,
                    statusID,
                    position,
                    jobStatusId
                )

            }
        }
    }

    override fun removeItem() {

    }

    private fun showProgressBar(shouldShow: Boolean) {
        if (shouldShow) {
            this.activity?.apply {
                progressBar.show(this, activity?.resources?.getString(R.string.please_wait))
            }
        } else {
            // Relies on show having been called on the same progressBar earlier.
            progressBar.dialog.dismiss()
        }
    }

    override fun myJobsCardClick(
        referrenceId: Int,
        bucketId: String?,
        isClientShortlisted: Boolean,
        status: Int,
        needToShowStartInterview: Boolean,
        interviewId: String?,
        cronofyIntegrated: Boolean,
        interviewDate: String,
        interviewDetails: String
    ) {
        // Builds the navigation arguments. bucketId is added only when it is non-null, and
        // referenceId is passed as a string.
        HashMap<String, Any?>().apply {
            bucketId?.apply {
                put("bucketId", bucketId)
            }
            put("status", status)
            put("isClientShortlisted", isClientShortlisted)
            put("referenceId", referrenceId.toString())
            // Only page type 2 adds interview fields. Calling toString on a null interviewId
            // yields the string "null".
            if (mPageType == 2) {
                put("interviewId", interviewId.toString())
                put("isCronofy", cronofyIntegrated)
                put("needToShowStartInterview", needToShowStartInterview)
                put("interviewDate", interviewDate)
                put("interviewDetails", interviewDetails)
            }
            NavigationUtils.openFeatureWithArguments(this@MyJobsFragment.activity, "Job Details", this)
        }
    }

    override fun showContactPersonPopup() {
        contactPersonInfoDialog()
    }

    override fun startInterviewOnClick(
        interviewdate: String?,
        interviewdetails: String?,
        interviewTypeId: Int,
        interviewDuration: Double?
    ) {
        HashMap<String, Any?>().apply {
            // As above, toString turns a null date, details or duration into the string "null".
            put("interviewDate", interviewdate.toString())
            put("interviewDetails", interviewdetails.toString())
            put("interviewTypeID", interviewTypeId)
            put("interviewDuration", interviewDuration.toString())
            NavigationUtils.openFeatureWithArguments(this@MyJobsFragment.activity, "Start Interview", this)
        }
    }

    override fun confirmInterviewOnclick(
        interviewId: String?,
        cronofyIntegrated: Boolean,
        isFromMyJobs: Boolean
    ) {
        HashMap<String, Any?>().apply {
            put("interviewId", interviewId.toString())
            put("isCronofy", cronofyIntegrated)
            put("isFromMyJobs", isFromMyJobs)
            NavigationUtils.openFeatureWithArguments(this@MyJobsFragment.activity, "Confirm Interview", this)
        }
    }

    /**
     * To show the contact person popup
     */
    private fun contactPersonInfoDialog() {
        // The dialog is created once and reused on later calls until onDestroy clears it.
        // context!! throws if the fragment is not attached.
        if (contactPersonDialog == null) {
            contactPersonDialog = MyJobsContactPersonDialog(context!!).create()
            contactPersonDialog?.show()
        } else {
            contactPersonDialog?.show()
        }
    }
}
