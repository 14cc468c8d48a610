/*
 * Remembers the last event stored for one event class so it can be read back later; each store
 * replaces the previous event, and reading never clears it.
 */
package com.mivilin.rescuesdk.api.eventbus;

import com.annimon.stream.Optional;

public final class Producer<EventType>  {

    private EventType lastEvent;
    private Class<EventType> eventType;

    private Producer(Class<EventType> eventType) {
        this.eventType = eventType;
    }

    public static <T> Producer<T> forClass(Class<T> eventType) {
        return new Producer<>(eventType);
    }

    /**
     * Returns null until the first store call, while produceOptional gives an empty Optional in
     * that case.
     */
    public EventType produce() {
        return lastEvent;
    }

    public Optional<EventType> produceOptional() {
        return Optional.ofNullable(lastEvent);
    }

    public void store(EventType event) {
        lastEvent = event;
    }

    public Class<EventType> eventType() {
        return eventType;
    }
}
