/*
 * Contract for writing one reply; writing may fail with an IOException.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;

public interface PacketWriter {
    void writePacket(Reply event) throws IOException;
}
