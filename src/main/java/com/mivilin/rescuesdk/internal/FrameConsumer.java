/*
 * Callback receiving one Frame per accept call.
 */
package com.mivilin.rescuesdk.internal;

public interface FrameConsumer {

    void accept(Frame frame);

}
