/*
 * One suggestion: a description, a place id read from place_id, and split display text read from
 * structured_formatting.
 */
package com.cytezo.candidate.features.places.models

import com.google.gson.annotations.SerializedName

class Predictions {
    var description: String? = null

    @SerializedName("place_id")
    var placeId: String? = null

    @SerializedName("structured_formatting")
    var structuredFormatting: StructuredFormatting? = null
}
