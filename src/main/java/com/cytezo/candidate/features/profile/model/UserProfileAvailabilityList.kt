package com.cytezo.candidate.features.profile.model

import java.io.Serializable

/**
 * One availability choice; the spinner shows its name.
 */
class UserProfileAvailabilityList : Serializable {
    var id: Int? = null
    var name: String? = null

    /**
     * A null name renders as the literal text "null".
     */
    override fun toString(): String {
        return "${this.name}"
    }
}
