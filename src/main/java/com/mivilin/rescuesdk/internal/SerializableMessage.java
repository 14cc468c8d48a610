/*
 * Message2 that can encode itself into a byte array.
 */
package com.mivilin.rescuesdk.internal;

public interface SerializableMessage extends Message2 {
    byte[] toBytes();
}
