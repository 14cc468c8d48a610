/*
 * Inflates text_view_header, whose root is itself a TextView, and wraps that view with no child
 * lookups; getRoot returns the TextView directly.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.drivers.R;

public final class TextViewHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private TextViewHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added by hand
    // after inflation.
    View root = inflater.inflate(R.layout.text_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextViewHeaderBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming the parameter. A root that is not
    // a TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TextViewHeaderBinding((TextView) rootView);
  }
}
