/*
 * Calls the data sources directly, without screens, against the backend that startBackend starts.
 * The coroutine test runs getConfigData and validateAccessToken inside runBlocking. The login test
 * goes through the callback listener, so waitFor pumps the main looper until one of the two
 * callbacks has stored a result, for at most ten seconds.
 */
package com.cytezo.candidate.network

import android.os.Looper
import android.util.ArrayMap
import com.cytezo.candidate.features.base.viewdata.BaseResponse
import com.cytezo.candidate.features.base.viewdata.BaseResult
import com.cytezo.candidate.features.login.LoginDataSource
import com.cytezo.candidate.features.login.model.UserProfile
import com.cytezo.candidate.features.splash.viewmodel.SplashDataSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.cytezo.candidate.TestApp
import stubs.backend.BackendStub

/** The network layer: ApiFactory's services, the Deferred adapter and CommonResponseHandler. */
@RunWith(RobolectricTestRunner::class)
class ApiFactoryTest {

    @Before
    fun startBackend() = TestApp.start()

    @Test
    fun configComesFromTheBackendAndAnUnknownTokenIsInvalid() = runBlocking {
        val config = SplashDataSource().getConfigData()
        assertTrue(config is BaseResult.Success)
        assertNotNull((config as BaseResult.Success).data.termsOfServiceURL)
        // An unknown token gives a successful result that carries false, not a failure.
        assertEquals(BaseResult.Success(false), SplashDataSource().validateAccessToken())
    }

    @Test
    fun loginHandsOnTheProfileAndTheTokenHeadersOrTheServersRefusal() {
        // Both stay null until a callback runs, and waitFor stops on whichever is set first.
        var success: Pair<BaseResponse<UserProfile>, ArrayMap<String, String>>? = null
        var failure: String? = null
        val listener = object : NetworkResponseListener<BaseResponse<UserProfile>> {
            override fun onResponseSuccess(response: BaseResponse<UserProfile>, headers: ArrayMap<String, String>) {
                success = response to headers
            }

            override fun onResponseFailure(code: Int, message: String?, response: BaseResponse<*>?) {
                failure = message
            }
        }
        LoginDataSource().login("demo@cytezo.example", "Demo@1234", listener)
        waitFor { success != null || failure != null }
        assertEquals(200, success!!.first.code)
        assertEquals("demo@cytezo.example", success!!.first.data!!.email)
        // The access_token header must name a token the backend has recorded.
        assertTrue(BackendStub.store.accessTokens.containsKey(success!!.second["access_token"]))

        // Only success is cleared; failure is still null after the first call, so the second wait
        // ends on a new callback.
        success = null
        LoginDataSource().login("demo@cytezo.example", "Wrong@1234", listener)
        waitFor { success != null || failure != null }
        // The wrong password is expected to arrive through onResponseSuccess, carrying a non-200
        // code in the body rather than going to onResponseFailure.
        assertTrue(success!!.first.code != 200)
    }

    /**
     * Idles the main looper so that posted callbacks run, then sleeps 10 ms between checks. After
     * 10 000 ms it returns without error and leaves the caller's assertions to fail.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
