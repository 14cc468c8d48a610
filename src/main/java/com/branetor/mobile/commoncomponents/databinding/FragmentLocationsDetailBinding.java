/*
 * Holds typed references to the views of the fragment_locations_detail layout: a content
 * container, a map container, a location detail panel, a mock panel view, a sliding layout and an
 * included error banner kept as its own nested binding. Both inflate overloads inflate the layout
 * and pass it to bind. bind looks up each required id in order and builds the instance only when
 * all of them are found; otherwise it throws, naming the first missing id by its resource name.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.locations.LocationDetailsView;
import com.branetor.mobile.commoncomponents.locations.TransientStateSlidingUpPanelLayout;

/**
 * This follows the same pattern as FragmentLocationsBinding, but the root is a RelativeLayout, and
 * getRoot returns that type.
 */
public final class FragmentLocationsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  /**
   * Nested binding of the included banner; its View is not stored separately.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final LocationDetailsView locationDetailsPanel;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final View mockPanel;

  @NonNull
  public final TransientStateSlidingUpPanelLayout slidingLayout;

  private FragmentLocationsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull LocationDetailsView locationDetailsPanel, @NonNull FrameLayout map,
      @NonNull View mockPanel, @NonNull TransientStateSlidingUpPanelLayout slidingLayout) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.errorBanner = errorBanner;
    this.locationDetailsPanel = locationDetailsPanel;
    this.map = map;
    this.mockPanel = mockPanel;
    this.slidingLayout = slidingLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching, when requested, happens
    // through addView, so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_locations_detail, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the resource that was not found.
    int id;
    // Any null lookup breaks to the error path. If map is missing but contentRoot, errorBanner and
    // locationDetailsPanel exist, id equals R.id.map when the block exits, and mockPanel and
    // slidingLayout are never checked.
    missingId: {
      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.locationDetailsPanel;
      LocationDetailsView locationDetailsPanel = ViewBindings.findChildViewById(rootView, id);
      if (locationDetailsPanel == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.mockPanel;
      View mockPanel = ViewBindings.findChildViewById(rootView, id);
      if (mockPanel == null) {
        break missingId;
      }

      id = R.id.slidingLayout;
      TransientStateSlidingUpPanelLayout slidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a tree with another root type
      // throws ClassCastException here.
      return new FragmentLocationsDetailBinding((RelativeLayout) rootView, contentRoot,
          binding_errorBanner, locationDetailsPanel, map, mockPanel, slidingLayout);
    }
    // The message names the first missing id by its resource name, and no partial binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
