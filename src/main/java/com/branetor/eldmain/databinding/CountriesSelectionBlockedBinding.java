/*
 * Binds the blocked country-selection layout, a ConstraintLayout holding a label, a shadow view, a
 * radio group and two radio buttons, to typed fields. The inflate overloads inflate the layout and
 * hand the root to bind. bind resolves five children by id in a fixed order and uses the root
 * itself for countrySelectionLayout. A successful bind returns an instance whose fields are all
 * non-null; otherwise bind throws before any instance is built.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class CountriesSelectionBlockedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton canadaButton;

  @NonNull
  public final RadioGroup countriesLayout;

  @NonNull
  public final TextView countrySelectLabel;

  /**
   * Refers to the same ConstraintLayout as rootView; no child lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout countrySelectionLayout;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries this id.
   */
  @NonNull
  public final View shadowDateView;

  @NonNull
  public final RadioButton usaButton;

  private CountriesSelectionBlockedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton canadaButton, @NonNull RadioGroup countriesLayout,
      @NonNull TextView countrySelectLabel,
      @NonNull ConstraintLayout countrySelectionLayout, @NonNull View shadowDateView,
      @NonNull RadioButton usaButton) {
    this.rootView = rootView;
    this.canadaButton = canadaButton;
    this.countriesLayout = countriesLayout;
    this.countrySelectLabel = countrySelectLabel;
    this.countrySelectionLayout = countrySelectionLayout;
    this.shadowDateView = shadowDateView;
    this.usaButton = usaButton;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesSelectionBlockedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesSelectionBlockedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. When attachToParent is
    // true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.countries_selection_blocked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesSelectionBlockedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.canadaButton;
      RadioButton canadaButton = ViewBindings.findChildViewById(rootView, id);
      if (canadaButton == null) {
        break missingId;
      }

      id = R.id.countriesLayout;
      RadioGroup countriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (countriesLayout == null) {
        break missingId;
      }

      id = R.id.countrySelectLabel;
      TextView countrySelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (countrySelectLabel == null) {
        break missingId;
      }

      // The root itself is this layout, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the first three lookups have
      // already succeeded.
      ConstraintLayout countrySelectionLayout = (ConstraintLayout) rootView;

      id = R.id.shadowDateView;
      View shadowDateView = ViewBindings.findChildViewById(rootView, id);
      if (shadowDateView == null) {
        break missingId;
      }

      id = R.id.usaButton;
      RadioButton usaButton = ViewBindings.findChildViewById(rootView, id);
      if (usaButton == null) {
        break missingId;
      }

      return new CountriesSelectionBlockedBinding((ConstraintLayout) rootView, canadaButton,
          countriesLayout, countrySelectLabel, countrySelectionLayout, shadowDateView, usaButton);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message identifies
    // the first missing view in lookup order. For example, it names countriesLayout if
    // canadaButton was found and countriesLayout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
