/*
 * Wraps the view_location_type layout, a LinearLayout root with eleven named descendants among
 * image views, text views, a ConstraintLayout and nested LinearLayouts, in an object of final
 * references. inflate creates the tree and always ends in bind, which is also the entry point for
 * a view inflated elsewhere; bind resolves the eleven ids one after another and either returns a
 * binding with every field set or throws a NullPointerException naming the first id that had no
 * match.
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

public final class ViewLocationTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hoursView;

  @NonNull
  public final ImageView locationExpandHours;

  /**
   * Declared as LetterSpacingTextView, so the view with this id must be of that class or a
   * subclass; bind assigns the lookup result to this type and a plain TextView there would throw
   * ClassCastException.
   */
  @NonNull
  public final LetterSpacingTextView locationTypeName;

  @NonNull
  public final LetterSpacingTextView locationTypePhone;

  @NonNull
  public final LinearLayout locationTypePhoneLayout;

  @NonNull
  public final LetterSpacingTextView locationTypeTime;

  @NonNull
  public final TextView openHours;

  @NonNull
  public final ConstraintLayout openHoursExpandable;

  @NonNull
  public final LinearLayout schedule;

  @NonNull
  public final TextView timezone;

  @NonNull
  public final TextView weekDays;

  private ViewLocationTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView hoursView,
      @NonNull ImageView locationExpandHours, @NonNull LetterSpacingTextView locationTypeName,
      @NonNull LetterSpacingTextView locationTypePhone,
      @NonNull LinearLayout locationTypePhoneLayout,
      @NonNull LetterSpacingTextView locationTypeTime, @NonNull TextView openHours,
      @NonNull ConstraintLayout openHoursExpandable, @NonNull LinearLayout schedule,
      @NonNull TextView timezone, @NonNull TextView weekDays) {
    this.rootView = rootView;
    this.hoursView = hoursView;
    this.locationExpandHours = locationExpandHours;
    this.locationTypeName = locationTypeName;
    this.locationTypePhone = locationTypePhone;
    this.locationTypePhoneLayout = locationTypePhoneLayout;
    this.locationTypeTime = locationTypeTime;
    this.openHours = openHours;
    this.openHoursExpandable = openHoursExpandable;
    this.schedule = schedule;
    this.timezone = timezone;
    this.weekDays = weekDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLocationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are dropped; callers that add the view themselves supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching returns the inflated root itself, which bind
    // needs; the optional addView then attaches it. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_location_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocationTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // remaining lookups and the constructor.
    missingId: {
      // Lookups run in field-name order, so if several ids are absent the message reports the
      // earliest in this sequence, e.g. hoursView before weekDays.
      id = R.id.hoursView;
      ImageView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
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

      id = R.id.locationTypePhone;
      LetterSpacingTextView locationTypePhone = ViewBindings.findChildViewById(rootView, id);
      if (locationTypePhone == null) {
        break missingId;
      }

      id = R.id.locationTypePhoneLayout;
      LinearLayout locationTypePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationTypePhoneLayout == null) {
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

      id = R.id.schedule;
      LinearLayout schedule = ViewBindings.findChildViewById(rootView, id);
      if (schedule == null) {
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

      // Reached only when all eleven lookups succeeded; the root cast means a layout whose top
      // element is not a LinearLayout throws ClassCastException.
      return new ViewLocationTypeBinding((LinearLayout) rootView, hoursView, locationExpandHours,
          locationTypeName, locationTypePhone, locationTypePhoneLayout, locationTypeTime, openHours,
          openHoursExpandable, schedule, timezone, weekDays);
    }
    // getResourceName gives the full resource name, package:id/entry, of the id that was current
    // at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
