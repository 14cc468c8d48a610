package com.mivilin.rescuesdk.internal;

import android.view.View;
import android.view.ViewGroup;

/**
 * Window operations used to show the whiteboard overlay.
 */
public interface OverlayWindowHost {
    /**
     * Mirrors the WindowManager add, update and remove calls one for one.
     */
    void addView(View canvas, ViewGroup.LayoutParams layoutParams);
    void updateViewLayout(View view, ViewGroup.LayoutParams layoutParams);
    void removeView(View view);
}
