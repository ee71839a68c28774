/*
 * Holds a suggestion's main and secondary text, read from main_text and secondary_text, and the
 * view holder shows each in its own text view.
 */
package com.cytezo.candidate.features.places.models

import com.google.gson.annotations.SerializedName

class StructuredFormatting {
    @SerializedName("secondary_text")
    var secondaryText: String? = null

    @SerializedName("main_text")
    var mainText: String? = null

    override fun toString(): String {
        return "{secondaryText='$secondaryText', mainText='$mainText'}"
    }
}
