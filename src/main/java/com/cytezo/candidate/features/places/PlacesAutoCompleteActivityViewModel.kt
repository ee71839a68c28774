/*
 * Runs the Places autocomplete and details HTTP requests for the search screen and exposes their
 * replies as LiveData. Requests run as coroutines on the main dispatcher, in a scope that is
 * cancelled when the ViewModel is cleared, so late replies are dropped. A request that throws
 * posts nothing.
 */
package com.cytezo.candidate.features.places

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.features.places.models.PlaceDetails
import com.cytezo.candidate.features.places.models.PlacesAutoFill
import com.cytezo.candidate.network.ApiFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import retrofit2.await

import java.net.URLEncoder

class PlacesAutoCompleteActivityViewModel: ViewModel() {

    /**
     * SupervisorJob lets one failed request end without cancelling the scope or the other requests
     * running in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    private var _mPredictions = MutableLiveData<PlacesAutoFill>()
    val mPredictions: LiveData<PlacesAutoFill> = _mPredictions

    private var suggestionsJob: Job? = null

    fun fetchSuggestionsApi(input: String) {
        // The query is form-encoded, so "New York" is sent as input=New+York. The types=(cities)
        // parameter asks for city suggestions only.
        val param = "${ApiFactory.setting(R.string.places_api_base_url)}autocomplete/json?language=en&input=${URLEncoder.encode(input, "UTF-8")}&key=YOUR_API_KEY&types=(cities)"
        // Cancelling the earlier job keeps a slow reply for an older prefix from overwriting the
        // suggestions for the latest text.
        suggestionsJob?.cancel()
        suggestionsJob = scope.launch(Dispatchers.Main) {
            val json: PlacesAutoFill = try {
                ApiFactory.API_CALL.getPlacesSuggestionsApiAsync(param).await()
            } catch (e: Exception) {
                // Any failure ends the coroutine without posting, including the
                // CancellationException thrown when a newer query cancels this job.
                return@launch
            }

            // Null or empty results leave the previous predictions in place. An answer without
            // predictions is still posted, so the screen stops its progress.
            if (!json.predictions.isNullOrEmpty()){
                _mPredictions.value = json
            } else {
                // Observers receive a fresh, non-null PlacesAutoFill here rather than no value at
                // all.
                _mPredictions.value = PlacesAutoFill()
            }
        }
    }

    private var _mSelectedPlaceDetails = MutableLiveData<PlaceDetails>()
    val mSelectedPlaceDetails: LiveData<PlaceDetails> = _mSelectedPlaceDetails

    fun fetchPlaceDetailsApi(address: String?, placeId: String?) {
        // Only the name and geometry fields are requested. The place ID is inserted as given.
        val param = "${ApiFactory.setting(R.string.places_api_base_url)}details/json?fields=name,geometry&place_id=$placeId&key=YOUR_API_KEY"
        scope.launch(Dispatchers.Main) {
            val json: PlaceDetails = try {
                ApiFactory.API_CALL.fetchPlaceDetailsApi(param).await()
            } catch (e: Exception) {
                return@launch
            }

            // Details without a location are not posted, so the screen only returns places that
            // have coordinates.
            if (json.result?.geometry?.location != null){
                json.address = address
                _mSelectedPlaceDetails.value = json
            }
        }
    }
}
