/*
 * Runs a paged job search from chosen skills and a location, and shows the results in a list
 * beside a map marking the chosen point. Setup in init creates the view model and both adapters,
 * subscribes to network-state and response LiveData, and starts the map and device-location
 * lookup. The search button builds a request map in populateUnFilteredData; doSearch validates it,
 * and getJobsList observes the view model's paged list, feeding each page into the jobs adapter.
 * The location can come from the places picker result, the All-US checkbox or the first device
 * fix. Each of these routes ends in updateLocation, which moves the single marker.
 */
package com.cytezo.candidate.features.search.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.cytezo.candidate.R
import com.cytezo.candidate.databinding.JobSearchBinding
import com.cytezo.candidate.features.fcm.EventLogger
import com.cytezo.candidate.features.filter.FilterCallback
import com.cytezo.candidate.features.filter.FilterData
import com.cytezo.candidate.features.filter.FilterDialogFragment
import com.cytezo.candidate.features.jobcard.view.JobCardBaseFragment
import com.cytezo.candidate.features.places.PlacesAutoCompleteActivity
import com.cytezo.candidate.features.search.model.JobItem
import com.cytezo.candidate.features.search.model.JobsListResponse
import com.cytezo.candidate.features.search.view.adapters.JobsPagedListAdapter
import com.cytezo.candidate.features.search.view.adapters.SelectedSkillsListAdapter
import com.cytezo.candidate.features.search.view.interfaces.DeleteItemListener
import com.cytezo.candidate.features.search.viewmodel.SearchJobViewModel
import com.cytezo.candidate.features.selection.view.SelectionPagesFragment
import com.cytezo.candidate.features.selection.view.interfaces.OnSelectionDoneSkill
import com.cytezo.candidate.managers.LocationManager
import com.cytezo.candidate.utils.StorageUtils
import com.cytezo.candidate.utils.alerts.DialogUtils
import com.cytezo.candidate.utils.alerts.ToastUtils
import com.cytezo.candidate.utils.pagination.NetworkState
import com.cytezo.candidate.utils.pagination.PagerInitialPageLoadedCallback
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.snackbar.Snackbar

class SearchJobFragment : JobCardBaseFragment, View.OnClickListener,
    DeleteItemListener, PagerInitialPageLoadedCallback, OnMapReadyCallback {

    override val parentView: View get() {
        return mBinding.cvTopCard
    }

    /**
     * Forwards single-item updates to the jobs adapter; nothing happens until init has created it.
     */
    override fun updateAdapter(position: Int, item: JobItem) {
        mViewModel.mJobsAdapter?.updateItem(position, item)
    }


    private lateinit var mBinding: JobSearchBinding
    private lateinit var mViewModel: SearchJobViewModel
    /**
     * Matches the places picker's result in onActivityResult.
     */
    private val requestCodeLocation = 1003
    /**
     * When true, onActivityCreated skips setup, so nothing works until onFragmentReady is called
     * from elsewhere.
     */
    private var isFromDashboard = false

    private var mMapFragment: SupportMapFragment? = null
    private var mMap: GoogleMap? = null

    private var blueMarker: Marker? = null
    private var mLocationUser: LatLng? = null
    /**
     * Fixed point the map moves to while the All-US box is checked.
     */
    private var mLocationAllUS: LatLng = LatLng(39.0997,-94.5786)
    /**
     * Point picked through the places picker. When All-US is unchecked it wins over mLocationUser,
     * and reset clears it.
     */
    private var mLocationSelected: LatLng? = null
    /**
     * Replaced from navigation arguments in init and passed to the view model; the filter dialog
     * opens only when it equals "PostLogin", ignoring case.
     */
    private var scrNavType = "PostLogin"

    /**
     * Total reported by the latest response, shown in the title by onPageLoadSuccess.
     */
    private var mTotalResults = 0

    constructor(isFromDashboard: Boolean) {
        this.isFromDashboard = isFromDashboard
    }

    constructor()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.search_job_fragment, container, false)
        // Both bindings route their click handlers to onClick below.
        mBinding.handler = this
        mBinding.jobSearchCard.handler = this
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!isFromDashboard) {
            onFragmentReady()
        }
    }

    override fun onResume() {
        super.onResume()
        EventLogger.getsInstance()?.trackScreenName("Scr_SearchJobs")
    }

    override fun onFragmentReady() {
        init()
    }

    /**
     * The view model must exist before the adapters, observers and map are set up, since all their
     * callbacks read mViewModel.
     */
    override fun init() {
        super.init()
        arguments?.let { safeARgs ->
            val args = SearchJobFragmentArgs.fromBundle(safeARgs)
            scrNavType = args.scrNavType
        }
        Log.i(
            "scrNavType",
            scrNavType
        )

        mViewModel = SearchJobViewModel(scrNavType)
        mViewModel.mSkillsAdapter = SelectedSkillsListAdapter(this, mViewModel.mSelectedSkills)
        mBinding.jobSearchCard.rvSkills.adapter = mViewModel.mSkillsAdapter

        // Checking saves the current field text into the view model before showing the USA label,
        // and unchecking puts that text back. For example, "Denver, CO" becomes "USA" and then
        // "Denver, CO" again, and the map returns to the picked point, or to the device fix if
        // nothing was picked.
        mBinding.jobSearchCard.cbAllUS.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mViewModel.location = mBinding.jobSearchCard.tvLocation.text.toString()
                mBinding.jobSearchCard.tvLocation.text = getString(R.string.USA)
                updateLocation(mLocationAllUS)
            } else {
                mBinding.jobSearchCard.tvLocation.text = mViewModel.location
                mLocationSelected?.let { safeLocation ->
                    updateLocation(safeLocation)
                } ?: run { updateLocation(mLocationUser) }
            }
            EventLogger.getsInstance()
                ?.trackScreenEvent("Scr_SearchJobs", "Btn_SearchJ_AllUSA")

        }

        with(mBinding.rvJobs) {
            layoutManager = LinearLayoutManager(activity?.applicationContext)
            mViewModel.mJobsAdapter = JobsPagedListAdapter(this@SearchJobFragment, this@SearchJobFragment)
            adapter = mViewModel.mJobsAdapter
        }

        subscribeToLiveData()
        initMap()
    }

    /**
     * Dispatches by comparing the clicked view with each bound view; unmatched views do nothing.
     */
    override fun onClick(view: View) {
        if (view == mBinding.jobSearchCard.tvSkills || view == mBinding.jobSearchCard.ivEditSkill) {

            val done = object : OnSelectionDoneSkill {
                override fun onConfirmedSkills(skillList: java.util.ArrayList<String>) {
                    onSkillsAdded(skillList)
                }
            }

            // The selection dialog receives the current list, and its confirmed list replaces it
            // through onSkillsAdded.
            val args = mViewModel.mSelectedSkills
            val fragment = SelectionPagesFragment(1, args, null, null, done)
            activity?.supportFragmentManager?.let {
                fragment.show(it, "SelectionPage")
            }

            EventLogger.getsInstance()
                ?.trackScreenEvent("Scr_SearchJobs", "Btn_SearchJ_Addskill")

        } else if (view == mBinding.jobSearchCard.tvLocation) {
            EventLogger.getsInstance()?.trackScreenEvent("Scr_SearchJobs", "Btn_SearchJ_Location")

            startActivityForResult(
                Intent(activity, PlacesAutoCompleteActivity::class.java),
                requestCodeLocation
            )

        } else if (view == mBinding.jobSearchCard.btnSearch) {
            EventLogger.getsInstance()
                ?.trackScreenEvent("Scr_SearchJobs", "Btn_SearchJ_FindJobs")

            doSearch(populateUnFilteredData())
        } else if (view == mBinding.jobSearchCard.btnResetSkill) {
            EventLogger.getsInstance()
                ?.trackScreenEvent("Scr_SearchJobs", "Btn_Reset_Skill")

            onSkillsReset()
        } else if (view == mBinding.ivEditInput) {
            // Brings back the full input card in place of the collapsed summary.
            mBinding.cvTopCard.visibility = View.VISIBLE
            mBinding.cvShortCard.visibility = View.GONE
        } else if (view == mBinding.jobSearchCard.overlay) {
            //do nothing
        } else if (view == mBinding.tvFilterBy) {

            // mViewModel.filter is filled by setDataForFilter on every doSearch call, so before
            // any search the snackbar shows instead of the dialog.
            if (scrNavType.equals("PostLogin", false)) {
                mViewModel.filter?.let { safeFilterData ->
                    val callback = object : FilterCallback {
                        override fun onFilterApplied(
                            searchRequest: HashMap<String, Any>,
                            filter: FilterData
                        ) {
                            // Stored before searching so that setDataForFilter builds on the
                            // filter the dialog returned.
                            mViewModel.filter = filter
                            doSearch(searchRequest)
                        }
                    }

                    activity?.supportFragmentManager?.let { fm ->
                        val filterFragment =
                            FilterDialogFragment(safeFilterData, callback)
                        filterFragment.show(fm, "FilterPage")
                    }
                } ?: run {
                    Snackbar.make(mBinding.cvTopCard, "Unable to apply filters", Snackbar.LENGTH_SHORT)
                        .show()
                }
            } else {
                ToastUtils.getInstance()
                    .showLongToast("Please Register/Login for more details.")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodeLocation && resultCode == Activity.RESULT_OK) {
            // Reading with a default makes a missing address key give "", which still runs this
            // block. The else branch runs only when data or its extras are null.
            data?.extras?.getString("address", "")?.let { address ->
                mViewModel.location = address
                // getDouble gives 0.0 when the key is absent.
                data.extras?.let { mViewModel.lat = it.getDouble("latitude") }
                data.extras?.let { mViewModel.long = it.getDouble("longitude") }

                mBinding.jobSearchCard.tvLocation.text = address
                // If the box was checked, its listener runs now with the old mLocationSelected;
                // the next two lines then move the marker to the new point.
                mBinding.jobSearchCard.cbAllUS.isChecked = false

                mLocationSelected = LatLng(mViewModel.lat, mViewModel.long)
                updateLocation(mLocationSelected)
            } ?: run {
                mBinding.jobSearchCard.tvLocation.hint = resources.getString(R.string.location)
            }

            updateResetButton()
        }
    }

    private fun onSkillsAdded(skills: ArrayList<String>) {
        // Replaces the list reference rather than merging, so skills dropped in the dialog
        // disappear.
        mViewModel.mSelectedSkills = skills
        updateSkillList()
    }

    override fun onItemDeleted(position: Int, selectedItem: String, skillList: java.util.ArrayList<String>?, type: Int?) {
        // Removes the first equal string only; a value that is not in the list changes nothing.
        if (mViewModel.mSelectedSkills.contains(selectedItem)) {
            mViewModel.mSelectedSkills.remove(selectedItem)
            updateSkillList()
        }
    }

    private fun onSkillsReset() {
        mViewModel.mSelectedSkills.clear()
        // Unchecking first matters, because the listener copies the saved location back into the
        // field; the next line then blanks it.
        mBinding.jobSearchCard.cbAllUS.isChecked = false
        mBinding.jobSearchCard.tvLocation.text = ""
        updateSkillList()

        mLocationSelected = null
        updateLocation(mLocationUser)

        // The result card is hidden only when a list exists and is empty.
        mViewModel.mItems?.let {
            if (it.size == 0) {
                mBinding.cvResult.visibility = View.GONE
            }
        }

    }

    private fun doSearch(searchRequest: HashMap<String, Any>) {
        // Detaches the previous search's paged-list observer so old pages stop being submitted.
        // The request and filter data are stored even when validation below fails.
        mViewModel.pagedList.removeObservers(this)
        mViewModel.jobSearchRequest = searchRequest
        setDataForFilter(searchRequest)

        val skills = mViewModel.mSelectedSkills
        if (skills.isEmpty()) {
            val text = getString(R.string.error_empty_skills)
            Snackbar.make(mBinding.cvTopCard, text, Snackbar.LENGTH_SHORT).show()
            return
        }

        // Reads the visible text, so the "USA" label counts as a location when All-US is checked.
        val location = mBinding.jobSearchCard.tvLocation.text.toString()
        if (location.isEmpty()) {
            val text = getString(R.string.error_empty_location)
            Snackbar.make(mBinding.cvTopCard, text, Snackbar.LENGTH_SHORT).show()
            return
        }

        getJobsList(location, mViewModel.mSelectedSkills)
    }

    /**
     * Copies the request into the existing filter, or into a new one if none exists. sortby is
     * read through its string form, so 0 becomes "0" and then 0.
     */
    private fun setDataForFilter(searchRequest: HashMap<String, Any>) {
        val tmp: FilterData = mViewModel.filter ?: FilterData()
        tmp.city = searchRequest["city"].toString()
        tmp.country = searchRequest["country"].toString()
        tmp.lat = searchRequest["lat"] as Double?
        tmp.lng = searchRequest["lng"] as Double?
        tmp.location = searchRequest["location"].toString()
        tmp.query = searchRequest["query"].toString()
        tmp.sortby = searchRequest["sortby"].toString().toInt()
        mViewModel.filter = tmp
    }

    private fun updateSkillList() {
        mViewModel.mSkillsAdapter?.updateData(mViewModel.mSelectedSkills)

        // INVISIBLE rather than GONE keeps the placeholder's layout space while chips are shown.
        if (mViewModel.mSelectedSkills.isEmpty()) {
            mBinding.jobSearchCard.tvSkills.visibility = View.VISIBLE
            mBinding.jobSearchCard.rvSkills.visibility = View.GONE
            mBinding.jobSearchCard.ivEditSkill.visibility = View.GONE
        } else {
            mBinding.jobSearchCard.tvSkills.visibility = View.INVISIBLE
            mBinding.jobSearchCard.rvSkills.visibility = View.VISIBLE
            mBinding.jobSearchCard.ivEditSkill.visibility = View.VISIBLE
        }

        updateResetButton()
    }

    private fun updateResetButton() {
        // The reset button stays visible while either a location text or any skill remains.
        if (mBinding.jobSearchCard.tvLocation.text.toString().isNotEmpty() ||
            mViewModel.mSelectedSkills.isNotEmpty()
        ) {
            mBinding.jobSearchCard.btnResetSkill.visibility = View.VISIBLE
        } else {
            mBinding.jobSearchCard.btnResetSkill.visibility = View.GONE
        }
    }

    private fun subscribeToLiveData() {
        mViewModel.networkState.observe(this, object : Observer<NetworkState> {
            override fun onChanged(networkState: NetworkState) {
                mViewModel.mJobsAdapter?.setNetworkState(networkState)

                // The error snackbar and failed layout appear only when nothing has loaded yet
                // (null or empty list). Failures after items exist just reach the adapter's state.
                if (networkState.status == NetworkState.Status.FAILED) {
                    if(mViewModel.mItems == null) {
                        onPageLoadFailed()
                        Snackbar.make(mBinding.cvTopCard,"Could not load data.", Snackbar.LENGTH_LONG).show()
                    }
                    else {
                        mViewModel.mItems?.let {
                            if (it.size == 0) {
                                onPageLoadFailed()
                                Snackbar.make(mBinding.cvTopCard,"Could not load data.", Snackbar.LENGTH_LONG).show()
                            }
                        }
                    }
                } else if (networkState.status == NetworkState.Status.SUCCESS) {
                    mBinding.pbLoading.visibility = View.GONE
                    enableInputs()
                    mViewModel.mItems?.let {
                        if (it.size == 0 ) {
                            onPageLoadFailed()
                            Snackbar.make(mBinding.cvTopCard,"Oops! No matching records found", Snackbar.LENGTH_LONG).show()
                        }
                        else{
                            StorageUtils.storeBooleanRemember("PreLoginSearchResp",true)
                        }

                    }

                }
            }
        })

        // A non-null response collapses the input card and map into the short summary card and
        // opens the results card.
        mViewModel.loadedData.observe(this, object : Observer<JobsListResponse> {
            override fun onChanged(response: JobsListResponse?) {
                response?.let {
                    enableInputs()
                    mBinding.cvTopCard.visibility = View.GONE
                    mBinding.pbLoading.visibility = View.GONE
                    mBinding.mapContainer.visibility = View.GONE
                    mBinding.tvInputSkills.text =
                        getStringFromSkillList(mViewModel.mSelectedSkills, ", ")
                    mBinding.tvInputLocation.text =
                        getCity(mBinding.jobSearchCard.tvLocation.text.toString())
                    mBinding.cvShortCard.visibility = View.VISIBLE
                    mBinding.cvResult.visibility = View.VISIBLE
                    mBinding.tvFilterBy.visibility = View.VISIBLE
                    mTotalResults = response.totalResult
                }
            }
        })
    }

    /**
     * Turns the "USA" label into the all-US text for the summary, for example "USA" into the
     * all-locations string; any other text is returned unchanged.
     */
    private fun getCity(location: String): String {
        return if(location == getString(R.string.USA)) {
            getString(R.string.all_us_locations)
        } else {
            location
        }
    }

    /**
     * Clears previous results and shows the overlay so inputs stay blocked until a success or
     * failure re-enables them.
     */
    private fun getJobsList(location: String, skills: ArrayList<String>) {
        mViewModel.clearList()
        disableInputs()

        mViewModel.mSelectedSkills = skills
        // Skipped under All-US so the "USA" label does not overwrite the remembered typed
        // location.
        if (!mBinding.jobSearchCard.cbAllUS.isChecked) {
            mViewModel.location = location
        }

        mBinding.pbLoading.visibility = View.VISIBLE
        mBinding.cvResult.visibility = View.GONE
        mBinding.tvTitle.text = ""

        // Each new PagedList is kept in mItems, which the network-state observer checks, and
        // submitted to the adapter.
        mViewModel.pagedList.observe(this, object : Observer<PagedList<JobItem>> {
            override fun onChanged(pagedJobsList: PagedList<JobItem>?) {
                mViewModel.mItems = pagedJobsList
                mViewModel.mJobsAdapter?.submitList(mViewModel.mItems)
            }
        })
    }

    /**
     * split always returns at least one part, so the first block always runs. "Springfield, IL,
     * USA" gives city "Springfield" and country "USA". A single part such as "Paris" fills both
     * with "Paris", and an empty location gives "" for both. All-US then overrides these fields
     * with fixed US values.
     */
    private fun populateUnFilteredData() : HashMap<String, Any> {
        val searchRequest: HashMap<String, Any> = HashMap()
        val tmp = mViewModel.location.split(",")
        if (tmp.isNotEmpty()) {
            searchRequest["city"] = tmp[0].trim()
            searchRequest["country"] = tmp[tmp.size - 1].trim()
            searchRequest["location"] = mViewModel.location
        }
        if (mBinding.jobSearchCard.cbAllUS.isChecked) {
            searchRequest["city"] = ""
            searchRequest["country"] = "US"
            searchRequest["location"] = "US"
        }

        searchRequest["lat"] = mViewModel.lat
        searchRequest["lng"] = mViewModel.long
        // Joins skills with a bare comma, unlike the ", " used for the on-screen summary.
        searchRequest["query"] = getStringFromSkillList(mViewModel.mSelectedSkills, ",")
        searchRequest["searchtype"] = "Query"
        searchRequest["sortby"] = 0

        return searchRequest
    }

    private fun disableInputs() {
        // The overlay covers the card, and its clicks reach the do-nothing branch of onClick.
        mBinding.jobSearchCard.overlay.visibility = View.VISIBLE
    }

    private fun enableInputs() {
        mBinding.jobSearchCard.overlay.visibility = View.GONE
    }

    /**
     * Title compares the loaded page count with the server total, for example 20 loaded of 135
     * gives "Top 20 of 135 Jobs".
     */
    override fun onPageLoadSuccess() {
        val numberOfResults: Int? = mViewModel.pagedList.value?.size
        val resultString = "Top $numberOfResults of $mTotalResults Jobs"
        mBinding.tvTitle.text = resultString
    }

    /**
     * Appends a separator after every skill, then strips the final one. ["Java", "Kotlin"] with ",
     * " gives "Java, Kotlin", and an empty list gives "".
     */
    private fun getStringFromSkillList(selectedSkills: ArrayList<String>, separator: String) : String {
        var skillString = ""
        for (skill in selectedSkills) {
            skillString += skill
            skillString += separator
        }

        if (skillString.endsWith(separator)) {
            skillString = skillString.substring(0, skillString.length - separator.length)
        }
        return skillString
    }

    override fun onPageLoadFailed() {
        enableInputs()
        mBinding.pbLoading.visibility = View.GONE
        // The input card comes back only when a non-empty list had already loaded.
        if(mViewModel.pagedList.value!=null && mViewModel.pagedList.value!!.size>0) {
            mBinding.cvTopCard.visibility = View.VISIBLE
        }
        mBinding.cvResult.visibility = View.VISIBLE
        // Filter control visibility follows the location field's own visibility.
        if (mBinding.jobSearchCard.tvLocation.visibility == View.VISIBLE) {
            mBinding.tvFilterBy.visibility = View.INVISIBLE
        } else {
            mBinding.tvFilterBy.visibility = View.VISIBLE
        }
        mBinding.tvTitle.text = "No Jobs Found"
    }

    private fun initMap() {
        // Map setup is asynchronous, and onMapReady stores the map. Until then marker and camera
        // calls are skipped.
        mMapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?
        mMapFragment?.getMapAsync(this)

        // Device location is requested only while attached to an activity, and the result arrives
        // through onLocationReceived.
        activity?.let {
            LocationManager.initialize(this, onLocationReceived())
            LocationManager.getInstance().getUserLocation()
        }
    }

    private fun onLocationReceived(): LocationManager.LocationCallback {
        return object : LocationManager.LocationCallback {
            override fun onLocationSelected(lat: Double, lng: Double) {
                // Only the first fix is used, so later fixes never move the marker away from the
                // current choice.
                if(mLocationUser == null){
                    mLocationUser = LatLng(lat, lng)
                    updateLocation(mLocationUser)
                }
            }
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
    }

    private fun updateLocation(latLng: LatLng?) {
        // Null points are ignored; otherwise the marker moves and the camera animates to zoom
        // level 4.
        latLng?.let {
            addBlueMarker(it)
            mMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(it, 4f))
        }
    }

    private fun addBlueMarker(latLng: LatLng) {
        // Removing the old marker keeps at most one on the map. If the map is not ready yet,
        // blueMarker becomes null.
        blueMarker?.remove()
        blueMarker = mMap?.addMarker(
            MarkerOptions().position(latLng).icon(
                BitmapDescriptorFactory.fromBitmap(getBitmapFromVectorDrawable(activity)))
        )
    }

    /**
     * Renders the vector marker into an ARGB bitmap at its intrinsic size. It returns null when
     * there is no context or the drawable cannot be created.
     */
    private fun getBitmapFromVectorDrawable(context: Context?): Bitmap? {
        var drawable = context?.let {
            VectorDrawableCompat.create(context.resources, R.drawable.ic_map_marker, null)
        } ?: run {
            return null
        }

        drawable?.let {
            val bitmap: Bitmap = Bitmap.createBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            it.setBounds(0, 0, canvas.width, canvas.height)
            it.draw(canvas)
            return bitmap
        }

        return null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantedResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantedResults)
        // Passes permission results to LocationManager so a location request can continue after
        // the user grants access.
        LocationManager.getInstance().onRequestPermissionsResult(requestCode, grantedResults)
    }

    override fun showPreLoginPopup() {
        val okMessage = "Please Register/Login for more details."

        // Pressing OK finishes the hosting activity, not just this fragment.
        DialogUtils.showAlertDialog(
            this@SearchJobFragment.activity,
            okMessage,
            R.string.ok,
            DialogInterface.OnClickListener { dialog, _ ->
                this@SearchJobFragment.activity?.finish()
                dialog.cancel()
            }
        )
    }
}
