/*
 * Drives the splash screen through two read-only LiveData streams, one for app config and one for
 * access-token validity. Each stream is backed by a private MutableLiveData that only this class
 * writes. getConfigData and validateAccessToken launch coroutines on the main dispatcher and await
 * SplashDataSource. Each then posts a result object holding either data or an error message.
 * takeToPlayStore opens the store listing for a fixed package id.
 */
package com.cytezo.candidate.features.splash.viewmodel

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.utils.StorageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SplashFragmentViewModel(
        private val splashDataSource: SplashDataSource
) : ViewModel() {

    private val _configDataResult = MutableLiveData<SplashConfigResultData>()
    val fetchConfigConfigResultData: LiveData<SplashConfigResultData>
        get() = _configDataResult

    private val _validityDataResult = MutableLiveData<SplashTokenResultData>()
    val tokenValidityResultData: LiveData<SplashTokenResultData>
        get() = _validityDataResult

    fun getConfigData() {
        GlobalScope.launch(Dispatchers.Main) {
            when (val result = splashDataSource.getConfigData()){
                is BaseResult.Success -> {
                    // This is set before posting, so observers that react to the post already find
                    // the config on the app instance.
                    CyteZoCandidateApp.getInstance().configDetails = result.data
                    _configDataResult.value = SplashConfigResultData(configData = result.data)
                }
                is BaseResult.Fail -> {
                    _configDataResult.value = SplashConfigResultData(configErrorMsg = result.errorMsg)
                }
                else -> {}
            }
        }
    }

    fun validateAccessToken(){
        val accessToken = StorageUtils.fetchString("access_token", null)
        // No stored token means it cannot be valid; skip the network check
        if (accessToken == null || accessToken == "") {
            _validityDataResult.value = SplashTokenResultData(isTokenValid = false)
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                when (val result = splashDataSource.validateAccessToken()) {
                    is BaseResult.Success -> {
                        _validityDataResult.value = SplashTokenResultData(isTokenValid = result.data)
                    }
                    is BaseResult.Fail -> {
                        // On failure isTokenValid stays null, so observers must tell null apart
                        // from false.
                        _validityDataResult.value = SplashTokenResultData(tokenErrorMsg  = result.errorMsg)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun takeToPlayStore(activity: Activity) {
        val appName = "com.example.CandidateApp"
        try {
            // The market scheme needs an installed store app. Without one, startActivity throws,
            // and the https listing opens instead.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appName")))
        } catch (anfe: ActivityNotFoundException) {
            activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appName"))
            )
        }

    }

}
