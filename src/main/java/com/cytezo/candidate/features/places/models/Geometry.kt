/*
 * Holds an optional location inside a place details result.
 */
package com.cytezo.candidate.features.places.models

class Geometry {
    val location: Location? = null
}
