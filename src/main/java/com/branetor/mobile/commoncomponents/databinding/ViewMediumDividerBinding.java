/*
 * Wraps the view_medium_divider layout, whose root view is the only thing exposed. There are no
 * child views to look up, so bind cannot fail on a missing id.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.branetor.mobile.commoncomponents.R;

public final class ViewMediumDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewMediumDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediumDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediumDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_medium_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediumDividerBinding bind(@NonNull View rootView) {
    // Any View is accepted, since the root is kept as a plain View.
    return new ViewMediumDividerBinding((View) rootView);
  }
}
