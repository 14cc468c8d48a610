/*
 * Binds fragment_report_active_base_status from an inflater or an existing view. Its root is a
 * FrameLayout, and bind requires one view below it, fragment_active_base_status_container. If that
 * view is absent, bind throws a NullPointerException naming the id.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.branetor.mobile.roadside.R;

/**
 * Holds the views of fragment_report_active_base_status that its code looks up; bind checks each one, so no field is null.
 */
public final class FragmentReportActiveBaseStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The field name is the camel-case form of the fragment_active_base_status_container id.
   */
  @NonNull
  public final FrameLayout fragmentActiveBaseStatusContainer;

  private FragmentReportActiveBaseStatusBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentActiveBaseStatusContainer) {
    this.rootView = rootView;
    this.fragmentActiveBaseStatusContainer = fragmentActiveBaseStatusContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the layout root, a FrameLayout, not the container field.
    return rootView;
  }

  @NonNull
  public static FragmentReportActiveBaseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportActiveBaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the branch below attaches it
    // when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_active_base_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportActiveBaseStatusBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the break can only come from the container being absent.
    missingId: {
      id = R.id.fragment_active_base_status_container;
      FrameLayout fragmentActiveBaseStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentActiveBaseStatusContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind gets a FrameLayout.
      return new FragmentReportActiveBaseStatusBinding((FrameLayout) rootView, fragmentActiveBaseStatusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
