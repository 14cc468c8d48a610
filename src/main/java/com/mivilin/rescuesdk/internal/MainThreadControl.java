/*
 * Wraps another PointerOverlayController and replays each call on the main thread by posting it to
 * a Handler on the main Looper. Callers on any thread return at once, and the delegate sees the
 * calls later, in the order one thread posted them.
 */
package com.mivilin.rescuesdk.internal;

import android.os.Handler;
import android.os.Looper;

public class MainThreadControl implements PointerOverlayController {

    final PointerOverlayController delegate;
    private final Handler mainHandler;

    public MainThreadControl(PointerOverlayController delegate) {
        this.delegate = delegate;
        // Bound to the main Looper, not the constructing thread's, so this can be built off the
        // main thread.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onCreate() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                delegate.onCreate();
            }
        });
    }

    @Override
    public void setPointerEnabled(final boolean enabled) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                delegate.setPointerEnabled(enabled);
            }
        });
    }

    @Override
    public void endPointerAt(final int x, final int y) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                delegate.endPointerAt(x, y);
            }
        });
    }

    @Override
    public void movePointerTo(final int x, final int y) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                delegate.movePointerTo(x, y);
            }
        });
    }

    @Override
    public void cancelStroke() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                delegate.cancelStroke();
            }
        });
    }

    @Override
    public void clearCanvas() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                delegate.clearCanvas();
            }
        });
    }

    /**
     * Not posted, so the delegate's showCanvas is never reached through this wrapper.
     */
    @Override
    public void showCanvas() {

    }
}
