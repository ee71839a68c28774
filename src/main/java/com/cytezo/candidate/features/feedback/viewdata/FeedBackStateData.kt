/*
 * Holds feedback form validation errors as string resource ids, where null means no error.
 */
package com.cytezo.candidate.features.feedback.viewdata

data class FeedBackStateData(val isRatingError : Int ?=null,
                             val isFeedbackError : Int ?=null,
                             val isDataValid : Boolean = false)
