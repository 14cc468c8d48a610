/*
 * Wraps one inflated view tree in typed, non-null references to a header text, two frame
 * containers, four separators, the sync container with its date text and spinner, and a body text.
 * Callers either call inflate, which creates the tree and hands it to bind, or pass a tree they
 * already inflated straight to bind. bind resolves every child by id up front and throws if any is
 * absent. Once an instance exists, each field points at a live view and none needs a null check.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

/**
 * Instances come only from bind, through the private constructor. All fields are final, so the
 * references stay fixed for the life of the object.
 */
public final class LayoutHosHelpGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hosHeader;

  @NonNull
  public final FrameLayout hosManual;

  @NonNull
  public final FrameLayout hosQuickStart;

  @NonNull
  public final View separator10;

  @NonNull
  public final View separator11;

  @NonNull
  public final View separator12;

  @NonNull
  public final View separator13;

  @NonNull
  public final ConstraintLayout sync;

  @NonNull
  public final TextView syncDate;

  @NonNull
  public final ProgressBar syncSpinner;

  @NonNull
  public final TextView text;

  /**
   * Stores the views exactly as bind resolved them and checks nothing itself, relying on bind to
   * have rejected any absent view.
   */
  private LayoutHosHelpGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hosHeader, @NonNull FrameLayout hosManual,
      @NonNull FrameLayout hosQuickStart, @NonNull View separator10, @NonNull View separator11,
      @NonNull View separator12, @NonNull View separator13, @NonNull ConstraintLayout sync,
      @NonNull TextView syncDate, @NonNull ProgressBar syncSpinner, @NonNull TextView text) {
    this.rootView = rootView;
    this.hosHeader = hosHeader;
    this.hosManual = hosManual;
    this.hosQuickStart = hosQuickStart;
    this.separator10 = separator10;
    this.separator11 = separator11;
    this.separator12 = separator12;
    this.separator13 = separator13;
    this.sync = sync;
    this.syncDate = syncDate;
    this.syncSpinner = syncSpinner;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, typed as its ConstraintLayout root, so
    // callers can add it to a parent or hand it to a host.
    return rootView;
  }

  @NonNull
  public static LayoutHosHelpGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHosHelpGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so the parent only supplies layout params
    // for the root; attaching, if requested, happens on the next lines with addView.
    View root = inflater.inflate(R.layout.layout_hos_help_guide_item, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind validates the freshly inflated tree and casts its root, so a layout whose root is not a
    // ConstraintLayout, or that lacks any listed id, fails here.
    return bind(root);
  }

  @NonNull
  public static LayoutHosHelpGuideItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so on a break id still names the view that was not
    // found. The checks run in field order, so if both syncDate and text are missing the error
    // names syncDate.
    missingId: {
      id = R.id.hosHeader;
      TextView hosHeader = ViewBindings.findChildViewById(rootView, id);
      if (hosHeader == null) {
        break missingId;
      }

      id = R.id.hosManual;
      FrameLayout hosManual = ViewBindings.findChildViewById(rootView, id);
      if (hosManual == null) {
        break missingId;
      }

      id = R.id.hosQuickStart;
      FrameLayout hosQuickStart = ViewBindings.findChildViewById(rootView, id);
      if (hosQuickStart == null) {
        break missingId;
      }

      id = R.id.separator10;
      View separator10 = ViewBindings.findChildViewById(rootView, id);
      if (separator10 == null) {
        break missingId;
      }

      id = R.id.separator11;
      View separator11 = ViewBindings.findChildViewById(rootView, id);
      if (separator11 == null) {
        break missingId;
      }

      id = R.id.separator12;
      View separator12 = ViewBindings.findChildViewById(rootView, id);
      if (separator12 == null) {
        break missingId;
      }

      id = R.id.separator13;
      View separator13 = ViewBindings.findChildViewById(rootView, id);
      if (separator13 == null) {
        break missingId;
      }

      id = R.id.sync;
      ConstraintLayout sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.syncDate;
      TextView syncDate = ViewBindings.findChildViewById(rootView, id);
      if (syncDate == null) {
        break missingId;
      }

      id = R.id.syncSpinner;
      ProgressBar syncSpinner = ViewBindings.findChildViewById(rootView, id);
      if (syncSpinner == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast of rootView throws
      // ClassCastException if the bound tree's root is not a ConstraintLayout.
      return new LayoutHosHelpGuideItemBinding((ConstraintLayout) rootView, hosHeader, hosManual,
          hosQuickStart, separator10, separator11, separator12, separator13, sync, syncDate,
          syncSpinner, text);
    }
    // Turns the numeric id into its resource name, such as "com.branetor.eldmain:id/sync", so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view surfaces to callers as this NullPointerException; no
    // binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
