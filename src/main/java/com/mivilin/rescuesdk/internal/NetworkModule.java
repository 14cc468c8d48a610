/*
 * Guice module that binds the network service and the proxy credentials provider to their
 * implementations and provides the HTTP client. One proxy authenticator is shared as a singleton.
 * Each OkHttpClient injection builds a new client with 10-second connect and read timeouts, the
 * system default proxy selector and a request interceptor.
 */
package com.mivilin.rescuesdk.internal;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.google.inject.Singleton;

import java.net.ProxySelector;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

public class NetworkModule extends AbstractModule {
    private static final int connectTimeoutSeconds = 10;
    private static final int readTimeoutSeconds = 10;

    @Override
    protected void configure() {
        bind(NetworkService.class).to(NetworkServiceImpl.class);
        bind(ProxyCredentialsProvider.class).to(ProxyCredentialsProviderImpl.class);
    }

    @Provides
    @Singleton
    public Authenticator provideAuthenticator(ProxyCredentialsProvider credentialsProvider) {
        return new ProxyAuthenticator(credentialsProvider);
    }

    /**
     * Not scoped as a singleton, so every injection point gets its own client and connection pool.
     */
    @Provides
    public OkHttpClient provideHttpClient(Authenticator authenticator) {
        return new OkHttpClient.Builder()
                .connectTimeout(connectTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(readTimeoutSeconds, TimeUnit.SECONDS)
                .proxySelector(ProxySelector.getDefault())
                .proxyAuthenticator(authenticator)
                .addInterceptor(new RequestInterceptor())
                .build();
    }
}
