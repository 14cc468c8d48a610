/*
 * Binds the part_unit layout: a LinearLayout root, also exposed as unitsPart, with four Info views
 * and three LinearLayout children. bind checks the seven children in field order and then casts
 * the root, so a holder exists only when all of them are present. The inflate overloads create the
 * root from the layout before handing it to bind.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.Info;

public final class PartUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Info description;

  @NonNull
  public final LinearLayout fleetTransitionsLayout;

  @NonNull
  public final Info make;

  @NonNull
  public final Info mileage;

  @NonNull
  public final Info model;

  @NonNull
  public final LinearLayout unitDetailsButton;

  @NonNull
  public final LinearLayout unitHistoryButton;

  /**
   * Same reference as rootView; bind obtains it by casting the root, not through
   * findChildViewById.
   */
  @NonNull
  public final LinearLayout unitsPart;

  private PartUnitBinding(@NonNull LinearLayout rootView, @NonNull Info description,
      @NonNull LinearLayout fleetTransitionsLayout, @NonNull Info make, @NonNull Info mileage,
      @NonNull Info model, @NonNull LinearLayout unitDetailsButton,
      @NonNull LinearLayout unitHistoryButton, @NonNull LinearLayout unitsPart) {
    this.rootView = rootView;
    this.description = description;
    this.fleetTransitionsLayout = fleetTransitionsLayout;
    this.make = make;
    this.mileage = mileage;
    this.model = model;
    this.unitDetailsButton = unitDetailsButton;
    this.unitHistoryButton = unitHistoryButton;
    this.unitsPart = unitsPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed with attachToRoot false, so the root is added to it only in the branch
   * below. A true flag with a null parent throws at addView.
   */
  @NonNull
  public static PartUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.part_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Seven lookups run in this order: description, fleetTransitionsLayout, make, mileage,
      // model, unitDetailsButton, unitHistoryButton. If, say, mileage is absent, id ends as
      // R.id.mileage, and model and the two button layouts are never searched.
      id = R.id.description;
      Info description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.fleetTransitionsLayout;
      LinearLayout fleetTransitionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (fleetTransitionsLayout == null) {
        break missingId;
      }

      id = R.id.make;
      Info make = ViewBindings.findChildViewById(rootView, id);
      if (make == null) {
        break missingId;
      }

      id = R.id.mileage;
      Info mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.model;
      Info model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.unitDetailsButton;
      LinearLayout unitDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (unitDetailsButton == null) {
        break missingId;
      }

      id = R.id.unitHistoryButton;
      LinearLayout unitHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (unitHistoryButton == null) {
        break missingId;
      }

      // Cast only after every lookup has succeeded, so missing children are reported before a
      // wrong root type shows up as ClassCastException.
      LinearLayout unitsPart = (LinearLayout) rootView;

      return new PartUnitBinding((LinearLayout) rootView, description, fleetTransitionsLayout, make,
          mileage, model, unitDetailsButton, unitHistoryButton, unitsPart);
    }
    // Throws NullPointerException rather than returning null, so callers of bind and inflate never
    // receive a partly filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
