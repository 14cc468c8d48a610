/*
 * Binds the view_common_checkbox_first_lavel layout, whose root is a BlueFilterCheckBoxView, the
 * same root type as the blue checkbox binding. It holds no child fields. inflate creates the view,
 * and bind checks it for null and casts it to the root type.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.BlueFilterCheckBoxView;

public final class ViewCommonCheckboxFirstLavelBinding implements ViewBinding {
  @NonNull
  private final BlueFilterCheckBoxView rootView;

  private ViewCommonCheckboxFirstLavelBinding(@NonNull BlueFilterCheckBoxView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BlueFilterCheckBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonCheckboxFirstLavelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonCheckboxFirstLavelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a true attachToParent with a
    // null parent throws at addView below.
    View root = inflater.inflate(R.layout.view_common_checkbox_first_lavel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonCheckboxFirstLavelBinding bind(@NonNull View rootView) {
    // Keeps a null from being wrapped, since casting null would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a BlueFilterCheckBoxView throws ClassCastException here.
    return new ViewCommonCheckboxFirstLavelBinding((BlueFilterCheckBoxView) rootView);
  }
}
