/*
 * Validates a feedback form and, when it is valid, sends it in the background, publishing the
 * outcome through LiveData. Validation errors are stored in ratingValidation for the caller to
 * read after feedBackSubmit returns false. The server result arrives later in feedbackResultData.
 * clearFeedBackData resets that result, and onCleared cancels any send still running.
 */
package com.cytezo.candidate.features.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cytezo.candidate.R
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.feedback.viewdata.FeedBackResultData
import com.cytezo.candidate.features.feedback.viewdata.FeedBackStateData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FeedBackViewModel(private val feedBackDataSource: FeedBackDataSource) :ViewModel(){

    /**
     * SupervisorJob stops one failed launch from cancelling the whole scope, so later submits can
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var ratingValidation: FeedBackStateData = FeedBackStateData()
    private val _feedbackResult = MutableLiveData<FeedBackResultData>()
    val feedbackResultData : LiveData<FeedBackResultData> = _feedbackResult

    fun feedBackSubmit(rating:Int,feedBack: String) : Boolean {
        var isDataValid = false
        // The rating is checked first, so a rating of 0 with empty text sets only the rating
        // error.
        if (rating == 0) ratingValidation = FeedBackStateData(isRatingError = R.string.invalid_rating)
        else if (feedBack.isEmpty()) ratingValidation = FeedBackStateData(isFeedbackError = R.string.invalid_feedback)
        else {
            scope.launch(Dispatchers.Main){
                val result = feedBackDataSource.sendFeedBack(rating,feedBack)
                if (result is BaseResult.Success) {
                    _feedbackResult.value = FeedBackResultData(successMessage = result.data)
                } else if (result is BaseResult.Fail) {
                    _feedbackResult.value = FeedBackResultData(errorMsg = result.errorMsg)
                }
            }
            // True means the send was started, not that it succeeded.
            isDataValid = true
        }
        return isDataValid
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }

    fun clearFeedBackData(){
        // An empty result holds neither message, so observers won't show the last outcome again.
        _feedbackResult.value = FeedBackResultData()
    }
}
