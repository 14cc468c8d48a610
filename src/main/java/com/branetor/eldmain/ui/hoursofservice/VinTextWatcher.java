/*
 * Asks the edit-log presenter to refresh its VIN label on every text change in the watched field,
 * while the before and after callbacks do nothing.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetor.eldmain.core.hoursofservice.editAndCreateLog.EditLogPresenter;

public class VinTextWatcher implements TextWatcher {
	private EditLogPresenter editLogPresenter;

	public VinTextWatcher(EditLogPresenter editLogPresenter) {
		this.editLogPresenter = editLogPresenter;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		// Runs once per edit, such as each typed or deleted character.
		editLogPresenter.setVinLabel();

	}

	@Override
	public void afterTextChanged(Editable editable) {
	}
}
