/*
 * Binds the LinearLayout root of R.layout.driver_report_progress_layout to its two required
 * children: a LinearLayout stored as contentRoot and a SwipeRefreshLayout. Both inflate overloads
 * end in bind. bind looks the children up by ID in order and throws NullPointerException naming
 * the first one missing, so a returned binding holds both views.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class DriverReportProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by R.id.contentRoot and kept apart from rootView, which is the view that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private DriverReportProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverReportProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverReportProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root even when a parent is given; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.driver_report_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverReportProgressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      // Checked after contentRoot, so if both are missing the message names contentRoot.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      return new DriverReportProgressLayoutBinding((LinearLayout) rootView, contentRoot,
          swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the first ID whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
