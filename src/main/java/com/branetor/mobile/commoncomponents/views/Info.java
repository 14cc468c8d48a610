/*
 * Labelled key/value text row. init inflates a layout with a title and a value TextView, takes the
 * key text from the standard android:text attribute and styles both views from InfoView
 * attributes. Afterwards, setters change the key, the value, the value colour and whether the
 * value takes up space. init is protected and is called from the three-argument constructor, which
 * the other two chain to.
 */
package com.branetor.mobile.commoncomponents.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.branetor.mobile.commoncomponents.R;

public class Info extends LinearLayout {
    private TextView title;
    protected TextView value;

    public Info(Context context) {
        this(context, null);
    }

    public Info(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Info(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    protected void init(AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_labeled_text, this);
        title = findViewById(R.id.title);
        value = findViewById(R.id.value);

        // Obtain the system "text" attribute
        int[] sysAttrs = {android.R.attr.text};
        // Read on its own because android:text is a framework attribute, not part of InfoView; the
        // text is copied out before the array is recycled.
        TypedArray a = getContext().obtainStyledAttributes(attrs, sysAttrs);
        CharSequence customText = a.getText(0);

        a.recycle();

        // Obtain our own custom attributes
        TypedArray customAttrs = getContext().obtainStyledAttributes(attrs, R.styleable.InfoView);
        // Colour and font attributes default to 0 or -1, and the later > 0 checks treat those as
        // unset, leaving the layout's own styling in place.
        int keyColor = customAttrs.getResourceId(R.styleable.InfoView_keyColor, 0);
        int valueColor = customAttrs.getResourceId(R.styleable.InfoView_valueColor, 0);
        // getDimension returns pixels, which is why sizes are applied with COMPLEX_UNIT_PX; e.g.
        // 14sp at a scaled density of 2 arrives as 28 px.
        float valueTextSize = customAttrs.getDimension(R.styleable.InfoView_valueTextSize, 0);
        float keyTextSize = customAttrs.getDimension(R.styleable.InfoView_keyTextSize, 0);
        int maxLines = customAttrs.getInt(R.styleable.InfoView_lines, 0);
        // Values are shown in capitals unless allCaps is set to false.
        boolean allcap = customAttrs.getBoolean(R.styleable.InfoView_allCaps, true);
        Integer keyFont = customAttrs.getResourceId(R.styleable.InfoView_keyFont, -1);
        if (keyFont > 0) {
            Typeface typeface = ResourcesCompat.getFont(getContext(), keyFont);
            title.setTypeface(typeface);
        }
        Integer valueFont = customAttrs.getResourceId(R.styleable.InfoView_valueFont, -1);
        if (valueFont > 0) {
            Typeface typeface = ResourcesCompat.getFont(getContext(), valueFont);
            value.setTypeface(typeface);
        }
        if (keyColor > 0) {
            title.setTextColor(ContextCompat.getColor(getContext(), keyColor));
        }
        if (valueColor > 0) {
            value.setTextColor(ContextCompat.getColor(getContext(), valueColor));
        }
        if (valueTextSize > 0) {
            value.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        }
        if (keyTextSize > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, keyTextSize);
        }
        if (maxLines > 0) {
            value.setMaxLines(maxLines);
        }
        value.setAllCaps(allcap);

        customAttrs.recycle();

        // Use the "text" attribute as the key label
        if (title != null) {
            title.setText(customText);
        }
        invalidate();
    }

    public void setValue(CharSequence val) {
        value.setText(val);
    }

    /**
     * Affects only the value; the key colour comes only from keyColor.
     */
    public void setTextColor(int textColor) {
        value.setTextColor(textColor);
    }

    public void setKey(CharSequence key) {
        title.setText(key);
    }

    /**
     * GONE, unlike INVISIBLE, removes the value from layout so the row shrinks to just the key.
     */
    public void hideValue() {
        value.setVisibility(View.GONE);
    }

    public void showValue() {
        value.setVisibility(View.VISIBLE);
    }
}
