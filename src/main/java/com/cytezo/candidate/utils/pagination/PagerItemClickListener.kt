package com.cytezo.candidate.utils.pagination

/**
 * Reports a tap on the row at [position] of a paged list.
 */
interface PagerItemClickListener {
    fun onItemClicked(position: Int)
}
