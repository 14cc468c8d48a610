package com.branetor.mobile.commoncomponents.client.net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The one shared HTTP client of the REST services. The last request of each thread is kept for the
 * converters' diagnostics.
 */
object OkHttpSingleton {
    private var okHttpClient: OkHttpClient? = null

    /**
     * The first call builds the client and later calls return the same instance.
     */
    @Synchronized
    fun get(): OkHttpClient {
        var client = okHttpClient
        if (client == null) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(LastRequestInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .build()
            okHttpClient = client
        }
        return client!!
    }
}
