/*
 * Creates a fresh assessment data source on each create call and posts it to mutableLiveData, so
 * observers can follow that source's network state and data.
 */
package com.cytezo.candidate.features.assessment.myassessment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import com.cytezo.candidate.features.assessment.model.AssessmentsListItem

/**
 * DataFactory instances are used to create DataSources.
 */
class MyAssessmentsDataFactory :
    DataSource.Factory<Long, AssessmentsListItem>() {
    val mutableLiveData: MutableLiveData<MyAssessmentsDataSource> = MutableLiveData()
    override fun create(): DataSource<Long, AssessmentsListItem> {
        // Every source is built with status 0, which each of its requests sends to the server.
        val jobSearchableDataSource = MyAssessmentsDataSource(0)
        mutableLiveData.postValue(jobSearchableDataSource)
        return jobSearchableDataSource
    }
}
