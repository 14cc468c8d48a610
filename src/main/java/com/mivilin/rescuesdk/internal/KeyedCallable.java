package com.mivilin.rescuesdk.internal;

import java.util.concurrent.Callable;

/**
 * KeyedCallable is used when a callable fulfills some parts of a Device Information
 */
public class KeyedCallable<T> {
    private Callable<T> callable;
    private String[] keys;

    /**
     * DeviceInfoTask reads getKeys() to build the permission set before any value is read.
     */
    public KeyedCallable(Callable<T> callable, String... keys) {
        this.callable = callable;
        this.keys = keys;
    }

    public String[] getKeys() {
        return keys;
    }

    /**
     * Calls the callable on every invocation without caching. Its exceptions propagate to the
     * caller.
     */
    public T getValue() throws Exception {
        return callable.call();
    }
}
