/*
 * Wraps the views of R.layout.fragment_roadside in final typed fields so callers need no id
 * lookups. An inflate overload builds the tree and passes it to bind. bind searches for six ids in
 * a fixed order, turns the error banner view into its nested binding, and then calls the private
 * constructor. If any id is absent, bind throws an exception naming the first missing one instead
 * of returning a binding.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.drivers.R;

public final class FragmentRoadsideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final LinearLayout demoFooter;

  @NonNull
  public final LinearLayout demoFooterNext;

  @NonNull
  public final LinearLayout demoFooterPrevious;

  @NonNull
  public final TextView demoHeader;

  /**
   * Nested binding built from the banner view; the banner's children are reached through its
   * fields.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  /**
   * Called only from bind once all six lookups succeeded. The four LinearLayout arguments are
   * positional, so their order must match the field order.
   */
  private FragmentRoadsideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout contentRoot, @NonNull LinearLayout demoFooter,
      @NonNull LinearLayout demoFooterNext, @NonNull LinearLayout demoFooterPrevious,
      @NonNull TextView demoHeader, @NonNull ViewErrorBannerBinding errorBanner) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.demoFooter = demoFooter;
    this.demoFooterNext = demoFooterNext;
    this.demoFooterPrevious = demoFooterPrevious;
    this.demoHeader = demoHeader;
    this.errorBanner = errorBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoadsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoadsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done below, so the
    // returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_roadside, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since this branch calls addView on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoadsideBinding bind(@NonNull View rootView) {
    // The first view that is missing breaks out with its id still in 'id'.
    int id;
    // If demoFooter is absent, its lookup breaks out first, and the message names demoFooter even
    // when later ids are missing too.
    missingId: {
      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.demoFooter;
      LinearLayout demoFooter = ViewBindings.findChildViewById(rootView, id);
      if (demoFooter == null) {
        break missingId;
      }

      id = R.id.demoFooterNext;
      LinearLayout demoFooterNext = ViewBindings.findChildViewById(rootView, id);
      if (demoFooterNext == null) {
        break missingId;
      }

      id = R.id.demoFooterPrevious;
      LinearLayout demoFooterPrevious = ViewBindings.findChildViewById(rootView, id);
      if (demoFooterPrevious == null) {
        break missingId;
      }

      id = R.id.demoHeader;
      TextView demoHeader = ViewBindings.findChildViewById(rootView, id);
      if (demoHeader == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Binding the banner is the last step before construction, so any exception it throws comes
      // after all other views were found.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      return new FragmentRoadsideBinding((RelativeLayout) rootView, contentRoot, demoFooter,
          demoFooterNext, demoFooterPrevious, demoHeader, binding_errorBanner);
    }
    // getResourceName gives the package:type/entry name of the first missing id, which becomes the
    // text of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
