/*
 * Turns the DisplayMetrics it was given into a ScreenMetrics, with width and height in pixels plus
 * a fixed third value.
 */
package com.mivilin.rescuesdk.internal;

import android.util.DisplayMetrics;

/**
 * The size of the default display.
 */
public class WindowInfo implements ScreenInfoSource {

    private final DisplayMetrics metrics;

    public WindowInfo(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    @Override
    public ScreenMetrics getScreenMetrics() {
        return new ScreenMetrics(metrics.widthPixels, metrics.heightPixels, 32);
    }
}
