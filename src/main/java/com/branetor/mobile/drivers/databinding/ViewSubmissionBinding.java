/*
 * Wraps the inflated view_submission layout, a ConstraintLayout root with two TextView children
 * exposed as fields. inflate creates the views and hands them to bind. bind resolves textView2 and
 * then textView4 by ID, and throws NullPointerException naming the first one absent.
 * submissionView and getRoot() return the same root object.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class ViewSubmissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout submissionView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  private ViewSubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout submissionView, @NonNull TextView textView2,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.submissionView = submissionView;
    this.textView2 = textView2;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens afterwards
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubmissionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // If textView2 is missing, the break leaves id at R.id.textView2, so textView4 is never looked
    // up and only the first absent view is reported.
    missingId: {
      // No lookup is needed here because submissionView is the root itself. A root that is not a
      // ConstraintLayout fails with ClassCastException before any child is checked.
      ConstraintLayout submissionView = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new ViewSubmissionBinding((ConstraintLayout) rootView, submissionView, textView2,
          textView4);
    }
    // Reached only through a break, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
