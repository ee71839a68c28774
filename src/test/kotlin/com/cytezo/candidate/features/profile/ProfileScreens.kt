package com.cytezo.candidate.features.profile

import android.app.Activity
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.utils.NavigationUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens a feature screen with the intent NavigationUtils builds, as a caller's activity starts it. */
object ProfileScreens {
    fun open(feature: String, args: HashMap<String, Any?>? = null): PostLoginActivityNew {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        NavigationUtils.openFeatureWithArguments(caller, feature, args)
        return Robolectric.buildActivity(PostLoginActivityNew::class.java, shadowOf(caller).nextStartedActivity).setup().get()
    }
}
