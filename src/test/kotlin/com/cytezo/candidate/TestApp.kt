package com.cytezo.candidate

import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.FileProvider
import com.cytezo.candidate.network.ApiFactory
import com.cytezo.candidate.utils.StorageUtils
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertTrue
import java.net.ServerSocket
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStub

/** What the tests need around the app: its host's start-up, the backend stand-in, a signed-in user. */
object TestApp {

    /** A free port of this machine for the backend stand-in, the same for the whole test run. */
    private val port: Int by lazy { ServerSocket(0).use { it.localPort } }

    /** Starts the backend stand-in with its seed data, and the app's content providers as a device does. */
    fun start() {
        // each Robolectric sandbox (one a graphics mode) has its own stand-in: the settings point at this one
        val base = "http://localhost:$port/"
        for ((setting, url) in listOf("api_base_url" to base + "api/", "vimeo_api_base_url" to base,
                "vimeo_player_base_url" to base, "youtube_thumbnail_base_url" to base, "places_api_base_url" to base + "maps/api/place/"))
            System.setProperty("cytezo.$setting", url)
        BackendStub.start(port)
        BackendStub.reset()
        // connections kept from a stand-in that a test stopped are dead: the app's client drops them
        @Suppress("UNCHECKED_CAST")
        (ApiFactory::class.java.getDeclaredField("client\$delegate").apply { isAccessible = true }.get(ApiFactory) as Lazy<OkHttpClient>).value.connectionPool.evictAll()
        // a snackbar that the last test left showing lost its timeout with the reset main looper; the
        // manager holds the next one only weakly behind it, so a collection could lose that one
        val snackbars = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        val manager = snackbars.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        for (record in listOf("currentSnackbar", "nextSnackbar")) snackbars.getDeclaredField(record).apply { isAccessible = true }.set(manager, null)
        FirebaseApp.clearInstancesForTest()
        val context = RuntimeEnvironment.getApplication()
        // FileProvider keeps its paths per authority for the process; each test has its own files dirs
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(android.content.ContentProvider::class.java)).create(it)
        }
    }

    /** Stores a live session of the seed's demo candidate, as a login would. */
    fun signIn(email: String = "demo@cytezo.example"): String {
        val user = BackendStub.store.userByEmail(email)!!
        val token = BackendStub.store.issueTokens(user).getValue("access_token")
        StorageUtils.storeString("access_token", token)
        StorageUtils.storeString("USER_ID", user.userId)
        return token
    }

    /** Lets the main looper run (network answers arrive on it) until [condition] holds. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out waiting for $what", condition())
    }
}
