/*
 * Inflates view_main_button_my_branetor_unit and wraps the result. The one-argument inflate
 * delegates with no parent and no attaching, and every path ends in bind, which keeps only the
 * cast root.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.drivers.R;

/**
 * Holds the view_main_button_my_branetor_unit layout. Its root must be a LinearLayout, and no
 * children are exposed.
 */
public final class ViewMainButtonMyBranetorUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewMainButtonMyBranetorUnitBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainButtonMyBranetorUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainButtonMyBranetorUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent but attachToRoot false, inflate returns the layout root rather than parent, so
    // bind receives the right view. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_main_button_my_branetor_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainButtonMyBranetorUnitBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewMainButtonMyBranetorUnitBinding((LinearLayout) rootView);
  }
}
