/*
 * Holds direct references to the views of the fragment_edit_log layout, whose root is a
 * ConstraintLayout: a scroll view, two text views named as cancel and continue controls, a Button,
 * plain and error-reporting text input layouts, three trailer input fields with their labels, and
 * spacer and message views. inflate builds the tree from the layout and passes its root to bind,
 * and bind can also be called on an existing tree. bind looks up twenty-four ids below the root,
 * in the order the fields are declared, and returns a binding only if every one is found;
 * otherwise it throws with the first missing id. All fields are final, so each binding stays tied
 * to one view tree.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.branetor.eldmain.R;
import com.branetor.eldmain.ui.hoursofservice.view.UserInteractedTextInputEditText;
import com.branetor.mobile.commoncomponents.views.ErrorTextInputLayout;

public final class FragmentEditLogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a layout with a
   * different root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView addUpdateScrollView;

  /**
   * btnCancel and btnContinue are typed as TextView, not Button, so only TextView members are
   * reachable through them without a cast; btnRemoveStatus alone is a Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final Button btnRemoveStatus;

  /**
   * editLogBLManifest and the three trailer fields are UserInteractedTextInputEditText, each
   * paired with a separate TextInputLayout label field; the two halves of a pair are looked up
   * independently, so either can be reached directly without walking the view tree.
   */
  @NonNull
  public final UserInteractedTextInputEditText editLogBLManifest;

  @NonNull
  public final TextInputLayout editLogBLManifestLabel;

  /**
   * editLogDutyStatus, editLogLocation, editLogNote, editLogStartTime, editLogTruckTractor and
   * editLogVin are bound only as ErrorTextInputLayout containers; no inner edit text for them is
   * held here, so code reading their text has to go through the layout.
   */
  @NonNull
  public final ErrorTextInputLayout editLogDutyStatus;

  @NonNull
  public final ErrorTextInputLayout editLogLocation;

  @NonNull
  public final ErrorTextInputLayout editLogNote;

  @NonNull
  public final TextView editLogRunInfoLabel;

  @NonNull
  public final ErrorTextInputLayout editLogStartTime;

  @NonNull
  public final UserInteractedTextInputEditText editLogTrailer1;

  @NonNull
  public final TextInputLayout editLogTrailer1Label;

  @NonNull
  public final UserInteractedTextInputEditText editLogTrailer2;

  @NonNull
  public final TextInputLayout editLogTrailer2Label;

  @NonNull
  public final UserInteractedTextInputEditText editLogTrailer3;

  @NonNull
  public final TextInputLayout editLogTrailer3Label;

  @NonNull
  public final ErrorTextInputLayout editLogTruckTractor;

  @NonNull
  public final ErrorTextInputLayout editLogVin;

  @NonNull
  public final FrameLayout focusRemover;

  /**
   * Held as a plain View, so the binding assumes nothing about its concrete class; space2, by
   * contrast, must be an android.widget.Space.
   */
  @NonNull
  public final View runInfoSpace;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textNonEditableMsg;

  @NonNull
  public final TextView txtRequired;

  /**
   * Private, so instances come only from bind after all twenty-four lookups have succeeded; the
   * constructor only stores the references.
   */
  private FragmentEditLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView addUpdateScrollView, @NonNull TextView btnCancel,
      @NonNull TextView btnContinue, @NonNull Button btnRemoveStatus,
      @NonNull UserInteractedTextInputEditText editLogBLManifest,
      @NonNull TextInputLayout editLogBLManifestLabel,
      @NonNull ErrorTextInputLayout editLogDutyStatus,
      @NonNull ErrorTextInputLayout editLogLocation, @NonNull ErrorTextInputLayout editLogNote,
      @NonNull TextView editLogRunInfoLabel, @NonNull ErrorTextInputLayout editLogStartTime,
      @NonNull UserInteractedTextInputEditText editLogTrailer1,
      @NonNull TextInputLayout editLogTrailer1Label,
      @NonNull UserInteractedTextInputEditText editLogTrailer2,
      @NonNull TextInputLayout editLogTrailer2Label,
      @NonNull UserInteractedTextInputEditText editLogTrailer3,
      @NonNull TextInputLayout editLogTrailer3Label,
      @NonNull ErrorTextInputLayout editLogTruckTractor, @NonNull ErrorTextInputLayout editLogVin,
      @NonNull FrameLayout focusRemover, @NonNull View runInfoSpace, @NonNull Space space2,
      @NonNull TextView textNonEditableMsg, @NonNull TextView txtRequired) {
    this.rootView = rootView;
    this.addUpdateScrollView = addUpdateScrollView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
    this.btnRemoveStatus = btnRemoveStatus;
    this.editLogBLManifest = editLogBLManifest;
    this.editLogBLManifestLabel = editLogBLManifestLabel;
    this.editLogDutyStatus = editLogDutyStatus;
    this.editLogLocation = editLogLocation;
    this.editLogNote = editLogNote;
    this.editLogRunInfoLabel = editLogRunInfoLabel;
    this.editLogStartTime = editLogStartTime;
    this.editLogTrailer1 = editLogTrailer1;
    this.editLogTrailer1Label = editLogTrailer1Label;
    this.editLogTrailer2 = editLogTrailer2;
    this.editLogTrailer2Label = editLogTrailer2Label;
    this.editLogTrailer3 = editLogTrailer3;
    this.editLogTrailer3Label = editLogTrailer3Label;
    this.editLogTruckTractor = editLogTruckTractor;
    this.editLogVin = editLogVin;
    this.focusRemover = focusRemover;
    this.runInfoSpace = runInfoSpace;
    this.space2 = space2;
    this.textNonEditableMsg = textNonEditableMsg;
    this.txtRequired = txtRequired;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can create the root's layout parameters; attaching
    // is left to the explicit addView below, because with true inflate would return parent and
    // bind would search from the wrong view. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_edit_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that failed; for
      // example, if editLogNote is absent, the first eight lookups succeed, id is left at
      // R.id.editLogNote, and the exception reports that entry.
      id = R.id.addUpdateScrollView;
      ScrollView addUpdateScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addUpdateScrollView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnRemoveStatus;
      Button btnRemoveStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveStatus == null) {
        break missingId;
      }

      id = R.id.editLogBLManifest;
      // The generic result of findChildViewById is cast to the declared local type at this
      // assignment, so a view carrying this id but of an unrelated class fails here with a
      // ClassCastException instead of being reported as missing.
      UserInteractedTextInputEditText editLogBLManifest = ViewBindings.findChildViewById(rootView, id);
      if (editLogBLManifest == null) {
        break missingId;
      }

      id = R.id.editLogBLManifestLabel;
      TextInputLayout editLogBLManifestLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLogBLManifestLabel == null) {
        break missingId;
      }

      id = R.id.editLogDutyStatus;
      ErrorTextInputLayout editLogDutyStatus = ViewBindings.findChildViewById(rootView, id);
      if (editLogDutyStatus == null) {
        break missingId;
      }

      id = R.id.editLogLocation;
      ErrorTextInputLayout editLogLocation = ViewBindings.findChildViewById(rootView, id);
      if (editLogLocation == null) {
        break missingId;
      }

      id = R.id.editLogNote;
      ErrorTextInputLayout editLogNote = ViewBindings.findChildViewById(rootView, id);
      if (editLogNote == null) {
        break missingId;
      }

      id = R.id.editLogRunInfoLabel;
      TextView editLogRunInfoLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLogRunInfoLabel == null) {
        break missingId;
      }

      id = R.id.editLogStartTime;
      ErrorTextInputLayout editLogStartTime = ViewBindings.findChildViewById(rootView, id);
      if (editLogStartTime == null) {
        break missingId;
      }

      id = R.id.editLogTrailer1;
      UserInteractedTextInputEditText editLogTrailer1 = ViewBindings.findChildViewById(rootView, id);
      if (editLogTrailer1 == null) {
        break missingId;
      }

      id = R.id.editLogTrailer1Label;
      TextInputLayout editLogTrailer1Label = ViewBindings.findChildViewById(rootView, id);
      if (editLogTrailer1Label == null) {
        break missingId;
      }

      id = R.id.editLogTrailer2;
      UserInteractedTextInputEditText editLogTrailer2 = ViewBindings.findChildViewById(rootView, id);
      if (editLogTrailer2 == null) {
        break missingId;
      }

      id = R.id.editLogTrailer2Label;
      TextInputLayout editLogTrailer2Label = ViewBindings.findChildViewById(rootView, id);
      if (editLogTrailer2Label == null) {
        break missingId;
      }

      id = R.id.editLogTrailer3;
      UserInteractedTextInputEditText editLogTrailer3 = ViewBindings.findChildViewById(rootView, id);
      if (editLogTrailer3 == null) {
        break missingId;
      }

      id = R.id.editLogTrailer3Label;
      TextInputLayout editLogTrailer3Label = ViewBindings.findChildViewById(rootView, id);
      if (editLogTrailer3Label == null) {
        break missingId;
      }

      id = R.id.editLogTruckTractor;
      ErrorTextInputLayout editLogTruckTractor = ViewBindings.findChildViewById(rootView, id);
      if (editLogTruckTractor == null) {
        break missingId;
      }

      id = R.id.editLogVin;
      ErrorTextInputLayout editLogVin = ViewBindings.findChildViewById(rootView, id);
      if (editLogVin == null) {
        break missingId;
      }

      id = R.id.focusRemover;
      FrameLayout focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      id = R.id.runInfoSpace;
      // Declared as View, so any view class with this id is accepted; only its absence stops the
      // binding.
      View runInfoSpace = ViewBindings.findChildViewById(rootView, id);
      if (runInfoSpace == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.textNonEditableMsg;
      TextView textNonEditableMsg = ViewBindings.findChildViewById(rootView, id);
      if (textNonEditableMsg == null) {
        break missingId;
      }

      id = R.id.txtRequired;
      TextView txtRequired = ViewBindings.findChildViewById(rootView, id);
      if (txtRequired == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views, so every argument meets the
      // NonNull contract of the fields.
      return new FragmentEditLogBinding((ConstraintLayout) rootView, addUpdateScrollView, btnCancel,
          btnContinue, btnRemoveStatus, editLogBLManifest, editLogBLManifestLabel,
          editLogDutyStatus, editLogLocation, editLogNote, editLogRunInfoLabel, editLogStartTime,
          editLogTrailer1, editLogTrailer1Label, editLogTrailer2, editLogTrailer2Label,
          editLogTrailer3, editLogTrailer3Label, editLogTruckTractor, editLogVin, focusRemover,
          runInfoSpace, space2, textNonEditableMsg, txtRequired);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of showing an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never receives a binding with a null field; a layout that lacks one
    // of these ids fails at bind time, not later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
