package com.cytezo.candidate.features.profile.model

import java.io.Serializable

/**
 * One social site the candidate may link (Google, LinkedIn, ...); the spinner shows its name.
 */
class UserProfileSocialLinkList : Serializable {
    var id: Int? = null
    var name: String? = null

    /**
     * A null name renders as the literal text "null".
     */
    override fun toString(): String {
        return "${this.name}"
    }
}
