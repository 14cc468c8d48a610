package com.mivilin.rescuesdk.internal;

/**
 * Makes the session request of a session config, filled with what the device tells of itself.
 */
public interface SessionRequestFactory {

    SessionRequest create(SessionRequestSource source);
}
