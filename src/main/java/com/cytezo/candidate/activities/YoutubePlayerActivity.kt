package com.cytezo.candidate.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays the YouTube video whose id comes in the "video_id" extra: a web view shows the video's
 * embed page.
 */
class YoutubePlayerActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // The embed player needs JavaScript.
        webView.settings.javaScriptEnabled = true
        setContentView(webView)
        webView.loadUrl("https://www.youtube.com/embed/" + intent.getStringExtra("video_id"))
    }
}
