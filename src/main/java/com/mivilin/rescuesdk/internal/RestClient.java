/*
 * Wraps one Retrofit instance and exposes its service proxies, its response converters and its
 * base URL. The nested Factory builds one client per site from a fresh Retrofit.Builder, the
 * shared OkHttpClient and the given converter factory.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The website's REST client at one base address.
 */
public class RestClient {

    private final Retrofit retrofit;

    public RestClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * Looks up the converter Retrofit would use for the given type and annotations, for decoding a
     * body outside a service method.
     */
    public <T> Converter<ResponseBody, T> responseConverter(Type type, Annotation[] annotations) {
        return retrofit.responseBodyConverter(type, annotations);
    }

    public String baseUrl() {
        // The returned address always ends with "/", since Factory.baseUrl adds one.
        return retrofit.baseUrl().toString();
    }

    public static class Factory {

        /**
         * A provider, so each create starts from a new builder; the CoreModule's binding returns a
         * new Retrofit.Builder on each call.
         */
        private final com.google.inject.Provider<Retrofit.Builder> builders;
        private final OkHttpClient httpClient;
        private final Converter.Factory converterFactory;

        @Inject
        public Factory(com.google.inject.Provider<Retrofit.Builder> builders, OkHttpClient httpClient,
                       Converter.Factory converterFactory) {
            this.builders = builders;
            this.httpClient = httpClient;
            this.converterFactory = converterFactory;
        }

        /** A client of the site: a full address as given, or a bare host name over HTTPS. */
        public RestClient create(String site) {
            return new RestClient(builders.get()
                    .baseUrl(baseUrl(site))
                    .client(httpClient)
                    .addConverterFactory(converterFactory)
                    .build());
        }

        static String baseUrl(String site) {
            String url = site.contains("://") ? site : "https://" + site;
            return url.endsWith("/") ? url : url + "/";
        }
    }
}
