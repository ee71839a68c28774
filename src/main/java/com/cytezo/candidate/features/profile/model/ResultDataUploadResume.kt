/*
 * Result of an upload: the upload response, the file's Uri, an isResume flag, and a success or
 * error message, all null by default.
 */
package com.cytezo.candidate.features.profile.model

import android.net.Uri

import com.cytezo.candidate.features.resume.model.UploadFileResponse

data class ResultDataUploadResume constructor(
    val data: UploadFileResponse? = null,
    val successMsg: String? = null,
    val isResume: Boolean? = null,
    val uri: Uri? = null,
    val errorMsg: String? = null
)
