/*
 * Binds the edit_list_item_header layout, a RelativeLayout holding manual-entry controls. These
 * are add and cancel link texts, a duty-status text with a divider, start-time, location and note
 * input layouts with their edit texts, and a status input layout. inflate builds the view
 * hierarchy and hands it to bind. bind resolves eleven children by id in a fixed order and wraps
 * them with the root in one immutable object. The root also serves as manualEntryWrapper, and a
 * missing child stops construction with a NullPointerException naming its id.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.branetor.eldmain.R;

public final class EditListItemHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it and manualEntryWrapper from the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView manualAddLink;

  @NonNull
  public final TextView manualCancelLink;

  /**
   * Same object as rootView, since bind assigns the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout manualEntryWrapper;

  @NonNull
  public final TextView manualScreenDutyStatus;

  /**
   * bind looks up each edit text and its Label layout by separate ids, so the layout must give
   * both an id or binding fails.
   */
  @NonNull
  public final TextInputEditText manualScreenLocation;

  @NonNull
  public final TextInputLayout manualScreenLocationLabel;

  @NonNull
  public final TextInputEditText manualScreenNote;

  @NonNull
  public final TextInputLayout manualScreenNoteLabel;

  @NonNull
  public final TextInputEditText manualScreenStartTime;

  @NonNull
  public final TextInputLayout manualScreenStartTimeLabel;

  /**
   * Unlike the start-time, location and note labels, this layout has no edit-text field bound
   * alongside it.
   */
  @NonNull
  public final TextInputLayout manualScreenStatusLabel;

  @NonNull
  public final View manualStatusDividerLine;

  /**
   * Private, so instances come only from bind after all eleven lookups return non-null.
   */
  private EditListItemHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView manualAddLink, @NonNull TextView manualCancelLink,
      @NonNull RelativeLayout manualEntryWrapper, @NonNull TextView manualScreenDutyStatus,
      @NonNull TextInputEditText manualScreenLocation,
      @NonNull TextInputLayout manualScreenLocationLabel,
      @NonNull TextInputEditText manualScreenNote,
      @NonNull TextInputLayout manualScreenNoteLabel,
      @NonNull TextInputEditText manualScreenStartTime,
      @NonNull TextInputLayout manualScreenStartTimeLabel,
      @NonNull TextInputLayout manualScreenStatusLabel, @NonNull View manualStatusDividerLine) {
    this.rootView = rootView;
    this.manualAddLink = manualAddLink;
    this.manualCancelLink = manualCancelLink;
    this.manualEntryWrapper = manualEntryWrapper;
    this.manualScreenDutyStatus = manualScreenDutyStatus;
    this.manualScreenLocation = manualScreenLocation;
    this.manualScreenLocationLabel = manualScreenLocationLabel;
    this.manualScreenNote = manualScreenNote;
    this.manualScreenNoteLabel = manualScreenNoteLabel;
    this.manualScreenStartTime = manualScreenStartTime;
    this.manualScreenStartTimeLabel = manualScreenStartTimeLabel;
    this.manualScreenStatusLabel = manualScreenStatusLabel;
    this.manualStatusDividerLine = manualStatusDividerLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the header is built detached and without a parent's layout params;
    // callers must add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand below, so with
    // attachToParent true a null parent throws at addView.
    View root = inflater.inflate(R.layout.edit_list_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditListItemHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.manualAddLink;
      TextView manualAddLink = ViewBindings.findChildViewById(rootView, id);
      if (manualAddLink == null) {
        break missingId;
      }

      id = R.id.manualCancelLink;
      TextView manualCancelLink = ViewBindings.findChildViewById(rootView, id);
      if (manualCancelLink == null) {
        break missingId;
      }

      // No id lookup: the root is cast and used directly, so id keeps manualCancelLink's value,
      // and a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout manualEntryWrapper = (RelativeLayout) rootView;

      id = R.id.manualScreenDutyStatus;
      TextView manualScreenDutyStatus = ViewBindings.findChildViewById(rootView, id);
      if (manualScreenDutyStatus == null) {
        break missingId;
      }

      id = R.id.manualScreenLocation;
      TextInputEditText manualScreenLocation = ViewBindings.findChildViewById(rootView, id);
      if (manualScreenLocation == null) {
        break missingId;
      }

      id = R.id.manualScreenLocationLabel;
      TextInputLayout manualScreenLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (manualScreenLocationLabel == null) {
        break missingId;
      }

      id = R.id.manualScreenNote;
      TextInputEditText manualScreenNote = ViewBindings.findChildViewById(rootView, id);
      if (manualScreenNote == null) {
        break missingId;
      }

      id = R.id.manualScreenNoteLabel;
      TextInputLayout manualScreenNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (manualScreenNoteLabel == null) {
        break missingId;
      }

      id = R.id.manualScreenStartTime;
      TextInputEditText manualScreenStartTime = ViewBindings.findChildViewById(rootView, id);
      if (manualScreenStartTime == null) {
        break missingId;
      }

      id = R.id.manualScreenStartTimeLabel;
      TextInputLayout manualScreenStartTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (manualScreenStartTimeLabel == null) {
        break missingId;
      }

      id = R.id.manualScreenStatusLabel;
      TextInputLayout manualScreenStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (manualScreenStatusLabel == null) {
        break missingId;
      }

      id = R.id.manualStatusDividerLine;
      View manualStatusDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (manualStatusDividerLine == null) {
        break missingId;
      }

      return new EditListItemHeaderBinding((RelativeLayout) rootView, manualAddLink, manualCancelLink,
          manualEntryWrapper, manualScreenDutyStatus, manualScreenLocation,
          manualScreenLocationLabel, manualScreenNote, manualScreenNoteLabel, manualScreenStartTime,
          manualScreenStartTimeLabel, manualScreenStatusLabel, manualStatusDividerLine);
    }
    // Example: if manualScreenNote is absent and the five lookups before it succeed, id equals
    // R.id.manualScreenNote and the message ends with the package name followed by
    // ":id/manualScreenNote".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
