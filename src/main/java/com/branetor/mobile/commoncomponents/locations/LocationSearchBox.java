/*
 * Recomputes the start and end compound drawables in updateIcons after each text change, focus
 * change and flag setter call. The icons thus track the text, the focus and the flags. A tap on
 * the end icon empties the field and then calls OnClearedListener. A Back key-up while focused
 * goes to OnBackButtonListener before the input method sees it. replaceText raises
 * internalSetTextInProcess around suggestion picks so text watchers can tell them from typing.
 */
package com.branetor.mobile.commoncomponents.locations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.content.ContextCompat;

import com.branetor.mobile.commoncomponents.R;

/**
 * Search field of the location screens: a clear icon at the end while there is text (and, with
 * showOnFocusLost, also while the field has no focus), an optional search icon at the start, and
 * a back-key hook while the keyboard is up.
 */
public class LocationSearchBox extends AppCompatAutoCompleteTextView {

    public interface OnClearedListener {
        void onCleared();
    }

    public interface OnBackButtonListener {
        void onBackButton();
    }

    /**
     * Both drawables are loaded once in the constructor; getDrawable can return null, which
     * updateIcons checks for the clear icon.
     */
    private final Drawable clearIcon;
    private final Drawable searchIcon;
    private boolean showOnFocusLost;
    private boolean showSearch;
    /**
     * Starts true, so the clear icon appears by default once the field has text and focus.
     */
    private boolean clearIconVisible = true;
    /**
     * Raised only for the length of replaceText.
     */
    private boolean internalSetTextInProcess;
    private OnClearedListener onClearedListener;
    private OnBackButtonListener onBackButtonListener;

    public LocationSearchBox(Context context) {
        this(context, null);
    }

    public LocationSearchBox(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    public LocationSearchBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, R.drawable.ic_search_box_clear);
        searchIcon = ContextCompat.getDrawable(context, R.drawable.ic_search_box_search);
        // Every text change, including setText from the clear tap and replaceText, refreshes the
        // icons.
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateIcons();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Passing null installs the wrapper from the override below with no client listener, so
        // focus changes refresh the icons even if no caller ever sets one.
        setOnFocusChangeListener(null);
        updateIcons();
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        // A caller's listener is wrapped rather than installed directly: icons are updated first,
        // then the client is notified. A later call replaces the client part and keeps the icon
        // update.
        super.setOnFocusChangeListener((v, hasFocus) -> {
            updateIcons();
            if (listener != null) {
                listener.onFocusChange(v, hasFocus);
            }
        });
    }

    public boolean getShowOnFocusLost() {
        return showOnFocusLost;
    }

    public void setShowOnFocusLost(boolean showOnFocusLost) {
        this.showOnFocusLost = showOnFocusLost;
        updateIcons();
    }

    public void setShowSearch(boolean showSearch) {
        this.showSearch = showSearch;
        updateIcons();
    }

    public void setClearIconVisible(boolean visible) {
        clearIconVisible = visible;
        updateIcons();
    }

    /**
     * True while the field sets its own text (a picked suggestion), so text watchers can tell that
     * change from typing.
     */
    public boolean isInternalSetTextInProcess() {
        return internalSetTextInProcess;
    }

    public void setOnClearedListener(OnClearedListener listener) {
        onClearedListener = listener;
    }

    public void setOnBackButtonListener(OnBackButtonListener listener) {
        onBackButtonListener = listener;
    }

    @Override
    protected void replaceText(CharSequence text) {
        internalSetTextInProcess = true;
        // finally clears the flag even if super.replaceText throws; watchers fired inside
        // super.replaceText read it as true.
        try {
            super.replaceText(text);
        } finally {
            internalSetTextInProcess = false;
        }
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up of Back counts, and only with a listener set and this view focused; the
        // key-down still goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && onBackButtonListener != null && hasFocus()) {
            onBackButtonListener.onBackButton();
            // Returning true consumes the event before the input method handles it, so this Back
            // press does not close the keyboard unless the listener does.
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Index 2 of the relative array is the end slot, which updateIcons fills only with
        // clearIcon or null.
        Drawable end = getCompoundDrawablesRelative()[2];
        // The hit area is an icon-wide strip inside the right padding: width 400, padding 16 and
        // icon 24 make every tap at x 360 or more count.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getIntrinsicWidth()) {
            // Clearing the text fires the watcher, which removes the clear icon before onCleared
            // runs.
            setText("");
            if (onClearedListener != null) {
                onClearedListener.onCleared();
            }
            // Consuming the tap keeps the superclass from also treating it as a touch in the text.
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateIcons() {
        // If the clear drawable did not load, neither icon is set.
        if (clearIcon == null) {
            return;
        }
        boolean hasText = getText() != null && getText().length() > 0;
        // Example: text "abc" without focus shows the clear icon only when showOnFocusLost is
        // true; with focus it shows whenever clearIconVisible is true.
        boolean showClear = clearIconVisible && hasText && (hasFocus() || showOnFocusLost);
        // The start slot gets the search icon and the end slot the clear icon; top and bottom stay
        // null.
        setCompoundDrawablesRelativeWithIntrinsicBounds(showSearch ? searchIcon : null, null,
                showClear ? clearIcon : null, null);
    }
}
