/*
 * Declares an endpoint, identified by id, that sends bytes, ints or formatted text and flushes
 * once attached to a channel.
 */
package com.mivilin.rescuesdk.internal;

public interface PacketHandler {

    public int id();

    public void attach(PacketChannel channel);

    public void send(byte[] bytes);

    public boolean sendFormatted(String format, Object... args);

    public boolean sendInts(int... ints);

    public boolean sendBytes(byte[] bytes);

    public void flush();
}
