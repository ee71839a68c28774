/*
 * Receives a delete event for one item, with its position, list and optional type.
 */
package com.cytezo.candidate.features.search.view.interfaces

interface DeleteItemListener {
    fun onItemDeleted(position: Int, selectedItem: String, skillList: ArrayList<String>?, type:Int? = null)
}
