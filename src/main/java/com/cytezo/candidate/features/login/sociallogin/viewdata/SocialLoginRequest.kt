/*
 * Request body for a social login, pairing a provider id with that provider's access token.
 */
package com.cytezo.candidate.features.login.sociallogin.viewdata

class SocialLoginRequest(
    var ProviderId: Int?,
    var ExternalAccessToken: String
)
