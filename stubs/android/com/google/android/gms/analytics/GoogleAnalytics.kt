// Stand-in for Google Analytics v4 (not served): keeps the screens and events that the app sends
// in memory, in place of sending them to Google's servers.
package com.google.android.gms.analytics

import android.content.Context

class GoogleAnalytics private constructor() {
    /** Hits sent through this app's trackers and not yet dispatched. */
    val pendingHits = ArrayList<Map<String, String>>()
    /** Hits dispatched so far. */
    val dispatchedHits = ArrayList<Map<String, String>>()

    fun newTracker(configResId: Int): Tracker = Tracker(this)

    fun dispatchLocalHits() {
        dispatchedHits.addAll(pendingHits)
        pendingHits.clear()
    }

    companion object {
        private val instance = GoogleAnalytics()

        @JvmStatic
        fun getInstance(context: Context): GoogleAnalytics = instance
    }
}

class Tracker internal constructor(private val analytics: GoogleAnalytics) {
    private var screenName: String? = null

    fun setScreenName(name: String?) {
        screenName = name
    }

    fun send(params: Map<String, String>) {
        val hit = HashMap(params)
        screenName?.let { hit["&cd"] = it }
        analytics.pendingHits.add(hit)
    }
}

class HitBuilders {
    class ScreenViewBuilder {
        fun build(): Map<String, String> = hashMapOf("&t" to "screenview")
    }

    class EventBuilder {
        private val params = hashMapOf("&t" to "event")
        fun setCategory(category: String?) = apply { category?.let { params["&ec"] = it } }
        fun setAction(action: String?) = apply { action?.let { params["&ea"] = it } }
        fun setLabel(label: String?) = apply { label?.let { params["&el"] = it } }
        fun build(): Map<String, String> = params
    }
}
