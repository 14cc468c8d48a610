/*
 * Radio-style filter row made of a label and a check icon, inflated from a layout and configured
 * from CheckView attributes. Every constructor runs init, which reads the text, the text colour
 * and an optional font, starts unchecked and installs a click listener that can only check the
 * view. Clearing the check is left to callers through setChecked(false). setChecked stores the
 * state and calls the overridable updateView, which subclasses extend.
 */
package com.branetor.mobile.commoncomponents.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.branetor.mobile.commoncomponents.R;

public class FilterRadioButtonView extends LinearLayout {
    protected TextView textView;
    protected ImageView imageView;
    private boolean checked;

    public FilterRadioButtonView(Context context) {
        super(context);
        init(context, null);
    }

    public FilterRadioButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FilterRadioButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FilterRadioButtonView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_filter_checkbox, this);
        textView = findViewById(R.id.text);
        imageView = findViewById(R.id.imageView);
        // A null attrs set is accepted and yields default values, so the one-argument constructor
        // still gets the default text colour resource.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckView, 0, 0);
        try {
            setText(a.getString(R.styleable.CheckView_text));
            setTextColor(ContextCompat.getColorStateList(getContext(),
                    a.getResourceId(R.styleable.CheckView_textColor, R.color.view_location_filter_checkbox_text)));
            // -1 marks an absent font attribute; only positive resource ids are loaded.
            int fontFamily = a.getResourceId(R.styleable.CheckView_overrideFontFamily, -1);
            if (fontFamily > 0) {
                Typeface font = ResourcesCompat.getFont(getContext(), fontFamily);
                textView.setTypeface(font);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even if a lookup throws.
            a.recycle();
        }
        setChecked(false);
        setOnClickListener(onClickListener);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(ColorStateList colors) {
        textView.setTextColor(colors);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        updateView();
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * init registers it. Clicking a view that is already checked does nothing, which gives
     * radio-button behaviour.
     */
    OnClickListener onClickListener = v -> {
        if (!checked) {
            setChecked(!checked);
        }
    };

    protected void updateView() {
        if (checked) {
            imageView.setVisibility(View.VISIBLE);
            textView.setEnabled(true);
        } else {
            // INVISIBLE keeps the icon's space so the label does not shift; disabling the text
            // lets a colour state list tell unchecked from checked.
            imageView.setVisibility(View.INVISIBLE);
            textView.setEnabled(false);
        }
    }
}
