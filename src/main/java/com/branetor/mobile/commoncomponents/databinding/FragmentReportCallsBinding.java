/*
 * Binds the report calls layout: a FrameLayout root holding a content root, an empty-state view,
 * an error banner, an EmptyInfiniteRecyclerView list and a swipe-to-refresh container. inflate
 * builds R.layout.fragment_report_calls and hands the root to bind. bind looks up five ids in
 * order and turns the banner view into a ViewErrorBannerBinding. The fields are final, and an
 * instance exists only if all five views were found; otherwise bind throws an exception naming the
 * first missing id.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;

public final class FragmentReportCallsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Exposed as its own binding, so the banner's children are reached through this field rather
   * than by separate lookups.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final EmptyInfiniteRecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentReportCallsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentRoot, @NonNull LinearLayout emptyView,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull EmptyInfiniteRecyclerView listView,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.emptyView = emptyView;
    this.errorBanner = errorBanner;
    this.listView = listView;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent, because attaching during
    // inflation would return the parent instead of the layout root, and bind needs the layout
    // root; addView does the attaching afterwards.
    View root = inflater.inflate(R.layout.fragment_report_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportCallsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentRoot;
      FrameLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The banner is found as a plain View and then bound to ViewErrorBannerBinding, and that
      // binding's setup runs before listView is checked.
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

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed; a root of any other type throws
      // ClassCastException.
      return new FragmentReportCallsBinding((FrameLayout) rootView, contentRoot, emptyView,
          binding_errorBanner, listView, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
