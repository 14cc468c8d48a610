package com.mivilin.rescuesdk.api.event;

/**
 * Base of every event the SDK posts on a session's EventDispatcher. Handlers subscribed to a
 * supertype receive every subtype as well.
 */
public class Event {

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
