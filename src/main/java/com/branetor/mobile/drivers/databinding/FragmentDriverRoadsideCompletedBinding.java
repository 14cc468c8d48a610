/*
 * Binds the fragment_driver_roadside_completed layout: a RelativeLayout root with a
 * swipe-to-refresh container, a list view, content containers, a create-report text view, an error
 * banner and a loading overlay. inflate inflates the layout, optionally adds it to a parent, and
 * calls bind. bind finds each child in a fixed order, wraps the error banner and overlay includes
 * in their own bindings, and stores everything in final fields. A missing id stops bind with a
 * NullPointerException naming that id.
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
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;
import com.branetor.mobile.drivers.R;

public final class FragmentDriverRoadsideCompletedBinding implements ViewBinding {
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

  /**
   * Typed to the commoncomponents EmptyInfiniteRecyclerView. The lookup is assigned to this type,
   * so a view of another class under this id fails with ClassCastException rather than being
   * reported as missing.
   */
  @NonNull
  public final EmptyInfiniteRecyclerView listView;

  @NonNull
  public final LinearLayout mainView;

  /**
   * A nested binding from this package for the included loading overlay; its inner views are
   * reached through this object.
   */
  @NonNull
  public final ViewOverlayLoadingBinding overlayView;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentDriverRoadsideCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout button, @NonNull LinearLayout contentRoot,
      @NonNull TextView createReport, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull EmptyInfiniteRecyclerView listView, @NonNull LinearLayout mainView,
      @NonNull ViewOverlayLoadingBinding overlayView, @NonNull FrameLayout space,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.button = button;
    this.contentRoot = contentRoot;
    this.createReport = createReport;
    this.errorBanner = errorBanner;
    this.listView = listView;
    this.mainView = mainView;
    this.overlayView = overlayView;
    this.space = space;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverRoadsideCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverRoadsideCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind gets the layout root; when attachToParent is true, the root is
    // added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_driver_roadside_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverRoadsideCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching and breaks on null. With both listView and space
    // absent, for example, the break happens at listView, and only that id is reported.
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

      id = R.id.listView;
      EmptyInfiniteRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.mainView;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The overlay include is checked for null as a plain View first;
      // ViewOverlayLoadingBinding.bind then validates its inner views and may throw on its own.
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      ViewOverlayLoadingBinding binding_overlayView = ViewOverlayLoadingBinding.bind(overlayView);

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

      // Runs only when all nine lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout, matching getRoot's return type.
      return new FragmentDriverRoadsideCompletedBinding((RelativeLayout) rootView, button,
          contentRoot, createReport, binding_errorBanner, listView, mainView, binding_overlayView,
          space, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
