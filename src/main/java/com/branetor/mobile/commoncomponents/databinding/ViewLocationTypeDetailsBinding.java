/*
 * Binds the view_location_type_details layout: a LinearLayout root and sixteen required
 * descendants, combining the ids also used by the address binding (llSlidingAddress,
 * slidingAddress) with further image, text and layout views. inflate produces the tree and
 * delegates to bind, which fetches each id under the given root in a fixed order and returns an
 * instance only when all sixteen are present; the first missing id is turned into its resource
 * name and thrown as a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.views.LetterSpacingTextView;

public final class ViewLocationTypeDetailsBinding implements ViewBinding {
  /**
   * The root is the LinearLayout passed to bind; getRoot returns this same object, not a copy.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView hoursView;

  @NonNull
  public final ImageView hoursViewTm;

  /**
   * Shares its id name with the field in ViewLocationTypeAddressBinding; each bind call searches
   * only under the root it is given, so the two bindings resolve views from their own trees.
   */
  @NonNull
  public final LinearLayout llSlidingAddress;

  @NonNull
  public final ImageView locationExpandHours;

  /**
   * LetterSpacingTextView fields such as this one require that class or a subclass at this id,
   * since the lookup result is assigned to that type.
   */
  @NonNull
  public final LetterSpacingTextView locationTypeName;

  @NonNull
  public final LetterSpacingTextView locationTypeTime;

  @NonNull
  public final TextView openHours;

  @NonNull
  public final ConstraintLayout openHoursExpandable;

  @NonNull
  public final LetterSpacingTextView openHoursPhone;

  @NonNull
  public final LinearLayout openHoursPhoneLayout;

  @NonNull
  public final LinearLayout schedule;

  @NonNull
  public final TextView slidingAddress;

  @NonNull
  public final TextView timezone;

  @NonNull
  public final TextView weekDays;

  @NonNull
  public final LinearLayout weekTimeTable;

  private ViewLocationTypeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowDown, @NonNull ImageView hoursView, @NonNull ImageView hoursViewTm,
      @NonNull LinearLayout llSlidingAddress, @NonNull ImageView locationExpandHours,
      @NonNull LetterSpacingTextView locationTypeName,
      @NonNull LetterSpacingTextView locationTypeTime, @NonNull TextView openHours,
      @NonNull ConstraintLayout openHoursExpandable,
      @NonNull LetterSpacingTextView openHoursPhone,
      @NonNull LinearLayout openHoursPhoneLayout, @NonNull LinearLayout schedule,
      @NonNull TextView slidingAddress, @NonNull TextView timezone, @NonNull TextView weekDays,
      @NonNull LinearLayout weekTimeTable) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.hoursView = hoursView;
    this.hoursViewTm = hoursViewTm;
    this.llSlidingAddress = llSlidingAddress;
    this.locationExpandHours = locationExpandHours;
    this.locationTypeName = locationTypeName;
    this.locationTypeTime = locationTypeTime;
    this.openHours = openHours;
    this.openHoursExpandable = openHoursExpandable;
    this.openHoursPhone = openHoursPhone;
    this.openHoursPhoneLayout = openHoursPhoneLayout;
    this.schedule = schedule;
    this.slidingAddress = slidingAddress;
    this.timezone = timezone;
    this.weekDays = weekDays;
    this.weekTimeTable = weekTimeTable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationTypeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller must add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationTypeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the inflated root rather than the parent; attaching, if
    // asked, happens by hand afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_location_type_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationTypeDetailsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is the only state carried out of the block, used to build
    // the error message.
    int id;
    missingId: {
      // Sixteen lookups follow, each assigning id first and breaking out on null; the order is
      // alphabetical by field, so with both arrowDown and weekTimeTable missing only arrowDown is
      // reported.
      id = R.id.arrowDown;
      ImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.hoursView;
      ImageView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.hoursViewTm;
      ImageView hoursViewTm = ViewBindings.findChildViewById(rootView, id);
      if (hoursViewTm == null) {
        break missingId;
      }

      id = R.id.llSlidingAddress;
      LinearLayout llSlidingAddress = ViewBindings.findChildViewById(rootView, id);
      if (llSlidingAddress == null) {
        break missingId;
      }

      id = R.id.locationExpandHours;
      ImageView locationExpandHours = ViewBindings.findChildViewById(rootView, id);
      if (locationExpandHours == null) {
        break missingId;
      }

      id = R.id.locationTypeName;
      LetterSpacingTextView locationTypeName = ViewBindings.findChildViewById(rootView, id);
      if (locationTypeName == null) {
        break missingId;
      }

      id = R.id.locationTypeTime;
      LetterSpacingTextView locationTypeTime = ViewBindings.findChildViewById(rootView, id);
      if (locationTypeTime == null) {
        break missingId;
      }

      id = R.id.openHours;
      TextView openHours = ViewBindings.findChildViewById(rootView, id);
      if (openHours == null) {
        break missingId;
      }

      id = R.id.openHoursExpandable;
      ConstraintLayout openHoursExpandable = ViewBindings.findChildViewById(rootView, id);
      if (openHoursExpandable == null) {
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

      id = R.id.schedule;
      LinearLayout schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
        break missingId;
      }

      id = R.id.slidingAddress;
      TextView slidingAddress = ViewBindings.findChildViewById(rootView, id);
      if (slidingAddress == null) {
        break missingId;
      }

      id = R.id.timezone;
      TextView timezone = ViewBindings.findChildViewById(rootView, id);
      if (timezone == null) {
        break missingId;
      }

      id = R.id.weekDays;
      TextView weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      id = R.id.weekTimeTable;
      LinearLayout weekTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (weekTimeTable == null) {
        break missingId;
      }

      // The constructor takes the children in the same order as the lookups; swapping two
      // arguments of the same type, such as the ImageViews, would still compile.
      return new ViewLocationTypeDetailsBinding((LinearLayout) rootView, arrowDown, hoursView,
          hoursViewTm, llSlidingAddress, locationExpandHours, locationTypeName, locationTypeTime,
          openHours, openHoursExpandable, openHoursPhone, openHoursPhoneLayout, schedule,
          slidingAddress, timezone, weekDays, weekTimeTable);
    }
    // Turns the failing numeric id into its readable resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
