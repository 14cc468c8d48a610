/*
 * Binds the roadside timeline layout. inflate turns the layout resource into a FrameLayout root,
 * and bind finds the divider bar and the timeline image under that root and keeps all three in
 * final fields. The lookups run in a fixed order and stop at the first missing child, which is
 * then reported by its resource name.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class ViewRoadsideTimelineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View dividerBar;

  @NonNull
  public final ImageView timelineImg;

  private ViewRoadsideTimelineBinding(@NonNull FrameLayout rootView, @NonNull View dividerBar,
      @NonNull ImageView timelineImg) {
    this.rootView = rootView;
    this.dividerBar = dividerBar;
    this.timelineImg = timelineImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadsideTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoadsideTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from
    // parent without adding the view. Attaching happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_roadside_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoadsideTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched. For example, if
    // divider_bar is found but timeline_img is not, the exception names timeline_img.
    missingId: {
      id = R.id.divider_bar;
      View dividerBar = ViewBindings.findChildViewById(rootView, id);
      if (dividerBar == null) {
        break missingId;
      }

      id = R.id.timeline_img;
      ImageView timelineImg = ViewBindings.findChildViewById(rootView, id);
      if (timelineImg == null) {
        break missingId;
      }

      return new ViewRoadsideTimelineBinding((FrameLayout) rootView, dividerBar, timelineImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
