/*
 * Binds R.layout.view_star_small and exposes only its root view.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.roadside.R;

public final class ViewStarSmallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewStarSmallBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added by hand only when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_star_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarSmallBinding bind(@NonNull View rootView) {
    // bind does no ID lookups, so this null check is the only validation it performs before
    // wrapping the view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStarSmallBinding(rootView);
  }
}
