/*
 * Callback for a tapped suggestion, given its description and place id, either of which may be
 * null.
 */
package com.cytezo.candidate.features.places.listeners

interface PlacesClickListener {
    fun onClicked(address: String?, placeId: String?)
}
