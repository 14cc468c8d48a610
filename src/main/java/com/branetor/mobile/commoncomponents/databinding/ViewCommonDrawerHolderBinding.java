/*
 * Binds the view_common_drawer_holder layout and exposes only its LinearLayout root, with no child
 * fields. Creation goes through inflate, which calls bind, or through bind directly on an existing
 * view; both paths end in the same null check and cast.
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

public final class ViewCommonDrawerHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewCommonDrawerHolderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonDrawerHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonDrawerHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root is what bind receives; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.view_common_drawer_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonDrawerHolderBinding bind(@NonNull View rootView) {
    // Rejects null before the cast, which would otherwise let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ViewCommonDrawerHolderBinding((LinearLayout) rootView);
  }
}
