/*
 * Interface that reports a click on a list row, identified by its position.
 */
package com.cytezo.candidate.features.profile.view.interfaces

interface ItemClickListener {
    fun onItemClicked(position: Int)
}
