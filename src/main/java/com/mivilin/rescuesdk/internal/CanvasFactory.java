/*
 * Creates a whiteboard canvas inside a given root view and releases it later.
 */
package com.mivilin.rescuesdk.internal;

import android.view.ViewGroup;

import com.mivilin.rescuesdk.internal.streaming.whiteboard.WhiteboardCanvas;

public interface CanvasFactory {
    WhiteboardCanvas createCanvas(final ViewGroup rootView);
    void releaseCanvas(WhiteboardCanvas canvas);
}
