package com.cytezo.candidate.utils

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/**
 * Finds the file behind a picked or cropped Uri, for uploading it.
 */
object RealPathUtil {

    /**
     * A file:// Uri gives its path. A content:// Uri gives the resolver's DATA column; for a
     * document Uri the document id leads to the media or storage file. Null when the Uri is null,
     * or no file path is known for it.
     */
    fun getRealPathFromURI(context: Context?, uri: Uri?): String? {
        if (context == null || uri == null) return null
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT ->
                if (DocumentsContract.isDocumentUri(context, uri)) fromDocument(context, uri)
                else getDataColumn(context, uri, null, null)
            else -> null
        }
    }

    private fun fromDocument(context: Context, uri: Uri): String? {
        val docId = DocumentsContract.getDocumentId(uri)
        val parts = docId.split(":", limit = 2)
        return when (uri.authority) {
            // "primary:DCIM/a.jpg" on the device's shared storage
            "com.android.externalstorage.documents" ->
                if (parts.size == 2 && parts[0].equals("primary", true))
                    "${Environment.getExternalStorageDirectory()}/${parts[1]}"
                else null
            // "raw:/storage/…" or a numeric download id
            "com.android.providers.downloads.documents" ->
                if (parts.size == 2 && parts[0] == "raw") parts[1]
                else docId.toLongOrNull()?.let {
                    val downloads = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), it
                    )
                    getDataColumn(context, downloads, null, null)
                }
            // "image:12", "video:12" or "audio:12"
            "com.android.providers.media.documents" -> {
                val table = when (parts[0]) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    else -> null
                }
                if (table == null || parts.size < 2) null
                else getDataColumn(context, table, "${MediaStore.MediaColumns._ID}=?", arrayOf(parts[1]))
            }
            else -> getDataColumn(context, uri, null, null)
        }
    }

    /** The DATA column of the first row, or null when there is none or the query fails. */
    private fun getDataColumn(
        context: Context,
        uri: Uri,
        selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        val column = MediaStore.MediaColumns.DATA
        return try {
            context.contentResolver.query(uri, arrayOf(column), selection, selectionArgs, null)
                ?.use { cursor ->
                    val index = cursor.getColumnIndex(column)
                    if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
                }
        } catch (e: Exception) {
            // Providers without a DATA column, or without read permission, throw here.
            null
        }
    }
}
