/*
 * An OkHttp interceptor that sets each request's User-Agent to "RescueSDK/<version> (Android)" and
 * passes the request on.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.RescueSDK;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Names the SDK and its version on every request.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any User-Agent already present instead of adding a second one.
        Request request = chain.request().newBuilder()
                .header("User-Agent", "RescueSDK/" + RescueSDK.getSDKVersion() + " (Android)")
                .build();
        return chain.proceed(request);
    }
}
