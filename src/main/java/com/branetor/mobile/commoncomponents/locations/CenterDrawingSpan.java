/*
 * Draws its text at half the paint's size, raised slightly from the baseline. getSize measures the
 * half-size text for layout, and draw paints it. Both go through getHalfSizeSpan, which also
 * stores the full and half sizes in yOld and yNew for draw to use.
 */
package com.branetor.mobile.commoncomponents.locations;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenterDrawingSpan extends ReplacementSpan {

    /**
     * Full and halved text size in whole pixels, overwritten by every getHalfSizeSpan call.
     */
    int yOld;
    int yNew;

    @Override
    public int getSize(@NonNull final Paint paint, final CharSequence text, final int start, final int end, @Nullable final Paint.FontMetricsInt fm) {
        CharSequence spanned = text.subSequence(start, end);
        return (int) getHalfSizeSpan(paint).measureText(spanned.toString());
    }

    private TextPaint getHalfSizeSpan(final Paint paint) {
        final TextPaint textPaint = new TextPaint(paint);
        yOld = (int)paint.getTextSize();
        textPaint.setTextSize(yNew = (int) (paint.getTextSize() / 2));

        return textPaint;
    }

    @Override
    public void draw(@NonNull final Canvas canvas, final CharSequence text, final int start, final int end, final float x, final int top, final int y, final int bottom, @NonNull final Paint paint) {
        CharSequence spanned = text.subSequence(start, end);
        final TextPaint textPaint = getHalfSizeSpan(paint);
        // Raises the text by a third of the size drop: with a 40 px paint, yOld 40 and yNew 20
        // draw at y - 20 / 3f, about 6.7 px above the baseline.
        canvas.drawText(spanned.toString(), x, y - (yOld - yNew) / 3f, textPaint);
    }
}
