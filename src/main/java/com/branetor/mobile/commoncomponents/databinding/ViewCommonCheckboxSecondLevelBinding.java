/*
 * Binds the view_common_checkbox_second_level layout to its BlueFilterCheckBoxView root and
 * exposes nothing else. Both inflate overloads end in bind, which only rejects null and casts, so
 * no child ids are required from the layout.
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

public final class ViewCommonCheckboxSecondLevelBinding implements ViewBinding {
  @NonNull
  private final BlueFilterCheckBoxView rootView;

  private ViewCommonCheckboxSecondLevelBinding(@NonNull BlueFilterCheckBoxView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BlueFilterCheckBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonCheckboxSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonCheckboxSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; attaching is left to the branch below so the returned
    // view is the checkbox itself.
    View root = inflater.inflate(R.layout.view_common_checkbox_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonCheckboxSecondLevelBinding bind(@NonNull View rootView) {
    // Explicit null check; without it the cast would pass null through and getRoot would return
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout's root is not a BlueFilterCheckBoxView.
    return new ViewCommonCheckboxSecondLevelBinding((BlueFilterCheckBoxView) rootView);
  }
}
