/*
 * Holds one skill as a numeric id and a nullable text value, read from the JSON keys id and
 * values.
 */
package com.cytezo.candidate.data.model.profile

import com.google.gson.annotations.SerializedName

open class Skill {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("values")
    var values: String? = null

    constructor() {}

    constructor(id: Int, values: String) {
        this.id = id
        this.values = values
    }
}
