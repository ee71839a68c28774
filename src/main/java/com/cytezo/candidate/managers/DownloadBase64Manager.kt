/*
 * Writes a resume that is stored as Base64 text to the app's external files directory, then opens
 * it. downloadFile reads the stored text and name, strips any data URI prefix and starts
 * DownloadFileFromURL with them as its two parameters. The task can show a progress dialog before
 * it runs, then decodes and writes the bytes on a background thread. Back on the main thread it
 * dismisses the dialog, reports the result with a toast and hands the path to
 * FileUtils.openFileWithIntent. isSuccess carries the outcome from doInBackground to
 * onPostExecute.
 */
package com.cytezo.candidate.managers

import android.app.Activity
import android.app.ProgressDialog
import android.os.AsyncTask
import android.util.Base64
import android.util.Log
import android.widget.Toast

import com.cytezo.candidate.R
import com.cytezo.candidate.utils.FileUtils
import com.cytezo.candidate.utils.StorageUtils

import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException

class DownloadBase64Manager {

    /**
     * When isDownload is false the task is open-only: it shows no dialog, no success toast, and a
     * different failure message. Like any AsyncTask, an instance can be executed only once.
     */
    class DownloadFileFromURL(private val activity: Activity, private val isDownload: Boolean) : AsyncTask<String, String, String>() {

        private var mDownloadProgressDialog: ProgressDialog? = null
        /**
         * Set only after the write and flush succeed. It is read in onPostExecute, which AsyncTask
         * runs after doInBackground returns, so the main thread sees the final value.
         */
        var isSuccess: Boolean = false

        override fun onPreExecute() {
            super.onPreExecute()

            if (isDownload) {
                showDownloadProgressDialog()
            }
        }

        private fun showDownloadProgressDialog() {
            mDownloadProgressDialog = ProgressDialog(activity)

            mDownloadProgressDialog?.setMessage(activity.getString(R.string.downloading_file))
            mDownloadProgressDialog?.isIndeterminate = false
            mDownloadProgressDialog?.max = 100
            mDownloadProgressDialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            // A back press can dismiss the dialog, but nothing here cancels the task, so the file
            // is still written and opened.
            mDownloadProgressDialog?.setCancelable(true)
            mDownloadProgressDialog?.setCanceledOnTouchOutside(false)
            mDownloadProgressDialog?.show()
        }

        /**
         * Downloading file in background thread
         */
        override fun doInBackground(vararg f_url: String): String {
            // f_url[0] is the Base64 payload and f_url[1] the file name, in the order downloadFile
            // passes them. An existing file with that name is overwritten.
            val filePath = (activity.getExternalFilesDir(null)).toString() + "/" + f_url[1]
            try {
                // Malformed Base64 throws IllegalArgumentException; the outer catch absorbs it and
                // isSuccess stays false.
                val fileBytes = Base64.decode(f_url[0], Base64.DEFAULT)
                val outputStream = FileOutputStream(filePath)
                Log.d("doInBackground", "Download Path: $filePath")

                val outputFile = BufferedOutputStream(outputStream)
                try {
                    outputFile.write(fileBytes)
                    outputFile.flush()
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Rethrowing skips the isSuccess assignment below, so a failed write is
                    // reported as a failure after the finally block closes the stream.
                    throw e
                } finally {
                    try {
                        // Closing the buffered stream also closes the FileOutputStream beneath it.
                        outputFile.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                isSuccess = true

            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The path is returned even on failure, because onPostExecute decides by isSuccess and
            // not by the path.
            return filePath
        }

        /**
         * Updating progress bar
         */
        override fun onProgressUpdate(vararg progress: String) {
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
                if (isDownload) {
                    Toast.makeText(activity, activity.getString(R.string.resume_downloaded), Toast.LENGTH_SHORT).show()
                }
                // Reached on success in both modes; in open-only mode opening the file is the only
                // feedback.
                FileUtils.openFileWithIntent(activity, filePath)
            } else {
                if (isDownload) {
                    Toast.makeText(activity, "Could not download file. Please try later.", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, "Unable to open this file", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Public entry point. isDownload defaults to true, so a call that omits it shows the dialog
     * and the toasts.
     */
    fun downloadFile(activity: Activity, isDownload: Boolean = true) {

        var resumeBase64 = StorageUtils.fetchString("USER_RESUME", "DEFAULT")

        // Only a stored value equal to "DEFAULT", ignoring case, is treated as no resume.
        if (!resumeBase64.equals("DEFAULT", true)) {
            // "docx" is passed as the default for the file name.
            val resumeName = StorageUtils.fetchString("USER_RESUME_NAME", "docx")

            // strip the data URI prefix up to and including "base64,"
            if (resumeBase64 != null && resumeBase64.contains("base64,")) {
                // indexOf finds the marker, substring keeps the marker and everything after it,
                // and replace then removes the marker, so "data:x;base64,abc" becomes "abc". Text
                // without the marker passes through unchanged.
                resumeBase64 = resumeBase64.substring(resumeBase64.indexOf("base64,")).replace("base64,", "")
            }

            // execute must be called on the main thread, as AsyncTask requires; the two values
            // become f_url[0] and f_url[1].
            DownloadFileFromURL(activity, isDownload).execute(resumeBase64, resumeName)
        } else {
            Toast.makeText(activity, "Could not find a resume !", Toast.LENGTH_SHORT).show()
        }
    }
}
