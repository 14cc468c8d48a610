/*
 * Inflates or wraps view_rate_button, a layout whose FrameLayout root is exposed a second time as
 * rate. bind only checks for null and casts, so the binding does no child lookups. It throws
 * ClassCastException if the root is not a FrameLayout.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.drivers.R;

public final class ViewRateButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rate;

  private ViewRateButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rate) {
    this.rootView = rootView;
    this.rate = rate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.view_rate_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rate is the root itself, so it and getRoot return the same instance.
    FrameLayout rate = (FrameLayout) rootView;

    return new ViewRateButtonBinding((FrameLayout) rootView, rate);
  }
}
