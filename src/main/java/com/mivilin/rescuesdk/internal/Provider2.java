package com.mivilin.rescuesdk.internal;

/**
 * Makes a new instance each time.
 */
public interface Provider2<T> {

    T newInstance();
}
