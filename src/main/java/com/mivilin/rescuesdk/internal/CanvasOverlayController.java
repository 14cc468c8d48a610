/*
 * Keeps one whiteboard canvas attached to a supported view group and forwards pointer and drawing
 * commands to it. When the whiteboard source reports its views, a host group is picked; if it
 * differs from the canvas's current parent, the canvas is released and recreated through the
 * CanvasFactory. The pointer methods do nothing while the canvas is null, and only onViewsChanged
 * sets it, so commands are dropped until views arrive after onCreate registers this listener.
 */
package com.mivilin.rescuesdk.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.mivilin.rescuesdk.internal.streaming.whiteboard.WhiteboardCanvas;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class CanvasOverlayController implements PointerOverlayController, WhiteboardListener {

    private final WhiteboardSource whiteboard;
    private WhiteboardCanvas canvas;
    private CanvasFactory canvasHost;

    public CanvasOverlayController(WhiteboardSource whiteboard, CanvasFactory canvasHost) {
        this.whiteboard = whiteboard;
        this.canvasHost = canvasHost;
    }

    @Override
    public void onCreate() {
        whiteboard.addListener(this);
    }

    @Override
    public void setPointerEnabled(boolean enabled) {
        if (canvas != null) {
            canvas.setPointerEnabled(enabled);
        }
    }

    @Override
    public void endPointerAt(int x, int y) {
        if (canvas != null) {
            // Screen coordinates become canvas-local: with the canvas at (0, 240) on screen, a
            // point at (300, 900) is passed on as (300, 660).
            int[] offset = new int[2];
            canvas.getLocationOnScreen(offset);
            x -= offset[0];
            y -= offset[1];
            canvas.endPointerAt(x, y);
        }
    }

    @Override
    public void movePointerTo(int x, int y) {
        if (canvas != null) {
            // Same screen-to-canvas shift as endPointerAt.
            int[] offset = new int[2];
            canvas.getLocationOnScreen(offset);
            x -= offset[0];
            y -= offset[1];
            canvas.movePointerTo(x, y);
        }
    }

    @Override
    public void cancelStroke() {
        if (canvas != null) {
            canvas.cancelStroke();
        }
    }

    @Override
    public void clearCanvas() {
        if (canvas != null) {
            canvas.clearCanvas();
        }
    }

    @Override
    public void showCanvas() {
        // no-op
    }

    @Override
    public void onViewsChanged(List<ViewHandle> views) {
        ViewGroup parent = findHostView(views);
        if (needsReattach(parent)) {
            moveCanvas(parent);
        }
    }

    private ViewGroup findHostView(List<ViewHandle> views) {
        // A holder the lambda can write to; each supported group overwrites it, so the last match
        // wins, and it stays null when none match.
        final AtomicReference<ViewGroup> ref = new AtomicReference<ViewGroup>();
        for (ViewHandle handle : views) {
            handle.withView(view -> {
                ViewGroup parent = toGroup(view);
                // check if the view supports absolute layout
                if (isSupportedLayout(parent)) {
                    ref.set(parent);
                }
            });
        }
        return ref.get();
    }

    private ViewGroup toGroup(View view) {
        // A non-group view is replaced by its parent; a parent that is not a ViewGroup gives null,
        // which isSupportedLayout rejects because instanceof is false for null.
        if (view instanceof ViewGroup) {
            return (ViewGroup) view;
        } else {
            // down cast safe after the `if`
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                return (ViewGroup) parent;
            } else {
                return null;
            }
        }
    }

    private boolean isSupportedLayout(ViewGroup parent) {
        return parent instanceof FrameLayout || parent instanceof RelativeLayout
                || parent instanceof AbsoluteLayout;
    }

    /**
     * With no canvas this is true even for a null parent, in which case moveCanvas creates
     * nothing.
     */
    private boolean needsReattach(ViewGroup parent) {
        // destroy or recreate canvas
        return canvas == null || (ViewGroup) canvas.getParent() != parent;
    }

    private void moveCanvas(ViewGroup parent) {
        // The old canvas is released before a new one is made, so at most one is attached; a null
        // parent just detaches it.
        if (canvas != null) {
            canvasHost.releaseCanvas(canvas);
            canvas = null;
        }
        if (parent != null) {
            canvas = canvasHost.createCanvas(parent);
        }
    }

}
