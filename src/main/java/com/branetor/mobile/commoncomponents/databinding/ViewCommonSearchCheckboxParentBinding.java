/*
 * Wraps the view inflated from R.layout.view_common_search_checkbox_parent, whose root must be a
 * FilterCheckBoxView, and the binding keeps only that root. The no-parent inflate delegates to the
 * three-argument one, which inflates, optionally attaches and then calls bind.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.FilterCheckBoxView;

public final class ViewCommonSearchCheckboxParentBinding implements ViewBinding {
  @NonNull
  private final FilterCheckBoxView rootView;

  private ViewCommonSearchCheckboxParentBinding(@NonNull FilterCheckBoxView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FilterCheckBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonSearchCheckboxParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonSearchCheckboxParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout params without
    // attaching it, and parent must be non-null when attachToParent is true because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_common_search_checkbox_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonSearchCheckboxParentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FilterCheckBoxView.
    return new ViewCommonSearchCheckboxParentBinding((FilterCheckBoxView) rootView);
  }
}
