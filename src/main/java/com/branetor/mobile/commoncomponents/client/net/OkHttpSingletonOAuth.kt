/*
 * Builds and caches one shared OkHttpClient that proves its identity with a client certificate
 * from a PKCS12 keystore embedded as Base64, and obtains OAuth bearer tokens through the
 * client-credentials grant. Callers use get(), which creates the client once under a lock; while
 * building, the keystore is decoded afresh for the key manager and again for the trust manager.
 * Each call passes through an interceptor that adds the cached token and client id header, then a
 * body logger, then a half-second delay. On a 401 the authenticator fetches a new token, stores it
 * in TOKEN for later calls and retries the failed request with it.
 */
package com.branetor.mobile.commoncomponents.client.net

import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Arrays
import java.util.concurrent.TimeUnit

import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

import org.apache.commons.lang3.StringUtils

import com.branetor.mobile.commoncomponents.client.api.TokenApi
import com.branetor.mobile.commoncomponents.client.model.AccessTokenResponse
import com.branetor.mobile.commoncomponents.util.LocalContainer

object OkHttpSingletonOAuth {
    /**
     * Null until the first get(); it is written only inside the synchronized initOkHttpClient, so
     * concurrent first calls still produce a single client.
     */
    private var okHttpClient: OkHttpClient? = null
    private const val CLIENT_STORE_PASSWORD = "<client-store-password>"
    /**
     * Only this QA password is read below; it unlocks both the keystore and its private key entry.
     */
    private const val CLIENT_STORE_PASSWORD_QA = "<client-store-password-qa>"

    /**
     * Written by the authenticator on the thread whose call got a 401 and read by the header
     * interceptor on other call threads; volatile makes a new token visible to them at once. Empty
     * means no Authorization header is added.
     */
    @Volatile
    var TOKEN: String = ""

    // PKCS12 client keystore, bundled as Base64
    private val keystore: KeyStore
        get() {
            // A getter, not a stored value: every read decodes the Base64 text and loads a new
            // KeyStore, which happens twice per client build (trust manager and key manager).
            val fin: InputStream = ByteArrayInputStream(
                Base64.decode("MIIKOQIBAzCCCf8GCSqGSIb3DQEHAaCCCfAEggnsMIIJ6DCCBJ8GCSqGSIb3DQEHBqCCBJAwggSM\n" +
                        "AgEAMIIEhQYJKoZIhvcNAQcBMBwGCiqGSIb3DQEMAQYwDgQIjJG08M92X7wCAggAgIIEWPSCNSyI\n" +
                        "i+Yk/uV9oroaHLcF3ynPVPl4pTS0SFHQYh0+yMLr9P3xd6ZsUq3PEupoDN7XrWKf0TUbCUAs93kh\n" +
                        "8Zm2wtq1dONn+MuvsRvWLqG43uFXyM+TJs+7+lbfZwEX+Vq6/4zh3K39G4d6vX2GcS3tGtzsgY1h\n" +
                        "UnZ/sdE4w5lKpIRLLKSNBLMvzuV1+AKmwWr4fGbzFXmCaHMdTNTunNjaTPFqjURnIhHVfVY/AT8L\n" +
                        "CRcYX87exjpxOb8qg4eVGtZXFFJaqkGmGn1EUcZC09kY7GoKSFuiCia8v3Y9fUIPOEFEv1EtlIH7\n" +
                        "3UJY3EkCDCozGTYePq4mDwL9oVs/OYda/SiVJ+RF7Mfx+OMM9mXg/GuAw/LB5RQh9dYQOA9ArgFO\n" +
                        "IOp8SmkObyZrjhIw8jzevy1AtPjem42ccl4fu4/LbThl+XjJBZPxLKlTNqycknoTxF3NpotIcoj2\n" +
                        "Hl0/1DDJjGRag/guJl5CCalubj0FTvKTGFX2Q8WpbKrml+UpopDUP9RDKe9p2BHXPwx4KRoPOhxd\n" +
                        "QREFg40SGvS/qwoeWhSYSeuNcQJaynRQ3INgNj2r1vAqAn3q+wYwhH8u5gaR7wOZWBm6LhiAAAVw\n" +
                        "OGItUGiGhiJjzlq9YNsFs0Gpv3FQ+WZi2w1Z1/PpKxju1UIXSMqInmluBTkoH1Ktn58dNvmFml2L\n" +
                        "dGB1yDkBJxFiKnGNDYlwWP/ex2fFP2LEsCg+C3leKoyg76+CuwK3cFSpJP6N3VMBYqrDhOLo/9lE\n" +
                        "Ho4C3u9lTDVi6tyKaatuRTCqHho/luvgPizJo4nbe+n28OeZHa0Cqsc7mxma669FAsMFhSUcunz5\n" +
                        "3Xbk83jqJYCg3M8PleWHt6YjI/vqk6jWvB2fzla+yiBzd7U1g3CjbtCyo7zDwTGIaj+iqnX4blnO\n" +
                        "KIM3K0xrziTvMdJQKbFx0qmfrUyL8RXhEmdVjORdBhvTu5KEOpsCNdAKGM/g9lQbP6MfFE5dkPlM\n" +
                        "0Y27lEctayFlKFAcYxqQ3dDvCyeAiNs3xaghvlYWD6iFo93lqYXyMXpcFrfQKZPjyEq1JELk9owA\n" +
                        "J3cDj9QoWUPm7RuFJcaHX/Yu9jD19jYhAVd616u/xV2kDKIoezipL/4HOx3pTKAFxPrWLrQ8OmAE\n" +
                        "+G9rwJqytBM1+9WLYH5GOliaZwyDc6lfMmPVwBCHNQsFyEjS7uxSHnT+uAL+e9/skLeXMy8c913H\n" +
                        "SmCWBO0NiGcCkOQAbhaV1y3dK9Nky7jm1riDCE0iHh+070VDQcUOZjFlq6D7L7gh+pNvkXOXfi4j\n" +
                        "C9GOXGLcMt/tbnd07UG5XRX2NpriOB3Wil3xR8oaxo/rFHpbJWO/ljcfvaEnnHUsEFKH84rVTBLV\n" +
                        "tCTpwGi6xXXCtgnyBnt+FjKkKyh5giVGl42l8zdRC2BNUY2fkYPzMR8QsgmuoFMFABZwChv4pwW5\n" +
                        "LqqmnVdBKWVusi1bI7EI/wpEDge7EkK0MIIFQQYJKoZIhvcNAQcBoIIFMgSCBS4wggUqMIIFJgYL\n" +
                        "KoZIhvcNAQwKAQKgggTuMIIE6jAcBgoqhkiG9w0BDAEDMA4ECDxnkwGw83U3AgIIAASCBMg9pS7b\n" +
                        "tEiStJniEboNDSbGUH9Ff6Ya2qFWZuMfYZZb2tJ2dFIhyc3lPnHJ/G7GmonkYB46gbIuMl3M4soo\n" +
                        "Yel0SNHgJJA+R7xqLl8/IJU499IjBg/QkcGXRS5gatPp9xGeL/cmPfq4ahrbyFHfNJxUN+RYkx3M\n" +
                        "P2qzNfiGzdYkmgrXbk1NRphiDpyqgdU/rTM2QKP0ixsM8FlSQJic/2CKncI9sglC4uRMZuEkb001\n" +
                        "UcJ7KM7qZPAp3gQTGb6MU2Dx5XF1Nc3TCAub2Q76EI916I2HJSfw4jVBR9zNYUlSMkrRXv1nUoPl\n" +
                        "BkaUCGPQnuNVJ2UAICaolQt3vKjNHg2YplOFqrODrF3/zuCWQB0XUnlOhOapOKFap+8IG0yFEy9Y\n" +
                        "an0zsGi1jAzARDldMcalQ3IZ5qOd8OXH0O0uv9i0bSuhMfb0u2DPLFe5c2LWvUv6kmUWUQyfsEPm\n" +
                        "rWue9YXI5+uFii2zkPDtbPfcRWfSgvZ70Hmx2uDOHQ9RMhX9ZqjbEs21sTb8jYeQu/j9Noto7W9d\n" +
                        "UAryetkP+i4NheI18f6/nFiokTePiCZ2TcTlUwLKi106c5Z2kuzedE3+0zngOYydwnqJUxf5um/4\n" +
                        "qyiDSOr0waxutEcfo2KhheNynWmcJqzwyJr5b5SubsoRNvEUlH4/1jr4+NRVNkv9BdM2xXbsPeo4\n" +
                        "18hIpYr0Lpo3atWG9LlWR+C9PQnnK/KNn/TfEptIvbU81PXco40mlNVlDg2UGrwQVqz/eTHXDLeZ\n" +
                        "O+S5s2WcB33psaEbS+Y97hl/LuXqSjqyRY2UBtXin2fgGPDjGM8n3NLriMufGozqxN2gYC3uQxnI\n" +
                        "JLJACWTAlNGNGbf4bImtQZQ8buHG97S4RHigjO5LwVuS1w94g1X7kVJ8e9G5U0+VJA07Znylvg5T\n" +
                        "BD7qD372Wu+fYIA7LEWTRdX9nBLSw5PFJDb7fZZ1peDcpza4ZX294vlfzEsoWwNE52375dXQLlWs\n" +
                        "ibFscD2w1idFyV4Cnn4mSb933iBxJrNlUkSrxLWaRJ54k3wZgkLUeEEnrb6Znm2+E5MvsqcNrXlT\n" +
                        "LhgaMxk6st8Rmxp5Rvfq8n2/BxBxYn/PVzojg3pt9KpNRLX/MVIw9+fIgu+KsFfPvl5tovh2ge80\n" +
                        "85zCsfX5dUhpGa5uEuKzctxPVi6pShJAUHXDnxDM728dqJB6+4ncdAJFleCCs6bQK4n6deX6OMiv\n" +
                        "nmYpOGK0cBUgvux9mdUk0CCbsyHwAHuP/A+DisnacgCnmjUzon8Tu5X8CwOVODEQVpej58xIyUVX\n" +
                        "7JZeDEs+S4QpOv+ZNV06QvF2CihB7cg5YGiacOzfqsg6a3JIvz9aW2ewlCMw0QwWuJwSeQXAgJIO\n" +
                        "uPWVfJFvELIzmsvdtKOhYWtQbpuGjs1SmPrBwTU1PVwVuwoEmQrf4Rrnn9A6/QYTFXybHLbI5u3k\n" +
                        "BIVLOd1ANbJFeD2wjXaTdNocqQLnqNKbd/90TzT3ueHRqX+R6yIIcz0beQUiHG8G0eZB5KH8biuz\n" +
                        "At6xntP5sQchq3BUvQ3PaxoF82HS8s6nWkUUO5C1sNOrf2YSHZqaqtbKH8emqI611mvWIlsdtIwm\n" +
                        "A0G8scmrQPQAhc8tsFuTczSJ9PbxeCExJTAjBgkqhkiG9w0BCRUxFgQUV1SgISk1AmRIce4yCaqf\n" +
                        "bbiVz8kwMTAhMAkGBSsOAwIaBQAEFJMpOhGOjRXKxlp2MJwoMUJg0v/cBAghqeO3ebVhxgICCAA=", Base64.DEFAULT))

            val keystore = KeyStore.getInstance("PKCS12")
            // A wrong password makes load throw; Kotlin evaluates pinnedCertSslSocketFactory first
            // in the builder call, so that failure surfaces wrapped in RuntimeException.
            keystore.load(fin, CLIENT_STORE_PASSWORD_QA.toCharArray())
            return keystore
        }

    private val trustManager: X509TrustManager
        get() {
            // Trust anchors come from the bundled keystore rather than from the platform's default
            // store.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(keystore)
            val trustManagers = trustManagerFactory.trustManagers
            // OkHttp's sslSocketFactory overload needs an X509TrustManager, so anything other than
            // exactly one such manager aborts client creation.
            if (trustManagers.size != 1 || trustManagers[0] !is X509TrustManager) {
                throw IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers))
            }
            return trustManagers[0] as X509TrustManager
        }

     /**
      * Every call enters the synchronized initializer, so callers take the lock even after the
      * client exists; the same instance comes back each time.
      */
     fun get(): OkHttpClient? {
        return initOkHttpClient()
    }

    private val pinnedCertSslSocketFactory: SSLSocketFactory
        /**
         * Returns SSLSocketFactory that presents the bundled client certificate.
         *
         * @return SSLSocketFactory
         */
        get() {
            try {
                val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                // The same password unlocks the private key, and the resulting key managers
                // present that certificate when a server requests a client certificate.
                kmf.init(keystore, CLIENT_STORE_PASSWORD_QA.toCharArray())
                val sslContext = SSLContext.getInstance("TLS")
                // With null trust managers the context uses the platform's installed default trust
                // managers.
                sslContext.init(kmf.keyManagers, null, SecureRandom())
                return sslContext.socketFactory
            } catch (ex: Exception) {
                // Checked keystore and TLS exceptions are rethrown unchecked, so a failing first
                // get() throws RuntimeException.
                throw RuntimeException(ex)
            }
        }

    @Synchronized
    private fun initOkHttpClient(): OkHttpClient? {
        // Only the first successful call builds; @Synchronized locks on the object, so a second
        // thread waits instead of building another client.
        if (okHttpClient == null) {
            val httpLoggingInterceptor = HttpLoggingInterceptor()
            // BODY level logs headers and complete bodies; redactHeader masks the Authorization
            // value in those logs.
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
            httpLoggingInterceptor.redactHeader("Authorization")
            okHttpClient = OkHttpClient.Builder()
                    .sslSocketFactory(pinnedCertSslSocketFactory, trustManager)
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(Interceptor { chain ->
                        val originalRequest = chain.request()
                        // Application interceptors run in the order added: this header step, then
                        // the logger, then the delay, so the logger sees the headers set here.
                        // They run once per call; a retry issued after the authenticator skips
                        // them, which is why authenticate sets its own Authorization header.
                        val requestBuilder = originalRequest.newBuilder()
                        // replace token
                        if (!StringUtils.isEmpty(TOKEN) ) {
                            // header() replaces any Authorization already on the request; with an
                            // empty TOKEN the original header, if present, is left as it was.
                            requestBuilder.header("Authorization", "Bearer $TOKEN")
                        }
                        val clientId = LocalContainer.instance.constants.clienT_ID_OAUTH
                        // Sent on every call, whether or not a token is present.
                        requestBuilder.header("X-IBM-Client-Id", clientId)
                        chain.proceed(requestBuilder.build())
                    })

                    .authenticator(object : Authenticator {
                        // OkHttp calls this after a 401 reply; returning null ends the call with
                        // that response, returning a request retries it. If the retried request
                        // also gets a 401, this runs again and fetches another token each time, up
                        // to OkHttp's follow-up limit.
                        override fun authenticate(route: Route?, response: Response): Request? {
                            // The token request runs synchronously inside this callback:
                            // blockingFirst below holds the thread of the failed call until the
                            // token endpoint answers or errors.
                            val accessContract = DriverService.createServiceBase(
                                 TokenApi::class.java
                            )
                            val clientSecret = LocalContainer.instance.constants.clienT_SECRET

                            // Basic credentials header: Base64 of "clientId:clientSecret" with whitespace stripped
                            val eu2 = "Basic " + Base64.encodeToString(
                                (LocalContainer.instance.constants.clienT_ID_OAUTH + ":" +
                                        LocalContainer.instance.constants.clienT_SECRET).toByteArray(StandardCharsets.UTF_8),0).replace("\\s+".toRegex(),"")

                            // Requests the client_credentials grant with two scopes, passing the
                            // secret, the Basic header eu2 and the client id as separate
                            // arguments. For eu2, flag 0 is Base64.DEFAULT, which wraps long
                            // output and ends with a newline; stripping whitespace leaves one
                            // token, so client id "id" and secret "secret" give "Basic
                            // aWQ6c2VjcmV0".
                            val call = accessContract.oauth2TokenPost("client_credentials",
                                "scope1 scope2",
                                "",
                                clientSecret,
                                 eu2,
                                 LocalContainer.instance.constants.clienT_ID_OAUTH,
                            )

                            // A failed token call does not throw. Without an access token no
                            // retry is made and the 401 response is returned to the caller.
                            val TheResponse: AccessTokenResponse = call.onErrorReturn { AccessTokenResponse() }
                                .blockingFirst()
                            // StringUtils.isEmpty treats a null and an empty token alike, so the
                            // empty AccessTokenResponse from onErrorReturn lands here.
                            if (StringUtils.isEmpty(TheResponse.accessToken)) {
                                return null
                            }
                            // Stored so the header interceptor attaches it to later calls without
                            // first needing another 401.
                            TOKEN = TheResponse.accessToken

                            // response.request is the request as it left the interceptors, so it
                            // already carries X-IBM-Client-Id; only Authorization is replaced with
                            // the new token.
                            return response.request
                                .newBuilder()
                                .header("Authorization", "Bearer " + TheResponse.accessToken )
                                .build()
                        }
                    })
                    .addInterceptor(httpLoggingInterceptor)
                    .addInterceptor(Interceptor { chain ->
                        // Sleep for .5 seconds before each request
                        try {
                            // Blocks the calling thread for 500 ms once per call; retries made
                            // after the authenticator do not pass through here again.
                            Thread.sleep(500)
                        } catch (e: InterruptedException) {
                            // An interrupt is printed and swallowed, and the request still
                            // proceeds.
                            e.printStackTrace()
                        }
                        chain.proceed(chain.request())
                    })
                    .build()
        }
        // Non-null once a build has succeeded; if building throws, the field stays null and the
        // next get() tries again.
        return okHttpClient
    }

}
