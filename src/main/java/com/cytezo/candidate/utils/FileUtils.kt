/*
 * Opens a local file in an app the user picks, passing a FileProvider content URI with a fixed
 * authority and a temporary read grant. The MIME type comes from the extension that fileExt cuts
 * from the path. A missing handler or any other failure to start the activity ends in a toast
 * instead of an exception.
 */
package com.cytezo.candidate.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.MimeTypeMap
import android.widget.Toast

import androidx.core.content.FileProvider

import java.io.File

object FileUtils
{

    fun openFileWithIntent(activity: Activity?, filePath: String){
        if(null == activity){
            return
        }
        val myMime = MimeTypeMap.getSingleton()
        val newIntent = Intent(Intent.ACTION_VIEW)
        val mimeType = myMime.getMimeTypeFromExtension(fileExt(filePath))
        // getUriForFile runs outside the try, so a path outside the provider's configured roots
        // throws to the caller.
        newIntent.setDataAndType(FileProvider.getUriForFile(activity, "com.collabera.CandidateApp.provider", File(filePath)), mimeType)
        newIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(Intent.createChooser(newIntent, "Open File"))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "No handler for this type of file.", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(activity, "Could not open file !", Toast.LENGTH_LONG).show()
        }

    }


    // Drops any query, takes the text after the last dot, cuts it at the first % or / and
    // lower-cases it. For example, "/a/report.PDF?v=2" gives "pdf" and "/my.dir/file" gives "dir".
    // A path with no dot returns null.
    private fun fileExt(url: String): String? {
        var ext = url
        if (ext.indexOf("?") > -1) {
            ext = ext.substring(0, ext.indexOf("?"))
        }
        if (ext.lastIndexOf(".") == -1) {
            return null
        } else {
            ext = ext.substring(ext.lastIndexOf(".") + 1)
            if (ext.indexOf("%") > -1) {
                ext = ext.substring(0, ext.indexOf("%"))
            }
            if (ext.indexOf("/") > -1) {
                ext = ext.substring(0, ext.indexOf("/"))
            }
            return ext.toLowerCase()
        }
    }

}
