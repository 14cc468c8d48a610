/*
 * Shows a whiteboard canvas in an application-overlay window and drives it from any thread by
 * posting each canvas step to the main looper. The window is added while the canvas reports
 * drawing and removed otherwise, checked after pointer, move and clear steps. In pointer mode the
 * window shrinks to the pointer's stroke width and moves to follow touches; after showCanvas it
 * covers the screen and the canvas draws at the touch points.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.WindowManager;

import com.mivilin.rescuesdk.internal.streaming.whiteboard.WhiteboardCanvas;

/**
 * This class gets touch point positions and decides whether a pointer or strokes should be drawn.
 */
public class WhiteboardOverlay implements PointerOverlayController {
    /**
     * Not focusable and not touchable, so input keeps going to the app below.
     */
    private static final int LAYOUT_FLAGS = 0
            | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;

    private final Handler handler;
    private final Context context;
    private final OverlayWindowHost windowHost;

    /**
     * Whether the canvas is in the window; attach and detach check it under the object's lock so
     * the view is not added or removed twice.
     */
    private boolean attached;
    private WhiteboardCanvas canvas;
    /**
     * Replaced by applyStrokeLayout and applyFullscreenLayout; null until one of them has run.
     */
    private WindowManager.LayoutParams layoutParams;
    private boolean pointerMode;
    private PaintProvider paintProvider;

    public WhiteboardOverlay(
            Context context,
            OverlayWindowHost windowHost,
            PaintProvider paintProvider
    ) {
        this.context = context.getApplicationContext();
        // Main-looper handler: the canvas is created and used only on that thread.
        handler = new Handler(Looper.getMainLooper());
        this.windowHost = windowHost;
        createCanvas(paintProvider);
    }

    @Override
    public void onCreate() { }

    private void createCanvas(final PaintProvider paintProvider) {
        this.paintProvider = paintProvider;
        // The canvas is null until this post runs; calls posted after it find it set because the
        // handler runs posts in order.
        handler.post(() ->
                canvas = new WhiteboardCanvas(context, paintProvider)
        );
    }

    @Override
    public void setPointerEnabled(final boolean toggle) {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                // Set on the main thread in call order, so moves posted earlier keep the old mode.
                pointerMode = toggle;
                canvas.setPointerEnabled(toggle);
                if (toggle) {
                    applyStrokeLayout();
                    // Puts the pointer in the middle of the stroke-sized window, e.g. width 20
                    // puts it at 10,10.
                    final int penWidth = (int) paintProvider.getPointerPaint().getStrokeWidth();
                    canvas.movePointerTo(penWidth / 2, penWidth / 2);
                }
                refreshVisibility();
            }
        };
        handler.post(action);
    }

    @Override
    public void endPointerAt(final int x, final int y) {
        handler.post(() ->
                canvas.endPointerAt(x, y)
        );
    }

    @Override
    public void movePointerTo(final int x, final int y) {
        handler.post(() -> {
            if (pointerMode) {
                final int penWidth = (int) paintProvider.getPointerPaint().getStrokeWidth();
                // Moves the whole window so its center sits on the touch point: width 20 and touch
                // 300,400 put its corner at 290,390.
                layoutParams.x = x - penWidth / 2;
                layoutParams.y = y - penWidth / 2;
                windowHost.updateViewLayout(canvas, layoutParams);
            } else {
                canvas.movePointerTo(x, y);
            }
            refreshVisibility();
        });
    }

    @Override
    public void cancelStroke() {
        handler.post(() ->
                canvas.cancelStroke()
        );
    }

    @Override
    public void clearCanvas() {
        // Skipped when the canvas has not been created yet at call time.
        if (canvas != null) {
            handler.post(() -> {
                canvas.clearCanvas();
                refreshVisibility();
            });
        }
    }

    @Override
    public void showCanvas() {
        // Only swaps in the full-screen layout; the window is added at the next visibility check.
        handler.post(this::applyFullscreenLayout);
    }

    private void refreshVisibility() {
        if (canvas.isDrawing()) {
            attachView();
        } else {
            detachView();
        }
    }

    /**
     * Adds the window with the current layoutParams, at most once until it is detached.
     */
    private synchronized void attachView() {
        if (!attached) {
            windowHost.addView(canvas, layoutParams);
            attached = true;
        }
    }

    private synchronized void detachView() {
        if (attached) {
            windowHost.removeView(canvas);
            attached = false;
        }
    }

    private void applyStrokeLayout() {
        // The overlay is sized to the pointer's stroke width.
        int penWidth = (int) paintProvider.getPointerPaint().getStrokeWidth();
        layoutParams = createLayoutParams(penWidth, penWidth);
        resetLayoutGravity();
    }

    private WindowManager.LayoutParams createLayoutParams(final int width, final int height) {
        return new WindowManager.LayoutParams(
                width,
                height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                LAYOUT_FLAGS,
                PixelFormat.TRANSLUCENT);
    }

    private void applyFullscreenLayout() {
        layoutParams = createLayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        resetLayoutGravity();
    }

    @SuppressLint("RtlHardcoded")
    private synchronized void resetLayoutGravity() {
        // Top-left gravity makes x and y absolute screen offsets, which movePointerTo relies on.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        layoutParams.y = 0;
        // An attached window must get the new layout; it is posted on the canvas view to run after
        // the current step.
        if (attached) {
            canvas.post(this::updateLayout);
        }
    }

    private synchronized void updateLayout() {
        if (attached) {
            windowHost.updateViewLayout(canvas, layoutParams);
        }
    }
}
