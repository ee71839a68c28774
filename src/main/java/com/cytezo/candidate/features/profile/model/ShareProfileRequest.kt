package com.cytezo.candidate.features.profile.model

/**
 * Body of profile/shareCandidateProfile: who the profile is shared with, and the profile link.
 */
class ShareProfileRequest {
    var name: String? = null
    var designation: String? = null
    var companyName: String? = null
    var email: String? = null
    var phone: String? = null
    var url: String? = null
}
