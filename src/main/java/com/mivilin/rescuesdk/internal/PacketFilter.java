package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public interface PacketFilter {

    /**
     * Tests whether or not the specified message
     * should be accepted.
     *
     * @param message The message to be tested.
     * @return <code>true</code> if the message was accepted and
     * <code>false</code> otherwise.
     */
    boolean accept(Message2 message);

}
