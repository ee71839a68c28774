/*
 * Keeps every followed link inside the same WebView and reports load results to the listener:
 * success whenever a page finishes, failure whenever an error is reported.
 */
package com.cytezo.candidate.utils

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class CustomWebViewClient (private val listener: OnPageLoadCompleteListener): WebViewClient()
{
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        listener.onPageLoadSuccess()
    }


    /**
     * Loading the URL here and returning true stops the platform from handling the navigation
     * itself. The String overload below does the same.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url: String = request?.url.toString()
        view?.loadUrl(url)
        return true
    }

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        webView.loadUrl(url)
        return true
    }


    /**
     * This overload can also report errors for resources the page loads, not only for the page
     * itself.
     */
    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {


        listener.onPageLoadFailed()

    }

}
