/*
 * Holds an autocomplete status and a prediction list, and its toString shows only the status.
 */
package com.cytezo.candidate.features.places.models

import java.util.ArrayList

class PlacesAutoFill {
    var status: String? = null
    var predictions: ArrayList<Predictions>? = null

    override fun toString(): String {
        return "PlacesAutoFill{" +
                ", status='" + status + '\'' +
                '}'
    }
}
