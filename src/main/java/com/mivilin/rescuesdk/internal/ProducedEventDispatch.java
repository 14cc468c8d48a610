/*
 * Holds one value taken from a producer together with a subscriber's handlers. It hands that value
 * to each handler whose parameter type accepts the value's class.
 */
package com.mivilin.rescuesdk.internal;

import com.annimon.stream.Stream;
import com.mivilin.rescuesdk.api.eventbus.Producer;

import java.util.List;

class ProducedEventDispatch {
    private Object producedValue;
    private List<EventHandler> handlers;

    static ProducedEventDispatch create(Producer producer, List<EventHandler> handlers) {
        // produce() is called only once here, so every handler receives the same value.
        return new ProducedEventDispatch(producer.produce(), handlers);
    }

    private ProducedEventDispatch(Object producedValue, List<EventHandler> handlers) {
        this.producedValue = producedValue;
        this.handlers = handlers;
    }

    void dispatchToHandlers() {
        // For example, a handler taking Event accepts a TechnicianEvent, while a handler taking
        // TechnicianEvent skips a MarkerEvent.
        Stream.of(handlers)
                .filter(handler -> handler.eventType().isAssignableFrom(producedValue.getClass()))
                .forEach(handler -> handler.handle(producedValue));
    }
}
