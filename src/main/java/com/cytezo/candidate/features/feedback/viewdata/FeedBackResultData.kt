/*
 * Holds a feedback send outcome: a success message, an error, or neither.
 */
package com.cytezo.candidate.features.feedback.viewdata

data class FeedBackResultData(val successMessage : String ?= null,
                              val errorMsg: String ?= null)
