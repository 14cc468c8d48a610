/*
 * OkHttp interceptor that stores each outgoing request in a thread-local before passing it on, so
 * code on the same thread can read it back through get(), which yields null on threads that never
 * ran a request.
 */
package com.branetor.mobile.commoncomponents.client.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LastRequestInterceptor implements Interceptor {
    private static ThreadLocal<Request> lastRequest = new ThreadLocal<>();

    public static Request get() {
        return lastRequest.get();
    }

    public Response intercept(Chain chain)
            throws IOException {
        lastRequest.set(chain.request());

        return chain.proceed(chain.request());
    }
}
