/*
 * Holds typed references to the views of the fragment_unit_info_roadside layout, whose root is a
 * LinearLayout. inflate builds the view tree from that layout and hands the root to bind. bind
 * looks up each required child by id in a fixed order and only then calls the private constructor,
 * so an instance exists only when every view was found. The first id that is not found ends the
 * lookups and becomes a NullPointerException naming that id. The error banner is an included
 * layout, so it is exposed through its own binding rather than as a plain view.
 */
package com.branetor.mobile.roadside.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.databinding.ViewErrorBannerBinding;
import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText;
import com.branetor.mobile.roadside.R;
import com.branetor.mobile.roadside.ui.UnitView;

/**
 * All fields are final and assigned once in the constructor, and each one refers into the same
 * inflated tree rooted at rootView.
 */
public final class FragmentUnitInfoRoadsideBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView contentRoot;

  @NonNull
  public final View divider;

  /**
   * This is not a View but the binding of the included banner layout, so its children are reached
   * as errorBanner's fields; its root is the view found under R.id.errorBanner.
   */
  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final OutlineBoxEditText firstInput;

  @NonNull
  public final TextView firstWarnTextView;

  @NonNull
  public final View focusRemover;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView promptEnterUnits;

  @NonNull
  public final OutlineBoxEditText secondInput;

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

  @NonNull
  public final FrameLayout warningBannerFirst;

  @NonNull
  public final FrameLayout warningBannerSecond;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments
   * arrive in the same order the lookups run.
   */
  private FragmentUnitInfoRoadsideBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView contentRoot, @NonNull View divider,
      @NonNull ViewErrorBannerBinding errorBanner, @NonNull OutlineBoxEditText firstInput,
      @NonNull TextView firstWarnTextView, @NonNull View focusRemover, @NonNull TextView next,
      @NonNull TextView promptEnterUnits, @NonNull OutlineBoxEditText secondInput,
      @NonNull FrameLayout space, @NonNull FrameLayout stickyButton, @NonNull TextView topTextView,
      @NonNull UnitView tractor, @NonNull UnitView trailer, @NonNull UnitView truck,
      @NonNull FrameLayout warningBannerFirst, @NonNull FrameLayout warningBannerSecond) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.divider = divider;
    this.errorBanner = errorBanner;
    this.firstInput = firstInput;
    this.firstWarnTextView = firstWarnTextView;
    this.focusRemover = focusRemover;
    this.next = next;
    this.promptEnterUnits = promptEnterUnits;
    this.secondInput = secondInput;
    this.space = space;
    this.stickyButton = stickyButton;
    this.topTextView = topTextView;
    this.tractor = tractor;
    this.trailer = trailer;
    this.truck = truck;
    this.warningBannerFirst = warningBannerFirst;
    this.warningBannerSecond = warningBannerSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitInfoRoadsideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent to build the root's layout params from, and
    // the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitInfoRoadsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent instead
    // of the inflated root; passing parent still lets the root's layout params be built for that
    // parent, and attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_unit_info_roadside, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitInfoRoadsideBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block runs the lookups in order, and a break leaves id set to the id that
    // failed; success returns from inside the block, so falling out of it is the only path to the
    // throw below.
    missingId: {
      id = R.id.contentRoot;
      ScrollView contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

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
      // The found banner view is wrapped by ViewErrorBannerBinding.bind so that the errorBanner
      // field exposes the banner's child views by name.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.firstInput;
      OutlineBoxEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.firstWarnTextView;
      TextView firstWarnTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstWarnTextView == null) {
        break missingId;
      }

      id = R.id.focusRemover;
      View focusRemover = ViewBindings.findChildViewById(rootView, id);
      if (focusRemover == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      // The layout id uses underscores, while the field and constructor argument carry the
      // camel-case name promptEnterUnits.
      id = R.id.prompt_enter_units;
      TextView promptEnterUnits = ViewBindings.findChildViewById(rootView, id);
      if (promptEnterUnits == null) {
        break missingId;
      }

      id = R.id.secondInput;
      OutlineBoxEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.space;
      FrameLayout space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.stickyButton;
      FrameLayout stickyButton = ViewBindings.findChildViewById(rootView, id);
      if (stickyButton == null) {
        break missingId;
      }

      id = R.id.topTextView;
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

      id = R.id.warningBannerFirst;
      FrameLayout warningBannerFirst = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerFirst == null) {
        break missingId;
      }

      id = R.id.warningBannerSecond;
      FrameLayout warningBannerSecond = ViewBindings.findChildViewById(rootView, id);
      if (warningBannerSecond == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentUnitInfoRoadsideBinding((LinearLayout) rootView, contentRoot, divider,
          binding_errorBanner, firstInput, firstWarnTextView, focusRemover, next, promptEnterUnits,
          secondInput, space, stickyButton, topTextView, tractor, trailer, truck, warningBannerFirst,
          warningBannerSecond);
    }
    // getResourceName gives the full resource name; for example, if contentRoot was found but
    // divider was not, id still holds R.id.divider and the name reads <package>:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
