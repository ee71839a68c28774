/*
 * Downloads the resume from a stored URL into the app's external files directory, then opens it.
 * downloadFile reads the URL and file name through StorageUtils and starts DownloadFileFromURL
 * with them. The task shows a progress dialog and streams the response to disk on a background
 * thread while publishing percentages. On the main thread it then dismisses the dialog, shows a
 * toast and, on success, passes the path to FileUtils.openFileWithIntent. isSuccess carries the
 * outcome between the two threads.
 */
package com.cytezo.candidate.managers

import android.app.Activity
import android.app.ProgressDialog
import android.os.AsyncTask
import android.util.Log
import android.widget.Toast

import com.cytezo.candidate.R
import com.cytezo.candidate.utils.FileUtils
import com.cytezo.candidate.utils.StorageUtils

import java.io.BufferedInputStream
import java.io.FileOutputStream
import java.net.URL

class DownloadManager {

    /**
     * Unlike the Base64 variant, this task always shows the dialog and, on success, the success
     * toast.
     */
    class DownloadFileFromURL(private val activity: Activity) : AsyncTask<String, String, String>() {

        private var mDownloadProgressDialog: ProgressDialog? = null
        /**
         * Becomes true only after the copy loop finishes and both streams close without throwing.
         * It is read in onPostExecute, which AsyncTask runs after doInBackground returns.
         */
        var isSuccess: Boolean = false

        override fun onPreExecute() {
            super.onPreExecute()

            showDownloadProgressDialog()
        }

        private fun showDownloadProgressDialog() {
            mDownloadProgressDialog = ProgressDialog(activity)

            mDownloadProgressDialog?.setMessage(activity.getString(R.string.downloading_file))
            mDownloadProgressDialog?.isIndeterminate = false
            mDownloadProgressDialog?.max = 100
            mDownloadProgressDialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            mDownloadProgressDialog?.setCancelable(true)
            // Cancelling the dialog only dismisses it; the download keeps running and the file is
            // still opened.
            mDownloadProgressDialog?.setCanceledOnTouchOutside(false)
            mDownloadProgressDialog?.show()
        }

        /**
         * Downloading file in background thread
         */
        override fun doInBackground(vararg f_url: String): String {
            // f_url[0] is the URL and f_url[1] the target file name; an existing file with that
            // name is overwritten.
            val filePath = (activity.getExternalFilesDir(null)).toString() + "/" + f_url[1]
            var input: BufferedInputStream? = null
            var output: FileOutputStream? = null
            try {
                val url = URL(f_url[0])
                val connection = url.openConnection()
                // contentLength, read after connecting, is -1 when the server sends no length, and
                // that turns off the progress updates below.
                connection.connect()
                // getting file length
                val lengthOfFile = connection.contentLength

                // input stream to read file - with 8k buffer
                input = BufferedInputStream(url.openStream(), 8192)

                // Output stream to write file

                output = FileOutputStream(filePath)
                Log.d("doInBackground", "Downloaded Path: $filePath")

                // Copies in 1,024-byte chunks. read returns how many bytes it actually filled,
                // which may be fewer, so only that many are written.
                val data = ByteArray(1024)

                var total: Long = 0

                // read returns -1 at the end of the stream, which ends the loop.
                var count: Int = input.read(data)
                while (count != -1) {
                    total += count.toLong()
                    // Multiplying before dividing keeps the integer percentage exact: 512,000 of
                    // 1,024,000 bytes gives 51,200,000 / 1,024,000 = 50. The Long total keeps
                    // total * 100 from overflowing on large files.
                    var calculatedProgress = total * 100
                    if (lengthOfFile > 0) calculatedProgress /= lengthOfFile
                    // When the length is unknown or 0, no progress is published and the bar stays
                    // at its starting value.
                    if (lengthOfFile > 0) publishProgress("" + calculatedProgress.toInt())
                    output.write(data, 0, count)

                    count = input.read(data)
                }

                output.flush()

                // closing output and input streams
                output.close()
                input.close()

                // Reached only if every read, write, flush and close above succeeded.
                isSuccess = true
            } catch (e: Exception) {
                // Any failure, including a malformed URL or an I/O error, lands here and leaves
                // isSuccess false.
                Log.e("Error: ", e.message)
            } finally {
                // On failure these close whatever is still open. After success they call close
                // again on streams already closed, and the empty catches swallow any error in
                // either case.
                try { output?.close() } catch (e: Exception) { }
                try { input?.close() } catch (e: Exception) { }
            }

            // Returned even on failure; onPostExecute decides by isSuccess.
            return filePath
        }

        /**
         * Updating progress bar
         */
        override fun onProgressUpdate(vararg progress: String) {
            // Receives on the main thread the string percentages published in the copy loop.
            val progressValue = progress[0]
            if (progressValue != null) {
                mDownloadProgressDialog?.progress = progressValue.toInt()
            }
        }

        /**
         * After completing background task
         * Dismiss the progress dialog and open the file
         */
        override fun onPostExecute(filePath: String) {

            // dismiss the dialog after the file was downloaded
            mDownloadProgressDialog?.dismiss()

            if (isSuccess) {
                Toast.makeText(activity, activity.getString(R.string.resume_downloaded), Toast.LENGTH_SHORT).show()
                FileUtils.openFileWithIntent(activity, filePath)
            } else {
                Toast.makeText(activity, "Could not download file. Please try later.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The stored value is used directly as a URL; only "DEFAULT", ignoring case, counts as no
     * resume.
     */
    fun downloadFile(activity: Activity) {

        val resumeUrl = StorageUtils.fetchString("USER_RESUME", "DEFAULT")

        if (!resumeUrl.equals("DEFAULT", true)) {
            // "docx" is passed as the default for the file name.
            val resumeName = StorageUtils.fetchString("USER_RESUME_NAME", "docx")

            // Must be called on the main thread, as AsyncTask.execute requires. Each call creates
            // a new task, because a task runs only once.
            DownloadFileFromURL(activity).execute(resumeUrl, resumeName)
        } else {
            Toast.makeText(activity, "Could not find a resume !", Toast.LENGTH_SHORT).show()
        }
    }
}
