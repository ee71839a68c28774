/*
 * Holds a place's optional geometry and name, both null by default.
 */
package com.cytezo.candidate.features.places.models

class PlacesDetailsResult {

    val geometry: Geometry? = null
    val name: String? = null

}
