/*
 * Exposes the error banner and the EmptyInfiniteRecyclerView list of
 * R.layout.fragment_select_customer, whose root is a FrameLayout. inflate builds the tree and
 * calls bind. bind finds the banner, wraps it in its nested binding, then finds the list, and
 * constructs the binding only when both exist. A missing id ends in a NullPointerException that
 * names it.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;
import com.branetor.mobile.drivers.R;

public final class FragmentSelectCustomerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding made from the banner view; callers reach the banner's children through it.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final EmptyInfiniteRecyclerView listView;

  private FragmentSelectCustomerBinding(@NonNull FrameLayout rootView,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull EmptyInfiniteRecyclerView listView) {
    this.rootView = rootView;
    this.errorBanner = errorBanner;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; attaching is done below, so the layout's
    // root is returned.
    View root = inflater.inflate(R.layout.fragment_select_customer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCustomerBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id still in 'id'.
    int id;
    missingId: {
      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The banner is bound before listView is looked up, so an exception from
      // ViewErrorBannerBinding.bind comes first even when listView is also missing.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.listView;
      EmptyInfiniteRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentSelectCustomerBinding((FrameLayout) rootView, binding_errorBanner,
          listView);
    }
    // The id still held in 'id' becomes its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
