/*
 * register scans the subscriber's class and its superclasses (stopping before Object) for
 * annotated methods. Each one must take exactly one parameter and be public, and each adds one
 * Handler to a shared copy-on-write list. unregister removes all handlers whose target is that
 * same object. post walks a snapshot of the list, so handlers added or removed during a post do
 * not affect it. An exception thrown by a handler propagates out of post and skips the later
 * handlers for that event.
 */
package com.mivilin.rescuesdk.internal.eventbus.otto;

import com.mivilin.rescuesdk.api.eventbus.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Event bus of one session. A subscriber's public one-parameter methods annotated with the SDK's
 * {@link Subscribe} receive every posted event that is an instance of their parameter type, so a
 * handler of a supertype also receives all its subtypes. Handlers run on the posting thread, in the
 * order their subscribers were registered.
 */
public class Bus {

    private final String identifier;
    /**
     * A copy-on-write list lets post iterate while other threads register or unregister.
     */
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    public Bus(String identifier) {
        this.identifier = identifier;
    }

    public void register(Object subscriber) {
        if (subscriber == null) {
            throw new NullPointerException("Object to register must not be null.");
        }
        // Duplicates are found by identity, so an equal but distinct object can still register. A
        // subscriber without annotated methods adds no handlers, so registering it a second time
        // raises no error.
        for (Handler handler : handlers) {
            if (handler.target == subscriber) {
                throw new IllegalArgumentException("Object already registered: " + subscriber);
            }
        }
        handlers.addAll(findHandlers(subscriber));
    }

    public void unregister(Object subscriber) {
        List<Handler> removed = new ArrayList<>();
        for (Handler handler : handlers) {
            if (handler.target == subscriber) {
                removed.add(handler);
            }
        }
        // Unregistering an object that was never registered, or null, matches nothing and changes
        // nothing.
        handlers.removeAll(removed);
    }

    public void post(Object event) {
        if (event == null) {
            throw new NullPointerException("Event to post must not be null.");
        }
        for (Iterator<Handler> it = handlers.iterator(); it.hasNext(); ) {
            Handler handler = it.next();
            if (handler.eventType.isInstance(event)) {
                handler.handle(event);
            }
        }
    }

    private static List<Handler> findHandlers(Object subscriber) {
        List<Handler> found = new ArrayList<>();
        // Walks from the concrete class upward, so a subclass's methods are found before those of
        // its parents.
        for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                // Bridge and synthetic methods are skipped, so a generic override is not
                // registered twice through its compiler-made bridge.
                if (!method.isAnnotationPresent(Subscribe.class) || method.isBridge() || method.isSynthetic()) {
                    continue;
                }
                if (method.getParameterTypes().length != 1) {
                    throw new IllegalArgumentException("Method " + method + " has @Subscribe but takes "
                            + method.getParameterTypes().length + " arguments; it must take one.");
                }
                if (!Modifier.isPublic(method.getModifiers())) {
                    throw new IllegalArgumentException("Method " + method + " has @Subscribe but is not public.");
                }
                // A parent method with the same name and parameter type as one already found is
                // dropped, so an overridden handler runs once. Example: Child.onEvent(Foo) is
                // found first, then Parent.onEvent(Foo) matches it and is skipped.
                if (!overridden(found, method)) {
                    found.add(new Handler(subscriber, method));
                }
            }
        }
        return found;
    }

    private static boolean overridden(List<Handler> found, Method method) {
        for (Handler handler : found) {
            if (handler.method.getName().equals(method.getName())
                    && handler.eventType.equals(method.getParameterTypes()[0])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "[Bus \"" + identifier + "\"]";
    }

    private static final class Handler {
        final Object target;
        final Method method;
        final Class<?> eventType;

        Handler(Object target, Method method) {
            this.target = target;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            // Lets invoke reach public methods declared in non-public classes, which would
            // otherwise throw IllegalAccessException.
            method.setAccessible(true);
        }

        void handle(Object event) {
            try {
                method.invoke(target, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Could not invoke " + method, e);
            } catch (InvocationTargetException e) {
                // Unchecked exceptions and errors thrown by the handler are rethrown as they are;
                // a checked exception is wrapped in a RuntimeException.
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException("Could not dispatch event: " + event.getClass() + " to " + method, cause);
            }
        }
    }
}
