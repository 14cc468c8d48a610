/*
 * Binds view_report_in_progress: a ConstraintLayout root, also exposed as submissionView, and
 * three TextViews found by ID beneath it. bind resolves the children in a fixed order, textView2,
 * textView4, then viewBtn, and throws at the first one missing, so a layout lacking several of
 * them reports only the earliest. The inflate overloads differ only in whether a parent supplies
 * layout params and receives the view; both end in bind.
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

public final class ViewReportInProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final ConstraintLayout submissionView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView viewBtn;

  private ViewReportInProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout submissionView, @NonNull TextView textView2,
      @NonNull TextView textView4, @NonNull TextView viewBtn) {
    this.rootView = rootView;
    this.submissionView = submissionView;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.viewBtn = viewBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportInProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReportInProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_report_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReportInProgressBinding bind(@NonNull View rootView) {
    // The cast runs before any child lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even when all children exist.
    ConstraintLayout submissionView = (ConstraintLayout) rootView;

    TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
    // A null result means the layout has no view with this ID below the root. The message adds the
    // resource name from getResourceName so the missing ID is readable.
    if (textView2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.textView4);
    if (textView4 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView4);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView viewBtn = ViewBindings.findChildViewById(rootView, R.id.viewBtn);
    if (viewBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.viewBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewReportInProgressBinding((ConstraintLayout) rootView, submissionView, textView2,
        textView4, viewBtn);
  }
}
