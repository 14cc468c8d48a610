/*
 * Subscriber that passes every Event it receives, unchanged, to another dispatcher, linking one
 * bus to a second.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;

public class EventForwarder {
    private final EventDispatcher dispatcher;

    public EventForwarder(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Subscribe
    public void onEvent(Event event) {
        dispatcher.dispatch(event);
    }
}
