/*
 * Holds direct references to the views of the fragment_driver_profile layout, whose root is a
 * ScrollView holding seventeen TextViews found by id. A caller gets an instance from inflate,
 * which builds the view tree from the layout and hands its root to bind, or by calling bind on a
 * tree that already exists. bind searches below the root for every id and returns a binding only
 * when all of them are present; otherwise it throws and names the first id it could not find. All
 * fields are final, so a binding stays tied to the one view tree it was built from.
 */
package com.branetor.eldmain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.eldmain.R;

public final class FragmentDriverProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ScrollView, so a layout whose root
   * element is of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView carrier24HourPeriod;

  @NonNull
  public final TextView carrierAddressLine1;

  @NonNull
  public final TextView carrierAddressLine2;

  @NonNull
  public final TextView carrierCityStateZip;

  @NonNull
  public final TextView carrierDotNumber;

  @NonNull
  public final TextView carrierEmail;

  @NonNull
  public final TextView carrierMultiDay;

  @NonNull
  public final TextView carrierName;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView helperText;

  @NonNull
  public final TextView licNumberLabel;

  @NonNull
  public final TextView licenseNumber;

  @NonNull
  public final TextView licenseState;

  @NonNull
  public final TextView localTerminalAddressLine1;

  @NonNull
  public final TextView localTerminalAddressLine2;

  @NonNull
  public final TextView localTerminalCityStateZip;

  @NonNull
  public final TextView profileDriverTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor stores them without checking again.
   */
  private FragmentDriverProfileBinding(@NonNull ScrollView rootView,
      @NonNull TextView carrier24HourPeriod, @NonNull TextView carrierAddressLine1,
      @NonNull TextView carrierAddressLine2, @NonNull TextView carrierCityStateZip,
      @NonNull TextView carrierDotNumber, @NonNull TextView carrierEmail,
      @NonNull TextView carrierMultiDay, @NonNull TextView carrierName, @NonNull TextView driverName,
      @NonNull TextView helperText, @NonNull TextView licNumberLabel,
      @NonNull TextView licenseNumber, @NonNull TextView licenseState,
      @NonNull TextView localTerminalAddressLine1, @NonNull TextView localTerminalAddressLine2,
      @NonNull TextView localTerminalCityStateZip, @NonNull TextView profileDriverTitle) {
    this.rootView = rootView;
    this.carrier24HourPeriod = carrier24HourPeriod;
    this.carrierAddressLine1 = carrierAddressLine1;
    this.carrierAddressLine2 = carrierAddressLine2;
    this.carrierCityStateZip = carrierCityStateZip;
    this.carrierDotNumber = carrierDotNumber;
    this.carrierEmail = carrierEmail;
    this.carrierMultiDay = carrierMultiDay;
    this.carrierName = carrierName;
    this.driverName = driverName;
    this.helperText = helperText;
    this.licNumberLabel = licNumberLabel;
    this.licenseNumber = licenseNumber;
    this.licenseState = licenseState;
    this.localTerminalAddressLine1 = localTerminalAddressLine1;
    this.localTerminalAddressLine2 = localTerminalAddressLine2;
    this.localTerminalCityStateZip = localTerminalCityStateZip;
    this.profileDriverTitle = profileDriverTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDriverProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build the root's layout parameters from parent
    // without attaching it; with true, inflate would return parent instead of the new root and
    // bind would search the wrong view. When attachToParent is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_driver_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDriverProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is written before each lookup so that after a break it still holds the id that failed;
      // for example, if carrierEmail is absent, the first five lookups succeed, id is left at
      // R.id.carrierEmail, and the exception names that entry.
      id = R.id.carrier24HourPeriod;
      TextView carrier24HourPeriod = ViewBindings.findChildViewById(rootView, id);
      if (carrier24HourPeriod == null) {
        break missingId;
      }

      id = R.id.carrierAddressLine1;
      TextView carrierAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (carrierAddressLine1 == null) {
        break missingId;
      }

      id = R.id.carrierAddressLine2;
      TextView carrierAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (carrierAddressLine2 == null) {
        break missingId;
      }

      id = R.id.carrierCityStateZip;
      TextView carrierCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (carrierCityStateZip == null) {
        break missingId;
      }

      id = R.id.carrierDotNumber;
      TextView carrierDotNumber = ViewBindings.findChildViewById(rootView, id);
      if (carrierDotNumber == null) {
        break missingId;
      }

      id = R.id.carrierEmail;
      TextView carrierEmail = ViewBindings.findChildViewById(rootView, id);
      if (carrierEmail == null) {
        break missingId;
      }

      id = R.id.carrierMultiDay;
      TextView carrierMultiDay = ViewBindings.findChildViewById(rootView, id);
      if (carrierMultiDay == null) {
        break missingId;
      }

      id = R.id.carrierName;
      TextView carrierName = ViewBindings.findChildViewById(rootView, id);
      if (carrierName == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      id = R.id.licNumberLabel;
      TextView licNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (licNumberLabel == null) {
        break missingId;
      }

      id = R.id.licenseNumber;
      TextView licenseNumber = ViewBindings.findChildViewById(rootView, id);
      if (licenseNumber == null) {
        break missingId;
      }

      id = R.id.licenseState;
      TextView licenseState = ViewBindings.findChildViewById(rootView, id);
      if (licenseState == null) {
        break missingId;
      }

      id = R.id.localTerminalAddressLine1;
      TextView localTerminalAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (localTerminalAddressLine1 == null) {
        break missingId;
      }

      id = R.id.localTerminalAddressLine2;
      TextView localTerminalAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (localTerminalAddressLine2 == null) {
        break missingId;
      }

      id = R.id.localTerminalCityStateZip;
      TextView localTerminalCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (localTerminalCityStateZip == null) {
        break missingId;
      }

      id = R.id.profileDriverTitle;
      TextView profileDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileDriverTitle == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views, so every argument meets the
      // NonNull contract of the fields.
      return new FragmentDriverProfileBinding((ScrollView) rootView, carrier24HourPeriod,
          carrierAddressLine1, carrierAddressLine2, carrierCityStateZip, carrierDotNumber,
          carrierEmail, carrierMultiDay, carrierName, driverName, helperText, licNumberLabel,
          licenseNumber, licenseState, localTerminalAddressLine1, localTerminalAddressLine2,
          localTerminalCityStateZip, profileDriverTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name instead of by an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field; a layout that lacks
    // one of these ids fails at bind time instead of later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
