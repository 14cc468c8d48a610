package com.branetor.mobile.commoncomponents.client.net

import java.util.Date
import java.util.concurrent.TimeUnit

import com.branetor.mobile.commoncomponents.db.pojo.LogData
import com.branetor.mobile.commoncomponents.db.repository.LogcatRepository
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.branetor.mobile.commoncomponents.util.Util

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import okio.Buffer

/**
 * The one shared HTTP client of the REST services. Requests carry the signed-in user's session, the
 * last request of each thread is kept for the converters' diagnostics, and outside production every
 * exchange is stored for the HTTP log viewer.
 */
object OkHttpSingleton {
    private const val MAX_LOGGED_BODY = 256L * 1024
    private var okHttpClient: OkHttpClient? = null

    /**
     * The first call builds the client and later calls return the same instance.
     */
    @Synchronized
    fun get(): OkHttpClient {
        var client = okHttpClient
        if (client == null) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            httpLoggingInterceptor.level = if (Util.isProdEnvironment()) {
                HttpLoggingInterceptor.Level.NONE
            } else {
                HttpLoggingInterceptor.Level.BODY
            }
            client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(SessionCookieInterceptor())
                .addInterceptor(LastRequestInterceptor())
                .addInterceptor(LogcatInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .build()
            okHttpClient = client
        }
        return client!!
    }

    /**
     * A request that names no session of its own carries the stored session token as the
     * SMSESSION cookie, by which the server knows the signed-in user.
     */
    private class SessionCookieInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val token = PreferencesHelper.getInstance()?.token
            if (token.isNullOrEmpty() || request.header("Cookie") != null) {
                return chain.proceed(request)
            }
            return chain.proceed(request.newBuilder().header("Cookie", "SMSESSION=$token").build())
        }
    }

    /**
     * Writes each request with its answer into the local LogData table (read by LogcatActivity),
     * unless the build talks to the production environment.
     */
    private class LogcatInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val response = chain.proceed(request)
            if (!Util.isProdEnvironment()) {
                val requestBody = request.body?.let { body ->
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    buffer.readUtf8()
                } ?: ""
                LogcatRepository(MyApplication.getContext() as MyApplication).insertLog(
                    LogData(
                        method = request.method,
                        url = request.url.toString(),
                        code = response.code.toString(),
                        time = Date(),
                        headers = request.headers.toString(),
                        body = requestBody,
                        success = response.isSuccessful,
                        response = response.peekBody(MAX_LOGGED_BODY).string()
                    )
                )
            }
            return response
        }
    }
}
