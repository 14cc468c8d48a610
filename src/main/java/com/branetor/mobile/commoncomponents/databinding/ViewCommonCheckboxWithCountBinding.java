/*
 * Binds the view_common_checkbox_with_count layout, whose root is a CountDrawerCheckBoxView. It
 * exposes no child fields, only that root. inflate builds the view, and bind null-checks it and
 * casts it to the root type.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.CountDrawerCheckBoxView;

public final class ViewCommonCheckboxWithCountBinding implements ViewBinding {
  @NonNull
  private final CountDrawerCheckBoxView rootView;

  private ViewCommonCheckboxWithCountBinding(@NonNull CountDrawerCheckBoxView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CountDrawerCheckBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonCheckboxWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonCheckboxWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CountDrawerCheckBoxView root; with true it
    // would return parent and the cast in bind would fail.
    View root = inflater.inflate(R.layout.view_common_checkbox_with_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonCheckboxWithCountBinding bind(@NonNull View rootView) {
    // Guards against null, which the cast alone would accept.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CountDrawerCheckBoxView.
    return new ViewCommonCheckboxWithCountBinding((CountDrawerCheckBoxView) rootView);
  }
}
