/*
 * Builds red, round-capped paints for the whiteboard pointer and strokes, sizing their stroke
 * widths from dp constants by the display density.
 */
package com.mivilin.rescuesdk.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

public class WhiteboardPaints implements PaintProvider {

    static final float POINTER_RADIUS_DP = 20;
    static final float LINE_WIDTH_DP = 4;
    static final int POINTER_ALPHA = 200;

    private float pointerWidth;
    private float lineWidth;

    public WhiteboardPaints(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        pointerWidth = POINTER_RADIUS_DP * density;
        lineWidth = LINE_WIDTH_DP * density;
    }

    @Override
    public Paint getPointerPaint() {
        Paint paint = createPaint(pointerWidth);
        // Set after createPaint because setColor also sets alpha, to 255 for Color.RED; 200 leaves
        // the pointer slightly translucent.
        paint.setAlpha(POINTER_ALPHA);
        return paint;
    }

    @Override
    public Paint getDrawPaint() {
        return createPaint(lineWidth);
    }

    /**
     * Each call returns a new Paint; the parameter shadows the field of the same name.
     */
    private Paint createPaint(float lineWidth) {
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStrokeWidth(lineWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

}
