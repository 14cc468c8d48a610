/*
 * Binds the FrameLayout root of R.layout.fragment_complaint_list to its required child views. One
 * of them, errorBanner, is an included layout and is exposed as its own ViewErrorBannerBinding
 * rather than as a plain View. inflate inflates the layout and passes the root to bind. bind finds
 * each child by ID in a fixed order, binds the included banner as soon as its view is found, and
 * throws NullPointerException naming the first missing ID.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.drivers.R;

/**
 * A view binding class for the layout file {@code fragment_complaint_list.xml}.
 */
public final class FragmentComplaintListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout commonLayout;

  @NonNull
  public final FrameLayout divider;

  /**
   * A nested binding built from the errorBanner view, through which the banner's own children are
   * reached.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView next;

  @NonNull
  public final ScrollView scrollView;

  private FragmentComplaintListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout commonLayout, @NonNull FrameLayout divider,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull FrameLayout header,
      @NonNull ImageView headerIcon, @NonNull TextView headerText, @NonNull TextView next,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.commonLayout = commonLayout;
    this.divider = divider;
    this.errorBanner = errorBanner;
    this.header = header;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
    this.next = next;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens after inflation, so bind gets
    // the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_complaint_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.commonLayout;
      LinearLayout commonLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      // Fetched as a plain View because only its presence is checked here; its contents are
      // handled by ViewErrorBannerBinding.bind.
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything it throws reaches the caller directly and
      // skips this block's missing-ID message, even if a later view such as header is also
      // missing.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; the nested banner binding is passed
      // in place of the raw view.
      return new FragmentComplaintListBinding((FrameLayout) rootView, commonLayout, divider,
          binding_errorBanner, header, headerIcon, headerText, next, scrollView);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
