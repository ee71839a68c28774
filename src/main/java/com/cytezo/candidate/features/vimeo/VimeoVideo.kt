/*
 * Opens and previews videos hosted on Vimeo or YouTube. playVideo hands the Vimeo player page to
 * another app. displayVideoThumbnail, a suspend function, fetches the Vimeo player config through
 * ApiFactory for non-YouTube vendors and passes its thumbnail URL to loadVideoThumbnail.
 * loadVideoThumbnail sets a loading drawable, loads the image with Coil and reveals the play icon.
 * For YouTube the thumbnail URL is built from the ID that extractYTId pulls out of the link, with
 * no network call.
 */
package com.cytezo.candidate.features.vimeo

import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import coil.Coil
import coil.ImageLoader
import coil.request.LoadRequestBuilder

import com.cytezo.candidate.R
import com.cytezo.candidate.features.base.BaseDataSource
import com.cytezo.candidate.network.ApiFactory

import java.util.regex.Pattern

class VimeoVideo : BaseDataSource() {


    companion object {
        private var instance: VimeoVideo? = null
        /**
         * Creates the shared instance on first access and returns that same object on every later
         * access.
         */
        val vimeoSingleTon: VimeoVideo
            get() {
                if (instance == null) {
                    instance = VimeoVideo()
                }
                return instance!!
            }
    }

    /**
     * videoId is placed verbatim into the player URL path.
     */
    fun playVideo(activity: FragmentActivity, videoId: String?){
        val videoUrl="https://player.vimeo.com/video/${videoId}"
        val intent=Intent(Intent.ACTION_VIEW, Uri.parse(videoUrl))
        val uri = Uri.parse(videoUrl)

        // Sets the same URI as the constructor with no type, so any app that handles the
        // player page is offered.
        intent.setData(uri)
        activity.startActivity(intent)
    }
    suspend fun displayVideoThumbnail(
        videoId: String?,
        ivVideo: AppCompatImageView?,
        ivVideoPlay: AppCompatImageView?,
        activity: FragmentActivity?,
        venderId: Int
    ) {
        // Vendor 1 is YouTube, whose thumbnail needs no Vimeo config.
        if (venderId == 1) {
            // Any exception from building or loading the thumbnail is swallowed, so the caller
            // gets no signal of failure.
            try {
                loadVideoThumbnail(videoId, ivVideo, ivVideoPlay, activity, venderId, null)
            } catch (ignore: Exception) {
            }
            return
        }
        // The result may be null, and the safe call below then yields a null response, so nothing
        // is loaded.
        val vimeoVideoDeferred = ApiFactory.API_VIMEO_CALL.vimeoVideoAsync("https://player.vimeo.com/video/${videoId}/config")
        try {
            val vimeoVideoResponse = vimeoVideoDeferred?.await()
            // A null response leaves both views untouched; a null videoThumb640 leaves only the
            // loading drawable.
            when (vimeoVideoResponse) {
                null -> ""
                else -> loadVideoThumbnail(videoId, ivVideo, ivVideoPlay, activity, venderId, vimeoVideoResponse.video?.thumbs?.videoThumb640)
            }
        }
        catch (ignore:Exception){

        }
    }


    private fun loadVideoThumbnail(
        videoId: String?,
        ivVideo: AppCompatImageView?,
        ivVideoPlay: AppCompatImageView?,
        activity: FragmentActivity?,
        venderId: Int,
        videoThumb640: String?
    ) {
        // Vendor 1 is YouTube; every other vendor uses the Vimeo thumbnail
        when (venderId) {
            1 -> {
                val videoThumbnailYoutube = "https://img.youtube.com/vi/" + extractYTId(videoId) + "/0.jpg"
                ivVideo?.let {
                    activity?.let {
                        ivVideo?.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_bg_loading))
                    }
                    videoThumbnailYoutube?.let {
                        val imageLoader: ImageLoader = Coil.imageLoader(ivVideo.context)
                        imageLoader.execute(LoadRequestBuilder(ivVideo.context).data(it).target(ivVideo).build())
                        // Made visible right after the request is issued, not after the image has
                        // arrived.
                        ivVideoPlay?.visibility=View.VISIBLE
                    }
                }
            }
            else -> {
                ivVideo?.let {
                    activity?.let {
                        // The placeholder is only set when an activity is supplied to resolve the
                        // drawable.
                        ivVideo?.setImageDrawable(ContextCompat.getDrawable(it, R.drawable.ic_bg_loading))
                    }
                    videoThumb640?.let {
                        val imageLoader: ImageLoader = Coil.imageLoader(ivVideo.context)
                        imageLoader.execute(LoadRequestBuilder(ivVideo.context).data(it).target(ivVideo).build())
                        ivVideoPlay?.visibility=View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * The lookbehind takes the text after "watch?v=", "/videos/" or "embed/" up to the first #, &
     * or ?. For example, ".../embed/xyz?rel=0" gives "xyz". A null or non-matching input returns
     * "", and surrounding control characters and spaces are trimmed.
     */
    fun extractYTId(ytUrl: String?): String {
        val pattern =
            "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*"
        var video_id = ""
        val compiledPattern = Pattern.compile(pattern)
        val matcher = compiledPattern.matcher(ytUrl ?: "")
        if (matcher.find()) {
            video_id = matcher.group()
        }
        return video_id.trim { it <= ' ' }
    }
}
