package com.mivilin.rescuesdk.internal;

import java.nio.ByteBuffer;

/**
 * A simple interface to implement when clients want to receive
 * the data of a buffer
 *
 */
public interface ByteBufferSink {
    /**
     * Receives the data held in the given buffer.
     */
    void onData(ByteBuffer buffer);
}
