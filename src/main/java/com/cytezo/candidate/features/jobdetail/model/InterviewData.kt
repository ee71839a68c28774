/*
 * Holds one interview round's date, type, number, feedback text and rating, all nullable.
 */
package com.cytezo.candidate.features.jobdetail.model

class InterviewData {

    var date: String? = null
    var roundType: String? = null
    var roundNumber: Int? = null
    var feedbackTitle: String? = null
    var feedbackMsg: String? = null
    var rating: Float? = null


}
