package com.mivilin.rescuesdk.internal;

/**
 * Receives the frame size and the streaming statistics.
 */
public interface FrameStatsListener {

    void sendKey(int action, int code);

    void sendMotion(long downTime, long eventTime, int action, int x, int y);
}
