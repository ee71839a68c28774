/*
 * Wires the assessment data factory into a LiveData of paged lists and exposes the current data
 * source's network state and latest page payload. Both are switchMapped onto the factory's source
 * feed, so once a new source is created they follow it rather than the old one.
 */
package com.cytezo.candidate.features.assessment.myassessment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.cytezo.candidate.features.assessment.model.AssessmentsListData
import com.cytezo.candidate.features.assessment.model.AssessmentsListItem
import com.cytezo.candidate.utils.pagination.NetworkState

import java.util.concurrent.Executors

class MyAssessmentsViewModel : ViewModel() {
    private val assessmentsDataFactory: MyAssessmentsDataFactory = MyAssessmentsDataFactory()
    var networkState: LiveData<NetworkState>
    var loadedData: LiveData<AssessmentsListData>
    private val pagedListConfig: PagedList.Config
    companion object {
        // One pool for all instances: MyAssessmentsFragment builds this view model directly, so
        // it is never cleared and a pool of its own would never be shut down.
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }
    var assessmentsListItemsLiveData: LiveData<PagedList<AssessmentsListItem>>

    init {
        networkState =
            Transformations.switchMap(
                assessmentsDataFactory.mutableLiveData
            ) { it.networkState }
        loadedData = Transformations.switchMap(assessmentsDataFactory.mutableLiveData)
        { it.assessmentsListData }
        // Pages of 15 with placeholders. The data source sends only page numbers, so these sizes
        // do not set how many items the server returns.
        pagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(15)
            .setPageSize(15).build()
        // Page loads and data source creation run on the shared pool.
        assessmentsListItemsLiveData =
            LivePagedListBuilder<Long, AssessmentsListItem>(
                assessmentsDataFactory,
                pagedListConfig
            )
                .setFetchExecutor(fetchExecutor).build()
    }
}
