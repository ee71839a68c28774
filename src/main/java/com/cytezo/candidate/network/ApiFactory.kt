package com.cytezo.candidate.network

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.cytezo.candidate.CyteZoCandidateApp
import com.cytezo.candidate.R
import com.cytezo.candidate.utils.NoConnectivityException
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit services of the app. The base URLs are settings (string resources); the access token
 * goes with every call as a bearer token.
 */
object ApiFactory {

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(Interceptor { chain ->
                val context = CyteZoCandidateApp.instance
                val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                @Suppress("DEPRECATION")
                if (connectivity != null && connectivity.activeNetworkInfo?.isConnected != true) throw NoConnectivityException()
                val request = chain.request().newBuilder()
                val token = context.getAccessToken()
                if (token.isNotEmpty()) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            })
            .build()
    }

    /** A URL setting: the string resource, unless a system property "cytezo.<resource name>" overrides it. */
    fun setting(id: Int): String = CyteZoCandidateApp.instance.let {
        System.getProperty("cytezo." + it.resources.getResourceEntryName(id)) ?: it.getString(id)
    }

    private fun create(baseUrl: Int): APIInterface = Retrofit.Builder()
        .baseUrl(setting(baseUrl))
        .client(client)
        // Callbacks of enqueued calls run on the main thread, as Retrofit does on a device
        .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
        .create(APIInterface::class.java)

    val API_CALL: APIInterface by lazy { create(R.string.api_base_url) }

    val API_VIMEO_CALL: APIInterface by lazy { create(R.string.vimeo_api_base_url) }
}
