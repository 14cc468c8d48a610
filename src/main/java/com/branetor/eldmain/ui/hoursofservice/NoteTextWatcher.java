/*
 * Forwards edits in the note field to the presenter: non-empty text triggers note validation, and
 * empty or null text clears the note error.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.text.Editable;
import android.text.TextWatcher;

import com.branetor.eldmain.core.hoursofservice.editAndCreateLog.EditLogPresenter;

public class NoteTextWatcher implements TextWatcher {

  private final EditLogPresenter editLogPresenter;

  public NoteTextWatcher(EditLogPresenter editLogPresenter) {
    this.editLogPresenter = editLogPresenter;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // validateNote takes no argument, so the text here is only checked for being empty.
    if(s != null && s.length() > 0) {
      editLogPresenter.validateNote();
    } else {
      editLogPresenter.removeNoteErrorForEmpty();
    }
  }

  @Override
  public void afterTextChanged(Editable s) { }
}
