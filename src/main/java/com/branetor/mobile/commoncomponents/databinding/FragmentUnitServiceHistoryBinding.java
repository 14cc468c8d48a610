/*
 * Binds the views of the fragment_unit_service_history layout to typed fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id in a fixed order, stops at the first one absent,
 * and throws with that id's resource name. Two children, errorBanner and
 * viewNoConnectionAvailable, are wrapped by their own binding classes, so their inner views are
 * checked in the same call. The root must be a RelativeLayout.
 */
package com.branetor.mobile.commoncomponents.databinding;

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

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;

public final class FragmentUnitServiceHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView blindIcon;

  @NonNull
  public final TextView blindText;

  @NonNull
  public final TextView blindTextExtra;

  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Built by ViewErrorBannerBinding.bind from the child view found under R.id.errorBanner, not the
   * raw view itself.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final EmptyInfiniteRecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final ViewNoConnectionAvailableBinding viewNoConnectionAvailable;

  private FragmentUnitServiceHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView blindIcon, @NonNull TextView blindText, @NonNull TextView blindTextExtra,
      @NonNull FrameLayout contentRoot, @NonNull View divider, @NonNull LinearLayout emptyView,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull EmptyInfiniteRecyclerView listView,
      @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull ViewNoConnectionAvailableBinding viewNoConnectionAvailable) {
    this.rootView = rootView;
    this.blindIcon = blindIcon;
    this.blindText = blindText;
    this.blindTextExtra = blindTextExtra;
    this.contentRoot = contentRoot;
    this.divider = divider;
    this.emptyView = emptyView;
    this.errorBanner = errorBanner;
    this.listView = listView;
    this.swipeToRefresh = swipeToRefresh;
    this.viewNoConnectionAvailable = viewNoConnectionAvailable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which is
    // what bind needs; attaching is done by hand afterwards. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_unit_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitServiceHistoryBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error code below,
    // so only a complete set of views reaches the return. For example, if emptyView is absent, id
    // holds R.id.emptyView when the break runs, and the checks after it are skipped.
    missingId: {
      id = R.id.blindIcon;
      TextView blindIcon = ViewBindings.findChildViewById(rootView, id);
      if (blindIcon == null) {
        break missingId;
      }

      id = R.id.blindText;
      TextView blindText = ViewBindings.findChildViewById(rootView, id);
      if (blindText == null) {
        break missingId;
      }

      id = R.id.blindTextExtra;
      TextView blindTextExtra = ViewBindings.findChildViewById(rootView, id);
      if (blindTextExtra == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      FrameLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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
      // This nested bind runs right away, so a missing view inside the banner throws from that
      // binding before listView and later ids are checked.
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

      id = R.id.viewNoConnectionAvailable;
      View viewNoConnectionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (viewNoConnectionAvailable == null) {
        break missingId;
      }
      ViewNoConnectionAvailableBinding binding_viewNoConnectionAvailable = ViewNoConnectionAvailableBinding.bind(viewNoConnectionAvailable);

      // The cast assumes the root passed in is a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentUnitServiceHistoryBinding((RelativeLayout) rootView, blindIcon, blindText,
          blindTextExtra, contentRoot, divider, emptyView, binding_errorBanner, listView,
          swipeToRefresh, binding_viewNoConnectionAvailable);
    }
    // getResourceName yields the full package:type/entry form, so the message names the missing id
    // as declared in resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
