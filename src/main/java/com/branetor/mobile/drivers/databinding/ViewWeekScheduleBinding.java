/*
 * Wraps the view_week_schedule layout, a LinearLayout root holding two TextViews, openHours and
 * weekDays. The inflate overloads create the view tree, optionally add it to a parent, and pass it
 * to bind. bind finds both TextViews by ID, then either builds the binding or throws
 * NullPointerException naming the first missing ID. getRoot() returns the LinearLayout root.
 */
package com.branetor.mobile.drivers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.branetor.mobile.drivers.R;

public final class ViewWeekScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView openHours;

  @NonNull
  public final TextView weekDays;

  private ViewWeekScheduleBinding(@NonNull LinearLayout rootView, @NonNull TextView openHours,
      @NonNull TextView weekDays) {
    this.rootView = rootView;
    this.openHours = openHours;
    this.weekDays = weekDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated tree has no parent, so the caller is responsible for adding getRoot() to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. If attachToParent is true, parent must
    // be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_week_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run openHours first and then weekDays. If both are absent, only openHours is
    // reported, because the first break stops the search.
    missingId: {
      id = R.id.openHours;
      TextView openHours = ViewBindings.findChildViewById(rootView, id);
      if (openHours == null) {
        break missingId;
      }

      id = R.id.weekDays;
      TextView weekDays = ViewBindings.findChildViewById(rootView, id);
      if (weekDays == null) {
        break missingId;
      }

      // The cast happens only after both children are found. A root that has both IDs but is not a
      // LinearLayout therefore fails with ClassCastException rather than the missing-view message.
      return new ViewWeekScheduleBinding((LinearLayout) rootView, openHours, weekDays);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
