/*
 * Wraps the view inflated from R.layout.view_common_header_blue, whose root must be a
 * BlueFilterCheckBoxView, and exposes it through getRoot. Both inflate overloads end in bind,
 * which rejects a null root and casts it, and the binding keeps no reference besides that root.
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

public final class ViewCommonHeaderBlueBinding implements ViewBinding {
  @NonNull
  private final BlueFilterCheckBoxView rootView;

  private ViewCommonHeaderBlueBinding(@NonNull BlueFilterCheckBoxView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BlueFilterCheckBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonHeaderBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonHeaderBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's layout params, while
    // attaching is left to addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_common_header_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonHeaderBlueBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    return new ViewCommonHeaderBlueBinding((BlueFilterCheckBoxView) rootView);
  }
}
