/*
 * Supplies the paints for the pointer and for drawn strokes.
 */
package com.mivilin.rescuesdk.internal;

import android.graphics.Paint;

public interface PaintProvider {
    Paint getPointerPaint();

    Paint getDrawPaint();
}
