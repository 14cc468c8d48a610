/*
 * Robolectric tests of the REST client layer, run against a RestServer that setUp starts and
 * tearDown stops for each test, with the app prepared through CommonTestSupport in non-production
 * mode. The cache test signs in, calls the proxied UnitsApi and counts the rows the app writes to
 * its LogData table to tell how many requests really reached the server. The session test makes
 * unproxied calls before and after signIn. The converter test drives
 * ValidatingJacksonConverterFactory directly, with no network at all.
 */
package com.branetor.mobile.commoncomponents

import com.branetor.mobile.commoncomponents.client.api.AuthApi
import com.branetor.mobile.commoncomponents.client.api.UnitsApi
import com.branetor.mobile.commoncomponents.client.model.LoginRequest
import com.branetor.mobile.commoncomponents.client.model.UnitDetails
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.client.net.json.ValidatingJacksonConverterFactory
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.commoncomponents.singletons.MyApplication
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper
import com.fasterxml.jackson.core.JsonParseException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import server.RestServer

/**
 * The REST client's own rules: the 5 s cache of proxied calls, the session the calls carry, and the
 * converter's null replacement and error paths.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApplication::class)
class RestClientRulesTest {
    private lateinit var server: RestServer
    private lateinit var app: MyApplication

    @Before
    fun setUp() {
        server = RestServer.start()
        app = RuntimeEnvironment.getApplication() as MyApplication
        CommonTestSupport.setUp(app, production = false)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Counts the LogData rows whose url contains path, because the pattern wraps it in % on both
     * sides; for example, "units/TR1001/details" matches any full request URL holding it. COUNT(*)
     * yields exactly one row, so moveToFirst lands on it, and use closes the cursor.
     */
    private fun logCount(path: String): Int =
        app.localDb.query("SELECT COUNT(*) FROM LogData WHERE url LIKE ?", arrayOf("%$path%")).use { c ->
            c.moveToFirst(); c.getInt(0)
        }

    /**
     * Logs in through the login service, blocks for the first emission, then stores the user and
     * the returned login as the token in PreferencesHelper; later calls get their session from
     * these stored values.
     */
    private fun signIn() {
        val login = Service.createServiceLogin(AuthApi::class.java).login(LoginRequest().apply {
            action = "GET"; userName = "driver1"; password = "Driver#2024"
        }).blockingFirst()
        PreferencesHelper.getInstance().saveCurrentUser("driver1")
        PreferencesHelper.getInstance().saveToken(login)
    }

    @Test
    fun proxiedCallsAreSharedForFiveSecondsUnlessTheCacheIsReset() {
        signIn()
        val units = Service.getService(UnitsApi::class.java)
        val first = CommonTestSupport.await(units.getUnitDetails("TR1001", null, null, false))
        val second = CommonTestSupport.await(units.getUnitDetails("TR1001", null, null, false))
        // The check is for identity: the second call inside the cache window must return the very
        // object the first produced.
        assertTrue(first === second)
        // The log row is written asynchronously, so the test idles until one exists before
        // asserting exactly one; an immediate count could still read zero.
        CommonTestSupport.idleUntil { logCount("units/TR1001/details") >= 1 }
        assertEquals(1, logCount("units/TR1001/details"))

        // After the reset, the next identical call goes to the server again, so the count moves
        // from 1 to 2.
        ServiceProxy.resetCacheForNextCall()
        CommonTestSupport.await(units.getUnitDetails("TR1001", null, null, false))
        CommonTestSupport.idleUntil { logCount("units/TR1001/details") >= 2 }
        assertEquals(2, logCount("units/TR1001/details"))
    }

    @Test
    fun callsWithoutASessionAreRefusedAndASignedInCallCarriesIt() {
        // With no signIn yet, no token is stored and the server answers 401. runCatching captures
        // the failure; if nothing is thrown, the cast of null fails the test.
        val refused = runCatching {
            CommonTestSupport.await(Service.noProxy(UnitsApi::class.java).getUnitDetails("TR1001", null, null, false))
        }.exceptionOrNull()
        assertEquals(401, (refused as HttpException).code())

        signIn()
        val details = CommonTestSupport.await(Service.noProxy(UnitsApi::class.java).getUnitDetails("TR1001", null, null, false))
        assertEquals("TR1001", details.unitNumber)
    }

    @Test
    fun convertedModelsHaveNoNullCollectionsAndBadJsonFails() {
        // Retrofit needs a base URL to build, but that address is never contacted; the empty array
        // passes no annotations to the converter.
        val converter = ValidatingJacksonConverterFactory(Mapper.get())
            .responseBodyConverter(UnitDetails::class.java, arrayOf(), Retrofit.Builder().baseUrl("http://127.0.0.1/").build())!!
        val json = "application/json".toMediaType()
        // The JSON null for the collection must come back as an empty collection, not as null.
        val unit = converter.convert("""{"unitNumber":"TR9","unitAttachmentsGroupedByType":null}""".toResponseBody(json)) as UnitDetails
        assertEquals("TR9", unit.unitNumber)
        assertNotNull(unit.unitAttachmentsGroupedByType)
        assertTrue(unit.unitAttachmentsGroupedByType!!.isEmpty())

        // An empty body still yields a non-null UnitDetails rather than an error.
        val empty = converter.convert("".toResponseBody(json)) as UnitDetails
        assertNotNull(empty)

        // Malformed JSON must surface as Jackson's JsonParseException; the assertion message shows
        // whatever was caught, or "null" if nothing was.
        val bad = runCatching { converter.convert("{not json".toResponseBody(json)) }.exceptionOrNull()
        assertTrue(bad.toString(), bad is JsonParseException)
    }
}
