/*
 * Binds the views of the fragment_locations_favorites layout to typed fields, so callers can reach
 * each view without looking it up themselves. inflate builds the layout from its resource and
 * passes the root to bind, or a caller can pass an existing root to bind directly. bind looks up
 * each required child by id in a fixed order and creates the object only when every child is
 * found. If a child is absent, its resource name goes into a NullPointerException.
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

public final class FragmentLocationsFavoritesBinding implements ViewBinding {
  /**
   * The outermost view, a FrameLayout. It stays private and is reached through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Holds the nested binding built from the errorBanner child, not the child view itself.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final EmptyInfiniteRecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private, so bind is the only caller, and every instance therefore holds all five child views.
   */
  private FragmentLocationsFavoritesBinding(@NonNull FrameLayout rootView,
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
  public static FragmentLocationsFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationsFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done explicitly below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_locations_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationsFavoritesBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if emptyView is absent, the lookups for errorBanner, listView and
    // swipeToRefresh never run.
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

      // Reached only when no break fired. The root is cast last, so a root that is not a
      // FrameLayout throws ClassCastException even though every child was found.
      return new FragmentLocationsFavoritesBinding((FrameLayout) rootView, contentRoot, emptyView,
          binding_errorBanner, listView, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
