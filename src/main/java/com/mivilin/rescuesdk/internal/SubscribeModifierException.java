/*
 * Thrown when a subscriber method can't be accessed. The message says that the Subscribe-annotated
 * method of the named class must be public.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.Subscribe;

import java.lang.reflect.Method;

class SubscribeModifierException extends RuntimeException {
    SubscribeModifierException(Object subscriber, Method method, Throwable cause) {
        super(String.format("%s annotated %s.%s(...) must have public modifier", Subscribe.class.getSimpleName(), subscriber.getClass().getName(), method.getName()), cause);
    }
}
