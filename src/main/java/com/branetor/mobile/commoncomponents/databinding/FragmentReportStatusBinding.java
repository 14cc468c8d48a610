/*
 * Binds the report status layout: a FrameLayout root with a content root, an error banner, a
 * RecyclerView status timeline and a swipe-to-refresh container. inflate builds
 * R.layout.fragment_report_status and forwards the root to bind. bind checks the four ids in
 * order, wraps the banner view in a ViewErrorBannerBinding, and returns an instance only when
 * every lookup succeeds. A missing view ends bind with a NullPointerException that carries the
 * resource name of the first absent id.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;

public final class FragmentReportStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentRoot;

  /**
   * Holds a nested binding, so the banner's own views are reached through it rather than looked up
   * from this root.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final RecyclerView statusTimelineListview;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentReportStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentRoot, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull RecyclerView statusTimelineListview, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.errorBanner = errorBanner;
    this.statusTimelineListview = statusTimelineListview;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters at this point; attaching is a separate
    // addView step so that the returned view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_report_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.contentRoot;
      FrameLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // The banner is looked up as a generic View, because its typed children come from
      // ViewErrorBannerBinding.bind below rather than from this class.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.statusTimelineListview;
      // This is a plain RecyclerView; a view with this id of a different class fails the implicit
      // cast with ClassCastException.
      RecyclerView statusTimelineListview = ViewBindings.findChildViewById(rootView, id);
      if (statusTimelineListview == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; a root of any other type throws ClassCastException
      // after all lookups have passed.
      return new FragmentReportStatusBinding((FrameLayout) rootView, contentRoot, binding_errorBanner,
          statusTimelineListview, swipeToRefresh);
    }
    // For example, if swipeToRefresh is the only absent view, id was last set to
    // R.id.swipeToRefresh, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
