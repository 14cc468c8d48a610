/*
 * Connects an EditableEventListAdapterRedone.FooterViewHolder to the Button and TextView of its
 * footer layout and later releases them. unbind may run once: it clears target before nulling the
 * two fields and throws when target is already null.
 */
package com.branetor.eldmain.ui.hoursofservice;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.branetor.eldmain.R;

/**
 * What ButterKnife's processor makes for the @BindView fields of
 * EditableEventListAdapterRedone.FooterViewHolder; ButterKnife.bind finds it by name.
 */
public class EditableEventListAdapterRedone$FooterViewHolder_ViewBinding implements Unbinder {
  private EditableEventListAdapterRedone.FooterViewHolder target;

  @UiThread
  public EditableEventListAdapterRedone$FooterViewHolder_ViewBinding(EditableEventListAdapterRedone.FooterViewHolder target, View source) {
    this.target = target;

    // Throws if either id is missing under source, or if its view is not a Button or TextView
    // respectively; the quoted names appear only in that message.
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.eld_events_save_button, "field 'saveButton'", Button.class);
    target.errorInvalidLogTextView = Utils.findRequiredViewAsType(source, R.id.error_invalid_log_text, "field 'errorInvalidLogTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditableEventListAdapterRedone.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.saveButton = null;
    target.errorInvalidLogTextView = null;
  }
}
