/*
 * Builds Retrofit clients for API interfaces and keeps one instance per interface class, using
 * base URLs read from a shared UriContainer. Each private create helper assembles a fresh Retrofit
 * with the shared OkHttpClient, an RxJava3 call adapter and either a validating Jackson or a
 * non-strict SimpleXML converter. The synchronized getters look the class up in one of two maps
 * and build and store a client only on a miss, wrapping it with ServiceProxy for the proxied map.
 * resetCache and resetAllCaches reach the cached proxies, and only resetAllCaches empties the maps
 * so that later calls build new clients.
 */
package com.branetor.mobile.commoncomponents.client.net

import com.branetor.mobile.commoncomponents.client.net.json.ValidatingJacksonConverterFactory
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.commoncomponents.util.LocalContainer
import com.branetor.mobile.commoncomponents.util.UriContainer
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

object Service {

    /**
     * Keyed only by interface class and shared by getService, getPub, getLocation, getFuel and
     * getVersion, so whichever getter first builds a class fixes its base URL for all of them.
     */
    var proxiedServices: MutableMap<Class<*>, Any> = HashMap()
    /**
     * Holds unwrapped clients from noProxy and getLocationNoProxy, with the same per-class sharing
     * between those two.
     */
    var servicesWithoutProxy: MutableMap<Class<*>, Any> = HashMap()

    /**
     * Clients keep the base URL they were built with, so assigning new constants only affects
     * clients built after resetAllCaches or through the uncached create methods.
     */
    @JvmStatic
    var constants: UriContainer =
        LocalContainer.getInstance().constants

    /**
     * Builds a new client on every call and caches nothing; caching happens in the getters.
     */
    private fun <S> createService(serviceClass: Class<S>): S {
        val httpClient: OkHttpClient? = OkHttpSingleton.get()
        val builder: Retrofit.Builder = Retrofit.
        Builder()
                .baseUrl(constants.SITE)
            .addConverterFactory(ValidatingJacksonConverterFactory(Mapper.get()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        // Throws NullPointerException if OkHttpSingleton returns null; create returns a Retrofit
        // proxy implementing serviceClass.
        return builder.client(httpClient!!).build().create(serviceClass)
    }

    /**
     * Both replacements act on the whole SITE string, so a "2" in the port or path is removed as
     * well.
     */
    private fun <S> createServicePub(serviceClass: Class<S>): S {
        val httpClient: OkHttpClient? = OkHttpSingleton.get()
        // Public API host: "ceapi" becomes "ceapipub" and the digit "2" is dropped
        val builder: Retrofit.Builder = Retrofit
            .Builder()
            .baseUrl(constants.SITE
                .replace("ceapi","ceapipub")
                .replace("2",""))
            .addConverterFactory(ValidatingJacksonConverterFactory(Mapper.get()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        return builder.client(httpClient!!).build().create(serviceClass)
    }

    private fun <S> createServiceLocation(serviceClass: Class<S>): S {
        val httpClient: OkHttpClient? = OkHttpSingleton.get()
        val builder: Retrofit.Builder = Retrofit.Builder()
                .baseUrl(constants.SITE_LOCATION)
                .addConverterFactory(ValidatingJacksonConverterFactory(Mapper.get()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        return builder.client(httpClient!!).build().create(serviceClass)
    }

    private fun <S> createFuelService(serviceClass: Class<S>): S {
        val httpClient: OkHttpClient? = OkHttpSingleton.get()
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(constants.FUEL_SITE)
            .addConverterFactory(ValidatingJacksonConverterFactory(Mapper.get()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        return builder.client(httpClient!!).build().create(serviceClass)
    }

    /**
     * Uses the non-strict SimpleXML converter, which accepts XML containing elements the model
     * does not declare, instead of JSON.
     */
    @JvmStatic
    fun <S> createServiceLogin(serviceClass: Class<S>): S {
        val httpClient: OkHttpClient? = OkHttpSingleton.get()
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(constants.LOGIN_SITE)
            .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        return builder.client(httpClient!!).build().create(serviceClass)
    }

    @JvmStatic
    fun <S> createServiceVersion(serviceClass: Class<S>): S {
        val httpClient: OkHttpClient? = OkHttpSingleton.get()
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(constants.VERSION_SITE)
            .addConverterFactory(ValidatingJacksonConverterFactory(Mapper.get()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        return builder.client(httpClient!!).build().create(serviceClass)
    }

    /**
     * Built exactly like createService, but never cached, so each call returns a new client.
     */
    @JvmStatic
    fun <S> createServiceWithoutTimeout(serviceClass: Class<S>): S {
        val httpClient: OkHttpClient? = OkHttpSingleton.get()
        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(constants.SITE)
            .addConverterFactory(ValidatingJacksonConverterFactory(Mapper.get()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        return builder.client(httpClient!!).build().create(serviceClass)
    }

    /**
     * Keeps only the scheme and host of SITE and appends a fixed driver API path, parsing replies
     * as XML; the result is not cached.
     */
    @JvmStatic
    fun <S> createServiceProfile(serviceClass: Class<S>): S {
        val httpClient: OkHttpClient? = OkHttpSingleton.get()

        // Group 1 is the scheme and host of the site, without port or path
        val matcher: Matcher = Pattern.compile("(https?://[^:^/]*)(:\\d*)?(.*)?")
            .matcher(constants.SITE)
        // If SITE does not match the pattern, group(1) throws IllegalStateException.
        matcher.find()
        val root: String = matcher.group(1)

        val builder: Retrofit.Builder = Retrofit.Builder()
            .baseUrl(String.format("%s/branetor/driverapi/%s/", root, "v1"))
            .addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())

        return builder.client(httpClient!!).build().create(serviceClass)
    }

    /**
     * Synchronized on the Service object, so two threads cannot both build and store a client for
     * the same class.
     */
    @Synchronized
    @JvmStatic
    fun <S> getService(serviceClass: Class<S>): S {
        var service: Any? = proxiedServices[serviceClass]

        if (service == null) {
            // The proxy wrapper, not the raw Retrofit client, is what gets cached and returned.
            service = ServiceProxy.wrap(createService(serviceClass))
            proxiedServices[serviceClass] = service!!
        }
        return service as S
    }

    @Synchronized
    @JvmStatic
    fun <S> getPub(serviceClass: Class<S>): S {
        var service: Any? = proxiedServices[serviceClass]

        if (service == null) {
            service = ServiceProxy.wrap(createServicePub(serviceClass))
            proxiedServices[serviceClass] = service!!
        }
        return service as S
    }

    @Synchronized
    @JvmStatic
    fun <S> getLocation(serviceClass: Class<S>): S {
        var service: Any? = proxiedServices[serviceClass]

        if (service == null) {
            service = ServiceProxy.wrap(createServiceLocation(serviceClass))
            proxiedServices[serviceClass] = service!!
        }
        return service as S
    }

    @Synchronized
    @JvmStatic
    fun <S> getLocationNoProxy(serviceClass: Class<S>): S {
        var service: Any? = servicesWithoutProxy[serviceClass]

        if (service == null) {
            service = createServiceLocation(serviceClass)
            servicesWithoutProxy[serviceClass] = service!!
        }
        return service as S
    }

    @Synchronized
    @JvmStatic
    fun <S> getFuel(serviceClass: Class<S>): S {
        var service: Any? = proxiedServices[serviceClass]

        if (service == null) {
            service = ServiceProxy.wrap(createFuelService(serviceClass))
            proxiedServices[serviceClass] = service!!
        }
        return service as S
    }

    @Synchronized
    @JvmStatic
    fun <S> getVersion(serviceClass: Class<S>): S {
        var service: Any? = proxiedServices[serviceClass]

        if (service == null) {
            service = ServiceProxy.wrap(createServiceVersion(serviceClass))
            proxiedServices[serviceClass] = service!!
        }
        return service as S
    }

    @Synchronized
    @JvmStatic
    fun <S> noProxy(serviceClass: Class<S>): S {
        var service: Any? = servicesWithoutProxy[serviceClass]

        if (service == null) {
            service = createService(serviceClass)
            servicesWithoutProxy[serviceClass] = service!!
        }
        return service as S
    }

    @Synchronized
    @JvmStatic
    fun resetCache(serviceClass: Class<*>) {
        // Calls resetCache on the cached object for that class but leaves it in the map.
        for ((key, value) in proxiedServices) {
            if (key == serviceClass && value is Resetable) {
                value.resetCache()
            }
        }
    }

    @Synchronized
    @JvmStatic
    fun resetAllCaches() {
        // Unproxied clients are not reset-called; they are only dropped by the clear below.
        for (service in proxiedServices.values) {
            if (service is Resetable) {
                service.resetCache()
            }
        }
        proxiedServices.clear()
        servicesWithoutProxy.clear()
    }
}
