/*
 * Operations that show, move and hide the pointer and whiteboard strokes on the overlay.
 */
package com.mivilin.rescuesdk.internal;

public interface PointerOverlayController {
    void onCreate();
    void setPointerEnabled(boolean toggle);
    void endPointerAt(int intX, int intY);
    void movePointerTo(int x, int y);
    void cancelStroke();
    void clearCanvas();
    void showCanvas();
}
