/*
 * Builds Retrofit clients for the firmware service. createServiceNoOauth assembles a new Retrofit
 * instance on every call, while getDriverPrilario keeps one client per interface in a static map.
 * Both use the shared OkHttp client from OkHttpSingleton and a Jackson converter built on Mapper.
 */
package com.branetor.eldmain.data.network;

import com.branetor.mobile.commoncomponents.client.net.OkHttpSingleton;
import com.branetor.mobile.commoncomponents.client.net.Service;
import com.branetor.mobile.commoncomponents.client.net.json.ValidatingJacksonConverterFactory;
import com.branetor.mobile.commoncomponents.singletons.Mapper;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

public class PrilarioService {

    /**
     * One client per interface class, filled lazily; it is written only inside the synchronized
     * getDriverPrilario.
     */
    protected static Map<Class, Object> noProxiedServices = new HashMap<>();

    public static <S> S createServiceNoOauth(Class<S> serviceClass) {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);


        OkHttpClient okClient = OkHttpSingleton.INSTANCE.get();

        // The base URL is the site from Service.getConstants followed by
        // "/branetor/driver-prilario/v1/". The trailing slash is required because Retrofit rejects
        // a base URL whose path does not end in "/", and the relative paths in PrilarioApi resolve
        // under it.
        Retrofit retrofit =
                new Retrofit.Builder()
                    .baseUrl(String.format("%s/branetor/driver-prilario/%s/", Service.getConstants().getBASE_SITE(), "v1"))
                    .addConverterFactory(new ValidatingJacksonConverterFactory(Mapper.get()))
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .client(okClient)
                    .build();

        return retrofit.create(serviceClass);
    }

    /**
     * Synchronized so two threads cannot both miss the cache and build separate clients for the
     * same class. The first call for a class creates and stores a client, and later calls return
     * that instance. The unchecked cast holds because each entry is keyed by the class it was
     * built from.
     */
    public static synchronized <S> S getDriverPrilario(Class<S> serviceClass) {

        Object proxiedService = noProxiedServices.get(serviceClass);
        if (proxiedService == null) {
            proxiedService = createServiceNoOauth(serviceClass);
            noProxiedServices.put(serviceClass, proxiedService);
        }

        return (S) proxiedService;
    }
}
