package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;

import java.util.Set;

/**
 * Registers the bound subscribers with the session's dispatcher as soon as the SDK starts.
 */
public class EagerEventRegistrar {

    @Inject
    public EagerEventRegistrar(EventDispatcher dispatcher, @ObjectSetAnnotation Set<Object> subscribers) {
        for (Object subscriber : subscribers) {
            dispatcher.add(subscriber);
        }
    }
}
