/*
 * Binds R.layout.view_rate_button, where the root FrameLayout is itself the only exposed view.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.roadside.R;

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
    View root = inflater.inflate(R.layout.view_rate_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateButtonBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check turns a null argument into an
    // immediate NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the rate view, so rate and getRoot() return the same FrameLayout, and a root
    // that is not a FrameLayout throws ClassCastException.
    FrameLayout rate = (FrameLayout) rootView;

    return new ViewRateButtonBinding((FrameLayout) rootView, rate);
  }
}
