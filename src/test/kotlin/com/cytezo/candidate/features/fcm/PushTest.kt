/*
 * Feeds a push message and new push tokens straight to CandidateFirebaseMessagingService, then
 * reads what it posts and what reaches BackendStub's store. push() builds a RemoteMessage from a
 * bundle that carries notification title and body plus data keys. It returns the only notification
 * posted, whose content intent must lead to PreLoginActivity with that data. The token tests call
 * onNewToken before and after signIn, or seed Firebase's own preferences and then launch
 * PreLoginActivity, and wait for the token to reach the demo user's record.
 */
package com.cytezo.candidate.features.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.cytezo.candidate.TestApp
import com.cytezo.candidate.activities.prelogin.PreLoginActivity
import com.cytezo.candidate.utils.StorageUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** A push message and the push token; the test hands them over as Firebase would. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * Only start runs here; the token tests sign in themselves where the case needs it.
     */
    @Before
    fun setUp() = TestApp.start()

    private fun demo() = BackendStub.store.userByEmail("demo@cytezo.example")!!

    /** Hands Firebase's message to the service and answers the notification it posts. */
    private fun push(metadata: String, bucketId: String): android.app.Notification {
        val message = RemoteMessage(Bundle().apply {
            putString("from", "/topics/candidates")
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New job match")
            putString("gcm.n.body", "Senior Android Developer matches your skills.")
            putString("deeplinkScreen", "18")
            putString("metadata", metadata)
            putString("bucketId", bucketId)
        })
        // The service is created through Robolectric and then handed the message directly; no
        // Firebase delivery takes part.
        Robolectric.buildService(CandidateFirebaseMessagingService::class.java).create().get().onMessageReceived(message)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() throws unless exactly one notification is posted in all, so a second push must
        // leave one posted notification and not add another.
        return shadowOf(manager).allNotifications.single()
    }

    @Test
    fun aPushMessagePostsANotificationWhoseTapOpensTheLauncherWithItsData() {
        val posted = push("5001", "B1001")
        assertEquals("New job match", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Senior Android Developer matches your skills.", posted.extras.getString(NotificationCompat.EXTRA_TEXT))
        // savedIntent is the intent the pending intent wraps, so the data keys can be read from
        // it.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(PreLoginActivity::class.java.name, tap.component!!.className)
        assertEquals("18", tap.getStringExtra("deeplinkScreen"))
        assertEquals("5001", tap.getStringExtra("metadata"))
        assertEquals("B1001", tap.getStringExtra("bucketId"))

        Thread.sleep(5) // the next push comes later
        val next = shadowOf(push("5002", "B1002").contentIntent).savedIntent
        // After the second push, the one posted notification must carry the newer metadata and
        // bucket id.
        assertEquals("5002" to "B1002", next.getStringExtra("metadata") to next.getStringExtra("bucketId"))
    }

    @Test
    fun aNewTokenIsRegisteredOnlyForASignedInUser() {
        val service = Robolectric.buildService(CandidateFirebaseMessagingService::class.java).create().get()
        // Called before any sign-in, so no token should reach the demo user's record.
        service.onNewToken("fcm-token-1")
        // The condition holds at once; any work done here comes from TestApp.waitUntil itself
        // before it checks.
        TestApp.waitUntil("no request") { true }
        assertNull(demo().pushToken)

        TestApp.signIn()
        service.onNewToken("fcm-token-2")
        // The same service instance is reused after signIn, and the second token must reach the
        // store.
        TestApp.waitUntil("token stored") { demo().pushToken == "fcm-token-2" }
        TestApp.waitUntil("isFCMRegistered") { StorageUtils.fetchBoolean("isFCMRegistered", false) }
    }

    @Test
    fun theLaunchersCheckRegistersTheTokenThatFirebaseHolds() {
        TestApp.signIn()
        // The host's part: Firebase keeps the token its host handed it in its store (firebase-iid
        // 20.1.5: the static zzb, its preferences zza; the JVM's first app made it) under
        // "|T|sender|*" for the default app, and getInstanceId answers from there.
        val store = FirebaseInstanceId::class.java.getDeclaredField("zzb").apply { isAccessible = true }.get(FirebaseInstanceId.getInstance())
        // If either field is absent, getDeclaredField throws NoSuchFieldException and the test
        // fails before the launcher starts.
        val prefs = store.javaClass.getDeclaredField("zza").apply { isAccessible = true }.get(store) as SharedPreferences
        val version = RuntimeEnvironment.getApplication().run { packageManager.getPackageInfo(packageName, 0).versionCode }
        // commit writes at once, so the entry is in place before PreLoginActivity starts below.
        // The entry records the token, the app's own version code and the current time.
        prefs.edit().putString("|T|${FirebaseApp.getInstance().options.gcmSenderId}|*", JSONObject(mapOf(
            "token" to "fcm-token-3", "appVersion" to "$version", "timestamp" to System.currentTimeMillis())).toString()).commit()

        Robolectric.buildActivity(PreLoginActivity::class.java).setup()
        TestApp.waitUntil("token stored") { demo().pushToken == "fcm-token-3" }
        TestApp.waitUntil("isFCMRegistered") { StorageUtils.fetchBoolean("isFCMRegistered", false) }
    }
}
