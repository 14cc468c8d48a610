/*
 * Text span that forces a given Typeface, and optionally a colour, onto the paint for both
 * measuring and drawing. It fakes bold or italic when the previous typeface had a style the new
 * one lacks.
 */
package com.branetor.mobile.commoncomponents.views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class CustomTypefaceSpan extends TypefaceSpan {
    /**
     * Null means the span leaves the paint colour unchanged.
     */
    private Integer fontColor = null;
    private final Typeface newType;

    public CustomTypefaceSpan(Typeface type) {
        super("");
        newType = type;
    }

    public CustomTypefaceSpan(Typeface typeface, @ColorInt int fontColor) {
        this(typeface);
        this.fontColor = fontColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyCustomTypeFace(ds, newType, fontColor);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyCustomTypeFace(paint, newType, fontColor);
    }

    private static void applyCustomTypeFace(Paint paint, Typeface tf, @Nullable Integer fontColor) {
        int oldStyle;
        Typeface old = paint.getTypeface();
        if (old == null) {
            oldStyle = 0;
        } else {
            oldStyle = old.getStyle();
        }

        // Styles the old typeface had but the new one lacks; e.g. an old BOLD_ITALIC with a new
        // ITALIC leaves only BOLD, so bold is faked and no skew is added.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
        if (fontColor != null) {
            paint.setColor(fontColor);
        }
    }
}
