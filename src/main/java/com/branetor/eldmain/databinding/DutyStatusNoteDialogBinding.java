/*
 * Holds typed references to the views of the duty_status_note_dialog layout, so callers reach the
 * title, current-status text, location and note inputs and their wrappers without repeated id
 * lookups. Both inflate overloads end in bind, which looks up each required child and builds one
 * immutable instance. If the layout lacks a child, bind fails at once with that view's resource
 * name. The root must be a LinearLayout, and it doubles as the dlgDutyStatusNote field.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.hoursofservice.view.UserInteractedTextInputEditText;

public final class DutyStatusNoteDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it and dlgDutyStatusNote from the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputLayout addLocationWrapper;

  @NonNull
  public final TextView addNoteDialogTitle;

  @NonNull
  public final TextInputLayout addNoteWrapper;

  /**
   * Not looked up by id: bind assigns the root view itself, so this always equals getRoot().
   */
  @NonNull
  public final LinearLayout dlgDutyStatusNote;

  @NonNull
  public final UserInteractedTextInputEditText locationField;

  @NonNull
  public final TextView noteDialogCurrentStatus;

  @NonNull
  public final UserInteractedTextInputEditText noteField;

  private DutyStatusNoteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout addLocationWrapper, @NonNull TextView addNoteDialogTitle,
      @NonNull TextInputLayout addNoteWrapper, @NonNull LinearLayout dlgDutyStatusNote,
      @NonNull UserInteractedTextInputEditText locationField,
      @NonNull TextView noteDialogCurrentStatus,
      @NonNull UserInteractedTextInputEditText noteField) {
    this.rootView = rootView;
    this.addLocationWrapper = addLocationWrapper;
    this.addNoteDialogTitle = addNoteDialogTitle;
    this.addNoteWrapper = addNoteWrapper;
    this.dlgDutyStatusNote = dlgDutyStatusNote;
    this.locationField = locationField;
    this.noteDialogCurrentStatus = noteDialogCurrentStatus;
    this.noteField = noteField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params from the XML are not resolved against any
   * container, and the view is left detached.
   */
  @NonNull
  public static DutyStatusNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DutyStatusNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards, so parent only supplies layout
    // params; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.duty_status_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DutyStatusNoteDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.addLocationWrapper;
      TextInputLayout addLocationWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addLocationWrapper == null) {
        break missingId;
      }

      id = R.id.addNoteDialogTitle;
      TextView addNoteDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNoteDialogTitle == null) {
        break missingId;
      }

      id = R.id.addNoteWrapper;
      TextInputLayout addNoteWrapper = ViewBindings.findChildViewById(rootView, id);
      if (addNoteWrapper == null) {
        break missingId;
      }

      // The root stands in for the dlgDutyStatusNote id, so no lookup or id update happens here;
      // this cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout dlgDutyStatusNote = (LinearLayout) rootView;

      id = R.id.locationField;
      UserInteractedTextInputEditText locationField = ViewBindings.findChildViewById(rootView, id);
      if (locationField == null) {
        break missingId;
      }

      id = R.id.noteDialogCurrentStatus;
      TextView noteDialogCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (noteDialogCurrentStatus == null) {
        break missingId;
      }

      id = R.id.noteField;
      UserInteractedTextInputEditText noteField = ViewBindings.findChildViewById(rootView, id);
      if (noteField == null) {
        break missingId;
      }

      return new DutyStatusNoteDialogBinding((LinearLayout) rootView, addLocationWrapper,
          addNoteDialogTitle, addNoteWrapper, dlgDutyStatusNote, locationField,
          noteDialogCurrentStatus, noteField);
    }
    // Reached only by a break, so id names the first absent view in lookup order; for example, a
    // layout lacking locationField but holding the three views looked up before it reports
    // "<package>:id/locationField".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
