/*
 * Holds the paged list of matching jobs for a screen. The data factory creates a new page source
 * after each invalidation. networkState and loadedData follow whichever source is current through
 * switchMap, so observers keep the same LiveData across refreshes. Page loads run on a pool of
 * five threads, which is shut down when the view model is cleared.
 */
package com.cytezo.candidate.features.matching.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.cytezo.candidate.features.filter.FilterData
import com.cytezo.candidate.features.search.model.JobItem
import com.cytezo.candidate.features.search.model.JobsListResponse
import com.cytezo.candidate.features.search.view.adapters.JobsPagedListAdapter
import com.cytezo.candidate.utils.pagination.NetworkState

import java.util.concurrent.Executors

class MatchingJobViewModel : ViewModel() {

    val matchingJobDataFactory = MatchingJobDataFactory()
    var networkState: LiveData<NetworkState>

    var loadedData: LiveData<JobsListResponse>

    private val fetchExecutor = Executors.newFixedThreadPool(5)
    private val pagedListConfig: PagedList.Config
    var pagedList: LiveData<PagedList<JobItem>>

    var mItems: PagedList<JobItem>? = null

    var filter: FilterData? = FilterData()

    init {
        networkState = Transformations.switchMap(matchingJobDataFactory.paginationData) {
            it.networkState
        }

        loadedData = Transformations.switchMap(matchingJobDataFactory.paginationData) {
            it.pagedListData
        }

        // Both the first load and later pages ask for 15 items, but the data source requests pages
        // only by number.
        pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(15)
            .setPageSize(15)
            .build()
        pagedList = LivePagedListBuilder(matchingJobDataFactory, pagedListConfig)
            .setFetchExecutor(fetchExecutor)
            .build()
    }

    fun clearList() {
        // Invalidating the current source makes the paged list ask the factory for a new one, so
        // loading starts again from page 1. Nothing happens if no source has been posted yet.
        matchingJobDataFactory.paginationData.value?.invalidate()
    }

    var mJobsAdapter : JobsPagedListAdapter? = null

    override fun onCleared() {
        super.onCleared()
        fetchExecutor.shutdown()
    }
}
