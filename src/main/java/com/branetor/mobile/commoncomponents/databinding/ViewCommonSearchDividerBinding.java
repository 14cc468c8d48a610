/*
 * Wraps the single view inflated from R.layout.view_common_search_divider without casting it or
 * looking up children, so any root view type is accepted. inflate builds the view, optionally adds
 * it to parent, and hands it to bind, which only rejects null.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.commoncomponents.R;

public final class ViewCommonSearchDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewCommonSearchDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonSearchDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonSearchDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below does the attaching only when asked, while
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.view_common_search_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonSearchDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewCommonSearchDividerBinding(rootView);
  }
}
