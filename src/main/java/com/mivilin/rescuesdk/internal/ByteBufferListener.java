/*
 * Callback that receives each block of data read from a connection as a ByteBuffer.
 */
package com.mivilin.rescuesdk.internal;

import java.nio.ByteBuffer;

public interface ByteBufferListener {

    void onData(ByteBuffer data);
}
