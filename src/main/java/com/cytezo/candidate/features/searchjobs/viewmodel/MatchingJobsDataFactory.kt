/*
 * Creates a new matching-jobs data source whenever paging asks for one and publishes each one, so
 * observers can follow the newest source.
 */
package com.cytezo.candidate.features.searchjobs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.cytezo.candidate.features.searchjobs.models.Job

class MatchingJobsDataFactory : DataSource.Factory<Long, Job>() {
    val mutableLiveData = MutableLiveData<MatchingJobsDataSource>()

    override fun create(): DataSource<Long, Job> {
        val dataSource = MatchingJobsDataSource()
        mutableLiveData.postValue(dataSource)
        return dataSource
    }
}
