/*
 * Inflates or wraps view_star_small, keeping the root as a plain View with no child lookups. bind
 * throws NullPointerException for a null argument and otherwise accepts any view.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.drivers.R;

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
    View root = inflater.inflate(R.layout.view_star_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarSmallBinding bind(@NonNull View rootView) {
    // Rejects null up front with the message rootView, so a binding never holds a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewStarSmallBinding(rootView);
  }
}
