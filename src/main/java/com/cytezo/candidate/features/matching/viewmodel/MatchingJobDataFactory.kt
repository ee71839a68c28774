/*
 * Each time paging asks for a data source, a new one is built from the current request map. It is
 * also posted to paginationData so observers can switch to the newest source.
 */
package com.cytezo.candidate.features.matching.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.cytezo.candidate.features.search.model.JobItem

class MatchingJobDataFactory : DataSource.Factory<Long, JobItem>() {
    val paginationData = MutableLiveData<MatchingJobPaginationDataSource>()
    /**
     * This is read only when create runs, so a changed request takes effect once the current
     * source is invalidated.
     */
    var request: Map<String, Any> = HashMap()
    override fun create(): DataSource<Long, JobItem> {
        val dataSource = MatchingJobPaginationDataSource(request)
        paginationData.postValue(dataSource)
        return dataSource
    }
}
