// Stand-in for the social providers' sign-in SDKs (Google Sign-In, Facebook Login), which are not
// rebuilt: signing in with a provider hands back the access token that provider would issue. The
// backend stand-in knows these tokens (stubs/backend/seed.json, "socialAccounts").
package stubs.signin

object SocialSignIn {
    /** The provider's access token after its sign-in; providerId is the backend's ProviderId. */
    fun signIn(providerId: Int): String = when (providerId) {
        1 -> "google-token-demo"
        2 -> "facebook-token-newbie"
        else -> ""
    }
}
