/*
 * Binds the small_view layout, whose LinearLayout root is the only view it exposes; there are no
 * id lookups, so bind succeeds for any non-null LinearLayout.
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

public final class SmallViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SmallViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching keeps the root's layout_ attributes as parent-typed
    // LayoutParams and still returns the root itself.
    View root = inflater.inflate(R.layout.small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallViewBinding bind(@NonNull View rootView) {
    // Rejects null up front, since a cast alone would let null through into getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails here with ClassCastException.
    return new SmallViewBinding((LinearLayout) rootView);
  }
}
