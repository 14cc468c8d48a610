package com.mivilin.rescuesdk.internal;

/**
 * Takes the frames sent to the technician while the current channel is up.
 */
public interface ContainerMessage extends FrameConsumer {
}
