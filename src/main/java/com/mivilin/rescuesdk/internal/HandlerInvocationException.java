/*
 * Thrown when invoking a subscriber method fails. The message names the subscriber class and the
 * method, as in "Failed to invoke Foo.bar(...)".
 */
package com.mivilin.rescuesdk.internal;

import java.lang.reflect.Method;

class HandlerInvocationException extends RuntimeException {
    HandlerInvocationException(Object subscriber, Method method, Throwable cause) {
        super(String.format("Failed to invoke %s.%s(...)", subscriber.getClass().getName(), method.getName()), cause);
    }
}
