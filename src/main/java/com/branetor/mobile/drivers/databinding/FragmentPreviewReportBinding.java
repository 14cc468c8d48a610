/*
 * Plain view binding, with no data binding, for fragment_preview_report. inflate builds the view
 * tree, and bind looks up six required children by id and returns them in an immutable holder. If
 * any child is absent, bind throws an exception that names the first missing id, checked in field
 * order.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.drivers.R;

public final class FragmentPreviewReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView complaintList;

  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final TextView next;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private FragmentPreviewReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView complaintList, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull TextView next, @NonNull FrameLayout space, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.complaintList = complaintList;
    this.errorBanner = errorBanner;
    this.next = next;
    this.space = space;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The view is added by hand afterwards, so parent
    // must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.fragment_preview_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out leaves id naming the missing view. For
    // example, if next is absent, the message reports R.id.next's resource name.
    missingId: {
      id = R.id.complaintList;
      RecyclerView complaintList = ViewBindings.findChildViewById(rootView, id);
      if (complaintList == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding, so errorBanner exposes the included layout's
      // widgets rather than a bare View.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException even if all children were found.
      return new FragmentPreviewReportBinding((ConstraintLayout) rootView, complaintList,
          binding_errorBanner, next, space, textView, textView2);
    }
    // Reached only through a break, with id holding the first missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
