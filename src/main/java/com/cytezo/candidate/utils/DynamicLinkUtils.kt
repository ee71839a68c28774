/*
 * Builds and reads the query-parameter map the application keeps as dynamicLinkItems. setData only
 * returns a new map built from a Uri and stores nothing. hasDynamicData and getDynamicData read
 * whatever map the application currently holds.
 */
package com.cytezo.candidate.utils

import android.net.Uri

import com.cytezo.candidate.CyteZoCandidateApp

object DynamicLinkUtils {
    /**
     * True only when the map exists and the key maps to a non-null value; an empty value still
     * counts as present.
     */
    fun hasDynamicData(key: String): Boolean {
        val dynamicLinkItems = CyteZoCandidateApp.getInstance().dynamicLinkItems
        return !(dynamicLinkItems == null || !dynamicLinkItems.containsKey(key) || dynamicLinkItems[key] == null)
    }

    /**
     * Returns "" when the map is missing, the key is absent, or the value is null or empty.
     */
    fun getDynamicData(key: String): String {
        val dynamicLinkItems = CyteZoCandidateApp.getInstance().dynamicLinkItems
        if (dynamicLinkItems != null) {
            if (dynamicLinkItems.containsKey(key)) {
                val oppAction = dynamicLinkItems[key]
                if (!oppAction.isNullOrEmpty() &&
                    oppAction?.isNotEmpty() == true &&
                    oppAction.length > 0
                ) {
                    return oppAction
                }
            }
        }
        return ""
    }

    /**
     * Returns null when the link has no query parameters. An empty id becomes "0": "?id=&x=1"
     * gives {id=0, x=1}. A repeated name keeps only its first value.
     */
    fun setData(link: Uri): HashMap<String, String>? {
        var items: HashMap<String, String>? = null
        val queryNames =
            link.queryParameterNames
        if (queryNames.size > 0) {
            items = HashMap()
            for (queryKey in queryNames) {
                items[queryKey] = link.getQueryParameter(queryKey)
            }
            if (items.containsKey("id")) {
                val value = items["id"]
                if (value != null && value.isEmpty()) {
                    items["id"] = "0"
                }
            }
        }
        return items
    }
}
