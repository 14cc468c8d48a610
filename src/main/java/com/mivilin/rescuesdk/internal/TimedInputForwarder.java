/*
 * Turns remote input calls into Android key and motion actions and forwards them to a
 * FrameStatsListener, stamping motion events with times from the given clock. A DOWN records its
 * time, and later MOVE and UP events reuse it, so one gesture shares a single down time.
 */
package com.mivilin.rescuesdk.internal;

import android.view.KeyEvent;
import android.view.MotionEvent;

public class TimedInputForwarder implements InputSink {
    private long downTime;
    private final FrameStatsListener sink;
    private Clock2 clock;

    public TimedInputForwarder(FrameStatsListener sink, Clock2 clock) {
        this.sink = sink;
        this.clock = clock;
    }

    @Override
    public void sendKey(int action, int code) {
        // Incoming action 1 becomes ACTION_DOWN and 0 becomes ACTION_UP; any other value is
        // dropped.
        if (action == 1)
            sink.sendKey(KeyEvent.ACTION_DOWN, code);
        else if (action == 0)
            sink.sendKey(KeyEvent.ACTION_UP, code);
    }

    @Override
    public void pressKey(int action, int code) {
        // Press and release both go to sendKey, so the direction comes from the action argument,
        // not from which method is called.
        sendKey(action, code);
    }

    @Override
    public void releaseKey(int action, int code) {
        sendKey(action, code);
    }

    @Override
    public void sendPointerEvent(int type, int id, int x, int y, int pressure) {
        switch (type) {
        case InputTranslator.ACTION_DOWN:
            dispatchEvent(MotionEvent.ACTION_DOWN, x, y);
            break;
        case InputTranslator.ACTION_UP:
            dispatchEvent(MotionEvent.ACTION_UP, x, y);
            break;
        case InputTranslator.ACTION_MOVE:
            dispatchEvent(MotionEvent.ACTION_MOVE, x, y);
            break;
        }
    }

    @Override
    public void sendPointer(int action, int x, int y) {
        switch (action) {
        case InputTranslator.ACTION_DOWN:
            dispatchEvent(MotionEvent.ACTION_DOWN, 0, 0);
            break;
        case InputTranslator.ACTION_UP:
            dispatchEvent(MotionEvent.ACTION_UP, 0, 0);
            break;
        case InputTranslator.ACTION_MOVE:
            dispatchEvent(MotionEvent.ACTION_MOVE, x, y);
            break;
        }
    }

    /**
     * Until the first DOWN arrives, downTime is still 0.
     */
    private void dispatchEvent(int action, int x, int y) {
        long eventTime = clock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN)
            downTime = eventTime;
        sink.sendMotion(downTime, eventTime, action, x, y);
    }
}
