package com.mivilin.rescuesdk.internal;

/**
 * The chat channel to the technician.
 */
public interface ChatConnection extends FrameConsumer {

    void send(Frame frame);
}
