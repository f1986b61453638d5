package com.cyrilia.data.network

import com.cyrilia.BASE_URL
import com.cyrilia.utils.RequestIdGenerator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One OkHttpClient is shared by every ApiService that api builds.
 */
object RetrofitInstance {
    /**
     * The system property cyrilia.base_url points the app at another server, such as the stub in
     * stubs/ on this machine.
     */
    private val client: OkHttpClient by lazy {
        // Runs once per call and sets a fresh X-Request-Id, replacing any value already there.
        OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("X-Request-Id", RequestIdGenerator.generateRequestId()).build()
            )
        }.build()
    }

    /**
     * Built on each read, so a base URL set after start-up is still used.
     */
    val api: ApiService
        get() = Retrofit.Builder()
            .baseUrl(System.getProperty("cyrilia.base_url") ?: BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
}
