package com.cytezo.candidate.features.profile

import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.features.Screens

/** Opens a feature screen with the intent NavigationUtils builds, as a caller's activity starts it. */
object ProfileScreens {
    fun open(feature: String, args: HashMap<String, Any?>? = null): PostLoginActivityNew = Screens.open(feature, args).get()
}
