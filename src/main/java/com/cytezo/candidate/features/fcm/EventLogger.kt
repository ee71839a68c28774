/*
 * Provides a lazily created shared instance that forwards screen views and named events to the
 * application object's tracking methods.
 */
package com.cytezo.candidate.features.fcm

import com.cytezo.candidate.CyteZoCandidateApp

class EventLogger {

    companion object {

        var sInstance: EventLogger? = null

        fun getsInstance(): EventLogger? {
            if (sInstance == null) {
                sInstance = EventLogger()
            }
            return sInstance
        }


    }

    fun trackScreenName(screenName: String?) {
        // Null screen names are dropped, but trackScreenEvent passes nulls through with an empty
        // third argument.
        if (screenName != null)
            CyteZoCandidateApp.getInstance().trackScreenView(screenName)
    }

    fun trackScreenEvent(screenName:String?,eventName:String?) {
        CyteZoCandidateApp.getInstance().trackEvent(screenName,eventName,"")
    }

}
