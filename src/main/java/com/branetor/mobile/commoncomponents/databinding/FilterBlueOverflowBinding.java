/*
 * Wraps the filter_blue_overflow layout, whose FrameLayout root has no child views bound, so bind
 * only checks the root and casts it.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.commoncomponents.R;

public final class FilterBlueOverflowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FilterBlueOverflowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBlueOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterBlueOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.filter_blue_overflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBlueOverflowBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked; a root that is not a
    // FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FilterBlueOverflowBinding((FrameLayout) rootView);
  }
}
