/*
 * Binds the activity_accident_map layout to typed fields: inflate builds the view tree and passes
 * its root to bind, which resolves the one required child and throws if it is absent. The root
 * ConstraintLayout is exposed both through getRoot and as activityLayout.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.roadside.R;

public final class ActivityAccidentMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityLayout;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityAccidentMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityLayout, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.activityLayout = activityLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccidentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccidentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params but returns the
    // inflated root, which bind needs; the attach is then done by hand, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_accident_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccidentMapBinding bind(@NonNull View rootView) {
    // The root itself is the activity layout, so it is cast rather than looked up among the
    // children.
    ConstraintLayout activityLayout = (ConstraintLayout) rootView;

    int id;
    // id is set before each search, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      return new ActivityAccidentMapBinding((ConstraintLayout) rootView, activityLayout,
          fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
