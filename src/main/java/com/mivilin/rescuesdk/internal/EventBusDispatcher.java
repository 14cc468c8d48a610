package com.mivilin.rescuesdk.internal;

import android.os.Handler;
import android.os.Looper;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.internal.eventbus.otto.Bus;

/**
 * An EventBusDispatcher is an {@link EventDispatcher} implementation which delegates to an
 * internal component which is based on Otto EventBus. The main feature it has in addition
 * to the original implementation is the fact that it delivers events on the main thread.
 *
 * It also serves as a facade to Otto EventBus.
 */
public class EventBusDispatcher implements EventDispatcher {
    private Bus bus;
    /**
     * Bound to the main looper. Posting, registering and unregistering always run later on the
     * main queue in call order, even when called from the main thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public EventBusDispatcher(Bus bus) {
        this.bus = bus;
    }

    public EventBusDispatcher(String identifier) {
        bus = new Bus(identifier);
    }

    @Override
    public void dispatch(Event event) {
        postOnMain(event);
    }

    private void postOnMain(final Object event) {
        // Asynchronous, so dispatch returns before subscribers run. A subscriber added just before
        // still gets the event, because both go through the same queue.
        handler.post(() -> bus.post(event));
    }

    @Override
    public void add(Object subscriber) {
        registerOnMain(subscriber);
    }

    private void registerOnMain(final Object subscriber) {
        handler.post(() -> bus.register(subscriber));
    }

    @Override
    public void remove(Object subscriber) {
        unregisterOnMain(subscriber);
    }

    private void unregisterOnMain(final Object subscriber) {
        handler.post(() -> bus.unregister(subscriber));
    }
}
