/*
 * Gson model for a notification count, which reads -1 until it is set.
 */
package com.cytezo.candidate.features.notifications.model

import com.google.gson.annotations.SerializedName

class NotificationCount {
    @SerializedName(value = "notificationCount")
    var notificationCount: Int = -1
}
