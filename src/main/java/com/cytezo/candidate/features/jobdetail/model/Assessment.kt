/*
 * Holds one assessment's name, scores, duration, question count and completion flag. Every field
 * is nullable and starts as null.
 */
package com.cytezo.candidate.features.jobdetail.model

class Assessment {
    var assessmentId: String? = null
    var assessmentName: String? = null
    var minTestScore: Int? = null
    var assessmentScore: Int? = null
    var testDuration: String? = null
    var assessmentDescription: String? = null
    var questionCount: Int? = null
    var isCompleted: Boolean? = null
}
