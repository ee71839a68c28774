package com.cytezo.candidate.features.profile.view

import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What [getDownLoadedFile] read: the bytes when the download worked, else isSuccess false.
 */
internal class DownloadedFile(val isSuccess: Boolean, val data: ByteArray?)

/**
 * Reads the file at this URL on the IO dispatcher.
 */
internal suspend fun String.getDownLoadedFile(): DownloadedFile = withContext(Dispatchers.IO) {
    try {
        DownloadedFile(true, URL(this@getDownLoadedFile).readBytes())
    } catch (e: Exception) {
        DownloadedFile(false, null)
    }
}
