/*
 * Wraps the simple_item_customers layout and exposes no child fields, only its LinearLayout root
 * through getRoot. inflate builds the tree and hands it to bind, which checks for null and casts.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.commoncomponents.R;

public final class SimpleItemCustomersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SimpleItemCustomersBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleItemCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleItemCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind then
    // casts; attaching happens by hand below.
    View root = inflater.inflate(R.layout.simple_item_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleItemCustomersBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast unchanged and produce a binding whose getRoot
    // returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new SimpleItemCustomersBinding((LinearLayout) rootView);
  }
}
