/*
 * Carries one resume upload outcome; the response and both messages default to null.
 */
package com.cytezo.candidate.features.resume

import com.cytezo.candidate.features.resume.model.UploadFileResponse

data class ResumeUploadResultData(
    val response: UploadFileResponse? = null,
    val successMsg: String? = null,
    val errorMsg: String? = null
)
