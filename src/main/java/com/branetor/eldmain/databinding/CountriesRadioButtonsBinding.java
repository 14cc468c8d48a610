/*
 * Wraps the countries radio-button layout, whose root is itself a RadioGroup, and exposes its two
 * buttons as typed fields. Both inflate overloads end in bind, which can also take a view inflated
 * elsewhere. bind returns a filled instance or throws an exception naming the missing id.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class CountriesRadioButtonsBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton canadaButton;

  /**
   * Same object as the root returned by getRoot, because bind casts the root into this field
   * instead of searching its children.
   */
  @NonNull
  public final RadioGroup countriesLayout;

  @NonNull
  public final RadioButton usaButton;

  private CountriesRadioButtonsBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton canadaButton, @NonNull RadioGroup countriesLayout,
      @NonNull RadioButton usaButton) {
    this.rootView = rootView;
    this.canadaButton = canadaButton;
    this.countriesLayout = countriesLayout;
    this.usaButton = usaButton;
  }

  @NonNull
  @Override
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesRadioButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesRadioButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the parent only supplies layout parameters, and
    // the add happens below. parent must be non-null whenever attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.countries_radio_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesRadioButtonsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the missing view.
    // canadaButton is checked first, so if both buttons are absent the message names canadaButton.
    missingId: {
      id = R.id.canadaButton;
      RadioButton canadaButton = ViewBindings.findChildViewById(rootView, id);
      if (canadaButton == null) {
        break missingId;
      }

      RadioGroup countriesLayout = (RadioGroup) rootView;

      id = R.id.usaButton;
      RadioButton usaButton = ViewBindings.findChildViewById(rootView, id);
      if (usaButton == null) {
        break missingId;
      }

      return new CountriesRadioButtonsBinding((RadioGroup) rootView, canadaButton, countriesLayout,
          usaButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
