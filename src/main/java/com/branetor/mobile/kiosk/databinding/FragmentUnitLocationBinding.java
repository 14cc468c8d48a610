/*
 * Binds the fragment_unit_location layout, whose children include a ScrollView, two
 * UnitPositionButton views, a title and a next label. Either inflate overload leads to bind, which
 * looks up eight views under the root in order. bind binds the included error banner through its
 * own binding and passes everything to the private constructor. The first missing view ends bind
 * with an exception naming its ID.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.kiosk.R;
import com.branetor.mobile.kiosk.ui.UnitPositionButton;

public final class FragmentUnitLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollView content;

  /**
   * Nested binding for the included banner; the banner's root view is reached through this binding
   * rather than through a field here.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final TextView next;

  @NonNull
  public final UnitPositionButton offSiteButton;

  @NonNull
  public final UnitPositionButton onSiteButton;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final FrameLayout stickyButton;

  @NonNull
  public final TextView topTitle;

  /**
   * Only bind calls this, after all eight lookups have produced non-null views.
   */
  private FragmentUnitLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView content, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull TextView next, @NonNull UnitPositionButton offSiteButton,
      @NonNull UnitPositionButton onSiteButton, @NonNull FrameLayout space,
      @NonNull FrameLayout stickyButton, @NonNull TextView topTitle) {
    this.rootView = rootView;
    this.content = content;
    this.errorBanner = errorBanner;
    this.next = next;
    this.offSiteButton = offSiteButton;
    this.onSiteButton = onSiteButton;
    this.space = space;
    this.stickyButton = stickyButton;
    this.topTitle = topTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentUnitLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_unit_location, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that after any break it holds the missing view's ID; the
    // first absent view in this order is the one reported.
    missingId: {
      id = R.id.content;
      ScrollView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // Throws from inside ViewErrorBannerBinding.bind if the banner lacks its own views.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.off_site_button;
      UnitPositionButton offSiteButton = ViewBindings.findChildViewById(rootView, id);
      if (offSiteButton == null) {
        break missingId;
      }

      id = R.id.on_site_button;
      UnitPositionButton onSiteButton = ViewBindings.findChildViewById(rootView, id);
      if (onSiteButton == null) {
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

      id = R.id.top_title;
      TextView topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new FragmentUnitLocationBinding((ConstraintLayout) rootView, content,
          binding_errorBanner, next, offSiteButton, onSiteButton, space, stickyButton, topTitle);
    }
    // Converts the failing id to its full resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
