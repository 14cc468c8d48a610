/*
 * Wraps a service in a dynamic proxy that shares Observable results. Each call whose return type
 * is exactly Observable is keyed by method and arguments and served from a Guava cache for five
 * seconds after the entry is written, so repeated calls reuse one replaying stream. Other calls go
 * straight to the service, except @SkipProxy methods such as resetCache, which run on this
 * handler. resetCacheForNextCall arms a per-thread flag that makes the next Observable call on
 * that thread rebuild its entry.
 */
package com.branetor.mobile.commoncomponents.client.net;

import androidx.annotation.NonNull;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Caches the observables returned by service methods for a few seconds, per method and arguments.
 */
public class ServiceProxy implements InvocationHandler, Resetable {

    /**
     * Only the thread that armed the flag sees it, and a single Observable call consumes it.
     */
    private static ThreadLocal<Boolean> resetCacheForNextCall = new ThreadLocal<>();

    /**
     * Equality uses element-wise Arrays.equals, so calls with equal arguments share an entry; a
     * no-argument call passes null args, which equals null and hashes to 0.
     */
    private static class Key {

        Method method;
        Object[] args;

        public Key(Method method, Object[] args) {
            this.method = method;
            this.args = args;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Key key = (Key) o;

            if (!method.equals(key.method)) return false;
            return Arrays.equals(args, key.args);

        }

        @Override
        public int hashCode() {
            return 31 * method.hashCode() + Arrays.hashCode(args);
        }
    }

    /**
     * retry(1) resubscribes once on failure; doOnError then evicts the key so the next call
     * rebuilds instead of replaying the error; cache() runs the request once, on the first
     * subscription, and replays it to later subscribers.
     */
    LoadingCache<Key, Observable> ObservableCache = CacheBuilder.newBuilder()
            .expireAfterWrite(5, TimeUnit.SECONDS)
            .build(
                    new CacheLoader<Key, Observable>() {
                        @Override
                        public Observable load(@NonNull final Key key) throws InvocationTargetException, IllegalAccessException {

                            return ((Observable) key.method.invoke(service, key.args))
                                    .retry(1)
                                    .doOnError(new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable t) {
                                            ObservableCache.invalidate(key);
                                        }
                                    })
                                    .cache()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread());
                        }
                    }
            );
    private Object service;

    private ServiceProxy(Object service) {
        this.service = service;
        // This resets the flag only for the thread creating the proxy.
        resetCacheForNextCall.set(false);
    }

    @SuppressWarnings("unchecked")
    public static <T> T wrap(T service) {
        // getInterfaces returns only interfaces declared directly on the concrete class, not those
        // inherited from superclasses, so the cast to T holds only when T is among them.
        Class<?>[] tInterfaces = service.getClass().getInterfaces();

        List<Class<?>> interfaces = new ArrayList<>(Arrays.asList(tInterfaces));
        interfaces.add(Resetable.class);

        return (T) Proxy.newProxyInstance(service.getClass().getClassLoader(),
                interfaces.toArray(new Class[interfaces.size()]),
                new ServiceProxy(service));
    }

    public static void resetCacheForNextCall() {
        resetCacheForNextCall.set(true);
    }

    @Override
    public void resetCache() {
        ObservableCache.invalidateAll();
    }

    @Override
    public Object invoke(Object proxy, final Method method, Object[] args) throws Throwable {

        // Other return types, including subclasses of Observable, bypass the cache.
        if (method.getReturnType().equals(Observable.class)) {
            Key key = new Key(method, args);

            if (Boolean.TRUE.equals(resetCacheForNextCall.get())) {
                resetCacheForNextCall.set(false);
                ObservableCache.invalidate(key);
            }
            // Failures from the loader, such as the service throwing, surface from get wrapped by
            // Guava rather than as the service's own exception.
            return ObservableCache.get(key);
        }

        if (method.getAnnotation(SkipProxy.class) != null) {
            // This works because the handler itself implements Resetable, whose resetCache carries
            // the annotation.
            return method.invoke(this, args);
        }

        return method.invoke(service, args);
    }
}
