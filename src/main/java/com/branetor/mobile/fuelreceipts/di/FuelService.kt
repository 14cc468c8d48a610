/*
 * Builds and caches Retrofit clients rooted at the driverceapi path of
 * Service.constants.BASE_SITE. The clients share the OkHttp client, the validating Jackson
 * converter and the RxJava 3 call adapter. getBaseNoLocale wraps each new client with ServiceProxy
 * and stores it in Service.proxiedServices, so later calls for the same interface return that
 * stored instance.
 */
package com.branetor.mobile.fuelreceipts.di

import com.branetor.mobile.commoncomponents.client.net.OkHttpSingleton
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import com.branetor.mobile.commoncomponents.client.net.json.ValidatingJacksonConverterFactory
import com.branetor.mobile.commoncomponents.singletons.Mapper
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

fun <S> createServiceBaseNoLocale(serviceClass: Class<S>): S {
    val okHttpClient = OkHttpSingleton.get()
    // The base URL ends in "/" because Retrofit requires it. Relative paths such as
    // "fuel-receipt/v1/..." are resolved under "/branetor/driverceapi/".
    return Retrofit.Builder()
        .baseUrl(String.format("%s/branetor/driverceapi/", Service.constants.BASE_SITE))
        .addConverterFactory(ValidatingJacksonConverterFactory(Mapper.get()))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .client(okHttpClient)
        .build()
        .create(serviceClass)
}

@Synchronized
fun <S> getBaseNoLocale(serviceClass: Class<S>): S {
    // Looks up by interface class: the first call creates, wraps and stores a client, and each
    // later call returns that stored one.
    var service = Service.proxiedServices[serviceClass]
    if (service == null) {
        service = ServiceProxy.wrap(createServiceBaseNoLocale(serviceClass))
        Service.proxiedServices.put(serviceClass, service!!)
    }
    return service as S
}
