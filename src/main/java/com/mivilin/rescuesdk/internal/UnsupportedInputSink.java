/*
 * Input sink whose key and motion methods both throw UnsupportedOperationException, so any event
 * reaching it raises that exception in the caller.
 */
package com.mivilin.rescuesdk.internal;

public class UnsupportedInputSink implements FrameStatsListener {
    @Override
    public void sendKey(int action, int code) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }

    @Override
    public void sendMotion(long downTime, long eventTime, int action, int x, int y) {
        throw new UnsupportedOperationException("Not implemented yet.");
    }
}
