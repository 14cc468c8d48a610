/*
 * Binds the activity_contact_edit layout, whose root ConstraintLayout is the only view exposed, so
 * bind needs no child lookups and never reports a missing id; inflate creates the tree and hands
 * it to bind.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branetor.mobile.roadside.R;

public final class ActivityContactEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityLayout;

  private ActivityContactEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityLayout) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactEditBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming the argument, before the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same root object backs both getRoot and activityLayout; a root that is not a
    // ConstraintLayout throws ClassCastException.
    ConstraintLayout activityLayout = (ConstraintLayout) rootView;

    return new ActivityContactEditBinding((ConstraintLayout) rootView, activityLayout);
  }
}
