/*
 * Contract for an object that maps indexes and points, applies an image quality and links to
 * another configurator.
 */
package com.mivilin.rescuesdk.internal;

import android.graphics.Point;

public interface DisplayConfigurator {
    int toRotatedIndex(int index);

    Point transformPoint(Point point);

    void applyQuality(ImageQuality quality);

    void chainDisplay(DisplayConfigurator displayConfigurator);
}
