/*
 * Holds the home screen's UI state as LiveData streams and fills them from homeActivityDataSource
 * or from direct setter calls. Each fetch runs in a main-thread coroutine and turns a BaseResult
 * into a result wrapper that carries either data or an error message. The unread count lives in
 * two places, a private Int mirror and its LiveData: a fetch updates both, a decrement works only
 * after a successful fetch, and reads prefer the LiveData value. Coroutines started on scope are
 * cancelled when the view model is cleared.
 */
package com.cytezo.candidate.activities.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.activities.home.model.HomeActivityResultData
import com.cytezo.candidate.activities.home.model.ProfileImage
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.dashboard.model.Assesments
import com.cytezo.candidate.features.notifications.model.NotificationCount
import com.cytezo.candidate.utils.StorageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class HomeActivityViewModel (private val homeActivityDataSource: HomeActivityDataSource): ViewModel() {

    /**
     * SupervisorJob keeps one failed launch from cancelling the others, and the Main dispatcher
     * makes direct LiveData.value assignment legal inside these coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        // Cancels in-flight fetches launched on scope so they cannot post results after clearing.
        scope.cancel()
        super.onCleared()
    }

    private val _notificationCount = MutableLiveData<HomeActivityResultData>()
    /**
     * Base value for decrements; it stays null until fetchUnreadCountApi succeeds, because
     * setUnreadNotificationCount does not write it.
     */
    private var notificationCount: Int? = null
    val unreadNotificationCount: LiveData<HomeActivityResultData> = _notificationCount

    private val _imageDataResult = MutableLiveData<ProfileImageResultData>()
    val fetchImageDataResultData: LiveData<ProfileImageResultData> = _imageDataResult

    private val _profileProgress = MutableLiveData<Int>()
    var profileProgress: LiveData<Int> = _profileProgress

    private val _assessmentStats = MutableLiveData<Assesments>()
    var assessmentStats: LiveData<Assesments> = _assessmentStats

    private val _userLogOutResult = MutableLiveData<HomeActivityResultData>()
    val userLogoutActivityResult: LiveData<HomeActivityResultData> = _userLogOutResult

    private val _switchTab = MutableLiveData<Int>()
    var switchTab: LiveData<Int> = _switchTab

    private val _switchIndex = MutableLiveData<Int>()
    var switchIndex: LiveData<Int> = _switchIndex

    private val _cardSelected = MutableLiveData<Int>()
    var cardSelected: LiveData<Int> = _cardSelected

    var requestState = 1

    private val _activationRequest = MutableLiveData<HomeActivityResultData>()
    val activationRequest: LiveData<HomeActivityResultData> = _activationRequest

    fun fetchUnreadCountApi() {
        // A missing or empty stored token skips the request entirely, and observers receive no
        // emission in that case.
        val token = StorageUtils.fetchString("access_token", null)
        when {
            token == null -> {}
            token == "" -> {}
            else -> {
                scope.launch(Dispatchers.Main) {
                    val count = homeActivityDataSource.getUnreadCount()
                    // A result that is neither Success nor Fail leaves the LiveData unchanged.
                    if (count is BaseResult.Success) {
                        notificationCount = count.data.notificationCount
                        _notificationCount.value = HomeActivityResultData(count = count.data)
                    } else if (count is BaseResult.Fail) {
                        _notificationCount.value = HomeActivityResultData(errorMsg = count.errorMsg)
                    }
                }
            }
        }
    }

    /**
     * Only the LiveData changes here. For example, after fetching 5 and then setting 8, a
     * decrement of 1 emits 4, not 7.
     */
    fun setUnreadNotificationCount(count: Int) {
        val unreadCount = NotificationCount()
        unreadCount.notificationCount = count
        _notificationCount.value = HomeActivityResultData(count = unreadCount)
    }

    fun decrementUnreadNotificationCount(stepSize: Int) {
        val unreadCount = NotificationCount()
        // A null mirror, meaning no successful fetch yet, makes this call a no-op. There is no
        // floor at zero: a count of 1 with stepSize 3 emits -2.
        val updatedCount = notificationCount?.minus(stepSize)
        if(updatedCount != null) {
            notificationCount = updatedCount
            unreadCount.notificationCount = updatedCount
            _notificationCount.value = HomeActivityResultData(count = unreadCount)
        }
    }

    /**
     * The LiveData count wins because it also reflects setUnreadNotificationCount. The mirror is
     * the fallback when nothing has been posted or the last post carried only an error.
     */
    fun getUnreadNotificationCount() : Int? {
        var count = notificationCount
        if(_notificationCount.value?.count != null) {
            count = _notificationCount.value?.count?.notificationCount
        }
        return count
    }

    fun setProfileProgress(progress: Int) {
        _profileProgress.value = progress
    }

    fun setAssessmentStats(assessments: Assesments) {
        _assessmentStats.value = assessments
    }

    fun performUserLogoutApi() {
        // Launched on GlobalScope rather than scope, so onCleared does not cancel it. The result
        // is still assigned on the main thread.
        GlobalScope.launch(Dispatchers.Main){
            val status = homeActivityDataSource.doUserLogout()
            if(status is BaseResult.Success) {
                _userLogOutResult.value = HomeActivityResultData(successMsg = status.data)
            } else if (status is BaseResult.Fail) {
                _userLogOutResult.value = HomeActivityResultData(errorMsg = status.errorMsg)
            }
        }
    }

    /**
     * Both values are posted together, and the index is later cleared through resetSwitchIndex.
     */
    fun switchTab(tabPosition: Int, index: Int) {
        _switchTab.value = tabPosition
        _switchIndex.value = index
    }

    fun resetSwitchIndex() {
        // -1 marks that no index is pending.
        _switchIndex.value = -1
    }

    fun setCardSelected(position: Int) {
        _cardSelected.value = position
    }

    /**
     * Uses the same token guard as fetchUnreadCountApi. The result goes only to activationRequest,
     * and the notificationCount mirror is left unchanged.
     */
    fun requestActivation() {
        val token = StorageUtils.fetchString("access_token", null)
        when {
            token == null -> {
            }
            token == "" -> {
            }
            else -> {
                scope.launch(Dispatchers.Main) {
                    val activation = homeActivityDataSource.getUnreadCount()
                    if (activation is BaseResult.Success) {
                        _activationRequest.value =
                            HomeActivityResultData(count = activation.data)
                    } else if (activation is BaseResult.Fail) {
                        _activationRequest.value = HomeActivityResultData(errorMsg = activation.errorMsg)
                    }
                }
            }
        }
    }

    fun fetchProfileImageData() {
        // Unlike the two count requests, this one runs without checking the stored token.
        scope.launch(Dispatchers.Main){
            val result = homeActivityDataSource.getCandidateImage()
            if (result is BaseResult.Success) {
                _imageDataResult.value = ProfileImageResultData(profileData = result.data)
            } else if (result is BaseResult.Fail) {
                _imageDataResult.value = ProfileImageResultData(profileErrorMsg = result.errorMsg)
            }
        }
    }
}
