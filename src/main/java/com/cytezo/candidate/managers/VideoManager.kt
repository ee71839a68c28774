/*
 * Decides how to show a video thumbnail and how to play a video from vendorId and the video
 * string. Vendor 1, or any string containing a YouTube host, takes the YouTube path; vendor 2
 * takes the Vimeo config path; anything else treats thirdPartyThumbnail as an image or a link.
 * showThumbnail and openVideo test the branches in the same order and share extractYTId for
 * YouTube ids. The Vimeo branches launch GlobalScope coroutines on the Main dispatcher, suspend on
 * the API call and then act on the activity. Both public methods return at once when the activity
 * is null.
 */
package com.cytezo.candidate.managers

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import coil.Coil
import coil.ImageLoader
import coil.request.LoadRequestBuilder
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.YoutubePlayerActivity
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.utils.GlideApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class VideoManager {
    fun showThumbnail(activity: FragmentActivity?,
                      ivThumbnail: ImageView,
                      videoId: String?,
                      vendorId: Int?,
                      thirdPartyThumbnail: String? = null) {
        if (activity == null) return
        when {
            // The YouTube test comes first, so vendorId 2 with a videoId containing "youtube"
            // still takes the YouTube branch.
            vendorId==1 || videoId?.contains("youtube")==true || videoId?.contains("youtu.be")==true -> {
                val loader: ImageLoader = Coil.imageLoader(ivThumbnail.context)
                // The thumbnail URL is built as the configured base, then "vi/", then the
                // extracted id, then "/0.jpg".
                loader.execute(LoadRequestBuilder(ivThumbnail.context)
                        .data("${ApiFactory.setting(R.string.youtube_thumbnail_base_url)}vi/${extractYTId(videoId)}/0.jpg")
                        .target(ivThumbnail)
                        .build())
            }
            vendorId==2 -> {
                // Runs on Main, so Glide is called on the main thread after await suspends rather
                // than blocks.
                GlobalScope.launch (Dispatchers.Main) {
                    try {
                        // Fetches "<vimeo base>video/<id>/config"; if the call returns a null
                        // Deferred, the safe call makes the response null.
                        val response = ApiFactory.API_VIMEO_CALL.vimeoVideoAsync("${ApiFactory.setting(R.string.vimeo_player_base_url)}video/$videoId/config")?.await()
                        val videoThumb960 = response?.video?.thumbs?.videoThumb960
                        // Without a 960 thumbnail the image view is left unchanged.
                        if (videoThumb960 != null) {
                            GlideApp.with(activity as Activity)
                                    .load(videoThumb960)
                                    .into(ivThumbnail)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                // The placeholder drawable is shown while the third-party image loads, and the
                // image is scaled with fitCenter.
                GlideApp.with(activity as Activity)
                        .load(thirdPartyThumbnail)
                        .placeholder(R.drawable.rectangular_border_thin_grey_very_light)
                        .fitCenter()
                        .into(ivThumbnail)
            }
        }
    }

    private fun extractYTId(ytUrl: String?): String {
        var vId = ""
        // The lookbehind matches after "watch?v=", "/videos/", "embed/" or "youtu.be/" and stops
        // at '#', '&' or '?'; for example, "youtu.be/abc123?t=5" yields "abc123".
        val pattern = Pattern.compile(
            "(?<=watch\\?v=|/videos/|embed\\/|youtu\\.be/)[^#\\&\\?]*"
        )
        // A null URL is matched as an empty string and so finds nothing.
        val matcher = pattern.matcher(ytUrl ?: "")
        if (matcher.find()) {
            // Only the first match is used, and characters up to and including space are trimmed
            // from both ends.
            vId = matcher.group().trim { it <= ' ' }
        }
        return vId
    }

    fun openVideo(activity: FragmentActivity?,
                  videoId: String?,
                  vendorId: Int?,
                  thirdPartyThumbnail: String? = null) {
        if(activity == null) return
        when {
            // Uses the same branch order as showThumbnail, so both methods treat a given video the
            // same way.
            vendorId==1 || videoId?.contains("youtube")==true || videoId?.contains("youtu.be")==true -> {
                // The in-app player is tried first; any exception falls back to the YouTube app
                // URI, and then to the web watch URL if no activity handles that URI.
                try{
                    val intent = Intent(activity, YoutubePlayerActivity::class.java).putExtra("video_id", extractYTId(videoId))
                    activity.startActivity(intent)
                } catch (ex: Exception) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" +  extractYTId(videoId)))
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" +  extractYTId(videoId)))
                    try {
                        activity.startActivity(intent)
                    }
                    catch (ex: ActivityNotFoundException){
                        activity.startActivity(webIntent)
                    }
                }
            }
            vendorId==2 -> {
                GlobalScope.launch (Dispatchers.Main) {
                    try {
                        // Same config URL as the thumbnail request, but through playVideo, reading
                        // request.files.progressive.
                        val response = ApiFactory.API_VIMEO_CALL.playVideo("${ApiFactory.setting(R.string.vimeo_player_base_url)}video/$videoId/config")?.await()
                        val files = response?.request?.files
                        val size = files?.progressive?.size
                        // A missing files or progressive list gives a null size and nothing
                        // happens; a size of 0 skips the loop, and a size of 3 opens index 2.
                        if(size != null) {
                            // The list is walked from the end and the loop breaks after one
                            // launch, so only the last progressive entry is opened. Exceptions
                            // here show a short message to the user.
                            for(index in size-1 downTo 0) {
                                val fileUrl = files?.progressive?.get(index)?.url
                                val videoIntent = Intent(Intent.ACTION_VIEW, Uri.parse(fileUrl))
                                // Setting both the URI and the "video/mp4" type lets apps
                                // registered for that MIME type handle the intent.
                                videoIntent.setDataAndType(Uri.parse(fileUrl), "video/mp4")
                                activity.startActivity(videoIntent)
                                break
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(activity, "Unable to play video", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // For other vendors, thirdPartyThumbnail is the link that gets opened.
                openLink(activity, thirdPartyThumbnail)
            }
        }
    }

    private fun openLink(activity: Activity, url: String?) {
        if (url != null) {
            val s: String = if (!url.startsWith("http")) {
                "http://"
            } else {
                ""
            }
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("$s$url"))
            activity.startActivity(intent)
        } else {
            // A null URL shows a toast and starts no activity.
            Toast.makeText(activity, "Link broken !", Toast.LENGTH_SHORT).show()
        }
    }
}
