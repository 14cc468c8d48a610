/*
 * A TextWatcher with empty callbacks that keeps the view it was built for, so one watcher class
 * can serve several fields and tell them apart.
 */
package com.branetor.mobile.commoncomponents.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * TextWatcher that knows the view it watches; subclasses override what they need.
 */
public class ViewAwareTextWatcher implements TextWatcher {

    /**
     * Fixed at construction for the watcher's whole life.
     */
    protected final View view;

    public ViewAwareTextWatcher(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
