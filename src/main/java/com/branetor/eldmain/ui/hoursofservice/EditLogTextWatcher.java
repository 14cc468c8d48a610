/*
 * Forwards each text change to EditLogPresenter and ignores the before and after callbacks.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetor.eldmain.core.hoursofservice.editAndCreateLog.EditLogPresenter;

/**
 * Notifies the edit log presenter when the watched text changes.
 */
public class EditLogTextWatcher implements TextWatcher {

    private EditLogPresenter editLogPresenter;

    public EditLogTextWatcher(EditLogPresenter editLogPresenter) {
        this.editLogPresenter = editLogPresenter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every change, including deletions, and passes no text; the presenter is only
        // told that a run-info field changed.
        editLogPresenter.runInfoEditableFieldUpdated();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
