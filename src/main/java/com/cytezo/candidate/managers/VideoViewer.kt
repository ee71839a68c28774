/*
 * A dialog fragment that plays the video at its "URL" argument in a VideoView, in a titled-less,
 * transparent-backed window. The progress bar and message stay visible until the first frame
 * renders, and then the video is made fully opaque. The dialog dismisses itself when playback
 * completes or when the close icon is tapped.
 */
package com.cytezo.candidate.managers

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.DialogFragment
import com.cytezo.candidate.R

class VideoViewer: DialogFragment() {
    /**
     * Read from the arguments in onCreateView; it stays null when no "URL" argument is given.
     */
    private var mUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the dialog is built, for the style to apply.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        arguments?.apply {
            mUrl = getString("URL")
        }
        val view = inflater.inflate(R.layout.video_viewer_dialog, container, false)
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)
        val videoView = view.findViewById<VideoView>(R.id.videoView)
        val progress = view.findViewById<ProgressBar>(R.id.progress)
        val progressMsg = view.findViewById<TextView>(R.id.progressMsg)
        videoView.setOnInfoListener(object : MediaPlayer.OnInfoListener {
            override fun onInfo(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
                // Rendering start marks the first video frame, so the spinner and message are
                // hidden only once there is a picture.
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    videoView.alpha = 1F
                    progress.visibility = View.GONE
                    progressMsg.visibility = View.GONE
                }
                // Returning false reports the info event as not handled.
                return false
            }
        })
        videoView.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                dismiss()
            }
        })

        // start is called right after the path is set; VideoView begins playback once the media is
        // prepared.
        videoView.setVideoPath(mUrl)
        videoView.start()
        ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        return view
    }
}
