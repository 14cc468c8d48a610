/*
 * Binds the fragment_settings_customers layout, a RelativeLayout with a SearchBoxView, an
 * EmptyInfiniteRecyclerView, three FrameLayouts and an included error banner, so callers reach
 * them through final fields. inflate builds the tree from that layout and passes its root to bind;
 * bind can also be called on a tree built elsewhere. bind checks the six ids in a fixed order and
 * either returns a fully filled instance or throws, naming the first id it misses.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;
import com.branetor.mobile.commoncomponents.views.SearchBoxView;

public final class FragmentSettingsCustomersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  /**
   * A binding wrapping the included banner view, built in bind from the view found under
   * errorBanner.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final FrameLayout focusRemover;

  @NonNull
  public final FrameLayout headerTint;

  @NonNull
  public final EmptyInfiniteRecyclerView listView;

  @NonNull
  public final SearchBoxView searchBoxView;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private FragmentSettingsCustomersBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout emptyView, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull FrameLayout focusRemover, @NonNull FrameLayout headerTint,
      @NonNull EmptyInfiniteRecyclerView listView, @NonNull SearchBoxView searchBoxView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorBanner = errorBanner;
    this.focusRemover = focusRemover;
    this.headerTint = headerTint;
    this.listView = listView;
    this.searchBoxView = searchBoxView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; adding to it happens on the next lines
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsCustomersBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // A plain View is enough, since only ViewErrorBannerBinding.bind uses it.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.focusRemover;
      FrameLayout focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      id = R.id.headerTint;
      FrameLayout headerTint = ViewBindings.findChildViewById(rootView, id);
      if (headerTint == null) {
        break missingId;
      }

      id = R.id.listView;
      EmptyInfiniteRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.searchBoxView;
      SearchBoxView searchBoxView = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout at the layout's top; another root type throws
      // ClassCastException here.
      return new FragmentSettingsCustomersBinding((RelativeLayout) rootView, emptyView,
          binding_errorBanner, focusRemover, headerTint, listView, searchBoxView);
    }
    // With only searchBoxView missing, the five earlier lookups succeed and id is left at
    // R.id.searchBoxView, so the message names the resource ending in id/searchBoxView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
