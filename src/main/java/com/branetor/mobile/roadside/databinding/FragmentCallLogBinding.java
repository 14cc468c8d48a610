/*
 * Binds the fragment_call_log layout: a FrameLayout content root, an included error banner and an
 * EmptyInfiniteRecyclerView list under a ConstraintLayout root. inflate creates the tree and
 * passes it to bind, which finds the three children in that order and throws NullPointerException
 * with the resource name of the first one absent.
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

public final class FragmentCallLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contentRoot;

  /**
   * Nested binding for the included banner layout, built from the banner view found by id.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final EmptyInfiniteRecyclerView listView;

  private FragmentCallLogBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the right layout params yet returns this layout's root,
    // which bind requires; attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallLogBinding bind(@NonNull View rootView) {
    // Set before each lookup; for example, if contentRoot is found and errorBanner is not, the
    // break leaves id at R.id.errorBanner and listView is never searched.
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
      // Runs only after the banner view is known to exist, so a missing banner is reported by its
      // own id.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.listView;
      EmptyInfiniteRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new FragmentCallLogBinding((ConstraintLayout) rootView, contentRoot,
          binding_errorBanner, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
