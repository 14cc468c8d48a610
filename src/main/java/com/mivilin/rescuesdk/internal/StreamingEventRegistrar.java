package com.mivilin.rescuesdk.internal;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Producer;

import java.util.Set;

/**
 * Registers the producers of streaming state events, so a subscriber added later still receives
 * the last state.
 */
public class StreamingEventRegistrar {

    @Inject
    public StreamingEventRegistrar(EventDispatcher dispatcher, @StreamingEventProducer Set<Producer> producers) {
        for (Producer producer : producers) {
            dispatcher.add(producer);
        }
    }
}
