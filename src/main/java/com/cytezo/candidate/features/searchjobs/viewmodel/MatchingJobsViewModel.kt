/*
 * Builds the matching-jobs paging list for the UI. LivePagedListBuilder takes data sources from
 * the factory and loads them on a five-thread executor. networkState and loadedData follow
 * whichever source the factory published last, so they switch over when a new source is created.
 * The executor is shut down when the view model is cleared.
 */
package com.cytezo.candidate.features.searchjobs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.cytezo.candidate.features.searchjobs.models.Job
import com.cytezo.candidate.features.searchjobs.models.JobListResult
import com.cytezo.candidate.utils.pagination.NetworkState

import java.util.concurrent.Executors

class MatchingJobsViewModel(matchingJobsDataSource: MatchingJobsDataSource) : ViewModel() {

    private var matchingJobsDataSource: MatchingJobsDataSource

    private val matchingJobsDataFactory = MatchingJobsDataFactory()

    private val fetchExecutor = Executors.newFixedThreadPool(5)

    var networkState: LiveData<NetworkState>
    var loadedData: LiveData<JobListResult>
    private val pagedListConfig: PagedList.Config
    var matchingJobsListItemsLiveData: LiveData<PagedList<Job>>

    init {
        this.matchingJobsDataSource = matchingJobsDataSource
        this.networkState = Transformations.switchMap(matchingJobsDataFactory.mutableLiveData){
            it.networkState
        }
        this.loadedData = Transformations.switchMap(matchingJobsDataFactory.mutableLiveData){
            it.matchingJobsListData
        }

        // The source's requests carry only a page number, so the server decides how many jobs each
        // page holds, whatever these size hints say.
        this.pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(15)
            .setPageSize(15)
            .build()

        this.matchingJobsListItemsLiveData = LivePagedListBuilder(
            matchingJobsDataFactory,
            pagedListConfig
        )
            .setFetchExecutor(fetchExecutor)
            .build()
    }

    override fun onCleared() {
        super.onCleared()
        fetchExecutor.shutdown()
    }

}
