/*
 * Holds typed references to the eight required views of the open_hours_view layout under a
 * LinearLayout root. The inflate overloads inflate that layout and pass its root to bind. bind
 * finds each view in a fixed order and either builds the holder or throws for the first one
 * missing. The fields are final and set once in the private constructor, so a holder exists only
 * when every view was found.
 */
package com.branetor.mobile.commoncomponents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class OpenHoursViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amenitiesList;

  @NonNull
  public final LinearLayout llAmenities;

  @NonNull
  public final LinearLayout llSlidingAddress;

  @NonNull
  public final ImageView locationExpandAmenities;

  /**
   * Typed as LetterSpacingTextView, so the layout's openHoursPhone element must be that class or a
   * subclass. Otherwise the unchecked generic result of findChildViewById fails with
   * ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final LetterSpacingTextView openHoursPhone;

  @NonNull
  public final LinearLayout openHoursPhoneLayout;

  @NonNull
  public final TextView slidingAddress;

  @NonNull
  public final TextView slidingAmeneties;

  private OpenHoursViewBinding(@NonNull LinearLayout rootView, @NonNull TextView amenitiesList,
      @NonNull LinearLayout llAmenities, @NonNull LinearLayout llSlidingAddress,
      @NonNull ImageView locationExpandAmenities, @NonNull LetterSpacingTextView openHoursPhone,
      @NonNull LinearLayout openHoursPhoneLayout, @NonNull TextView slidingAddress,
      @NonNull TextView slidingAmeneties) {
    this.rootView = rootView;
    this.amenitiesList = amenitiesList;
    this.llAmenities = llAmenities;
    this.llSlidingAddress = llSlidingAddress;
    this.locationExpandAmenities = locationExpandAmenities;
    this.openHoursPhone = openHoursPhone;
    this.openHoursPhoneLayout = openHoursPhoneLayout;
    this.slidingAddress = slidingAddress;
    this.slidingAmeneties = slidingAmeneties;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenHoursViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null, and the root then gets no layout params from a
   * parent. Passing true with a null parent throws when addView is called.
   */
  @NonNull
  public static OpenHoursViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_hours_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenHoursViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one, so when a check fails
      // it holds the first absent id. Example: if amenitiesList is found but llAmenities is not,
      // id equals R.id.llAmenities at the break, and the later views are never searched.
      id = R.id.amenitiesList;
      TextView amenitiesList = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesList == null) {
        break missingId;
      }

      id = R.id.llAmenities;
      LinearLayout llAmenities = ViewBindings.findChildViewById(rootView, id);
      if (llAmenities == null) {
        break missingId;
      }

      id = R.id.llSlidingAddress;
      LinearLayout llSlidingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSlidingAddress == null) {
        break missingId;
      }

      id = R.id.locationExpandAmenities;
      ImageView locationExpandAmenities = ViewBindings.findChildViewById(rootView, id);
      if (locationExpandAmenities == null) {
        break missingId;
      }

      id = R.id.openHoursPhone;
      LetterSpacingTextView openHoursPhone = ViewBindings.findChildViewById(rootView, id);
      if (openHoursPhone == null) {
        break missingId;
      }

      id = R.id.openHoursPhoneLayout;
      LinearLayout openHoursPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (openHoursPhoneLayout == null) {
        break missingId;
      }

      id = R.id.slidingAddress;
      TextView slidingAddress = ViewBindings.findChildViewById(rootView, id);
      if (slidingAddress == null) {
        break missingId;
      }

      id = R.id.slidingAmeneties;
      TextView slidingAmeneties = ViewBindings.findChildViewById(rootView, id);
      if (slidingAmeneties == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null. The root cast assumes a
      // LinearLayout root and otherwise throws ClassCastException.
      return new OpenHoursViewBinding((LinearLayout) rootView, amenitiesList, llAmenities,
          llSlidingAddress, locationExpandAmenities, openHoursPhone, openHoursPhoneLayout,
          slidingAddress, slidingAmeneties);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
