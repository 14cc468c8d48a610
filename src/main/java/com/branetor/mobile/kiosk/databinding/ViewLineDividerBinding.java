/*
 * Wraps the view_line_divider layout, whose root view is itself the divider and has no children to
 * look up. inflate builds it detached and adds it to parent only on request. bind wraps any view
 * it is given without checking its id or type.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.kiosk.R;

public final class ViewLineDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  private ViewLineDividerBinding(@NonNull View rootView, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLineDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLineDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.view_line_divider, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLineDividerBinding bind(@NonNull View rootView) {
    // Only null is rejected; with no children to find, this is the only check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields, so getRoot and divider return one object.
    return new ViewLineDividerBinding(rootView, rootView);
  }
}
