/*
 * Binds view_roadside_canceled: a FrameLayout root, exposed again as canceledView, holding
 * canceledBtn and textView2 as TextViews found by ID. bind looks up canceledBtn, then casts the
 * root, then looks up textView2; the first missing ID ends construction with a
 * NullPointerException that names it. Inflating with a parent only borrows its layout params
 * unless attachToParent asks for addView.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class ViewRoadsideCanceledBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView canceledBtn;

  /**
   * Same instance as rootView, filled from the root cast rather than from a child search.
   */
  @NonNull
  public final FrameLayout canceledView;

  @NonNull
  public final TextView textView2;

  private ViewRoadsideCanceledBinding(@NonNull FrameLayout rootView, @NonNull TextView canceledBtn,
      @NonNull FrameLayout canceledView, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.canceledBtn = canceledBtn;
    this.canceledView = canceledView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadsideCanceledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoadsideCanceledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_roadside_canceled, parent, false);
    // parent must be non-null on this branch because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoadsideCanceledBinding bind(@NonNull View rootView) {
    // This runs before the cast, so a view that is not a ViewGroup, or that lacks this child,
    // fails here with the missing-ID message instead of a ClassCastException.
    TextView canceledBtn = ViewBindings.findChildViewById(rootView, R.id.canceledBtn);
    if (canceledBtn == null) {
      String missingId = rootView.getResources().getResourceName(R.id.canceledBtn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    FrameLayout canceledView = (FrameLayout) rootView;

    TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.textView2);
    if (textView2 == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView2);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewRoadsideCanceledBinding((FrameLayout) rootView, canceledBtn, canceledView,
        textView2);
  }
}
