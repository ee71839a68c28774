/*
 * Interface that lets rows of an editable list, identified by position, ask for a location or
 * domain, or report their own deletion.
 */
package com.cytezo.candidate.features.profile.view.interfaces

import java.util.ArrayList

interface DynamicItemClickListener {
    fun onLocationNeeded(position: Int)
    fun onDomainNeeded(position: Int, currentList: ArrayList<String>)
    fun onItemDeleted(position: Int)
}
