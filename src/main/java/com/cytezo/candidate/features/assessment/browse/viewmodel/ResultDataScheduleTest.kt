/*
 * Carries an optional success message, list position and error message, all null by default.
 */
package com.cytezo.candidate.features.assessment.browse.viewmodel

data class ResultDataScheduleTest(val successMsg: String? = null, val position:Int? = null, val errorMsg:String? = null)
