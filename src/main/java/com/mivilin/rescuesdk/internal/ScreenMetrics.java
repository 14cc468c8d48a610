/*
 * An immutable value that holds a screen's width, height and depth as given. Nothing checks their
 * range or units.
 */
package com.mivilin.rescuesdk.internal;

public class ScreenMetrics {

    private final int width;
    private final int height;
    private final int depth;

    public ScreenMetrics(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDepth() {
        return depth;
    }
}
