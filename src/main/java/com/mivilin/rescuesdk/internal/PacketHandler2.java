/*
 * Accepts an outgoing message for an implementation to serialize and forward.
 */
package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public interface PacketHandler2 {

    void handle(SerializableMessage packet);

}
