/*
 * Builds a new MyJobsDataSource for the given status and page type whenever paging asks for one.
 * It publishes each source through mutableLiveData so observers can reach the current source's
 * state.
 */
package com.cytezo.candidate.features.myjobs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.cytezo.candidate.features.myjobs.model.MyJobs

/**
 * [MyJobsDataFactory] for data source factory implement
 * Creating DataSourceFactory
 * */
class MyJobsDataFactory(var statusId: Int, var mPageType: Int) : DataSource.Factory<Long, MyJobs>() {
    val mutableLiveData = MutableLiveData<MyJobsDataSource>()

    override fun create(): DataSource<Long, MyJobs> {
        val source = MyJobsDataSource(statusId, mPageType)
        mutableLiveData.postValue(source)
        return source
    }
}
