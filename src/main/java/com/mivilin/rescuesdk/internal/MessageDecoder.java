/*
 * Turns a packet, positioned by a PacketReader, into a Message2 by reading its payload fields in
 * order.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public interface MessageDecoder {

    Message2 decode(PacketReader packetReader);

}
