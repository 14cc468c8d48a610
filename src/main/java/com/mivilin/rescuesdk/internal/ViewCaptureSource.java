/*
 * Process-wide capture source, created lazily under a lock, that connects a view finder chosen by
 * SDK level to a WhiteboardSource and a ViewScreenshotter. Key and motion input becomes Android
 * events queued to the screenshotter, frame requests block on it, and destroy queues the release
 * of its bitmaps. It always reports ARGB32 pixels and an active state, and it keeps no stop
 * listeners.
 */
package com.mivilin.rescuesdk.internal;

import android.view.KeyEvent;
import android.view.MotionEvent;

public class ViewCaptureSource implements FrameStatsListener, StreamingController {
    private static ViewCaptureSource instance;

    private WhiteboardSource controller;
    private ViewScreenshotter captureHandler;

    public static synchronized ViewCaptureSource getInstance() {
        if (instance == null)
            instance = new ViewCaptureSource();
        return instance;
    }

    private ViewCaptureSource() {
        ViewFinderFactory finderProvider = new ViewFinderFactory(new DeviceInfo2());
        controller = new WhiteboardSource(finderProvider);
        captureHandler = new ViewScreenshotter(controller);
    }

    public WhiteboardSource getController() {
        return controller;
    }

    @Override
    public void sendKey(int action, int code) {
        KeyEvent event = new KeyEvent(action, code);
        captureHandler.dispatchKey(event);
    }

    @Override
    public void sendMotion(long downTime, long eventTime, int action, int x, int y) {
        // Builds an event at x, y with no meta state; the screenshotter recycles it after
        // dispatch.
        MotionEvent event = MotionEvent.obtain(downTime, eventTime, action, x, y, 0);
        captureHandler.dispatchTouch(event);
    }

    @Override
    public PixelFormat getPixelFormat() {
        return PixelFormat.ARGB32;
    }

    @Override
    public void addStopListener(StopListener listener) {
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public Frame3 getCurrentFrame() {
        return captureHandler.capture();
    }

    @Override
    public void destroy() {
        captureHandler.release();
    }
}
