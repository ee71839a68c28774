package com.cytezo.candidate.features.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.cytezo.candidate.features.filter.FilterData
import com.cytezo.candidate.features.search.model.JobItem
import com.cytezo.candidate.features.search.model.JobsListResponse
import com.cytezo.candidate.features.search.view.adapters.JobsPagedListAdapter
import com.cytezo.candidate.features.search.view.adapters.SelectedSkillsListAdapter
import com.cytezo.candidate.utils.pagination.NetworkState

import java.util.concurrent.Executors

/**
 * ViewModel holding the job search request and the paged job list
 */
class SearchJobViewModel(scrNavType: String?) : ViewModel(), PagedDataSetter {

    // fields that use for search api
    var lat = 0.0
    var long = 0.0
    var location = ""
    var mSelectedSkills: ArrayList<String> = ArrayList()
    var filter: FilterData? = null
    /**
     * This same map instance is handed to each new data source, so edits here shape the next load.
     */
    var jobSearchRequest: HashMap<String, Any> = HashMap() // request pojo to be get Job list

    /**
     * Throws if scrNavType is null; the factory and its data sources require a non-null value.
     */
    private val searchJobDataFactory: SearchJobDataFactory = SearchJobDataFactory(this, scrNavType!!)
    var mSkillsAdapter: SelectedSkillsListAdapter? = null
    var mJobsAdapter: JobsPagedListAdapter? = null
    var mItems: PagedList<JobItem>? = null // array data of paging list
    /**
     * switchMap follows whichever data source the factory created last, so observers keep
     * receiving state after an invalidation.
     */
    var networkState: LiveData<NetworkState> = Transformations.switchMap(
        searchJobDataFactory.paginationData, SearchJobPaginationDataSource::networkState
    )
    var loadedData: LiveData<JobsListResponse> = Transformations.switchMap(
        searchJobDataFactory.paginationData, SearchJobPaginationDataSource::pagedListData
    )

    // set configuration of paging list data
    private val pagedListConfig = PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setInitialLoadSizeHint(15)
        .setPageSize(15)
        .build()

    companion object {
        // One pool for all instances: SearchJobFragment builds this view model directly, so it is
        // never cleared and a pool of its own would never be shut down.
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }

    // call data fetching based on config value
    var pagedList: LiveData<PagedList<JobItem>> =
        LivePagedListBuilder(searchJobDataFactory, pagedListConfig)
            .setFetchExecutor(fetchExecutor).build()

    /**
     * clear the datasource data
     */
    fun clearList() {
        // Invalidating makes the factory create a new source, which reads jobSearchRequest again
        // and starts from page 1. This does nothing before the first source has been posted.
        searchJobDataFactory.paginationData.value?.invalidate()
    }

    // return initially required parameters
    override fun getRequestPoJo(): HashMap<String, Any> = jobSearchRequest
}
