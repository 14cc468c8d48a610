package com.mivilin.rescuesdk.internal;

import java.io.IOException;

/**
 * What the control connection's reader tells its gateway client.
 */
public interface Lifecycle2 {

    boolean isClosing();

    void handleControlPacket(ControlPacket packet) throws IOException;

    void onConnectionLost();
}
