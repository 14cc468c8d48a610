/*
 * Thrown when a Subscribe-annotated method does not take exactly one parameter. The message names
 * its class and method.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.eventbus.Subscribe;

import java.lang.reflect.Method;

class SubscribeParameterException extends RuntimeException {
    SubscribeParameterException(Object subscriber, Method method) {
        super(String.format("%s annotated %s.%s(...) must have one parameter", Subscribe.class.getSimpleName(), subscriber.getClass().getName(), method.getName()));
    }
}
