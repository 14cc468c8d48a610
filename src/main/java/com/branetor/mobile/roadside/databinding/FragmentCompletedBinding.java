/*
 * Binds the fragment_completed layout, which has the same shape as the call log screen: a
 * FrameLayout content root, an included error banner and an EmptyInfiniteRecyclerView list inside
 * a ConstraintLayout root. bind resolves them by id in that order and throws with the first
 * missing one's resource name; inflate builds the tree and delegates to bind.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;
import com.branetor.mobile.roadside.R;

public final class FragmentCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentRoot;

  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  /**
   * Typed as EmptyInfiniteRecyclerView; a view with this id of another type fails with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final EmptyInfiniteRecyclerView listView;

  private FragmentCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contentRoot, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull EmptyInfiniteRecyclerView listView) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.errorBanner = errorBanner;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching so it returns the layout root; parent still provides
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentRoot;
      FrameLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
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

      // The root cast assumes a ConstraintLayout at the top of the layout; any other root type
      // throws ClassCastException here.
      return new FragmentCompletedBinding((ConstraintLayout) rootView, contentRoot,
          binding_errorBanner, listView);
    }
    // Reached only through a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
