/*
 * Wraps the view tree inflated from the fragment_driver_roadside_report_submitted layout and
 * exposes each required child as a typed field, so callers never look views up by ID. Both inflate
 * overloads end in bind, and callers can also pass an existing root to bind directly. bind
 * resolves every ID before the private constructor stores the references. Included sub-layouts are
 * held as their own binding objects rather than as raw views.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.databinding.ViewNoConnectionAvailableBinding;
import com.branetor.mobile.drivers.R;
import com.branetor.mobile.drivers.view.TooltipView;

public final class FragmentDriverRoadsideReportSubmittedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout; bind
   * casts the supplied root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final TextView demoText;

  /**
   * Nested binding for an included layout; bind creates it by calling that layout's own bind on
   * the view found under errorBanner, so its children are resolved in the same pass.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final ViewOverlayLoadingBinding overlayView;

  @NonNull
  public final TextView submissionEsBtn;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final FrameLayout textView;

  @NonNull
  public final TooltipView tooltip;

  @NonNull
  public final ViewEscalatedBinding viewEscalated;

  @NonNull
  public final ViewNoConnectionAvailableBinding viewNoConnectionAvailable;

  @NonNull
  public final ViewSubmissionBinding viewSubmission;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private FragmentDriverRoadsideReportSubmittedBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout contentRoot,
      @NonNull TextView demoText, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull ViewOverlayLoadingBinding overlayView, @NonNull TextView submissionEsBtn,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull FrameLayout textView,
      @NonNull TooltipView tooltip, @NonNull ViewEscalatedBinding viewEscalated,
      @NonNull ViewNoConnectionAvailableBinding viewNoConnectionAvailable,
      @NonNull ViewSubmissionBinding viewSubmission) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.contentRoot = contentRoot;
    this.demoText = demoText;
    this.errorBanner = errorBanner;
    this.overlayView = overlayView;
    this.submissionEsBtn = submissionEsBtn;
    this.swipeToRefresh = swipeToRefresh;
    this.textView = textView;
    this.tooltip = tooltip;
    this.viewEscalated = viewEscalated;
    this.viewNoConnectionAvailable = viewNoConnectionAvailable;
    this.viewSubmission = viewSubmission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverRoadsideReportSubmittedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverRoadsideReportSubmittedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is passed so the root's layout params are
    // generated for it, and the attach is done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_driver_roadside_report_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverRoadsideReportSubmittedBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a failed lookup leaves the labelled block, it still
    // names that ID, which is what the error message reports.
    int id;
    // Each required view is looked up in the fixed order below, and the first null result breaks
    // out of this block, skipping all later lookups and the constructor call. For example, if
    // contentRoot is absent, id stays R.id.contentRoot and the thrown message ends in its resource
    // name, id/contentRoot.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.demoText;
      TextView demoText = ViewBindings.findChildViewById(rootView, id);
      if (demoText == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Binding the included view here means a child missing inside errorBanner's own layout is
      // reported by that binding's bind, not by this method.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }
      ViewOverlayLoadingBinding binding_overlayView = ViewOverlayLoadingBinding.bind(overlayView);

      id = R.id.submissionEsBtn;
      TextView submissionEsBtn = ViewBindings.findChildViewById(rootView, id);
      if (submissionEsBtn == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.textView;
      FrameLayout textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tooltip;
      TooltipView tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.viewEscalated;
      View viewEscalated = ViewBindings.findChildViewById(rootView, id);
      if (viewEscalated == null) {
        break missingId;
      }
      ViewEscalatedBinding binding_viewEscalated = ViewEscalatedBinding.bind(viewEscalated);

      id = R.id.viewNoConnectionAvailable;
      View viewNoConnectionAvailable = ViewBindings.findChildViewById(rootView, id);
      if (viewNoConnectionAvailable == null) {
        break missingId;
      }
      ViewNoConnectionAvailableBinding binding_viewNoConnectionAvailable = ViewNoConnectionAvailableBinding.bind(viewNoConnectionAvailable);

      id = R.id.viewSubmission;
      View viewSubmission = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmission == null) {
        break missingId;
      }
      ViewSubmissionBinding binding_viewSubmission = ViewSubmissionBinding.bind(viewSubmission);

      // All views were found, so the root is cast to RelativeLayout; a root of any other type
      // fails here with a ClassCastException rather than the missing-view error.
      return new FragmentDriverRoadsideReportSubmittedBinding((RelativeLayout) rootView,
          constraintLayout, contentRoot, demoText, binding_errorBanner, binding_overlayView,
          submissionEsBtn, swipeToRefresh, textView, tooltip, binding_viewEscalated,
          binding_viewNoConnectionAvailable, binding_viewSubmission);
    }
    // Reached only after a break; getResourceName turns the failing numeric ID into its
    // package:type/entry name for the message, and the method throws instead of returning.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
