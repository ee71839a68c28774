/*
 * Holds a longitude and a latitude, both starting at zero.
 */
package com.cytezo.candidate.features.places.models

class Location {
    val lng = 0.0
    val lat = 0.0
}
