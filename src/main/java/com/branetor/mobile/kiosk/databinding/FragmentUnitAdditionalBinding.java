/*
 * Binds the fragment_unit_additional layout. Its nine child views, three of them UnitView
 * instances named truck, tractor and trailer, become final fields set once by the private
 * constructor. Both inflate overloads end in bind, which finds each view by ID under the root in a
 * fixed order. bind also wraps the included error banner in its own binding and throws on the
 * first view it cannot find.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.kiosk.R;
import com.branetor.mobile.kiosk.ui.UnitView;

public final class FragmentUnitAdditionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Binding of the included banner, not a view; its bind call runs as soon as the banner's root is
   * found.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final TextView next;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final FrameLayout stickyButton;

  @NonNull
  public final TextView topTextView;

  @NonNull
  public final UnitView tractor;

  @NonNull
  public final UnitView trailer;

  @NonNull
  public final UnitView truck;

  /**
   * Reached only from bind, so every field is non-null once construction finishes.
   */
  private FragmentUnitAdditionalBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull TextView next,
      @NonNull FrameLayout space, @NonNull FrameLayout stickyButton,
      @NonNull TextView topTextView, @NonNull UnitView tractor, @NonNull UnitView trailer,
      @NonNull UnitView truck) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorBanner = errorBanner;
    this.next = next;
    this.space = space;
    this.stickyButton = stickyButton;
    this.topTextView = topTextView;
    this.tractor = tractor;
    this.trailer = trailer;
    this.truck = truck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own root even when a parent is given;
    // the parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_unit_additional, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitAdditionalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the first missing view.
    // Lookups run in the order written, so when several views are absent only the earliest one is
    // reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // ViewErrorBannerBinding.bind may throw for views missing inside the banner, before any
      // later lookup here runs.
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

      id = R.id.sticky_button;
      FrameLayout stickyButton = ViewBindings.findChildViewById(rootView, id);
      if (stickyButton == null) {
        break missingId;
      }

      id = R.id.top_text_view;
      TextView topTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      id = R.id.tractor;
      UnitView tractor = ViewBindings.findChildViewById(rootView, id);
      if (tractor == null) {
        break missingId;
      }

      id = R.id.trailer;
      UnitView trailer = ViewBindings.findChildViewById(rootView, id);
      if (trailer == null) {
        break missingId;
      }

      id = R.id.truck;
      UnitView truck = ViewBindings.findChildViewById(rootView, id);
      if (truck == null) {
        break missingId;
      }

      // The ConstraintLayout cast assumes the layout root is one and throws ClassCastException
      // otherwise.
      return new FragmentUnitAdditionalBinding((ConstraintLayout) rootView, divider,
          binding_errorBanner, next, space, stickyButton, topTextView, tractor, trailer, truck);
    }
    // getResourceName renders the id as its full resource name, and the NullPointerException
    // carries it so the failing ID shows in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
