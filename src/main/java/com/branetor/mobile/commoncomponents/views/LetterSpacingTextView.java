package com.branetor.mobile.commoncomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.branetor.mobile.commoncomponents.R;

/**
 * TextView with extra spacing between letters, set in pixels through the additionalSpacing
 * attribute.
 */
public class LetterSpacingTextView extends AppCompatTextView {

    private float additionalSpacing;

    public LetterSpacingTextView(Context context) {
        this(context, null);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LetterSpacingTextView, 0, 0);
        try {
            setAdditionalSpacing(a.getDimension(R.styleable.LetterSpacingTextView_additionalSpacing, 0));
        } finally {
            a.recycle();
        }
    }

    public float getAdditionalSpacing() {
        return additionalSpacing;
    }

    /**
     * Letter spacing is measured in ems, so the pixel value is divided by the text size.
     */
    public void setAdditionalSpacing(float additionalSpacing) {
        this.additionalSpacing = additionalSpacing;
        setLetterSpacing(additionalSpacing / getTextSize());
    }
}
