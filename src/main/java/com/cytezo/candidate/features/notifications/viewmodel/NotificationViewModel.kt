/*
 * Builds the paged notification list on a replaceable NotificationListDataSource and exposes that
 * source's network state and page data through switchMap on dataSources. The factory swaps in a
 * new source whenever the current one has been invalidated, so the invalidate in clearAll leads
 * the pager to a fresh load from page 1. markAsRead and clearAll run in a main-thread coroutine
 * scope that is cancelled in onCleared, and they publish their BaseResult for the fragment.
 */
package com.cytezo.candidate.features.notifications.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.notifications.model.NotificationListItem
import com.cytezo.candidate.features.notifications.model.NotificationPagedListData
import com.cytezo.candidate.utils.pagination.NetworkState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The paged notification list, and marking an item read or clearing them all. A cleared list is
 * loaded again from page 1 by a new data source.
 */
class NotificationViewModel(private var listDataSource: NotificationListDataSource) : ViewModel() {

    /**
     * A SupervisorJob, so one failed launch does not cancel the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    private val dataSources = MutableLiveData<NotificationListDataSource>()
    private val dataFactory = object : DataSource.Factory<Long, NotificationListItem>() {
        override fun create(): DataSource<Long, NotificationListItem> {
            // The first create uses the constructor's source, and later calls replace it only once
            // it is invalidated. This keeps listDataSource the source that markAsRead and clearAll
            // call.
            if (listDataSource.isInvalid) listDataSource = NotificationListDataSource()
            // postValue is used because the paging library may call create off the main thread.
            dataSources.postValue(listDataSource)
            return listDataSource
        }
    }
    var networkState: LiveData<NetworkState> = Transformations.switchMap(dataSources) { it.networkState }
    var loadedData: LiveData<NotificationPagedListData> = Transformations.switchMap(dataSources) { it.notificationListData }
    var notificationListLiveData: LiveData<PagedList<NotificationListItem>> =
        LivePagedListBuilder(dataFactory, PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(15).build()).build()

    private val _markAsReadResult = MutableLiveData<BaseResult<String>>()
    val markAsReadResult: LiveData<BaseResult<String>> = _markAsReadResult
    private val _clearAllResult = MutableLiveData<BaseResult<String>>()
    val clearAllResult: LiveData<BaseResult<String>> = _clearAllResult

    fun markAsRead(item: NotificationListItem) {
        scope.launch(Dispatchers.Main) {
            val result = listDataSource.markAsRead(item.id)
            // isRead is set before the result is published, so it is already true when observers
            // receive Success.
            if (result is BaseResult.Success) item.isRead = true
            _markAsReadResult.value = result
        }
    }

    fun clearAll() {
        scope.launch(Dispatchers.Main) {
            val result = listDataSource.clearAll()
            // Invalidating makes the pager call create, which builds a new source and reloads from
            // page 1.
            if (result is BaseResult.Success) listDataSource.invalidate()
            _clearAllResult.value = result
        }
    }
}
