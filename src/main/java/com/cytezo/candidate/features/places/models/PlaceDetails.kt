/*
 * Pairs an optional place details result with an optional address string.
 */
package com.cytezo.candidate.features.places.models

class PlaceDetails {
    var result: PlacesDetailsResult? = null
    var address: String? = null
}
