/*
 * Gives typed access to the views of the selection layout R.layout.fragment_pm_prepair_selection.
 * An inflate overload creates the layout and hands its root to bind. bind finds each child by id
 * in a fixed order, binds the included error banner, and builds the instance through the private
 * constructor. A missing view makes bind throw, so a returned binding never has an unset field.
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
import com.branetor.mobile.kiosk.ui.CheckableBoxView;

public final class FragmentPmPrepairSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like forPm and noExtraServices, this is looked up as the module's CheckableBoxView, so the
   * layout must declare that view type under this id.
   */
  @NonNull
  public final CheckableBoxView additionalRepair;

  @NonNull
  public final ViewErrorBannerBinding errorBanner;

  @NonNull
  public final CheckableBoxView forPm;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView next;

  @NonNull
  public final CheckableBoxView noExtraServices;

  @NonNull
  public final FrameLayout space;

  @NonNull
  public final FrameLayout stickyButton;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private FragmentPmPrepairSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableBoxView additionalRepair, @NonNull ViewErrorBannerBinding errorBanner,
      @NonNull CheckableBoxView forPm, @NonNull TextView header, @NonNull TextView next,
      @NonNull CheckableBoxView noExtraServices, @NonNull FrameLayout space,
      @NonNull FrameLayout stickyButton) {
    this.rootView = rootView;
    this.additionalRepair = additionalRepair;
    this.errorBanner = errorBanner;
    this.forPm = forPm;
    this.header = header;
    this.next = next;
    this.noExtraServices = noExtraServices;
    this.space = space;
    this.stickyButton = stickyButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPmPrepairSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller decides later where the
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPmPrepairSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, so the value handed to bind is always this
    // layout's root and never the parent.
    View root = inflater.inflate(R.layout.fragment_pm_prepair_selection, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPmPrepairSelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in "id".
    int id;
    // Each step stores the id before its lookup, so the break leaves the id of the first missing
    // view. For example, if additional_repair is found but error_banner is not, id ends as
    // R.id.error_banner.
    missingId: {
      id = R.id.additional_repair;
      CheckableBoxView additionalRepair = ViewBindings.findChildViewById(rootView, id);
      if (additionalRepair == null) {
        break missingId;
      }

      id = R.id.error_banner;
      View errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }
      // The included banner is bound straight away, so a fault inside it surfaces here, before
      // for_pm and the later ids are checked.
      ViewErrorBannerBinding binding_errorBanner = ViewErrorBannerBinding.bind(errorBanner);

      id = R.id.for_pm;
      CheckableBoxView forPm = ViewBindings.findChildViewById(rootView, id);
      if (forPm == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.no_extra_services;
      CheckableBoxView noExtraServices = ViewBindings.findChildViewById(rootView, id);
      if (noExtraServices == null) {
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

      // The root is cast without a check, so the layout's top view has to be a ConstraintLayout.
      return new FragmentPmPrepairSelectionBinding((ConstraintLayout) rootView, additionalRepair,
          binding_errorBanner, forPm, header, next, noExtraServices, space, stickyButton);
    }
    // The resource name in the message points straight to the missing view's id, instead of only a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
