/*
 * Inflates view_roadside_active_empty straight into a required parent and wraps that parent. As a
 * result, getRoot returns the container the caller passed in rather than a view created from the
 * layout.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.drivers.R;

public final class ViewRoadsideActiveEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewRoadsideActiveEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadsideActiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, which is why bind is handed
    // parent instead of the return value.
    inflater.inflate(R.layout.view_roadside_active_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRoadsideActiveEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewRoadsideActiveEmptyBinding(rootView);
  }
}
