/*
 * Creates a new job pagination data source each time Paging asks for one, built from the
 * callback's current request map and the screen type. It posts each source to LiveData so
 * observers always follow the newest one.
 */
package com.cytezo.candidate.features.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.cytezo.candidate.features.search.model.JobItem

/**
 * Data factory to request Jobs list
 */
class SearchJobDataFactory(
    private val mCallback: PagedDataSetter,
    private var scrNavType: String
) :
    DataSource.Factory<Long, JobItem>() {
    val paginationData = MutableLiveData<SearchJobPaginationDataSource>()

    override fun create(): DataSource<Long, JobItem> {
        val dataSource = SearchJobPaginationDataSource(mCallback.getRequestPoJo(), scrNavType)
        paginationData.postValue(dataSource)
        return dataSource
    }
}
