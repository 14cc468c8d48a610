/*
 * Binds the views of the fuel-receipts layout to typed fields, so callers reach them without
 * repeated lookups. An instance comes either from inflate, which inflates the layout and passes
 * its root to bind, or from calling bind directly on a view already inflated from that layout.
 * bind looks up each required child in a fixed order, wraps the error banner in its own nested
 * binding, and throws if any child is absent. As a result, every field of a returned instance is
 * non-null, and getRoot hands back the root given to bind.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.EmptyInfiniteRecyclerView;
import com.branetor.mobile.drivers.R;

public final class FragmentFuelReceiptsBinding implements ViewBinding {
  /**
   * Root of the layout, which bind casts to FrameLayout; it stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addReceipt;

  @NonNull
  public final ImageView blindIcon;

  @NonNull
  public final TextView blindText;

  @NonNull
  public final TextView blindTextExtra;

  @NonNull
  public final LinearLayout bottomButton;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * A binding object rather than a View, built in bind from the child whose id is errorBanner.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView receiptErrorView;

  @NonNull
  public final EmptyInfiniteRecyclerView receiptListView;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Private, so instances only come from bind, and only after every lookup has succeeded; it just
   * stores the references.
   */
  private FragmentFuelReceiptsBinding(@NonNull FrameLayout rootView, @NonNull TextView addReceipt,
      @NonNull ImageView blindIcon, @NonNull TextView blindText, @NonNull TextView blindTextExtra,
      @NonNull LinearLayout bottomButton, @NonNull LinearLayout contentRoot,
      @NonNull LinearLayout emptyView, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull LinearLayout errorView, @NonNull TextView receiptErrorView,
      @NonNull EmptyInfiniteRecyclerView receiptListView, @NonNull FrameLayout space,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.addReceipt = addReceipt;
    this.blindIcon = blindIcon;
    this.blindText = blindText;
    this.blindTextExtra = blindTextExtra;
    this.bottomButton = bottomButton;
    this.contentRoot = contentRoot;
    this.emptyView = emptyView;
    this.errorBanner = errorBanner;
    this.errorView = errorView;
    this.receiptErrorView = receiptErrorView;
    this.receiptListView = receiptListView;
    this.space = space;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent overload: the root stays detached, and without a parent the inflater has nothing to
   * build its layout params from.
   */
  @NonNull
  public static FragmentFuelReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater returns the layout's
    // own root rather than the parent; the parent is still passed so layout params are built for
    // it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_fuel_receipts, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; the root must be a FrameLayout, or the final cast
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentFuelReceiptsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break out of this block the code below can
    // name exactly the view that was absent.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first is
      // reported; for example, if both addReceipt and space are gone, the message names
      // addReceipt.
      id = R.id.addReceipt;
      // The lookup is generic and its result is cast to the declared type, so a view of another
      // class with this id throws ClassCastException here instead of breaking out.
      TextView addReceipt = ViewBindings.findChildViewById(rootView, id);
      if (addReceipt == null) {
        break missingId;
      }

      id = R.id.blindIcon;
      ImageView blindIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.bottomButton;
      LinearLayout bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // The banner is first found as a plain View and then handed to the nested binding's bind,
      // which runs before errorView and the later ids are checked.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.errorView;
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.receiptErrorView;
      TextView receiptErrorView = ViewBindings.findChildViewById(rootView, id);
      if (receiptErrorView == null) {
        break missingId;
      }

      id = R.id.receiptListView;
      EmptyInfiniteRecyclerView receiptListView = ViewBindings.findChildViewById(rootView, id);
      if (receiptListView == null) {
        break missingId;
      }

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

      // Reached only when every lookup above returned non-null.
      return new FragmentFuelReceiptsBinding((FrameLayout) rootView, addReceipt, blindIcon,
          blindText, blindTextExtra, bottomButton, contentRoot, emptyView, binding_errorBanner,
          errorView, receiptErrorView, receiptListView, space, swipeToRefresh);
    }
    // Turns the failing numeric id back into its resource name, in the package:id/name form, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned; a layout that lacks a required id always ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
