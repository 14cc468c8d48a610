/*
 * Wraps R.layout.view_error_background, whose root LinearLayout is also exposed as errorView, so
 * both fields point at the same view. inflate creates the view, attaches it only on request, and
 * passes it to bind, which checks for null and casts.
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

public final class ViewErrorBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  private ViewErrorBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorView) {
    this.rootView = rootView;
    this.errorView = errorView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, only provides layout params here, and attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_error_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBackgroundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // errorView is the root itself, not a child found by ID, so no lookup can fail here, but a
    // root that is not a LinearLayout throws ClassCastException.
    LinearLayout errorView = (LinearLayout) rootView;

    return new ViewErrorBackgroundBinding((LinearLayout) rootView, errorView);
  }
}
