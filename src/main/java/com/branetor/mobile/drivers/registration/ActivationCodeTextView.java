/*
 * Compound view that wraps an activation code field (binding.one) together with an error area and
 * an underscores area, showing one area at a time. Every constructor inflates the layout into this
 * view and then runs afterViews, which limits input to six upper-case characters and hides the
 * error. The showError variants swap the error area in for the underscores, optionally setting its
 * text. Any edit to the field calls hideError, so an error stays visible only until the text
 * changes. Callers read the code through getText and can attach their own watchers.
 */
package com.branetor.mobile.drivers.registration;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.databinding.ViewActivationCodeBinding;

public class ActivationCodeTextView extends LinearLayout {
    private final ViewActivationCodeBinding binding;

    public ActivationCodeTextView(Context context) {
        super(context);
        binding = ViewActivationCodeBinding.inflate(LayoutInflater.from(context), this, true);
        afterViews();
    }

    public ActivationCodeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewActivationCodeBinding.inflate(LayoutInflater.from(context), this, true);
        afterViews();
    }

    public ActivationCodeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewActivationCodeBinding.inflate(LayoutInflater.from(context), this, true);
        afterViews();
    }

    private void afterViews() {
        // AllCaps runs first and upper-cases the input, then LengthFilter(6) truncates it; for
        // example, pasting "abc1234" yields "ABC123".
        InputFilter[] filters = new InputFilter[2];
        filters[0] = new InputFilter.AllCaps();
        filters[1] = new InputFilter.LengthFilter(6);
        binding.one.setFilters(filters);
        // The no-suggestions flag keeps the keyboard from proposing dictionary words for the code.
        binding.one.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        binding.error.setVisibility(GONE);
        binding.underscores.setVisibility(VISIBLE);

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                hideError();
            }
        };
        // Clears the error on any change to the text, including text set from code.
        binding.one.addTextChangedListener(textWatcher);
    }

    /**
     * The watcher is added alongside the internal hide-error watcher and does not replace it.
     */
    public void addTextChangeListener(TextWatcher watcher) {
        binding.one.addTextChangedListener(watcher);
    }

    /**
     * Shows the error area with whatever text it last held.
     */
    public void showError() {
        binding.error.setVisibility(VISIBLE);
        binding.underscores.setVisibility(GONE);
    }

    /**
     * errorText is looked up inside the error area on each call.
     */
    public void showError(String error) {
        ((TextView) binding.error.findViewById(R.id.errorText)).setText(error);

        binding.error.setVisibility(VISIBLE);
        binding.underscores.setVisibility(GONE);
    }

    public void showError(@StringRes int error) {
        ((TextView) binding.error.findViewById(R.id.errorText)).setText(error);

        binding.error.setVisibility(VISIBLE);
        binding.underscores.setVisibility(GONE);
    }

    public void hideError() {
        binding.error.setVisibility(View.GONE);
        binding.underscores.setVisibility(View.VISIBLE);
    }

    public String getText() {
        return binding.one.getText().toString();
    }

}
