/*
 * Binds the fragment_locations_list layout, a CoordinatorLayout root with twelve required
 * children, to typed public fields. inflate creates the layout from its resource and hands the
 * root to bind, or a caller can pass an existing root straight to bind. bind finds each child by
 * id in a fixed order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. The errorBanner child becomes a
 * nested ViewErrorBannerBinding.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;

public final class FragmentLocationsListBinding implements ViewBinding {
  /**
   * The CoordinatorLayout the layout inflates to, returned with this type by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView byDistance;

  @NonNull
  public final TextView byPrice;

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView emptyViewText;

  /**
   * A nested binding wrapping the errorBanner child, not the view itself.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final RelativeLayout listStateView;

  @NonNull
  public final EmptyInfiniteRecyclerView listView;

  @NonNull
  public final LinearLayout sortBy;

  @NonNull
  public final TextView sortByValue;

  /**
   * Bound as a plain View, so any view class under this id passes the lookup without a cast
   * failure.
   */
  @NonNull
  public final View tint;

  /**
   * Private, so bind is the only caller. The parameters include four TextViews, three
   * LinearLayouts and two RelativeLayouts, so a reordering would compile and silently bind the
   * wrong view. The argument list in bind must follow this order.
   */
  private FragmentLocationsListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView byDistance, @NonNull TextView byPrice,
      @NonNull RelativeLayout contentRoot, @NonNull LinearLayout emptyView,
      @NonNull TextView emptyViewText, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull RelativeLayout listStateView, @NonNull EmptyInfiniteRecyclerView listView,
      @NonNull LinearLayout sortBy, @NonNull TextView sortByValue, @NonNull View tint) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.byDistance = byDistance;
    this.byPrice = byPrice;
    this.contentRoot = contentRoot;
    this.emptyView = emptyView;
    this.emptyViewText = emptyViewText;
    this.errorBanner = errorBanner;
    this.listStateView = listStateView;
    this.listView = listView;
    this.sortBy = sortBy;
    this.sortByValue = sortByValue;
    this.tint = tint;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters. With attachToParent
    // true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_locations_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id pointing at the missing
    // view. For example, if bottomSheet is found but byDistance is not, id ends as
    // R.id.byDistance, and the ten later ids are never looked up.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.byDistance;
      TextView byDistance = ViewBindings.findChildViewById(rootView, id);
      if (byDistance == null) {
        break missingId;
      }

      id = R.id.byPrice;
      TextView byPrice = ViewBindings.findChildViewById(rootView, id);
      if (byPrice == null) {
        break missingId;
      }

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

      id = R.id.emptyViewText;
      TextView emptyViewText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewText == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Wraps the banner view in its own binding before the lookups continue with listStateView.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.listStateView;
      RelativeLayout listStateView = ViewBindings.findChildViewById(rootView, id);
      if (listStateView == null) {
        break missingId;
      }

      id = R.id.listView;
      EmptyInfiniteRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sortBy;
      LinearLayout sortBy = ViewBindings.findChildViewById(rootView, id);
      if (sortBy == null) {
        break missingId;
      }

      id = R.id.sortByValue;
      TextView sortByValue = ViewBindings.findChildViewById(rootView, id);
      if (sortByValue == null) {
        break missingId;
      }

      id = R.id.tint;
      View tint = ViewBindings.findChildViewById(rootView, id);
      if (tint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to CoordinatorLayout last, so a
      // root of another class throws ClassCastException here.
      return new FragmentLocationsListBinding((CoordinatorLayout) rootView, bottomSheet, byDistance,
          byPrice, contentRoot, emptyView, emptyViewText, binding_errorBanner, listStateView,
          listView, sortBy, sortByValue, tint);
    }
    // getResourceName gives a package:type/entry name for the message, so the missing view is
    // named rather than shown as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
