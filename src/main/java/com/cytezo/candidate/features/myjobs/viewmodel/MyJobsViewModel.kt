package com.cytezo.candidate.features.myjobs.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.cytezo.candidate.features.myjobs.model.MyJobs
import com.cytezo.candidate.utils.pagination.NetworkState
import java.util.concurrent.Executors

/**
 * [MyJobsViewModel] of My jobs
 * */
class MyJobsViewModel(
    var mStatusId: Int,
    var mPageType: Int
) : ViewModel() {

    private val myJobsDataFactory: MyJobsDataFactory = MyJobsDataFactory(mStatusId, mPageType)
    /**
     * Follows whichever source the factory created last, so state keeps flowing after an
     * invalidation replaces the source.
     */
    var networkState: LiveData<NetworkState> = Transformations.switchMap(
        myJobsDataFactory.mutableLiveData) { input ->
        input.networkState
    }
    var loadedData: LiveData<ArrayList<MyJobs>> =
        Transformations.switchMap(myJobsDataFactory.mutableLiveData) { input ->
            input.myJobsListData
        }

    /**
     * The first load and later pages both aim at 15 items, matching the server pages.
     */
    private val pagedListConfig: PagedList.Config = PagedList.Config.Builder()
        .setEnablePlaceholders(true)
        .setInitialLoadSizeHint(15)
        .setPageSize(15)
        .build()
    companion object {
        // One pool for all instances: MyJobsFragment builds this view model directly, so it is
        // never cleared and a pool of its own would never be shut down.
        private val fetchExecutor = Executors.newFixedThreadPool(5)
    }
    var myJobsListItemsLiveData: LiveData<PagedList<MyJobs>> =
        LivePagedListBuilder(myJobsDataFactory, pagedListConfig)
            .setFetchExecutor(fetchExecutor)
            .build()
}
