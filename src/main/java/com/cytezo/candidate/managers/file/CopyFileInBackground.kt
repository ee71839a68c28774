/*
 * Copies the content behind a Uri into a file under the activity's files directory, reporting
 * start, percentage progress and the result through a callback. onPreExecute runs first on the
 * main thread. It creates the target folder, opens the source stream and queries a metadata
 * cursor. Virtual documents are opened through a typed asset descriptor instead of a plain stream.
 * doInBackground then takes the size from that cursor, builds the target name and copies in 1 KB
 * chunks, and onPostExecute reports success only when a target path is still set. The stream, the
 * cursor and the folder live in fields so that these phases can share them.
 */
package com.cytezo.candidate.managers.file

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.AsyncTask
import android.provider.DocumentsContract
import android.provider.OpenableColumns
import android.util.Log
import android.webkit.MimeTypeMap
import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class CopyFileInBackground(private val mUri: Uri, private val mActivity: Activity, private val callback: CopyFileTaskCallBack) :
    AsyncTask<Uri, Int, String>() {

    /**
     * Opened in onPreExecute and closed in doInBackground once the size has been read.
     */
    private var returnCursor: Cursor? = null
    private var inputStream: InputStream? = null
    private var mPathAndName: String? = null
    /**
     * Holds the target directory, not the copied file; doInBackground appends the file name to it.
     */
    private var mFile: File? = null
    private var mContext: Context? = mActivity
    /**
     * Stays empty unless the copy throws; it then holds the exception message, which may be null.
     */
    private var errorReason: String? = ""


    interface CopyFileTaskCallBack {
        fun onCopyPreExecute()
        fun onCopyProgressUpdate(progress: Int)
        fun onCopyPostExecute(path: String, wasSuccessful: Boolean, reason: String?)
    }

    override fun onPreExecute() {
        super.onPreExecute()
        callback.onCopyPreExecute()
        if (mContext != null) {
            // If mkdirs fails, the failure is only logged, and the later FileOutputStream throws
            // into the catch in doInBackground.
            val path = File(mActivity.filesDir.toString() + "/MyDir/")
            if (!path.exists() && !path.mkdirs()) {
                Log.d("App", "Failed to create directory")
            }
            mFile = path
            try {
                inputStream = if (isVirtualFile(mUri)) {
                    getInputStreamForVirtualFile(mUri, getMimeType(mActivity, mUri))
                } else {
                    mActivity.contentResolver.openInputStream(mUri)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning here skips the cursor query, so returnCursor stays null and the size
                // stays unknown.
                cancel(true)
                return
            }
            returnCursor = mContext!!.contentResolver.query(mUri, null, null, null, null)
        }
    }

    override fun doInBackground(vararg params: Uri?): String {
        var file: File? = null
        try {
            // Size of the source in bytes, or -1 when it is unknown
            var fileSize = -1
            if (returnCursor != null && returnCursor!!.moveToFirst()) {
                when (mUri.scheme) {
                    ContentResolver.SCHEME_CONTENT -> {
                        // For content Uris the size comes from the provider's SIZE column and is
                        // narrowed to Int.
                        fileSize = returnCursor!!.getLong(returnCursor!!.getColumnIndex(OpenableColumns.SIZE)).toInt()
                    }
                    // File Uris take their length from the file system, but only when the cursor
                    // query above returned a row.
                    ContentResolver.SCHEME_FILE -> {
                        val path = mUri.path
                        if(path != null && path.isNotEmpty()) {
                            fileSize = File(path).length().toInt()
                        }
                    }
                }
            }
            returnCursor?.close()
            if (mContext != null) {
                // mPathAndName is the path reported to the callback, while file is where the bytes
                // are written; both use the same name.
                mPathAndName = mFile.toString() + "/" + getFileName(mUri, mContext!!)
                file = File(mFile.toString() + "/" + getFileName(mUri, mContext!!))
            }
            val mInput: BufferedInputStream = BufferedInputStream(inputStream)
            // If mContext was null, file is null and this throws, so the outer catch records the
            // failure.
            val mOutPut = FileOutputStream(file!!)
            try {
            val mBytes = ByteArray(1024)
            var mRead: Int
            var mTotal: Long = 0
            mRead = mInput.read(mBytes)

            while (mRead != -1) {
                if (isCancelled) {
                    // On cancellation the callback is called from the background thread and the
                    // loop stops with the bytes written so far.
                    callback.onCopyPostExecute("", false, "Invalid file !")
                    break
                }

                mTotal += mRead
                // Progress is skipped when the size is unknown or zero, which avoids dividing by
                // zero; for a 2048-byte file the first 1024-byte chunk gives 50.
                if (fileSize != -1 && fileSize != 0) {
                    publishProgress((100 * mTotal / fileSize).toInt())
                }
                mOutPut.write(mBytes, 0, mRead)
                mRead = mInput.read(mBytes)
            }
            mOutPut.flush()
            } finally {
                mOutPut.close()
            }
        } catch (e: Exception) {
            errorReason = e.message
            // Clearing the path is what makes onPostExecute report failure.
            mPathAndName = null
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Never null; it is empty when no target file was built.
        return file?.absolutePath.orEmpty()
    }

    override fun onPostExecute(result: String?) {
        super.onPostExecute(result)
        val path = mPathAndName ?: ""
        // Since doInBackground never returns null, success in practice depends on whether the path
        // survived.
        if(result != null && path.isNotEmpty()) {
            callback.onCopyPostExecute(path, true, "")
        } else {
            callback.onCopyPostExecute(path, false, errorReason)
        }
    }

    override fun onProgressUpdate(vararg values: Int?) {
        super.onProgressUpdate(*values)
        // Only the first published value is forwarded.
        values[0]?.let { callback.onCopyProgressUpdate(it) }
    }

    private fun isVirtualFile(uri: Uri): Boolean {
        // Non-document Uris are never treated as virtual, and flags stay 0 when the query gives no
        // row.
        if (!DocumentsContract.isDocumentUri(mActivity, uri)) {
            return false
        }
        val cursor: Cursor? = mActivity.contentResolver.query(
            uri,
            arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
            null,
            null,
            null
        )
        var flags = 0
        if (cursor?.moveToFirst() == true) {
            flags = cursor.getInt(0)
        }
        cursor?.close()
        return flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT != 0
    }

    @Throws(IOException::class)
    private fun getInputStreamForVirtualFile(
        uri: Uri,
        mimeTypeFilter: String?
    ): InputStream? {
        val resolver = mActivity.contentResolver
        val openableMimeTypes = resolver.getStreamTypes(uri, mimeTypeFilter)
        // The first type the provider can stream under the filter is used; when it offers none,
        // FileNotFoundException reaches the catch in onPreExecute.
        if (openableMimeTypes?.isNotEmpty() == true) {
            return resolver
                .openTypedAssetFileDescriptor(uri, openableMimeTypes[0], null)
                ?.createInputStream()
        }
        throw FileNotFoundException()
    }


    private fun getMimeType(mContext: Context, uri: Uri): String {

        val mimeType: String?
        mimeType = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cr = mContext.contentResolver
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(cr.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path!!)).toString())
        }

        // For document Uris the provider's MIME type wins over the extension computed above.
        if (DocumentsContract.isDocumentUri(mContext, uri)) {
            return mContext.contentResolver.getType(uri) ?: ""
        }
        return mimeType ?: ""
    }

    /**
     * Prefers the provider's display name and falls back to the text after the last slash of the
     * Uri path.
     */
    private fun getFileName(uri: Uri, context: Context): String? {
        var result: String? = null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result =
                        lastSegment(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)))
                }
            } finally {
                cursor?.close()
            }
        }
        if (result == null) {
            result = uri.path
            val cut: Int = result?.lastIndexOf('/') ?: -1
            if (cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return lastSegment(result)
    }

    private fun lastSegment(name: String?): String? {
        val base = name?.substringAfterLast('/')
        // Rejects "." and ".." so that a name cannot denote the target folder itself or its
        // parent.
        return if (base == "." || base == "..") null else base
    }

}
