/*
 * Defines a two-step handshake: send the request first, then read the peer's response and answer
 * it.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;

/**
 * @exclude
 */
public interface Negotiator {

    void sendRequest() throws IOException;

    NegotiationResult receiveResponse() throws IOException;
}
