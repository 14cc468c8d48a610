/*
 * Wraps one subscriber method and calls it reflectively with an event. Reflection failures become
 * runtime exceptions that name the target class and the method.
 */
package com.mivilin.rescuesdk.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

class EventHandler {
    private Object target;
    private Method method;

    EventHandler(Object target, Method method) {
        this.target = target;
        this.method = method;
    }

    void handle(Object event) {
        try {
            // A public method that still reports not accessible, for example one declared in a
            // non-public class, is opened before the call.
            if(isPublicInaccessible()) method.setAccessible(true);

            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throw new SubscribeModifierException(target, method, e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();

            // A RuntimeException thrown by the subscriber is wrapped directly. Checked exceptions
            // and errors keep the InvocationTargetException as the cause.
            if (cause instanceof RuntimeException) {
                // Unexpected exception in subscriber
                throw new HandlerInvocationException(target, method, cause);
            }

            throw new HandlerInvocationException(target, method, e);
        }
    }

    private boolean isPublicInaccessible() {
        return Modifier.isPublic(method.getModifiers()) && !method.isAccessible();
    }

    /**
     * Reads the first parameter type, so the method must take one; ProducerEventDispatcher checks
     * this when it builds handlers.
     */
    Class eventType() {
        return method.getParameterTypes()[0];
    }
}
