/*
 * A capacity option whose toString gives its name, or the text "null" when unset.
 */
package com.cytezo.candidate.features.profile.model

import java.io.Serializable

class UserProfileReferenceCapacity : Serializable {
    var capacityId: Int = 0
    var capacityName: String? = null

    override fun toString(): String {
        return "${this.capacityName}"
    }
}
