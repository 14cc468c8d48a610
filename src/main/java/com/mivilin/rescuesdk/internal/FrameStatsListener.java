package com.mivilin.rescuesdk.internal;

/**
 * Takes the technician's input for the app's screen: key presses and pointer motion, given as
 * Android actions and times.
 */
public interface FrameStatsListener {

    void sendKey(int action, int code);

    void sendMotion(long downTime, long eventTime, int action, int x, int y);
}
