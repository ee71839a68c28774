package com.cytezo.candidate.features.profile

import android.view.View
import android.widget.EditText
import com.cytezo.candidate.R
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.postlogin.PostLoginActivityNew
import com.cytezo.candidate.features.Screens

/** Opens a feature screen with the intent NavigationUtils builds, as a caller's activity starts it. */
object ProfileScreens {
    fun open(feature: String, args: HashMap<String, Any?>? = null): PostLoginActivityNew = Screens.open(feature, args).get()

    /** Edit Profile opened as a feature with [args], once the form holds the seed's profile. */
    fun edit(args: HashMap<String, Any?>? = null): PostLoginActivityNew = open("Edit Profile", args).also { formFilled(it) }

    /** Edit Profile reached from My Profile's edit button, once the form holds the seed's profile. */
    fun editFromMyProfile(): PostLoginActivityNew = open("My Profile").also { activity ->
        TestApp.waitUntil("profile") { activity.findViewById<View>(R.id.btnProfileEdit)?.isShown == true }
        activity.findViewById<View>(R.id.btnProfileEdit).performClick()
        formFilled(activity)
    }

    private fun formFilled(activity: PostLoginActivityNew) =
        TestApp.waitUntil("form") { activity.findViewById<EditText>(R.id.etFirstName)?.text?.toString() == "Alex" }
}
