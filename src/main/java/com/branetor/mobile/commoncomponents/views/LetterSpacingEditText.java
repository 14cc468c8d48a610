/*
 * EditText whose letter spacing comes from an additionalSpacing dimension in pixels, converted to
 * the em-based value that Android letter spacing expects. The spacing is kept in an AtomicDouble,
 * so any MutableAbsoluteSizeSpan holding the same object reads its current value each time text is
 * measured or drawn. Both XML constructors read the attribute, apply it, then set the text again
 * from the current content.
 */
package com.branetor.mobile.commoncomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.common.util.concurrent.AtomicDouble;
import com.branetor.mobile.commoncomponents.R;

public class LetterSpacingEditText extends AppCompatEditText {
    /**
     * Scale that MutableAbsoluteSizeSpan applies to the stored spacing when it sizes text.
     */
    private static final float MODIFIER = 1.65F;
    private static final CharSequence SPACE_CHAR = "\u00A0";
    /**
     * Shared by reference with spans, so setAdditionalSpacing changes their size without replacing
     * them.
     */
    private AtomicDouble additionalSpacing = new AtomicDouble(0D);
    private CharSequence originalText;

    public LetterSpacingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LetterSpacingTextView, 0, 0);
        try {
            // When the attribute is absent the spacing is 0, giving a letter spacing of 0.
            setAdditionalSpacing(a.getDimension(R.styleable.LetterSpacingTextView_additionalSpacing, 0));
        } finally {
            a.recycle();
        }
        setText(super.getText());
    }

    public LetterSpacingEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LetterSpacingTextView, 0, 0);
        try {
            setAdditionalSpacing(a.getDimension(R.styleable.LetterSpacingTextView_additionalSpacing, 0));
        } finally {
            a.recycle();
        }
        setText(super.getText());
    }

    public LetterSpacingEditText(Context context) {
        // Passes null attrs, which reach obtainStyledAttributes and produce the 0 spacing default.
        this(context, null);
    }


    public float getAdditionalSpacing() {
        return (float) additionalSpacing.get();
    }

    public void setAdditionalSpacing(final float additionalSpacing) {
        this.additionalSpacing.set(additionalSpacing);
        // setLetterSpacing takes ems, so the pixel value is divided by the current text size: 8 px
        // at a 32 px text size gives 0.25. The ratio is fixed here and is not recomputed if the
        // text size changes later.
        super.setLetterSpacing(additionalSpacing / this.getTextSize());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    @Override
    public Editable getText() {
        return super.getText();
    }

    private Spannable applyLetterSpacing(final Spannable spannable) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(spannable);
        for (int i = 1; i < (originalText.length() - 1) * 3; i += 3) {
            ssb.insert(i, SPACE_CHAR);
            ssb.insert(i, SPACE_CHAR);
            ssb.setSpan(new LetterSpacingEditText.MutableAbsoluteSizeSpan(additionalSpacing),
                    i, i + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (originalText.length() > 0) {
            ssb.insert(0, SPACE_CHAR);
            ssb.setSpan(new LetterSpacingEditText.MutableAbsoluteSizeSpan(additionalSpacing),
                    0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int length = ssb.length();
            ssb.insert(length, SPACE_CHAR);
            ssb.setSpan(new LetterSpacingEditText.MutableAbsoluteSizeSpan(additionalSpacing),
                    length, length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    /**
     * Span that sets the text size of its range from the shared spacing value, multiplied by
     * MODIFIER and, in dip mode, by the screen density.
     */
    static class MutableAbsoluteSizeSpan extends MetricAffectingSpan {
        private AtomicDouble mSize;
        /**
         * False with the one-argument constructor, so the size is taken as pixels.
         */
        private boolean mDip;

        public MutableAbsoluteSizeSpan(AtomicDouble size) {
            mSize = size;
        }

        public MutableAbsoluteSizeSpan(AtomicDouble size, boolean dip) {
            mSize = size;
            mDip = dip;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (mDip) {
                // E.g. a spacing of 4 with density 2 gives 4 * 2 * 1.65 = 13.2 px; without dip the
                // same spacing gives 6.6 px.
                ds.setTextSize((float) mSize.get() * ds.density * MODIFIER);
            } else {
                ds.setTextSize((float) mSize.get() * MODIFIER);
            }
        }

        @Override
        public void updateMeasureState(TextPaint ds) {
            // Mirrors updateDrawState so measured and drawn widths agree.
            if (mDip) {
                ds.setTextSize((float) mSize.get() * ds.density * MODIFIER);
            } else {
                ds.setTextSize((float) mSize.get() * MODIFIER);
            }
        }
    }
}
