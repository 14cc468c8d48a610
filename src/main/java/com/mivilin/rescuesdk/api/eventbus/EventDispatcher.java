package com.mivilin.rescuesdk.api.eventbus;

import com.mivilin.rescuesdk.api.event.Event;

/**
 * Delivers events to subscribers: objects whose public methods are annotated with {@link Subscribe}
 * and take one event parameter. A handler receives events of its parameter type and of its subtypes.
 */
public interface EventDispatcher {

    void dispatch(Event event);

    void add(Object subscriber);

    void remove(Object subscriber);
}
