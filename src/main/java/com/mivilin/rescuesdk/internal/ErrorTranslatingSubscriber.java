/*
 * Subscriber that relays events from outside the internal package unchanged. It turns internal
 * WebsiteErrorEvent instances into a GeneralErrorEvent that carries the same session. Any other
 * internal event is dropped.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;
import com.mivilin.rescuesdk.api.session.event.GeneralErrorEvent;
import com.mivilin.rescuesdk.api.session.event.WebsiteErrorEvent;

public class ErrorTranslatingSubscriber {
    private final EventDispatcher dispatcher;

    public ErrorTranslatingSubscriber(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Subscribe
    public void onEvent(Event event) {
        // The test uses the runtime class name, so an internal subclass of an api event counts as
        // internal.
        if (!event.getClass().getName().startsWith("com.mivilin.rescuesdk.internal")) {
            // we only translate events from internal components
            dispatcher.dispatch(event);
            return;
        }

        if (event instanceof WebsiteErrorEvent) {
            // The message names the concrete class: a subclass named X yields "The Rescue website
            // returned an error (X)".
            GeneralErrorEvent errorEvent = new GeneralErrorEvent(((WebsiteErrorEvent) event).getSession(), String.format("The Rescue website returned an error (%s)", event.getClass().getSimpleName()));
            dispatcher.dispatch(errorEvent);
        }
    }
}
