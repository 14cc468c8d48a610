/*
 * Binds the active roadside layout: a RelativeLayout root holding a content root, an empty-state
 * view, an error banner, an EmptyInfiniteRecyclerView list, a no-connection view and a
 * swipe-to-refresh container. inflate builds R.layout.fragment_roadside_active and passes the root
 * to bind. bind looks up six ids in a fixed order and wraps two of them, the error banner and the
 * no-connection view, in their own bindings. The constructor is private, so instances come only
 * from bind after every lookup has succeeded; a missing view ends bind with a NullPointerException
 * naming the first absent id.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;

public final class FragmentRoadsideActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final EmptyInfiniteRecyclerView listView;

  /**
   * A nested binding like errorBanner, so the no-connection layout's inner views are reachable
   * from this object.
   */
  @NonNull
  public final ViewNoConnectionAvailableBinding noConnectionView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentRoadsideActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRoot, @NonNull LinearLayout emptyView,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull EmptyInfiniteRecyclerView listView,
      @NonNull ViewNoConnectionAvailableBinding noConnectionView,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.emptyView = emptyView;
    this.errorBanner = errorBanner;
    this.listView = listView;
    this.noConnectionView = noConnectionView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadsideActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view equal to the layout root that bind needs; with
    // attachToParent true the root is added afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_roadside_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadsideActiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentRoot;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // This is the second nested layout. It is found as a plain View and wrapped in
      // ViewNoConnectionAvailableBinding, so callers reach its children through that binding.
      id = R.id.noConnectionView;
      View noConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionView == null) {
        break missingId;
      }
      ViewNoConnectionAvailableBinding binding_noConnectionView = ViewNoConnectionAvailableBinding.bind(noConnectionView);

      // Checked last, so when both emptyView and swipeToRefresh are absent the exception names
      // emptyView, because the search stops at the first gap.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; a root of any other type
      // throws ClassCastException.
      return new FragmentRoadsideActiveBinding((RelativeLayout) rootView, contentRoot, emptyView,
          binding_errorBanner, listView, binding_noConnectionView, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
