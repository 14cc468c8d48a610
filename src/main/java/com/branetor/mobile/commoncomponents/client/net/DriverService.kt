/*
 * Builds Retrofit services for the driver API, each using the shared Jackson mapper through a
 * validating converter and RxJava 3 call adapters. Every base URL starts from BASE_SITE, followed
 * by a per-builder path: driverapiassure for the OAuth client, driverapi or nothing for the plain
 * client, or driverceapi plus a country segment. getNoOauth and getBase cache ServiceProxy-wrapped
 * services in one map keyed by interface class. getOauth and getNoProxyWithCountry build a new,
 * unwrapped service on every call. The public getters synchronize on the object, which guards the
 * non-thread-safe HashMap.
 */
package com.branetor.mobile.commoncomponents.client.net

import com.branetor.mobile.commoncomponents.client.net.json.ValidatingJacksonConverterFactory
import com.branetor.mobile.commoncomponents.singletons.Mapper
import com.branetor.mobile.commoncomponents.util.UriContainer
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

/**
 * The driver API services. Base URLs are built from the same constants as [Service].
 */
object DriverService {
    /**
     * Read through Service on each access rather than stored, so it reflects whatever
     * Service.constants returns at call time.
     */
    private val constants: UriContainer
        get() = Service.constants

    /**
     * Proxied services of getNoOauth and getBase, keyed by interface class.
     */
    private val proxiedServices: MutableMap<Class<*>, Any> = HashMap()

    private fun <S> createServiceOauth(serviceClass: Class<S>): S {
        // This client may be null, and the !! below then throws NullPointerException instead of
        // building a service.
        val client: OkHttpClient? = OkHttpSingletonOAuth.get()
        val builder: Retrofit.Builder = Retrofit.Builder()
        // For example, this yields BASE_SITE/branetor/driverapiassure/v1/, and the trailing slash
        // lets Retrofit resolve relative endpoint paths under it.
        return builder
            .baseUrl(String.format("%s/branetor/driverapiassure/%s/", constants.BASE_SITE, "v1"))
            .addConverterFactory(ValidatingJacksonConverterFactory(Mapper.get()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(client!!)
            .build()
            .create(serviceClass)
    }

    /**
     * country becomes a path segment, e.g. "us" gives BASE_SITE/branetor/driverceapi/v1/us/en/.
     */
    private fun <S> createServiceCountry(serviceClass: Class<S>, country: String): S {
        val client: OkHttpClient = OkHttpSingleton.get()
        val builder: Retrofit.Builder = Retrofit.Builder()
        return builder
                .baseUrl(String.format("%s/branetor/driverceapi/%s/%s/en/", constants.BASE_SITE, "v1", country))
                .addConverterFactory(ValidatingJacksonConverterFactory(Mapper.get()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(client)
                .build()
                .create(serviceClass)
    }

    @JvmStatic
    fun <S> createServiceBase(serviceClass: Class<S>): S {
        val client: OkHttpClient = OkHttpSingleton.get()
        val builder: Retrofit.Builder = Retrofit.Builder()
        // BASE_SITE is used as-is, so any path it carries must end in '/' or Retrofit rejects the
        // base URL.
        return builder
            .baseUrl(constants.BASE_SITE)
            .addConverterFactory(ValidatingJacksonConverterFactory(Mapper.get()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(client)
            .build()
            .create(serviceClass)
    }

    @JvmStatic
    fun <S> createServiceNoOauth(serviceClass: Class<S>): S {
        val client: OkHttpClient = OkHttpSingleton.get()
        val builder: Retrofit.Builder = Retrofit.Builder()
        return builder
            .baseUrl(String.format("%s/branetor/driverapi/%s/", constants.BASE_SITE, "v1"))
            .addConverterFactory(ValidatingJacksonConverterFactory(Mapper.get()))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .client(client)
            .build()
            .create(serviceClass)
    }

    /**
     * Uncached: each call builds a new Retrofit instance and service without ServiceProxy
     * wrapping.
     */
    @Synchronized
    @JvmStatic
    fun <S> getOauth(serviceClass: Class<S>): S {
        return createServiceOauth(serviceClass)
    }

    @Synchronized
    @JvmStatic
    fun <S> getNoOauth(serviceClass: Class<S>): S {
        // The map is shared with getBase, so whichever of the two first builds a service for a
        // class fixes its base URL for later calls of both.
        var service = proxiedServices[serviceClass]
        if (service == null) {
            service = ServiceProxy.wrap(createServiceNoOauth(serviceClass))
            proxiedServices[serviceClass] = service!!
        }
        return service as S
    }

    @Synchronized
    @JvmStatic
    fun <S> getBase(serviceClass: Class<S>): S {
        var service = proxiedServices[serviceClass]
        if (service == null) {
            service = ServiceProxy.wrap(createServiceBase(serviceClass))
            proxiedServices[serviceClass] = service!!
        }
        return service as S
    }

    @Synchronized
    @JvmStatic
    fun <S> getNoProxyWithCountry(serviceClass: Class<S>, country: String): S {
        return createServiceCountry(serviceClass, country)
    }
}
