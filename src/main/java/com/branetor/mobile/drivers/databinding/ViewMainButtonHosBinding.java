/*
 * Inflates or wraps the view_main_button_hos layout, whose root must be a HoSMainButtonView and
 * which exposes no child views. Both inflate overloads end in bind, which casts the given view, so
 * a root of any other type throws ClassCastException.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.view.HoSMainButtonView;

public final class ViewMainButtonHosBinding implements ViewBinding {
  @NonNull
  private final HoSMainButtonView rootView;

  private ViewMainButtonHosBinding(@NonNull HoSMainButtonView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HoSMainButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainButtonHosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainButtonHosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from parent, while
    // inflate still returns the layout root, which is what bind needs. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_main_button_hos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainButtonHosBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMainButtonHosBinding((HoSMainButtonView) rootView);
  }
}
