/*
 * Binds the view_common_blue_checkbox layout, whose root is itself a BlueFilterCheckBoxView. There
 * are no child lookups, so the binding only holds that root and returns it typed, which lets
 * callers use its methods without casting.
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

public final class ViewCommonBlueCheckboxBinding implements ViewBinding {
  @NonNull
  private final BlueFilterCheckBoxView rootView;

  private ViewCommonBlueCheckboxBinding(@NonNull BlueFilterCheckBoxView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BlueFilterCheckBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonBlueCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonBlueCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here so that inflate returns the checkbox root itself; a true attachToParent
    // adds it afterwards.
    View root = inflater.inflate(R.layout.view_common_blue_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonBlueCheckboxBinding bind(@NonNull View rootView) {
    // Stops null early; the cast below would otherwise accept it silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a BlueFilterCheckBoxView.
    return new ViewCommonBlueCheckboxBinding((BlueFilterCheckBoxView) rootView);
  }
}
