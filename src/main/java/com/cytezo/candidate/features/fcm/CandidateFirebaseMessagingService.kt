/*
 * Receives Firebase Cloud Messaging token updates and pushes. A new token is passed to
 * InAppNotificationManager for server registration only while the app holds a non-blank access
 * token. Each incoming message is logged and turned into a system notification. Tapping the
 * notification opens PreLoginActivity with the deeplink fields from the data payload. On Oreo and
 * later, the notification channel is created before posting, using the same id the builder uses.
 */
package com.cytezo.candidate.features.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.activities.prelogin.PreLoginActivity
import com.cytezo.candidate.managers.InAppNotificationManager
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class CandidateFirebaseMessagingService : FirebaseMessagingService() {

    private val TAG = CandidateFirebaseMessagingService::class.java.simpleName

    /**
     called when old token is invalidated by the system or new token is created
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        if (token.isBlank()) {
            FirebaseInstanceId.getInstance().instanceId.result?.token;
        }
        // The new token is registered only when an access token exists; with no access token,
        // nothing is sent from here.
        val prefs = CyteZoCandidateApp.getInstance();
        val accessToken = prefs.getAccessToken();
        if (!accessToken.isNullOrBlank()) {
            InAppNotificationManager.registerTokenWithServer(token)
        }
    }

    /**
     * Every message is shown, whatever its payload; there is no filtering by sender or type.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.i(TAG, remoteMessage.from)
        sendNotification(remoteMessage)
    }

    /**
     * send notification
     */
    private fun sendNotification(data: RemoteMessage) {

        // deeplinkScreen and metadata are always put, as null extras when absent. bucketId is
        // added only when the key exists, so the activity can tell a missing one with hasExtra.
        // CLEAR_TOP removes activities above an existing PreLoginActivity in the task.
        val intent = Intent(this, PreLoginActivity::class.java).apply {
            putExtra("deeplinkScreen", data.data["deeplinkScreen"])
            putExtra("metadata", data.data["metadata"])
            if (data.data.containsKey("bucketId"))
                putExtra("bucketId", data.data["bucketId"])
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        // FLAG_ONE_SHOT lets this pending intent be sent only once. Each push has its own request
        // code, so Android makes a new pending intent with this push's extras.
        val contentIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt() /* Request code */, intent,
            PendingIntent.FLAG_ONE_SHOT
        )



        // NotificationChannel
        val name = getString(R.string.app_name)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The channel id here is the app name string and must match the channel created below, or
        // Oreo+ won't show the notification. Title and text come from the notification part, so a
        // data-only push gives null for both.
        val builder = NotificationCompat.Builder(this, name)
            .setSmallIcon(com.cytezo.candidate.R.drawable.app_icon_cytezo_white)
            .setContentTitle(data.notification?.title)
            .setContentText(data.notification?.body)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(contentIntent)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists doesn't duplicate it, so repeating this
            // for every push leaves a single channel.
            val channel = NotificationChannel(
                name,
                "cyteZoCandidate",
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)

        }

        // The fixed id 0 makes each new push replace the one already shown instead of stacking.
        notificationManager.notify(0, builder.build())


    }

}
