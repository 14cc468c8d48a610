package com.mivilin.rescuesdk.internal;

import java.nio.ByteBuffer;

import belsaTro.Message;

/**
 * Turns received bytes into protocol messages.
 */
public interface MessageParser2 {
    /**
     * Parse given bytes to a {@link Message}
     * @param bytes receieved
     * @return a message which can be handled by the sdk
     */
    Message parse(ByteBuffer bytes);
}
