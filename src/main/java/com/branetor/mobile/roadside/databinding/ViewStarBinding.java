/*
 * Binds R.layout.view_star and exposes only its root view, with no child lookups.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.roadside.R;

public final class ViewStarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewStarBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params; attachToParent true then calls
    // parent.addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime, and this check makes a null argument fail at
    // once, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStarBinding(rootView);
  }
}
