package com.mivilin.rescuesdk.internal;

import java.util.Set;

import belsaTro.Payload;

/**
 * Handlers for incoming payloads. SessionController adds and removes their visitors around
 * technical holds.
 */
public interface PayloadHandlers {

    /**
     * The visitors of the handlers
     * @return visitors to handle the received payloads
     */
    Set<Payload.Visitor> getVisitors();

    /**
     * Resume/connect all of the handlers to the {@link MessageChannel}
     * @param messageChannel to connect
     */
    void attach(MessageChannel messageChannel);

    /**
     * Stop all of the handlers.
     */
    void stop();

}
