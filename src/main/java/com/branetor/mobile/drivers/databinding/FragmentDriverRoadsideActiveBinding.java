/*
 * Binds the fragment_driver_roadside_active layout: a RelativeLayout root containing a
 * swipe-to-refresh container, content and main containers, a create-report text view and three
 * included sub-layouts. inflate builds the tree, optionally attaches it, and calls bind. bind
 * resolves each id in order and wraps the error banner, GPS-request and location-request includes
 * in their own bindings, whose bind calls run their own checks. The first id not found aborts with
 * a NullPointerException carrying that id's resource name.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.databinding.ViewRequestGpsBinding;
import com.branetor.mobile.drivers.R;

public final class FragmentDriverRoadsideActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final TextView createReport;

  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final FrameLayout mainView;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ViewRequestGpsBinding viewRequestGps;

  /**
   * Unlike the other two nested bindings, which come from the commoncomponents package, this one
   * is from this class's own package and is referenced without an import.
   */
  @NonNull
  public final ViewRequestLocationBinding viewRequestLocation;

  private FragmentDriverRoadsideActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout button, @NonNull LinearLayout contentRoot,
      @NonNull TextView createReport, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull FrameLayout mainView, @NonNull FrameLayout space,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull ViewRequestGpsBinding viewRequestGps,
      @NonNull ViewRequestLocationBinding viewRequestLocation) {
    this.rootView = rootView;
    this.button = button;
    this.contentRoot = contentRoot;
    this.createReport = createReport;
    this.errorBanner = errorBanner;
    this.mainView = mainView;
    this.space = space;
    this.swipeToRefresh = swipeToRefresh;
    this.viewRequestGps = viewRequestGps;
    this.viewRequestLocation = viewRequestLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverRoadsideActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverRoadsideActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but never attached by the inflater, so
    // bind always sees this layout's root. A requested attach is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_driver_roadside_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverRoadsideActiveBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order: button, contentRoot, createReport, errorBanner, mainView,
    // space, swipeToRefresh, viewRequestGps, viewRequestLocation. Each sets id before searching,
    // so a break leaves id on the first one absent.
    missingId: {
      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.createReport;
      TextView createReport = ViewBindings.findChildViewById(rootView, id);
      if (createReport == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.mainView;
      FrameLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.viewRequestGps;
      // Included layouts are first found as plain Views and null-checked here. Only then are they
      // passed to their binding's bind, which can still throw for an id missing inside the
      // included layout.
      View viewRequestGps = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestGps == null) {
        break missingId;
      }
      ViewRequestGpsBinding binding_viewRequestGps = ViewRequestGpsBinding.bind(viewRequestGps);

      id = R.id.viewRequestLocation;
      View viewRequestLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewRequestLocation == null) {
        break missingId;
      }
      ViewRequestLocationBinding binding_viewRequestLocation = ViewRequestLocationBinding.bind(viewRequestLocation);

      // Reached only after all nine lookups succeed. The cast requires the layout's root to be a
      // RelativeLayout.
      return new FragmentDriverRoadsideActiveBinding((RelativeLayout) rootView, button, contentRoot,
          createReport, binding_errorBanner, mainView, space, swipeToRefresh,
          binding_viewRequestGps, binding_viewRequestLocation);
    }
    // Converts the failing numeric id into its package:type/entry name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
