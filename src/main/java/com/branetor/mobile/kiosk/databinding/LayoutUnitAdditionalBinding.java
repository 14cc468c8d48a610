/*
 * Gives typed access to the views that the layout_unit_additional layout places directly into a
 * parent supplied by the caller: five OutlineBoxEditText inputs, a Guideline and a subtitle text
 * view. inflate adds the layout's content to parent and then binds parent itself, so getRoot
 * returns the caller's container. bind looks up the seven children by id in a fixed order and
 * throws, naming the first one missing.
 */
package com.branetor.mobile.kiosk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.views.OutlineBoxEditText;
import com.branetor.mobile.kiosk.R;

public final class LayoutUnitAdditionalBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the caller passed, not a view
   * this layout defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final OutlineBoxEditText color;

  @NonNull
  public final OutlineBoxEditText customerName;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final OutlineBoxEditText make;

  @NonNull
  public final OutlineBoxEditText model;

  @NonNull
  public final OutlineBoxEditText odometer;

  @NonNull
  public final TextView subtitle;

  private LayoutUnitAdditionalBinding(@NonNull View rootView, @NonNull OutlineBoxEditText color,
      @NonNull OutlineBoxEditText customerName, @NonNull Guideline guideline5,
      @NonNull OutlineBoxEditText make, @NonNull OutlineBoxEditText model,
      @NonNull OutlineBoxEditText odometer, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.color = color;
    this.customerName = customerName;
    this.guideline5 = guideline5;
    this.make = make;
    this.model = model;
    this.odometer = odometer;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached form: a parent is required, and the content always ends up inside it.
   */
  @NonNull
  public static LayoutUnitAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent given, the two-argument LayoutInflater.inflate attaches the inflated content
    // to it, so the bind that follows searches parent for the new children. Calling this twice on
    // one parent adds a second copy of the content.
    inflater.inflate(R.layout.layout_unit_additional, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutUnitAdditionalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so a break reports the first absent view in the order
    // color, customer_name, guideline5, make, model, odometer, subtitle.
    missingId: {
      id = R.id.color;
      OutlineBoxEditText color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.customer_name;
      OutlineBoxEditText customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.make;
      OutlineBoxEditText make = ViewBindings.findChildViewById(rootView, id);
      if (make == null) {
        break missingId;
      }

      id = R.id.model;
      OutlineBoxEditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.odometer;
      OutlineBoxEditText odometer = ViewBindings.findChildViewById(rootView, id);
      if (odometer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // rootView is kept uncast, which matches the View-typed root field.
      return new LayoutUnitAdditionalBinding(rootView, color, customerName, guideline5, make, model,
          odometer, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
