package com.mivilin.rescuesdk.internal;

import belsaTro.Message;

/**
 * Turns protocol messages into bytes for the socket.
 */
public interface MessageSerializer {
    /***
     * Get the byte representation of the message, needed to send data on a socket.
     * @param message
     * @return the byte array of the message
     */
    byte[] serialize(Message message);
}
