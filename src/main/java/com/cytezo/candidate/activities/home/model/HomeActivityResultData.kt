/*
 * Carries an optional success message, error message and notification count, each defaulting to
 * null.
 */
package com.cytezo.candidate.activities.home.model

import com.cytezo.candidate.features.notifications.model.NotificationCount

data class HomeActivityResultData(
    val successMsg: String? = null,
    val errorMsg: String? = null,
    val count: NotificationCount? = null
)
