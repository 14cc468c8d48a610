/*
 * Binds the views of the fragment_unit_details_driver layout: six UnitInformationView fields, four
 * AppCompatTextView fields, one TextView, two LinearLayout containers and three plain View fields.
 * inflate builds the layout detached, attaches it only on request and passes the root to bind.
 * bind resolves all sixteen children by id in field order. It returns an instance only if every
 * child exists, and reports the first absent one in a NullPointerException. The root must be a
 * RelativeLayout because bind casts it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.UnitInformationView;
import com.branetor.mobile.drivers.R;

public final class FragmentUnitDetailsDriverBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it; the same holds for divider and
   * vehicleLine.
   */
  @NonNull
  public final View cabCardDividerLine;

  @NonNull
  public final AppCompatTextView cabCardView;

  /**
   * Here contentRoot is a separate child found by id below the root, not the root itself as in a
   * binding that casts its root to contentRoot.
   */
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView leaseView;

  @NonNull
  public final TextView nextPmDate;

  @NonNull
  public final LinearLayout relatedDocContainer;

  @NonNull
  public final AppCompatTextView rentalView;

  @NonNull
  public final UnitInformationView unitDescription;

  @NonNull
  public final UnitInformationView unitGvw;

  @NonNull
  public final UnitInformationView unitMake;

  @NonNull
  public final UnitInformationView unitModel;

  @NonNull
  public final UnitInformationView unitVin;

  @NonNull
  public final UnitInformationView unitYear;

  @NonNull
  public final View vehicleLine;

  @NonNull
  public final AppCompatTextView vehicleOrientation;

  private FragmentUnitDetailsDriverBinding(@NonNull RelativeLayout rootView,
      @NonNull View cabCardDividerLine, @NonNull AppCompatTextView cabCardView,
      @NonNull LinearLayout contentRoot, @NonNull View divider,
      @NonNull AppCompatTextView leaseView, @NonNull TextView nextPmDate,
      @NonNull LinearLayout relatedDocContainer, @NonNull AppCompatTextView rentalView,
      @NonNull UnitInformationView unitDescription, @NonNull UnitInformationView unitGvw,
      @NonNull UnitInformationView unitMake, @NonNull UnitInformationView unitModel,
      @NonNull UnitInformationView unitVin, @NonNull UnitInformationView unitYear,
      @NonNull View vehicleLine, @NonNull AppCompatTextView vehicleOrientation) {
    this.rootView = rootView;
    this.cabCardDividerLine = cabCardDividerLine;
    this.cabCardView = cabCardView;
    this.contentRoot = contentRoot;
    this.divider = divider;
    this.leaseView = leaseView;
    this.nextPmDate = nextPmDate;
    this.relatedDocContainer = relatedDocContainer;
    this.rentalView = rentalView;
    this.unitDescription = unitDescription;
    this.unitGvw = unitGvw;
    this.unitMake = unitMake;
    this.unitModel = unitModel;
    this.unitVin = unitVin;
    this.unitYear = unitYear;
    this.vehicleLine = vehicleLine;
    this.vehicleOrientation = vehicleOrientation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitDetailsDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitDetailsDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_unit_details_driver, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitDetailsDriverBinding bind(@NonNull View rootView) {
    // On the first missing required view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order. With both unitGvw and unitVin absent, the check on unitGvw
      // breaks first, and the error names only unitGvw.
      id = R.id.cabCardDividerLine;
      View cabCardDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (cabCardDividerLine == null) {
        break missingId;
      }

      id = R.id.cabCardView;
      AppCompatTextView cabCardView = ViewBindings.findChildViewById(rootView, id);
      if (cabCardView == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so contentRoot may sit at any depth
      // below the root.
      id = R.id.contentRoot;
      LinearLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.leaseView;
      AppCompatTextView leaseView = ViewBindings.findChildViewById(rootView, id);
      if (leaseView == null) {
        break missingId;
      }

      id = R.id.nextPmDate;
      TextView nextPmDate = ViewBindings.findChildViewById(rootView, id);
      if (nextPmDate == null) {
        break missingId;
      }

      id = R.id.relatedDocContainer;
      LinearLayout relatedDocContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedDocContainer == null) {
        break missingId;
      }

      id = R.id.rentalView;
      AppCompatTextView rentalView = ViewBindings.findChildViewById(rootView, id);
      if (rentalView == null) {
        break missingId;
      }

      id = R.id.unitDescription;
      UnitInformationView unitDescription = ViewBindings.findChildViewById(rootView, id);
      if (unitDescription == null) {
        break missingId;
      }

      id = R.id.unitGvw;
      UnitInformationView unitGvw = ViewBindings.findChildViewById(rootView, id);
      if (unitGvw == null) {
        break missingId;
      }

      id = R.id.unitMake;
      UnitInformationView unitMake = ViewBindings.findChildViewById(rootView, id);
      if (unitMake == null) {
        break missingId;
      }

      id = R.id.unitModel;
      UnitInformationView unitModel = ViewBindings.findChildViewById(rootView, id);
      if (unitModel == null) {
        break missingId;
      }

      id = R.id.unitVin;
      UnitInformationView unitVin = ViewBindings.findChildViewById(rootView, id);
      if (unitVin == null) {
        break missingId;
      }

      id = R.id.unitYear;
      UnitInformationView unitYear = ViewBindings.findChildViewById(rootView, id);
      if (unitYear == null) {
        break missingId;
      }

      id = R.id.vehicleLine;
      View vehicleLine = ViewBindings.findChildViewById(rootView, id);
      if (vehicleLine == null) {
        break missingId;
      }

      id = R.id.vehicleOrientation;
      AppCompatTextView vehicleOrientation = ViewBindings.findChildViewById(rootView, id);
      if (vehicleOrientation == null) {
        break missingId;
      }

      // All sixteen lookups succeeded, but casting the root to RelativeLayout can still throw
      // ClassCastException for another root type.
      return new FragmentUnitDetailsDriverBinding((RelativeLayout) rootView, cabCardDividerLine,
          cabCardView, contentRoot, divider, leaseView, nextPmDate, relatedDocContainer, rentalView,
          unitDescription, unitGvw, unitMake, unitModel, unitVin, unitYear, vehicleLine,
          vehicleOrientation);
    }
    // Converts the failing id to its resource name for the message; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
