/*
 * Implements OverlayWindowHost by forwarding each call unchanged to an Android WindowManager, so
 * adding, relaying out and removing the overlay act on real windows. WhiteboardOverlay reaches the
 * WindowManager only through that interface.
 */
package com.mivilin.rescuesdk.internal;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class WindowManagerOverlayHost implements OverlayWindowHost {
    private final WindowManager windowManager;

    public WindowManagerOverlayHost(WindowManager windowManager) {
        this.windowManager = windowManager;
    }

    @Override
    public void addView(View canvas, ViewGroup.LayoutParams layoutParams) {
        windowManager.addView(canvas, layoutParams);
    }

    @Override
    public void updateViewLayout(View view, ViewGroup.LayoutParams layoutParams) {
        windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public void removeView(View view) {
        windowManager.removeView(view);
    }
}
