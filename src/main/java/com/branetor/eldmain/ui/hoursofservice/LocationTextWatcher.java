/*
 * Forwards edits in the location field to the presenter: non-empty text triggers location
 * validation, and empty or null text clears the location error instead.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetor.eldmain.core.hoursofservice.editAndCreateLog.EditLogPresenter;

public class LocationTextWatcher implements TextWatcher {

  private final EditLogPresenter editLogPresenter;

  public LocationTextWatcher(EditLogPresenter editLogPresenter) {
    this.editLogPresenter = editLogPresenter;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The presenter's validation takes no argument, so the text is only used to test for
    // emptiness.
    if(s != null && s.length() > 0) {
      editLogPresenter.validateEditedLocation();
    } else {
      editLogPresenter.removeLocationErrorForEmpty();
    }
  }

  @Override
  public void afterTextChanged(Editable s) { }
}
